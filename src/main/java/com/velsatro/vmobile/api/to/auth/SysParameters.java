/*
 * Holds a set of system parameters that switch app menus and features on or off, plus settings for
 * external web pages. The no-arg constructor fills hard-coded defaults, while the JSON constructor
 * reads each flag by key and parses three nested JSON payloads. Flags are stored as strings, and
 * the boolean accessors treat only the exact string "1" as on. The payload accessors return
 * fallback values ("", 26 or false) whenever a payload object is null, so callers never touch the
 * parsed JSON directly.
 */
package com.velsatro.vmobile.api.to.auth;

import org.json.JSONException;
import org.json.JSONObject;

public class SysParameters {
    /**
     * ENABLED is used only by the no-arg constructor, while ONE is used both for defaults and for
     * every flag comparison. Both hold the same value, so changing one without the other makes
     * those defaults disagree with the checks.
     */
    private static final String ENABLED = "1";
    public static final String ONE = "1";
    private String coachingPermission;
    private String vmMnuLmsEnabled;
    private String vmMnuChatEnabled;
    private String vmMnuMaterialEnabled;
    private String vmMnuAttendanceEnabled;
    private String vmMnuTicketEnabled;
    private String vmMnuFeedEnabled;
    private String vmMnuLibraryEnabled;
    private String vmMnuLibraryWebEnabled;
    private String vmMnuLibraryPearsonEnabled;
    private String vmUrlLmsId;
    private String uniarpTeacherTrackingAuthorized;
    private String unipacContactUs;
    private String unipacDigitalLibraryApiKey;
    private String vmClassMsgEnabled;
    private String vmMnuIAExternalSurveyEnabled;
    private String vmLmsAuthRequired;
    private String vmLmsAuthRequiredPayLoad;
    private String vmMnuLmsMoodleEnabled;
    private String vmMnuWalletEnabled;
    private String vmMnuUnifaaCareersWebEnabled;
    private String vmMnuUnifaaEventsWebEnabled;
    /**
     * These hold parsed nested JSON. Each stays null when its source text is missing or cannot be
     * parsed, and every accessor below checks for null before reading it.
     */
    private JSONObject vmMnuUnifaaCoursesWebAccessPayload;
    private JSONObject vmMnuExternalWebAccessPayload;
    private JSONObject vmMnuExternalWebAccessPayloadAutoLogin;
    private JSONObject vmMnuExternalWebAccessPayloadIcon;

    /**
     * The defaults turn most menus on and the other features off. The four payload-backed getters
     * then fall back to their empty or default results.
     */
    public SysParameters() {
        coachingPermission = ENABLED;
        vmMnuLmsEnabled = ENABLED;
        vmMnuChatEnabled = ENABLED;
        vmMnuMaterialEnabled = ENABLED;
        vmMnuAttendanceEnabled = ENABLED;
        vmMnuTicketEnabled = ENABLED;
        vmMnuFeedEnabled = ENABLED;
        vmMnuLibraryEnabled = ENABLED;
        vmMnuLibraryWebEnabled = "0";
        vmMnuLibraryPearsonEnabled = "0";
        vmUrlLmsId = ONE;
        uniarpTeacherTrackingAuthorized = "0";
        unipacContactUs = "0";
        unipacDigitalLibraryApiKey = "0";
        vmClassMsgEnabled = ONE;
        vmMnuIAExternalSurveyEnabled = "0";
        vmLmsAuthRequired = "0";
        vmLmsAuthRequiredPayLoad = "0";
        vmMnuLmsMoodleEnabled = ONE;
        vmMnuWalletEnabled = "0";
        vmMnuUnifaaCareersWebEnabled = "0";
        vmMnuUnifaaEventsWebEnabled = "0";
        // vmMnuExternalWebAccessPayloadAutoLogin and vmMnuExternalWebAccessPayloadIcon are never
        // assigned here, so they keep Java's default of null.
        vmMnuUnifaaCoursesWebAccessPayload = null;
        vmMnuExternalWebAccessPayload = null;
    }

