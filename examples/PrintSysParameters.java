/*
 * Prints each setting that SysParameters exposes as one "Name: value" line, so a parsed
 * configuration can be checked by eye. With no argument the values come from the no-argument
 * constructor's defaults. With an argument, the whole file is read as UTF-8 text, parsed as one
 * JSON object and handed to the JSON constructor. A missing file or malformed JSON throws out of
 * main before any line is printed.
 */
import com.velsatro.vmobile.api.to.auth.SysParameters;
import java.nio.file.Files;
import java.nio.file.Path;
import org.json.JSONObject;

/** Builds SysParameters from the JSON file named on the command line, or the defaults when none is named. */
public class PrintSysParameters {
    public static void main(String[] args) throws Exception {
        // Only args[0] is read and any further arguments are ignored. The file must hold a single
        // JSON object at the top level, or the JSONObject constructor throws.
        SysParameters p = args.length == 0
                ? new SysParameters()
                : new SysParameters(new JSONObject(Files.readString(Path.of(args[0]))));

        // The lines print in a fixed order, one getter per line. Boolean flags print as true or
        // false, and text settings print as they are stored, so an empty value shows as nothing
        // after the colon.
        System.out.println("CoachingPermission: " + p.getCoachingPermission());
        System.out.println("LmsEnabled: " + p.isLmsEnabled());
        System.out.println("ChatEnabled: " + p.isChatEnabled());
        System.out.println("MaterialEnabled: " + p.isMaterialEnabled());
        System.out.println("AttendanceEnabled: " + p.isAttendanceEnabled());
        System.out.println("TicketEnabled: " + p.isTicketEnabled());
        System.out.println("FeedEnabled: " + p.isFeedEnabled());
        System.out.println("LibraryEnabled: " + p.isLibraryEnabled());
        System.out.println("LibraryWebEnabled: " + p.isLibraryWebEnabled());
        System.out.println("LibraryPearsonEnabled: " + p.isLibraryPearsonEnabled());
        System.out.println("UnifaaCareersWebEnabled: " + p.isUnifaaCareersWebEnabled());
        System.out.println("UnifaaEventsWebEnabled: " + p.isUnifaaEventsWebEnabled());
        System.out.println("UnifaaCoursesWebAccessTitle: " + p.getUnifaaCoursesWebAccessTitle());
        System.out.println("UnifaaCoursesWebAccessUrl: " + p.getUnifaaCoursesWebAccessUrl());
        System.out.println("ExternalWebAccessPayloadTitle: " + p.getExternalWebAccessPayloadTitle());
        System.out.println("ExternalWebAccessPayloadUrl: " + p.getExternalWebAccessPayloadUrl());
        System.out.println("ExternalWebAccessPayloadApplicationName: " + p.getExternalWebAccessPayloadApplicationName());
        System.out.println("ExternalWebAccessPayloadIconName: " + p.getExternalWebAccessPayloadIconName());
        System.out.println("ExternalWebAccessPayloadIconColor: " + p.getExternalWebAccessPayloadIconColor());
        // Width and height are ints. With no argument they print the constructor defaults, which
        // the tests pin at 26 each.
        System.out.println("ExternalWebAccessPayloadIconWidth: " + p.getExternalWebAccessPayloadIconWidth());
        System.out.println("ExternalWebAccessPayloadIconHeight: " + p.getExternalWebAccessPayloadIconHeight());
        System.out.println("ExternalWebAccessPayloadAutoLoginEnabled: " + p.isExternalWebAccessPayloadAutoLoginEnabled());
        System.out.println("ExternalWebAccessPayloadAutoLoginFormKeyNameUsr: " + p.getExternalWebAccessPayloadAutoLoginFormKeyNameUsr());
        System.out.println("ExternalWebAccessPayloadAutoLoginFormKeyNamePwd: " + p.getExternalWebAccessPayloadAutoLoginFormKeyNamePwd());
        System.out.println("VmUrlLmsId: " + p.getVmUrlLmsId());
        System.out.println("TeacherTrackingAuthorized: " + p.isTeacherTrackingAuthorized());
        System.out.println("ContactUsEnabled: " + p.isContactUsEnabled());
        System.out.println("UnipacDigitalLibraryApiKey: " + p.getUnipacDigitalLibraryApiKey());
        // The label drops the doubled "Enabled" from the getter's name but prints the same value.
        System.out.println("ClassMsgEnabled: " + p.getClassMsgEnabledEnabled());
        System.out.println("MnuIAExternalSurveyEnabled: " + p.getMnuIAExternalSurveyEnabled());
        System.out.println("VmLmsAuthRequired: " + p.isVmLmsAuthRequired());
        System.out.println("VmLmsAuthRequiredPayLoad: " + p.getVmLmsAuthRequiredPayLoad());
        System.out.println("VmMnuLmsMoodleEnabled: " + p.getVmMnuLmsMoodleEnabled());
        System.out.println("VmMnuWalletEnabled: " + p.getVmMnuWalletEnabled());
    }
}
