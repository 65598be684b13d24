/*
 * Pins how SysParameters turns a server JSON object into settings. The tests cover the no-argument
 * defaults, each of eighteen flag keys driving exactly one boolean getter, and that a flag is on
 * only for the exact string "1". They also cover the fallbacks for absent keys and how the two
 * nested web-access payloads fill title, URL, icon and auto-login fields. FLAG_KEYS and flags()
 * are matched by index, so the two arrays must list keys and getters in the same order.
 */
package com.velsatro.vmobile.api.to.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class SysParametersTest {

    /**
     * Parses raw JSON text so each test can state its server response inline as a string literal.
     */
    private static SysParameters fromServer(String json) {
        return new SysParameters(new JSONObject(json));
    }

    @Test
    void defaultsTurnCoreMenusOnAndOptionalOnesOff() {
        SysParameters p = new SysParameters();

        // Nine core flags must be on and the other nine off. Because each group is joined with &&
        // or ||, a failure does not say which flag broke.
        assertTrue(p.isLmsEnabled() && p.isChatEnabled() && p.isMaterialEnabled() && p.isAttendanceEnabled()
                && p.isTicketEnabled() && p.isFeedEnabled() && p.isLibraryEnabled()
                && p.getClassMsgEnabledEnabled() && p.getVmMnuLmsMoodleEnabled());
        assertFalse(p.isLibraryWebEnabled() || p.isLibraryPearsonEnabled() || p.isTeacherTrackingAuthorized()
                || p.isContactUsEnabled() || p.getMnuIAExternalSurveyEnabled() || p.isVmLmsAuthRequired()
                || p.getVmMnuWalletEnabled() || p.isUnifaaCareersWebEnabled() || p.isUnifaaEventsWebEnabled());
        // The default "1" differs from the empty string that an absent key yields (see the test of
        // absent keys). The no-argument and JSON constructors therefore do not share every
        // fallback.
        assertEquals("1", p.getCoachingPermission());
        assertEquals("1", p.getVmUrlLmsId());
        assertEquals("", p.getUnifaaCoursesWebAccessUrl());
        assertEquals("", p.getExternalWebAccessPayloadTitle());
        assertEquals(26, p.getExternalWebAccessPayloadIconWidth());
        assertEquals(26, p.getExternalWebAccessPayloadIconHeight());
        assertFalse(p.isExternalWebAccessPayloadAutoLoginEnabled());
    }

    /**
     * Index i names the server key whose value should drive flags(p)[i]. For example, index 11,
     * Vm-ClassMsgEnabled, pairs with getClassMsgEnabledEnabled.
     */
    private static final String[] FLAG_KEYS = {"Vm-MnuLmsEnabled", "Vm-MnuChatEnabled", "Vm-MnuMaterialEnabled",
            "Vm-MnuAttendanceEnabled", "Vm-MnuTicketEnabled", "Vm-MnuFeedEnabled", "Vm-MnuLibraryEnabled",
            "Vm-MnuLibraryWebEnabled", "Vm-MnuLibraryPearsonEnabled", "Uniarp-RegistroPontoProfAutorizado",
            "Unipac-FaleConosco", "Vm-ClassMsgEnabled", "Vm-MnuIAExternalSurveyEnabled", "Vm-LmsAuthRequired",
            "Vm-MnuLmsMoodleAppEnabled", "Vm-MnuWalletEnabled", "Vm-MnuUnifaaCareersWebEnabled",
            "Vm-MnuUnifaaEventsWebEnabled"};

    /** The boolean getters, in the order of FLAG_KEYS. */
    private static boolean[] flags(SysParameters p) {
        // Keep this order identical to FLAG_KEYS. Swapping two entries in either array makes the
        // index-based tests check a key against the wrong getter.
        return new boolean[] {p.isLmsEnabled(), p.isChatEnabled(), p.isMaterialEnabled(), p.isAttendanceEnabled(),
                p.isTicketEnabled(), p.isFeedEnabled(), p.isLibraryEnabled(), p.isLibraryWebEnabled(),
                p.isLibraryPearsonEnabled(), p.isTeacherTrackingAuthorized(), p.isContactUsEnabled(),
                p.getClassMsgEnabledEnabled(), p.getMnuIAExternalSurveyEnabled(), p.isVmLmsAuthRequired(),
                p.getVmMnuLmsMoodleEnabled(), p.getVmMnuWalletEnabled(), p.isUnifaaCareersWebEnabled(),
                p.isUnifaaEventsWebEnabled()};
    }

    @Test
    void eachFlagReadsItsOwnKey() {
        for (int on = 0; on < FLAG_KEYS.length; on++) {
            // Vm-ClassMsgEnabled is put as "0" first because, when absent, it reads true. When on
            // is 11, the second put overwrites it with "1", so only flags[11] is true.
            JSONObject json = new JSONObject().put("Vm-ClassMsgEnabled", "0").put(FLAG_KEYS[on], "1");
            boolean[] flags = flags(new SysParameters(json));
            for (int i = 0; i < FLAG_KEYS.length; i++) {
                // Each pass demands exactly one true getter. The message names both the checked
                // key and the key switched on.
                assertEquals(i == on, flags[i], FLAG_KEYS[i] + " with only " + FLAG_KEYS[on] + " on");
            }
        }
    }

    @Test
    void onlyTheExactStringOneIsOn() {
        // None of "", "true" or "01" turns a flag on. Even Vm-ClassMsgEnabled reads false here,
        // because a key that is present with a non-"1" value is not treated like an absent key.
        for (String value : new String[] {"", "true", "01"}) {
            JSONObject json = new JSONObject();
            for (String key : FLAG_KEYS) {
                json.put(key, value);
            }
            boolean[] flags = flags(new SysParameters(json));
            for (int i = 0; i < FLAG_KEYS.length; i++) {
                assertFalse(flags[i], FLAG_KEYS[i] + "=\"" + value + "\"");
            }
        }
    }

    @Test
    void absentKeysAreEmptyExceptClassMessagesAndLmsUrlId() {
        // An empty object yields empty strings for the text settings. Class messages stay on and
        // the LMS URL id stays "1".
        SysParameters p = fromServer("{}");

        assertTrue(p.getClassMsgEnabledEnabled());
        assertEquals("", p.getCoachingPermission());
        assertEquals("1", p.getVmUrlLmsId());
        assertEquals("", p.getVmLmsAuthRequiredPayLoad());
        assertEquals("", p.getUnipacDigitalLibraryApiKey());
    }

    @Test
    void unifaaCoursesPageFromTextOrNestedObject() {
        String page = "{\"WebViewTitle\": \"Cursos\", \"Url\": \"https://example.org/cursos\"}";
        // The payload may arrive as a JSON string holding object text (built with
        // JSONObject.quote) or as a nested object. Both forms must yield the same title and URL.
        for (SysParameters p : new SysParameters[] {
                fromServer("{\"Vm-MnuUnifaaCoursesWebAccess-PayLoad\": " + JSONObject.quote(page) + "}"),
                fromServer("{\"Vm-MnuUnifaaCoursesWebAccess-PayLoad\": " + page + "}")}) {
            assertEquals("Cursos", p.getUnifaaCoursesWebAccessTitle());
            assertEquals("https://example.org/cursos", p.getUnifaaCoursesWebAccessUrl());
        }
    }

    @Test
    void unifaaCoursesPageIsEmptyWhenAbsentOrNotAnObject() {
        // An absent payload, or a string that does not parse as an object, leaves title and URL
        // empty instead of throwing.
        for (String json : new String[] {"{}", "{\"Vm-MnuUnifaaCoursesWebAccess-PayLoad\": \"not json\"}"}) {
            SysParameters p = fromServer(json);
            assertEquals("", p.getUnifaaCoursesWebAccessTitle());
            assertEquals("", p.getUnifaaCoursesWebAccessUrl());
        }
    }

    @Test
    void externalWebAccessMenuEntryAndAutoLogin() {
        // This key is spelled "Payload", unlike "PayLoad" in the courses key; JSON keys are
        // case-sensitive. Icon and AutoLogin are nested objects inside the payload.
        SysParameters p = fromServer("{\"Vm-MnuExternalWebAccess-Payload\": {\"WebViewTitle\": \"Portal\","
                + " \"Url\": \"https://example.org/portal\", \"ApplicationName\": \"portal-app\","
                + " \"Icon\": {\"Name\": \"globe\", \"Color\": \"#0055AA\", \"Width\": 32, \"Height\": 30},"
                + " \"AutoLogin\": {\"Enabled\": \"1\", \"FormKeyName_Usr\": \"user\", \"FormKeyName_Pwd\": \"pass\"}}}");

        assertEquals("Portal", p.getExternalWebAccessPayloadTitle());
        assertEquals("https://example.org/portal", p.getExternalWebAccessPayloadUrl());
        assertEquals("portal-app", p.getExternalWebAccessPayloadApplicationName());
        assertEquals("globe", p.getExternalWebAccessPayloadIconName());
        assertEquals("#0055AA", p.getExternalWebAccessPayloadIconColor());
        assertEquals(32, p.getExternalWebAccessPayloadIconWidth());
        assertEquals(30, p.getExternalWebAccessPayloadIconHeight());
        assertTrue(p.isExternalWebAccessPayloadAutoLoginEnabled());
        assertEquals("user", p.getExternalWebAccessPayloadAutoLoginFormKeyNameUsr());
        assertEquals("pass", p.getExternalWebAccessPayloadAutoLoginFormKeyNamePwd());
    }

    @Test
    void payloadWithoutAutoLoginStillGivesItsEntryAndIcon() {
        SysParameters p = fromServer("{\"Vm-MnuExternalWebAccess-Payload\":"
                + " {\"WebViewTitle\": \"Portal\", \"Url\": \"https://example.org/portal\", \"Icon\": {\"Name\": \"globe\"}}}");

        assertEquals("Portal", p.getExternalWebAccessPayloadTitle());
        assertEquals("https://example.org/portal", p.getExternalWebAccessPayloadUrl());
        assertEquals("globe", p.getExternalWebAccessPayloadIconName());
        // When an Icon object is present without Width or Height, each size reads 0. When Icon is
        // missing altogether, the size stays at the 26 default, as the next test shows.
        assertEquals(0, p.getExternalWebAccessPayloadIconWidth());
        assertEquals(0, p.getExternalWebAccessPayloadIconHeight());
        assertFalse(p.isExternalWebAccessPayloadAutoLoginEnabled());
        assertEquals("", p.getExternalWebAccessPayloadAutoLoginFormKeyNameUsr());
        assertEquals("", p.getExternalWebAccessPayloadAutoLoginFormKeyNamePwd());
    }

    @Test
    void payloadWithoutIconKeepsTheDefaultSize() {
        SysParameters p = fromServer("{\"Vm-MnuExternalWebAccess-Payload\": {\"WebViewTitle\": \"Portal\"}}");

        assertEquals("", p.getExternalWebAccessPayloadIconName());
        assertEquals(26, p.getExternalWebAccessPayloadIconWidth());
        assertEquals(26, p.getExternalWebAccessPayloadIconHeight());
    }

    @Test
    void autoLoginIsOnOnlyWhenEnabledReadsAsOne() {
        // c[0] is spliced into the JSON as raw text, so 1 is a number and "\"1\"" is a JSON
        // string. Both turn auto-login on, while the string "true" does not; c[1] holds the
        // expected result, parsed with Boolean.parseBoolean.
        String[][] cases = {{"1", "true"}, {"\"1\"", "true"}, {"\"true\"", "false"}};
        for (String[] c : cases) {
            SysParameters p = fromServer("{\"Vm-MnuExternalWebAccess-Payload\": {\"AutoLogin\": {\"Enabled\": " + c[0] + "}}}");
            assertEquals(Boolean.parseBoolean(c[1]), p.isExternalWebAccessPayloadAutoLoginEnabled(), "Enabled=" + c[0]);
        }
    }
}