    // Construtor usado para definir as configuracoes do objeto a partir do objeto JSON
    public SysParameters(JSONObject jsonObj) {
        // optString without a fallback gives "" for a missing key, so the matching is*() accessor
        // reports false. In the no-arg constructor most of these flags are on instead.
        coachingPermission = jsonObj.optString("Unc®-AccessGOPermission");
        vmMnuLmsEnabled = jsonObj.optString("Vm-MnuLmsEnabled");
        vmMnuChatEnabled = jsonObj.optString("Vm-MnuChatEnabled");
        vmMnuMaterialEnabled = jsonObj.optString("Vm-MnuMaterialEnabled", "");
        vmMnuAttendanceEnabled = jsonObj.optString("Vm-MnuAttendanceEnabled", "");
        vmMnuTicketEnabled = jsonObj.optString("Vm-MnuTicketEnabled", "");
        vmMnuFeedEnabled = jsonObj.optString("Vm-MnuFeedEnabled", "");
        vmMnuLibraryEnabled = jsonObj.optString("Vm-MnuLibraryEnabled", "");
        vmMnuLibraryWebEnabled = jsonObj.optString("Vm-MnuLibraryWebEnabled", "");
        vmMnuLibraryPearsonEnabled = jsonObj.optString("Vm-MnuLibraryPearsonEnabled", "");
        // Only these two keys fall back to "1" when absent, which keeps the LMS id and class
        // messaging the same as in the no-arg constructor.
        vmUrlLmsId = jsonObj.optString("Vm-UrlLmsId", ONE);
        uniarpTeacherTrackingAuthorized = jsonObj.optString("Uniarp-RegistroPontoProfAutorizado");
        unipacContactUs = jsonObj.optString("Unipac-FaleConosco");
        unipacDigitalLibraryApiKey = jsonObj.optString("Unipac-DigitalLibrary-Api-Key");
        vmClassMsgEnabled = jsonObj.optString("Vm-ClassMsgEnabled", ONE);
        vmMnuIAExternalSurveyEnabled = jsonObj.optString("Vm-MnuIAExternalSurveyEnabled");
        vmLmsAuthRequired = jsonObj.optString("Vm-LmsAuthRequired");
        vmLmsAuthRequiredPayLoad = jsonObj.optString("Vm-LmsAuthRequired-PayLoad");
        // The key name ends in "AppEnabled", unlike the field name. A missing key yields "", so
        // the flag reads false here but true with the no-arg constructor.
        vmMnuLmsMoodleEnabled = jsonObj.optString("Vm-MnuLmsMoodleAppEnabled");
        vmMnuWalletEnabled = jsonObj.optString("Vm-MnuWalletEnabled");
        vmMnuUnifaaCareersWebEnabled = jsonObj.optString("Vm-MnuUnifaaCareersWebEnabled");
        vmMnuUnifaaEventsWebEnabled = jsonObj.optString("Vm-MnuUnifaaEventsWebEnabled");

        // A missing key becomes "", which is not JSON object text. The constructor throws, the
        // trace is printed, and the field stays null, so object creation still succeeds.
        try {
            vmMnuUnifaaCoursesWebAccessPayload = new JSONObject(jsonObj.optString("Vm-MnuUnifaaCoursesWebAccess-PayLoad"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If the payload parses but has no valid "AutoLogin" object, the payload field is already
        // set and only the AutoLogin field stays null.
        try {
            vmMnuExternalWebAccessPayload = new JSONObject(jsonObj.optString("Vm-MnuExternalWebAccess-Payload"));
            vmMnuExternalWebAccessPayloadAutoLogin = new JSONObject(vmMnuExternalWebAccessPayload.optString("AutoLogin"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload is parsed again in its own try block so that a bad or missing "AutoLogin"
        // does not stop the "Icon" object from being read.
        try {
            vmMnuExternalWebAccessPayload = new JSONObject(jsonObj.optString("Vm-MnuExternalWebAccess-Payload"));
            vmMnuExternalWebAccessPayloadIcon = new JSONObject(vmMnuExternalWebAccessPayload.optString("Icon"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getCoachingPermission() {
        return coachingPermission;
    }

    /**
     * This needs an exact match, so values such as "true" or " 1" count as off.
     */
    public boolean isLmsEnabled() {
        return vmMnuLmsEnabled.equals(ONE);
    }

    public boolean isChatEnabled() {
        return vmMnuChatEnabled.equals(ONE);
    }

    public boolean isMaterialEnabled() {
        return vmMnuMaterialEnabled.equals(ONE);
    }

    public boolean isAttendanceEnabled() {
        return vmMnuAttendanceEnabled.equals(ONE);
    }

    public boolean isTicketEnabled() {
        return vmMnuTicketEnabled.equals(ONE);
    }

    public boolean isFeedEnabled() {
        return vmMnuFeedEnabled.equals(ONE);
    }

    public boolean isLibraryEnabled() {
        return vmMnuLibraryEnabled.equals(ONE);
    }

    public boolean isLibraryWebEnabled() {
        return vmMnuLibraryWebEnabled.equals(ONE);
    }

    public boolean isLibraryPearsonEnabled() {
        return vmMnuLibraryPearsonEnabled.equals(ONE);
    }

    public boolean isUnifaaCareersWebEnabled() {
        return vmMnuUnifaaCareersWebEnabled.equals(ONE);
    }

    public boolean isUnifaaEventsWebEnabled() {
        return vmMnuUnifaaEventsWebEnabled.equals(ONE);
    }

    /**
     * This returns "" both when the payload is null and, through optString, when it lacks the
     * "WebViewTitle" key.
     */
    public String getUnifaaCoursesWebAccessTitle() {
        if (vmMnuUnifaaCoursesWebAccessPayload == null) {
            return "";
        }

        return vmMnuUnifaaCoursesWebAccessPayload.optString("WebViewTitle");
    }

    public String getUnifaaCoursesWebAccessUrl() {
        if (vmMnuUnifaaCoursesWebAccessPayload == null) {
            return "";
        }

        return vmMnuUnifaaCoursesWebAccessPayload.optString("Url");
    }

    public String getExternalWebAccessPayloadTitle() {
        if (vmMnuExternalWebAccessPayload == null) {
            return "";
        }

        return vmMnuExternalWebAccessPayload.optString("WebViewTitle");
    }

    public String getExternalWebAccessPayloadUrl() {
        if (vmMnuExternalWebAccessPayload == null) {
            return "";
        }

        return vmMnuExternalWebAccessPayload.optString("Url");
    }

    public String getExternalWebAccessPayloadApplicationName() {
        if (vmMnuExternalWebAccessPayload == null) {
            return "";
        }

        return vmMnuExternalWebAccessPayload.optString("ApplicationName");
    }

    public String getExternalWebAccessPayloadIconName() {
        if (vmMnuExternalWebAccessPayloadIcon == null) {
            return "";
        }

        return vmMnuExternalWebAccessPayloadIcon.optString("Name");
    }

    public String getExternalWebAccessPayloadIconColor() {
        if (vmMnuExternalWebAccessPayloadIcon == null) {
            return "";
        }

        return vmMnuExternalWebAccessPayloadIcon.optString("Color");
    }

    /**
     * The fallback of 26 applies only when there is no Icon object at all. An Icon such as
     * {"Name":"x"} without a "Width" key gives optInt's default of 0 instead.
     */
    public int getExternalWebAccessPayloadIconWidth() {
        if (vmMnuExternalWebAccessPayloadIcon == null) {
            return 26;
        }

        return vmMnuExternalWebAccessPayloadIcon.optInt("Width");
    }

    public int getExternalWebAccessPayloadIconHeight() {
        if (vmMnuExternalWebAccessPayloadIcon == null) {
            return 26;
        }

        return vmMnuExternalWebAccessPayloadIcon.optInt("Height");
    }

    /**
     * This is true only when the AutoLogin object has "Enabled" equal to the string "1". A missing
     * object or key gives false.
     */
    public boolean isExternalWebAccessPayloadAutoLoginEnabled () {
        if (vmMnuExternalWebAccessPayloadAutoLogin == null) {
            return false;
        }

        return vmMnuExternalWebAccessPayloadAutoLogin.optString("Enabled").equals(ONE);
    }

    /**
     * These key names are the form field names for the user and password. Each is "" when
     * AutoLogin is absent.
     */
    public String getExternalWebAccessPayloadAutoLoginFormKeyNameUsr() {
        if (vmMnuExternalWebAccessPayloadAutoLogin == null) {
            return "";
        }

        return vmMnuExternalWebAccessPayloadAutoLogin.optString("FormKeyName_Usr");
    }

    public String getExternalWebAccessPayloadAutoLoginFormKeyNamePwd() {
        if (vmMnuExternalWebAccessPayloadAutoLogin == null) {
            return "";
        }

        return vmMnuExternalWebAccessPayloadAutoLogin.optString("FormKeyName_Pwd");
    }

    /**
     * The raw string is returned as stored, which is "1" unless the JSON supplied another value.
     */
    public String getVmUrlLmsId() {
        return vmUrlLmsId;
    }

    public boolean isTeacherTrackingAuthorized() {
        return uniarpTeacherTrackingAuthorized.equals(ONE);
    }

    public boolean isContactUsEnabled() {
        return unipacContactUs.equals(ONE);
    }

    /**
     * The raw value is returned: "0" from the no-arg constructor, or "" when the JSON lacks the
     * key.
     */
    public String getUnipacDigitalLibraryApiKey() {
        return unipacDigitalLibraryApiKey;
    }

    public boolean getClassMsgEnabledEnabled () {
        return vmClassMsgEnabled.equals(ONE);
    }

    public boolean getMnuIAExternalSurveyEnabled () {
        return vmMnuIAExternalSurveyEnabled.equals(ONE);
    }

    public boolean isVmLmsAuthRequired() {
        return vmLmsAuthRequired.equals(ONE);
    }

    /**
     * This is returned unparsed as a string, unlike the other payload keys, which are parsed into
     * JSONObject fields.
     */
    public String getVmLmsAuthRequiredPayLoad () {
        return vmLmsAuthRequiredPayLoad;
    }

    public boolean getVmMnuLmsMoodleEnabled () { return vmMnuLmsMoodleEnabled.equals(ONE); }

    /**
     * This returns a boxed Boolean, unlike its neighbours. It is still never null because equals
     * produces a primitive that is then autoboxed.
     */
    public Boolean getVmMnuWalletEnabled () { return vmMnuWalletEnabled.equals(ONE); }
}
