package backend;

import backend.StubBackend.Req;
import backend.StubBackend.Res;
import backend.Store.Otp;
import backend.Store.Sess;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static backend.J.*;

/**
 * The V3 services (com.welvizo.insurer.sdk, one base URL): login and registration with OTP, feature
 * OTP tokens, dashboard, profile, dependants, claims, uploads, LOG requests, clinics, appointments,
 * notifications, e-card, benefits, FSA balance, banks, countries and instructions. Envelopes follow
 * each response class of the SDK (statusCode as Int or String, data or dataList).
 */
final class V3 {
    private V3() {}

    private static final String V = "v3", GP = "/group-policy-{ic}/api/", AS = "/admin-settings-api/Api/Mobile/";
    private static final String[] STATUS = {"", "Pending", "Confirmed", "Completed", "Cancelled"};

    private static void on(String m, String p, StubBackend.H h) {
        StubBackend.on(V, m, p, h);
    }

    /** A lookup on the authorised client: the token is checked before the seed data is handed out. */
    private static StubBackend.H authed(StubBackend.H h) {
        return r -> {
            auth(r);
            return h.handle(r);
        };
    }

    static void routes() {
        // Stands in for the map provider's directions service that the clinic details screens ask.
        on("GET", "/maps/api/directions/json", V3::directions);
        on("POST", "/cs/auth/api/Login/SignInUserConcurrentwithotp", V3::signIn);
        on("POST", "/cs/auth/api/Login/VerifyUserOTP", V3::verifyLoginOtp);
        on("POST", "/authentication/api/Login/ResendUserOTP", V3::resendLoginOtp);
        on("POST", GP + "MemberRegisterationApi/SendOTPForMemberRegistration", r -> register(r, false));
        on("POST", GP + "MemberRegisterationApi/SendOTPForPolicyMemberRegistration", r -> register(r, true));
        on("POST", GP + "MemberRegisterationApi/VerifyOTPForMemberRegistration", V3::verifyRegister);
        on("POST", GP + "MemberRegisterationApi/ReSendOTPForMemberRegistration", V3::resendRegister);
        on("POST", GP + "PolicyMemberApi/VerifyFeatureLevelOTPForMemberReturnsToken", V3::verifyFeatureOtp);
        on("POST", GP + "PolicyMemberApi/ReSendFeatureLevelOTPForMember", V3::sendFeatureOtp);
        on("POST", GP + "PolicyMemberApi/ForgotMemberUserName", r -> forgotUsername(r, false));
        on("POST", GP + "PolicyMemberApi/ForgotPolicyMemberUserName", r -> forgotUsername(r, true));
        on("POST", "/authentication/api/login/ForgotPasswordAsync", V3::forgotPassword);
        on("POST", "/authentication/api/login/RefreshToken", V3::refresh);
        on("POST", "/authentication/api/login/Logout", V3::logout);
        on("GET", "/admin-settings-api/public/Api/getCountryListByConditionsForMobile", r -> list("200", "OK", v3().get("countries")));
        on("GET", "/admin-settings-api/public/Api/getAXACountryListByConditionsForMobile", r -> list("200", "OK", v3().get("countries")));
        on("GET", "/admin-settings-api/Api/ClinicalSettings/Broadcast/fetchMemberBroadcastMessagesByInsurer/{ic}", r -> {
            auth(r);
            return list("200", "OK", filter(arr(v3(), "broadcasts"), b -> !b.has("displayInMobile") || b(b, "displayInMobile")));
        });
        on("POST", GP + "DashboardApi/GetPolicyDetailsForMemberCompositeService", V3::policyDetails);
        on("POST", GP + "policymemberapi/GetMemberProfileForMobile", V3::profile);
        on("PATCH", GP + "policymemberapi/UpdateEmailAndPhone", V3::updateContact);
        on("GET", "/admin-settings-api/Api/InsurerMaster/getInsurerMemberConfigurationforMobile/{ic}", authed(r -> env("200", "OK", v3().get("memberConfig"))));
        on("POST", GP + "policymemberapi/UpdateMemberPanelClaimNotificationPreference", V3::panelPreference);
        on("POST", GP + "policymemberapi/GetDependentListForMobileWithOTP", V3::dependants);
        on("POST", GP + "MemberRegisterationApi/RegisterDependentForMobile", r -> registerDependant(r, false));
        on("POST", GP + "MemberRegisterationApi/ResendWelcomeEmailDependentForMobile", r -> registerDependant(r, true));
        on("POST", "/authentication/api/login/FirstTimeLoginDetailsByUsername", V3::firstLogins);
        // claims
        on("POST", "/admin-settings-api/Api/Mobile/getHospitalizationForm", authed(r -> {
            // Handed to the download manager, which takes absolute HTTP URLs alone.
            JsonObject f = obj(v3(), "hospitalizationForm").deepCopy();
            f.addProperty("relaventFilePath", fileUrl(s(f, "relaventFilePath")));
            return o("statusCode", "200", "customDescription", "OK", "data", f);
        }));
        on("POST", "/group-policy-{ic}/Api/PlanBenefitClaimFormConfigApi/GetInpatientPlanBenefitClaimConfigurationForMobile", V3::claimFormConfig);
        on("POST", AS + "searchByDiagnosisCodeOrDescForClaim", authed(r -> o("statusCode", "200", "customDescription", "OK", "dataList",
                filter(arr(v3(), "diagnoses"), d -> has(s(d, "code") + " " + s(d, "name") + " " + s(d, "description"), s(r.o(), "searchValue"))))));
        on("POST", "/batching-composite-service-{ic}/api/TPAClaimSubmissionApi/SaveClaimForMobile", r -> submitClaim(r, false));
        on("POST", "/batching-composite-service-{ic}/api/IPHSClaimApi/SaveInPatientClaimForMobile", r -> submitClaim(r, true));
        on("POST", "/batching-composite-service-{ic}/api/TPAClaimSubmissionApi/SubmitClaimDetailsForMobile", V3::editClaim);
        on("POST", GP + "TPAClaimSubmissionApi/UpdateClaimMemberRemarksForMobile", V3::remarkClaim);
        on("POST", GP + "TPAClaimSubmissionApi/DeleteTPAClaimForMobile", V3::deleteClaim);
        on("POST", GP + "IPHSClaimApi/Delete", V3::deleteClaim);
        on("POST", GP + "MemberClaimApi/GetMemberClaimServiceTypeWithOTP", V3::serviceTypes);
        on("POST", GP + "EmployeeValidateApi/ValidateEmployeeWithOTP", V3::validateEmployee);
        on("POST", GP + "TPAClaimSubmissionApi/ValidateTPAClaimSameDayVisitWithOTP", V3::sameDay);
        on("GET", GP + "TPASettlementEmailApi/GetMailContent/{id}", V3::mailContent);
        on("POST", GP + "TPAClaimSubmissionApi/GetClaimDetailsByIdForMobile", V3::claimDetail);
        on("POST", GP + "TPAClaimSubmissionApi/GetClaimDetailsByIdWithCurForMobile", V3::claimDetail);
        on("POST", GP + "TPAClaimSubmissionApi/GetMemberClaimsForMobileWithOTP", r -> searchClaims(r, false));
        on("POST", GP + "TPAClaimSubmissionApi/GetListForMobileAXAWithOTP", r -> searchClaims(r, true));
        on("POST", GP + "TPAClaimSubmissionApi/SaveTempReceiptForMobile", r -> upload(r, false));
        on("POST", "/pac-log-{ic}/pac-elog/azurecloud/UPLOADLOGRECEIPT", r -> upload(r, true));
        on("GET", "/files/{key}", V3::download);
        // LOG requests
        on("GET", GP + "RequestLogApi/MobRequestLogDownloadableForms", V3::downloadableForms);
        on("GET", AS + "fetchHospitalListWithRequestLOGConfig", authed(r -> env("200", "OK", v3().get("hospitals"))));
        on("POST", "/pac-log-{ic}/pac-elog/MobRequestLog/fetchByMemberCodeandStatusPerfomanceWithOTP", V3::logs);
        on("POST", "/batching-composite-service-{ic}/api/RLOGApi/SaveRequestlog", V3::saveLog);
        // clinics and appointments
        on("POST", AS + "fetchPanelClinicNearLocationShowConditionWithPaginationWithOTP", V3::clinics);
        on("POST", AS + "getSpecialitiesByinsurerPanelCodesWithOTP", V3::panelSpecialities);
        on("GET", AS + "fetchClinicHours/{id}", authed(V3::clinicHours));
        on("POST", AS + "searchClinicOrHospitalByName", authed(V3::searchClinicByName));
        on("GET", AS + "getInsurerAppointmentConfiguration/{ic}", authed(r -> env("200", "OK", v3().get("appointmentConfig"))));
        on("GET", AS + "speciality/list", authed(r -> o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "dataList", v3().get("specialities"))));
        on("POST", AS + "searchDoctorsBySpecialityId", authed(V3::doctors));
        on("POST", GP + "AppointmentsApi/SearchAppointmentRequestWithOTP", V3::searchAppointments);
        on("POST", GP + "AppointmentsApi/SaveAppointmentRequest", r -> saveAppointment(r, false));
        on("POST", GP + "AppointmentsApi/UpdateAppointmentRequest", r -> saveAppointment(r, true));
        // notifications
        on("POST", GP + "PushNotificationsApi/GetAllNotificationGroupListByMemberID", V3::notifications);
        on("POST", GP + "PushNotificationsApi/DeleteNotification", V3::deleteNotification);
        on("POST", GP + "TPAClaimSubmissionApi/GetClaimDetailsByCode", V3::readNotification);
        // policy data
        on("POST", GP + "PolicyMemberApi/GetECardDetailsForMemberWithOTP", V3::ecard);
        on("POST", "/group-policy-{ic}/api/DashboardApi/GetMemberBenefitsForPlanWithOTP", V3::benefits);
        on("POST", GP + "DashboardApi/GetMemberBenefitsForPlanByTagWithOTP", V3::benefits);
        on("POST", GP + "PolicyMemberApi/GetFSABalanceForPlanWithOTP", V3::fsa);
        on("GET", AS + "GetBankNamesList", r -> {
            auth(r);
            return list("200", "OK", v3().get("banks"));
        });
        on("POST", GP + "MobileAppInstructionsApi/GetMobileAppInstructionsForMemberWithOTP", V3::instructions);
    }

    // ---------------------------------------------------------------- state and envelopes

    private static Store st() {
        return StubBackend.st;
    }

    private static JsonObject v3() {
        return st().v3;
    }

    private static List<JsonObject> members() {
        return objs(v3(), "members");
    }

    private static JsonObject member(int id) {
        return first(members(), m -> i(m, "policyMemberID") == id);
    }

    private static JsonObject plan(JsonObject m) {
        return obj(obj(v3(), "plans"), s(m, "plan"));
    }

    private static boolean registered(JsonObject m) {
        return !s(m, "password").isEmpty();
    }

    private static JsonArray list(String name) {
        if (!v3().has(name) || !v3().get(name).isJsonArray()) v3().add(name, new JsonArray());
        return v3().getAsJsonArray(name);
    }

    /** {statusCode, statusDescription, customDescription, data}; code is an Integer or a String as the response class wants. */
    private static JsonObject env(Object code, String desc, Object data) {
        return o("statusCode", code, "statusDescription", code.toString().equals("200") ? "OK" : "Bad Request", "customDescription", desc, "data", data);
    }

    private static JsonObject list(Object code, String desc, Object dataList) {
        return o("statusCode", code, "statusDescription", "OK", "customDescription", desc, "dataList", dataList);
    }

    private static Sess auth(Req r) {
        return st().auth(r, V);
    }

    /** The member with this policyMemberID (0 = the caller) when it is the caller's own or a dependant of theirs; 404 otherwise. */
    private static JsonObject mine(Sess s, int id) {
        JsonObject m = id == 0 ? s.member : member(id);
        if (m == null) throw fail(404, "NOT_FOUND", "No such member");
        JsonObject main = i(m, "main") == 0 ? m : member(i(m, "main"));
        if (same(s(m, "nric"), s(s.member, "nric")) || (main != null && same(s(main, "nric"), s(s.member, "nric")))) return m;
        throw fail(404, "NOT_FOUND", "No such member");
    }

    /** Null when the OTP-Token header holds the session's feature token (or the member needs none); else the errorCode 101 reply. */
    private static JsonObject otpGate(Req r, Sess s, Object code) {
        if (!b(s.member, "otpForFeatures")) return null;
        if (!s.otpToken.isEmpty() && s.otpToken.equals(r.h("OTP-Token")) && s.otpTokenExp > System.currentTimeMillis()) return null;
        return o("statusCode", code, "statusDescription", "Please verify the OTP to continue", "customDescription", "Please verify the OTP to continue", "errorCode", 101);
    }

    private static String phone(JsonObject m) {
        return s(m, "countryCode") + " " + s(m, "phone");
    }

    private static String via(JsonObject q) {
        boolean sms = b(q, "OTPViaSMS"), mail = b(q, "OTPViaEmail");
        return sms && mail ? "BOTH" : mail ? "EMAIL" : "SMS";
    }

    private static int unread(JsonObject m) {
        int n = 0;
        for (JsonObject x : objs(list("notifications"))) if (i(x, "policyMemberID") == i(m, "policyMemberID") && !b(x, "isRead")) n++;
        return n;
    }

    /** Adds an in-app notification for member m (title decides where the app navigates). */
    private static void notify(JsonObject m, String title, String message, String code) {
        int id = st().next();
        list("notifications").add(o("id", id, "parentNotificationMessagesID", id, "policyMemberID", i(m, "policyMemberID"),
                "policyMemberCode", s(m, "policymemberCode"), "policyMemberName", s(m, "name"), "nric", s(m, "nric"), "title", title,
                "message", message, "body", message, "code", code, "isRead", false, "createdBy", "system", "createdTime", now(),
                "modifiedBy", "system", "modifiedTime", now()));
    }

    // ---------------------------------------------------------------- login, tokens, OTP

    private static JsonObject byUsername(String user) {
        return first(members(), m -> registered(m) && (same(s(m, "username"), user) || same(s(m, "email"), user)));
    }

    private static JsonObject loginReply(JsonObject m, Sess s, boolean twoFA, String key, String msg, boolean active) {
        boolean err = s == null;
        JsonObject tok = o("accessToken", err ? null : s.access, "refreshToken", err ? null : s.refresh, "tokenType", "Bearer",
                "expiresIn", err ? 0 : (int) (st().accessTtl / 1000), "isError", err, "errorType", err ? 1 : 0,
                "errorDescription", err ? msg : null, "httpErrorReason", err ? "Bad Request" : null, "httpStatusCode", err ? 400 : 200,
                "json", o("error", err ? "invalid_grant" : null), "raw", "");
        JsonObject res = o("requiresTwoFA", twoFA, "key", key, "msg", msg, "activeSessionExists", active, "tokenResponse", tok);
        if (m != null) {
            JsonArray policies = new JsonArray();
            for (JsonObject x : members())
                if (same(s(x, "nric"), s(m, "nric")) && registered(x) == registered(m))
                    policies.add(o("companyName", s(x, "companyName"), "policyHolderID", i(x, "policyHolderID"), "policyHolderName", s(x, "policyHolderName"),
                            "policyID", i(x, "policyID"), "policyMemberID", i(x, "policyMemberID"), "policyName", s(x, "policyName")));
            res.add("policyListResponse", o("memberName", s(m, "name"), "messageCount", unread(m), "nric", s(m, "nric"),
                    "policyList", policies, "policyMemberCode", s(m, "policymemberCode"), "policyMemberID", i(m, "policyMemberID")));
            res.add("userInfo", o("name", s(m, "name"), "preferred_username", s(m, "username"), "sub", String.valueOf(i(m, "policyMemberID")),
                    "tenantid", s(v3(), "insurerCode"), "security_stamp", st().uuid()));
        }
        return res;
    }

    private static Object signIn(Req r) {
        JsonObject q = r.o();
        JsonObject m = byUsername(s(q, "user"));
        if (m == null || !s(m, "password").equals(s(q, "password")))
            return loginReply(null, null, false, null, "Invalid username or password", false);
        if (b(m, "twoFA")) {
            Otp o = st().sendOtp("v3-login", m, "SMS", s(m, "email"), phone(m), null);
            return loginReply(m, null, true, o.key, "An OTP has been sent to your registered mobile number", false);
        }
        if (b(q, "LoginWithNewSession")) st().revokeAll(m);
        else if (b(v3(), "singleSession") && st().liveSession(m))
            return loginReply(null, null, false, null, "You are already logged in on another device. Log in here instead?", true);
        m.addProperty("lastLogin", now());
        return loginReply(m, st().issue(V, m), false, null, "Login successful", false);
    }

    private static Object verifyLoginOtp(Req r) {
        JsonObject q = r.o();
        try {
            JsonObject m = st().verify(s(q, "Key"), s(q, "Code"), "v3-login").who;
            if (!s(m, "password").equals(s(q, "password"))) return loginReply(null, null, false, null, "Invalid username or password", false);
            st().revokeAll(m);
            m.addProperty("lastLogin", now());
            return loginReply(m, st().issue(V, m), false, null, "Login successful", false);
        } catch (Fail f) {
            return loginReply(null, null, false, null, f.getMessage(), false);
        }
    }

    private static Object resendLoginOtp(Req r) {
        String user = s(r.o(), "user");
        Otp old = st().latest("v3-login", o -> o.key.equals(user) || same(s(o.who, "username"), user) || same(s(o.who, "email"), user));
        if (old == null) return loginReply(null, null, false, null, "Your login session has expired, please log in again", false);
        st().otps.remove(old.key);
        Otp o = st().sendOtp("v3-login", old.who, "SMS", s(old.who, "email"), phone(old.who), null);
        return loginReply(old.who, null, true, o.key, "A new OTP has been sent to your registered mobile number", false);
    }

    private static Object refresh(Req r) {
        Sess s = st().refresh(V, s(r.o(), "token"));
        return o("accessToken", s.access, "refreshToken", s.refresh, "expiresIn", (int) (st().accessTtl / 1000));
    }

    private static Object logout(Req r) {
        Sess s = st().byAccess.get(s(r.o(), "Token"));
        for (String h : r.hs("Authorization")) if (s == null) s = st().byAccess.get(h.replaceFirst("(?i)^\\s*bearer\\s+", "").trim());
        if (s != null) st().revoke(s);
        return o("message", "You have been logged out", "statusCode", 200, "code", 200, "lastLoggedIn", s == null ? null : s(s.member, "lastLogin"), "userEmailExists", true);
    }

    private static Object sendFeatureOtp(Req r) {
        Sess s = auth(r);
        Otp o = st().sendOtp("v3-feature", s.member, "SMS", s(s.member, "email"), phone(s.member), o("feature", s(r.o(), "featureName")));
        String msg = "An OTP has been sent to your registered mobile number";
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", msg, "data", o("message", msg, "otpKey", o.key, "isSuccess", true));
    }

    private static Object verifyFeatureOtp(Req r) {
        Sess s = auth(r);
        Otp pending = st().latest("v3-feature", o -> o.who == s.member);
        try {
            if (pending == null) throw fail(400, "OTP_EXPIRED", "The OTP has expired, please request a new one");
            st().verify(pending.key, s(r.o(), "otpValue"), "v3-feature");
        } catch (Fail f) {
            return o("statusCode", 200, "statusDescription", "OK", "customDescription", f.getMessage(), "data", o("isValid", false, "description", f.getMessage()));
        }
        s.otpToken = st().token();
        s.otpTokenExp = System.currentTimeMillis() + Long.getLong("backend.otpTokenTtl", 1800) * 1000;
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OTP verified",
                "data", o("isValid", true, "token", s.otpToken, "expiredTime", now(), "description", "OTP verified"));
    }

    // ---------------------------------------------------------------- registration and recovery

    private static JsonObject regReply(boolean ok, String msg, String key, int id, JsonArray choices) {
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", msg, "data", o("isSuccess", ok, "message", msg, "otpKey", key,
                "policyMemberID", id, "memberRegistrationEnabled", !v3().has("registrationEnabled") || b(v3(), "registrationEnabled"),
                "lstMemberPolicyDetails", choices));
    }

    private static JsonObject policyChoice(JsonObject m) {
        return o("companyId", i(m, "companyId"), "companyName", s(m, "companyName"), "displayLabel", s(m, "policyName") + " (" + s(m, "companyName") + ")",
                "givenName", s(m, "name"), "individualPolicyNumber", s(m, "policymemberCode"), "nric", s(m, "nric"), "policyHolderId", i(m, "policyHolderID"),
                "policyMemberID", i(m, "policyMemberID"), "policyNumber", s(m, "policyNumber"), "username", s(m, "username"));
    }

    private static Object register(Req r, boolean byPolicy) {
        JsonObject q = r.o();
        String who = s(q, "CodeOrNRIC"), dob = day(s(q, "DOB"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : members())
            if ((same(s(m, "nric"), who) || same(s(m, "policymemberCode"), who)) && day(s(m, "dob")).equals(dob)
                    && (!byPolicy || i(m, "policyMemberID") == i(q, "PolicyMemberID"))) found.add(m);
        if (found.isEmpty()) return regReply(false, "We could not find a member with these details", null, 0, null);
        found.removeIf(V3::registered);
        if (found.isEmpty()) return regReply(false, "This member is already registered, please log in", null, 0, null);
        if (found.size() > 1) {
            JsonArray choices = new JsonArray();
            for (JsonObject m : found) choices.add(policyChoice(m));
            return regReply(false, "Please select the policy to register", null, 0, choices);
        }
        JsonObject m = found.get(0);
        Otp o = st().sendOtp("v3-register", m, via(q), s(q, "Email"), s(q, "CountryCode") + " " + s(q, "HandPhone"), q);
        return regReply(true, "An OTP has been sent to you", o.key, i(m, "policyMemberID"), null);
    }

    private static Object resendRegister(Req r) {
        JsonObject q = r.o();
        Otp old = st().latest("v3-register", o -> i(o.who, "policyMemberID") == i(q, "PolicyMemberID"));
        if (old == null) return o("statusCode", 400, "statusDescription", "Bad Request", "customDescription", "Please start the registration again",
                "data", o("otpKey", "", "policyMemberID", i(q, "PolicyMemberID"), "message", "", "isSuccess", false));
        st().otps.remove(old.key);
        Otp o = st().sendOtp("v3-register", old.who, via(q), s(q, "Email"), s(q, "CountryCode") + " " + s(q, "HandPhone"), old.data);
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "A new OTP has been sent",
                "data", o("otpKey", o.key, "policyMemberID", i(old.who, "policyMemberID"), "message", "A new OTP has been sent", "isSuccess", true));
    }

    private static Object verifyRegister(Req r) {
        JsonObject q = r.o();
        Otp pending = st().latest("v3-register", o -> i(o.who, "policyMemberID") == i(q, "PolicyMemberID"));
        try {
            if (pending == null) throw fail(400, "OTP_EXPIRED", "The OTP has expired, please request a new one");
            st().verify(pending.key, s(q, "OTPValue"), "v3-register");
        } catch (Fail f) {
            return o("statusCode", 400, "statusDescription", "Bad Request", "customDescription", f.getMessage(), "data", false);
        }
        JsonObject m = pending.who, d = pending.data;
        String email = s(d, "Email").isEmpty() ? s(m, "email") : s(d, "Email");
        if (!s(d, "HandPhone").isEmpty()) put(m, "phone", s(d, "HandPhone"), "countryCode", s(d, "CountryCode"));
        activate(m, email);
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Registration successful. Your login details have been sent to " + email, "data", true);
    }

    /** Gives member m a login (username = e-mail unless taken) with a temporary password sent by e-mail. */
    private static void activate(JsonObject m, String email) {
        String username = byUsername(email) == null ? email : s(m, "policymemberCode");
        String pw = st().tempPassword();
        put(m, "email", email, "username", username, "password", pw, "welcomeEmailSent", true);
        st().send("e-mail to " + email + ": welcome, " + s(m, "name") + ". Username: " + username + ", temporary password: " + pw);
        notify(m, "Welcome", "Welcome to your member app, " + s(m, "name"), "");
    }

    private static Object forgotUsername(Req r, boolean byPolicy) {
        JsonObject q = r.o();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : members())
            if (registered(m) && samePhone(s(m, "phone"), s(q, "MobilePhone")) && day(s(m, "dob")).equals(day(s(q, "DOB")))
                    && (!byPolicy || i(m, "policyMemberID") == i(q, "policyMemberID"))) found.add(m);
        if (found.isEmpty()) return o("statusCode", 200, "statusDescription", "OK", "customDescription", "No registered member matches these details",
                "data", o("data", "", "isSuccess", false, "lstMemberPolicyDetails", new JsonArray(), "message", "No registered member matches these details"));
        JsonArray choices = new JsonArray();
        if (found.size() > 1) for (JsonObject m : found) choices.add(policyChoice(m));
        else st().send("e-mail to " + s(found.get(0), "email") + ": your username is " + s(found.get(0), "username"));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", found.size() > 1 ? "Please select your policy" : "Your username is ",
                "data", o("data", found.size() > 1 ? "" : s(found.get(0), "username"), "isSuccess", true, "lstMemberPolicyDetails", choices, "message", ""));
    }

    private static Object forgotPassword(Req r) {
        JsonObject m = byUsername(s(r.o(), "user"));
        if (m == null) return o("statusCode", 200, "isSuccessStatusCode", false, "reasonPhrase", "No account was found for this username", "content", null);
        String pw = st().tempPassword();
        m.addProperty("password", pw);
        st().revokeAll(m);
        st().send("e-mail to " + s(m, "email") + ": your password was reset, temporary password: " + pw);
        return o("statusCode", 200, "isSuccessStatusCode", true, "reasonPhrase", "A temporary password has been sent to your registered e-mail", "content", null);
    }

    // ---------------------------------------------------------------- dashboard, profile, dependants

    private static JsonObject dependantDetail(JsonObject m) {
        return o("companyName", s(m, "companyName"), "memberDOB", s(m, "dob"), "memberNRIC", s(m, "nric"), "memberName", s(m, "name"),
                "policyHolderId", i(m, "policyHolderID"), "policyHolderName", s(m, "policyHolderName"), "policyId", i(m, "policyID"),
                "policyMemberId", i(m, "policyMemberID"), "policyName", s(m, "policyName"), "primaryEmail", s(m, "email"), "relationship", s(m, "relationship"));
    }

    private static Object policyDetails(Req r) {
        Sess s = auth(r);
        JsonObject m = mine(s, i(r.o(), "policyMemberID")), p = plan(m);
        JsonObject main = i(m, "main") == 0 ? m : member(i(m, "main"));
        JsonArray family = a(dependantDetail(main));
        for (JsonObject d : members()) if (i(d, "main") == i(main, "policyMemberID")) family.add(dependantDetail(d));
        JsonObject pm = o("memberIsActive", !m.has("active") || b(m, "active"), "memberNRIC", s(m, "nric"), "memberName", s(m, "name"),
                "messagesSent", unread(m), "policyHolderId", i(m, "policyHolderID"), "policyMemberId", i(m, "policyMemberID"),
                "policymemberCode", s(m, "policymemberCode"), "relationshipCode", s(m, "relationshipCode"), "submittedBankDetails", b(m, "submittedBankDetails"));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", o("mobilePolicyMember", pm,
                "insuredMemberMAppFeatures", arr(p, "features"), "mobileAppMenuConfigurations", menus(p), "mobileDependantDetails", family,
                "mobileMemberOPPlanDetails", arr(p, "opPlans"), "mobileMemberPanelDetails", arr(p, "panels"), "zones", arr(v3(), "zones")));
    }

    private static Object profile(Req r) {
        JsonObject m = mine(auth(r), i(r.o(), "id")), bank = obj(m, "bank");
        return env("200", "OK", o("id", i(m, "policyMemberID"), "name", s(m, "name"), "gender", s(m, "gender"), "dateOfBirth", s(m, "dob"),
                "nationality", s(m, "nationality"), "mobileNumber", s(m, "phone"), "countryCode", s(m, "countryCode"), "email", s(m, "email"),
                "addressLine1", s(m, "addressLine1"), "addressLine2", s(m, "addressLine2"), "postalCode", s(m, "postalCode"),
                "createdBy", "system", "createdTime", s(m, "createdTime"), "modifiedBy", s(m, "modifiedBy"), "modifiedTime", s(m, "modifiedTime"),
                "bankCode", s(bank, "bankCode"), "bankName", s(bank, "bankName"), "accountNo", s(bank, "accountNo"), "branchCode", s(bank, "branchCode"),
                "accountName", s(bank, "accountName"), "isPanelClaimNotificationDisabled", b(m, "panelClaimNotificationDisabled")));
    }

    private static Object updateContact(Req r) {
        JsonObject q = r.o(), m = mine(auth(r), i(q, "id")), cfg = obj(v3(), "memberConfig");
        String email = s(q, "email"), phone = s(q, "phoneNumber");
        String err = !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid e-mail address"
                : !email.equals(s(m, "email")) && !b(cfg, "allowMemberChangeEmail") ? "E-mail address cannot be changed"
                : !phone.equals(s(m, "phone")) && !b(cfg, "allowMemberChangePhoneNumber") ? "Mobile number cannot be changed" : null;
        if (err != null) return o("statusCode", 400, "statusDescription", err, "customDescription", err, "data", o("message", err, "success", false));
        if (!email.isEmpty()) m.addProperty("email", email);
        if (!phone.isEmpty()) put(m, "phone", phone, "countryCode", s(q, "countryCode").isEmpty() ? s(m, "countryCode") : s(q, "countryCode"));
        put(m, "modifiedBy", s(q, "modifiedBy"), "modifiedTime", now());
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Your contact details have been updated",
                "data", o("message", "Your contact details have been updated", "success", true));
    }

    private static Object panelPreference(Req r) {
        JsonObject q = r.o(), m = mine(auth(r), i(q, "id"));
        put(m, "panelClaimNotificationDisabled", b(q, "IsPanelClaimNotificationDisabled"), "modifiedBy", s(q, "ModifiedBy"), "modifiedTime", now());
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Your preference has been saved", "data", true);
    }

    private static Object dependants(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject main = mine(s, i(r.o(), "id"));
        JsonArray out = new JsonArray();
        for (JsonObject d : members())
            if (i(d, "main") == i(main, "policyMemberID"))
                out.add(o("dependentID", i(d, "policyMemberID"), "dependentName", s(d, "name"), "dependentEmail", s(d, "email"),
                        "dependentRelationship", s(d, "relationship"), "policyHolderID", i(d, "policyHolderID"), "policyMemberCode", s(d, "policymemberCode"),
                        "policyName", s(d, "policyName"), "policyNumber", s(d, "policyNumber"), "policyPeriod", s(d, "policyPeriod"),
                        "isActive", !d.has("active") || b(d, "active"), "isRegistered", registered(d), "isWelcomeEmailSent", b(d, "welcomeEmailSent"),
                        "registeredEmail", registered(d) ? s(d, "email") : "", "insurerPanelCodes", new JsonArray(), "lstPlanPanelMap", new JsonArray(), "logoPath", ""));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", out);
    }

    private static Object registerDependant(Req r, boolean resend) {
        Sess s = auth(r);
        JsonObject q = r.o(), d = mine(s, i(q, "PolicyMemberID"));
        String email = s(q, "email");
        String err = i(d, "main") == 0 ? "Only dependants can be registered here"
                : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid e-mail address"
                : resend && !b(d, "welcomeEmailSent") ? "No welcome e-mail has been sent yet"
                : !resend && registered(d) ? "This dependant is already registered"
                : byUsername(email) != null && byUsername(email) != d ? "This e-mail address is already in use" : null;
        if (err != null) return o("statusCode", 400, "statusDescription", "Bad Request", "customDescription", err, "data", false);
        if (resend && !s(d, "lastLogin").isEmpty()) st().send("e-mail to " + email + ": a reminder, your username is " + s(d, "username"));
        else activate(d, email);
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "A welcome e-mail has been sent to " + email, "data", true);
    }

    private static Object firstLogins(Req r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (JsonElement u : arr(r.o(), "usernames")) {
            JsonObject m = byUsername(u.getAsString());
            out.add(o("username", u.getAsString(), "id", m == null ? -1 : i(m, "policyMemberID"), "clientId", s(v3(), "clientId"),
                    "hasUserLoggedIn", m != null && !s(m, "lastLogin").isEmpty()));
        }
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", out);
    }

    // ---------------------------------------------------------------- claims

    private static JsonObject claim(Sess s, int id) {
        JsonObject c = first(objs(list("claims")), x -> i(x, "id") == id);
        if (c == null) throw fail(404, "NOT_FOUND", "Claim not found");
        mine(s, i(c, "policyMemberID"));
        return c;
    }

    private static JsonObject serviceType(JsonObject m, String nameOrId) {
        return first(objs(plan(m), "serviceTypes"), t -> same(s(t, "benefitName"), nameOrId) || same(s(t, "benefitDescription"), nameOrId)
                || s(t, "benefitID").equals(nameOrId));
    }

    private static JsonArray files(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonObject f : objs(in)) {
            String path = fileKey(s(f, "relativePath"));
            if (!st().files.containsKey(path)) throw fail(400, "FILE_NOT_FOUND", "Document " + s(f, "originalFileName|OriginalFileName") + " was not uploaded");
            out.add(o("id", i(f, "id") == 0 ? st().next() : i(f, "id"), "originalFileName", s(f, "originalFileName|OriginalFileName"),
                    "relativePath", path, "createdTime", now(), "modifiedTime", now()));
        }
        return out;
    }

    private static JsonObject claimReply(boolean ok, String msg) {
        return o("statusCode", ok ? 200 : 400, "statusDescription", ok ? "OK" : "Bad Request", "customDescription", msg, "data", ok);
    }

    private static void status(JsonObject c, String status, String assessment) {
        // A claim not yet taken up is "New" to the app (which then offers edit and delete) and reads "Submitted".
        String visible = status.equals("New") ? "Submitted" : status;
        put(c, "claimStatus", status, "visibleClaimStatus", visible, "submissionStatus", visible, "claimAssessmentStatus", assessment,
                "claimColorCode", status.equals("Approved") ? "#2E7D32" : "#A46A08", "textColorCode", "#FFFFFF", "modifiedTime", now());
    }

    private static void claimMail(JsonObject c, JsonObject m, String name, String text) {
        int id = st().next();
        arr(c, "notifications").add(o("emailId", id, "name", name, "type", name, "sentTime", now(), "_html",
                "<html><body><p>Dear " + s(m, "name") + ",</p><p>" + text + "</p></body></html>"));
    }

    private static Object submitClaim(Req r, boolean inpatient) {
        Sess s = auth(r);
        JsonObject q = r.o(), m = mine(s, i(q, inpatient ? "ClaimantID" : "policyMemberID"));
        double amount = dbl(q, inpatient ? "IncuredAmount" : "incurredAmount");
        String incurred = longDate(s(q, inpatient ? "VisitDateFrom" : "incurredDate"));
        JsonObject type = serviceType(m, s(q, inpatient ? "claimServiceTypeid" : "claimServiceType"));
        if (type == null) type = serviceType(m, s(q, "ClaimServiceType"));
        String err = amount <= 0 ? "Please enter the incurred amount" : date(incurred) == null ? "Please enter the visit date"
                : date(incurred).isAfter(LocalDate.now()) ? "The visit date cannot be in the future" : type == null ? "Please choose a claim type" : null;
        if (err != null) return claimReply(false, err);
        JsonArray docs;
        try {
            docs = files(arr(q, inpatient ? "IPHSClaimReceiptUploaded" : "tpaClaimFileUploads"));
        } catch (Fail f) {
            return claimReply(false, f.getMessage());
        }
        int id = st().next();
        String code = "CL" + id;
        JsonObject c = o("id", id, "policyMemberID", i(m, "policyMemberID"), "isInpatient", inpatient, "claimantName", s(m, "name"),
                "claimCode", code, "submissionNo", "SUB-" + id, "submissionDate", now(), "claimType", inpatient ? "Inpatient" : "Outpatient",
                "claimGeneratedBy", "Member", "claimServiceType", s(type, "benefitName"), "claimServiceTypeID", i(type, "benefitID"),
                "benefitDescription", s(type, "benefitDescription"), "submitClaimBenefitDescription", s(type, "benefitDescription"), "submitClaimTag", "",
                "incurredAmount", amount, "memberInputIncurredAmount", amount, "memberInputCurrencyCode", s(v3(), "currency"), "totalClaimAfterGST", amount,
                "amountPaid", 0, "coPayAfterGST", 0, "patientPayableAfterGST", 0, "assessorRemark", "", "incurredDate", incurred, "visitDate", incurred,
                "visitDateTo", longDate(s(q, "VisitDateTo")), "admissionDate", inpatient ? incurred : "", "admissionDateText", "",
                "diagnosisDescription", s(q, "diagnosisDescription|DiagnosisDescription"), "diagnosisCode", s(q, "DiagnosisCode"),
                "memberRemarks", s(q, "memberRemarks|MemberRemarks"), "recieptNumber", s(q, "recieptNumber|ReceiptNumber"),
                "receiptNumber", s(q, "recieptNumber|ReceiptNumber"), "serviceProviderName", s(q, "serviceProviderName|ClinicName"),
                "parentClaimDiagnosisID", 0, "parentTPAClaimDiagnosisID", 0, "parentPlanID", i(q, "parentOutPatientPlanID|ParentInpatientPlanID"),
                "parentOutPatientPlanID", i(q, "parentOutPatientPlanID|ParentInpatientPlanID"), "isBatched", false,
                "isClaimRelatedToPrevHospitalisation", b(q, "IsClaimRelatedToPrevHospitalisation"), "isRecieptIncludeGST", b(q, "IsRecieptIncludeGST"),
                "isReferralLetterSubmitted", b(q, "IsReferralLetterSubmitted"), "prevHospitlisationAdmissionDate", longDate(s(q, "PrevHospitlisationAdmissionDate")),
                "requestLOGReferenceNumber", "", "claimOtherInsurer", b(q, "ClaimOtherInsurer"), "party", s(q, "Party"),
                "createdBy", s(m, "username"), "createdTime", now(), "modifiedBy", s(m, "username"), "claimFileUploads", docs,
                "lstClaimRemarks", new JsonArray(), "lstMemberRemarks", new JsonArray(), "notifications", new JsonArray());
        status(c, "New", "");
        if (!s(c, "memberRemarks").isEmpty()) arr(c, "lstMemberRemarks").add(o("id", st().next(), "remarks", s(c, "memberRemarks"), "remarksDate", now()));
        JsonObject bank = obj(q, "memberBankDetails");
        if (bank.size() > 0) {
            m.add("bank", bank);
            m.addProperty("submittedBankDetails", true);
        }
        list("claims").add(c);
        claimMail(c, m, "Claim acknowledgement", "We have received your claim " + code + ".");
        notify(m, "Claim Submitted", "Your claim " + code + " has been submitted.", "SUB-" + id);
        return claimReply(true, "Your claim " + code + " has been submitted");
    }

    private static Object editClaim(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o(), c = claim(s, i(q, "Id"));
        if (!same(s(c, "claimStatus"), "New") && !same(s(c, "claimStatus"), "Pending")) return claimReply(false, "This claim can no longer be edited");
        JsonObject m = member(i(c, "policyMemberID"));
        JsonArray docs = arr(c, "claimFileUploads");
        try {
            for (JsonElement f : files(arr(q, "FileUploads"))) if (first(objs(docs), x -> s(x, "relativePath").equals(s(f.getAsJsonObject(), "relativePath"))) == null) docs.add(f);
        } catch (Fail f) {
            return claimReply(false, f.getMessage());
        }
        for (JsonObject gone : objs(q, "deletedFiles")) {
            JsonArray keep = filter(docs, x -> !s(x, "relativePath").equals(fileKey(s(gone, "relativePath"))) && i(x, "id") != i(gone, "id"));
            c.add("claimFileUploads", docs = keep);
        }
        JsonObject type = serviceType(m, s(q, "ClaimServiceTypeID"));
        if (type != null) put(c, "claimServiceType", s(type, "benefitName"), "claimServiceTypeID", i(type, "benefitID"), "benefitDescription", s(type, "benefitDescription"),
                "submitClaimBenefitDescription", s(type, "benefitDescription"));
        if (dbl(q, "IncurredAmount") > 0) put(c, "incurredAmount", dbl(q, "IncurredAmount"), "memberInputIncurredAmount", dbl(q, "IncurredAmount"), "totalClaimAfterGST", dbl(q, "IncurredAmount"));
        for (String[] k : new String[][]{{"IncurredDate", "incurredDate"}, {"IncurredDate", "visitDate"}, {"VisitDateTo", "visitDateTo"}, {"DiagnosisDescription", "diagnosisDescription"},
                {"RecieptNumber", "recieptNumber"}, {"RecieptNumber", "receiptNumber"}, {"ServiceProviderName", "serviceProviderName"}, {"MemberRemarks", "memberRemarks"},
                {"PrevHospitlisationAdmissionDate", "prevHospitlisationAdmissionDate"}, {"Party", "party"}})
            if (!s(q, k[0]).isEmpty()) c.addProperty(k[1], k[1].toLowerCase().contains("date") ? longDate(s(q, k[0])) : s(q, k[0]));
        put(c, "claimOtherInsurer", b(q, "ClaimOtherInsurer"), "isReferralLetterSubmitted", b(q, "IsReferralLetterSubmitted"), "modifiedBy", s(q, "ModifiedBy"));
        status(c, "New", "");
        notify(m, "Claim Update", "Your claim " + s(c, "claimCode") + " has been updated.", s(c, "submissionNo"));
        return claimReply(true, "Your claim " + s(c, "claimCode") + " has been updated");
    }

    private static Object remarkClaim(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o(), c = claim(s, i(q, "id"));
        if (same(s(c, "claimStatus"), "Approved") || same(s(c, "claimStatus"), "Rejected")) return claimReply(false, "This claim is closed");
        try {
            for (JsonElement f : files(arr(q, "tpaClaimFileUploads"))) arr(c, "claimFileUploads").add(f);
        } catch (Fail f) {
            return claimReply(false, f.getMessage());
        }
        if (!s(q, "memberRemarks").isEmpty()) {
            arr(c, "lstMemberRemarks").add(o("id", st().next(), "remarks", s(q, "memberRemarks"), "remarksDate", now()));
            c.addProperty("memberRemarks", s(q, "memberRemarks"));
        }
        if (same(s(c, "claimAssessmentStatus"), "Pending on Member")) status(c, "Submitted", "");
        notify(member(i(c, "policyMemberID")), "Claim Update", "Your remarks on claim " + s(c, "claimCode") + " were received.", s(c, "submissionNo"));
        return claimReply(true, "Your remarks have been sent");
    }

    private static Object deleteClaim(Req r) {
        Sess s = auth(r);
        JsonObject c = claim(s, i(r.o(), "id"));
        if (!same(s(c, "claimStatus"), "New")) return claimReply(false, "Only claims not yet processed can be deleted");
        list("claims").remove(c);
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Your claim has been deleted", "data", true);
    }

    private static JsonObject detail(JsonObject c) {
        JsonObject d = c.deepCopy();
        d.remove("notifications");
        // The claim screens show the incurred date as it comes and parse it back as "dd MMM yyyy" to edit it.
        LocalDate incurred = date(s(c, "incurredDate"));
        if (incurred != null) d.addProperty("incurredDate", incurred.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        // The claim screens open each document at its relativePath, so it is the URL the file is served at.
        for (JsonObject f : objs(d, "claimFileUploads")) f.addProperty("relativePath", fileUrl(s(f, "relativePath")));
        return d;
    }

    /** A list row (ClaimDataModel / ClaimDataModelV2): member remarks as plain strings, no documents. */
    private static JsonObject row(JsonObject c) {
        JsonObject d = detail(c);
        d.add("lstMemberRemarks", strings(arr(c, "lstMemberRemarks")));
        d.remove("claimFileUploads");
        d.remove("lstClaimRemarks");
        return d;
    }

    private static Object claimDetail(Req r) {
        Sess s = auth(r);
        JsonObject c = claim(s, i(r.o(), "Id")), m = member(i(c, "policyMemberID")), p = plan(m);
        JsonArray mails = new JsonArray();
        for (JsonObject n : objs(c, "notifications")) {
            JsonObject x = n.deepCopy();
            x.remove("_html");
            mails.add(x);
        }
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", o("claimDetails", detail(c),
                "isInpatientOldValue", b(c, "isInpatient"), "notifications", mails, "planBenefitClaimFormConfig", formConfig(p, s(c, "claimServiceTypeID")),
                "serviceTypes", arr(p, "serviceTypes")));
    }

    private static Object searchClaims(Req r, boolean v2) {
        Sess s = auth(r);
        JsonObject gate = v2 ? null : otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject q = r.o(), m = mine(s, i(q, "policyMemberID")), page = obj(q, "dataTableInputForMobile");
        String status = s(q, "claimStatus");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : objs(list("claims")))
            if (i(c, "policyMemberID") == i(m, "policyMemberID") && (status.isEmpty() || same(status, "All") || same(status, s(c, "claimStatus")))
                    && (s(q, "incurredFromDate").isEmpty() && s(q, "incurredToDate").isEmpty() || within(s(c, "incurredDate"), s(q, "incurredFromDate"), s(q, "incurredToDate"))))
                hits.add(row(c));
        hits.sort(Comparator.comparing((JsonObject c) -> i(c, "id")).reversed());
        int start = i(page, "start"), len = i(page, "length") <= 0 ? 10 : i(page, "length"), total = hits.size();
        JsonObject holder = o("currentPage", start / len + 1, "data", slice(hits, start, len), "from", Math.min(start + 1, total),
                "to", Math.min(start + len, total), "pageSize", len, "recordsTotal", total, "recordsFiltered", total, "totalPages", (total + len - 1) / len,
                "hasNextPage", start + len < total, "hasPreviousPage", start > 0, "isNextPageExists", start + len < total, "draw", 1);
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", holder);
    }

    private static Object serviceTypes(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject q = r.o(), m = mine(s, i(q, "PolicyMemberID"));
        boolean covered = coveredOn(m, s(q, "IncurredDate"));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", covered ? "OK" : "No active plan on this date",
                "data", covered ? arr(plan(m), "serviceTypes") : new JsonArray());
    }

    private static boolean coveredOn(JsonObject m, String when) {
        for (JsonObject p : objs(plan(m), "opPlans")) if (within(when, s(p, "memberPlanStartDate"), s(p, "memberPlanEndDate"))) return true;
        return false;
    }

    private static Object validateEmployee(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject q = r.o();
        boolean ok = coveredOn(mine(s, i(q, "PolicyMemberID")), s(q, "IncurredDate"));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", ok ? "OK" : "You were not covered on this date", "data", ok);
    }

    private static Object sameDay(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject q = r.o(), m = mine(s, i(q, "PolicyMemberID"));
        boolean dup = first(objs(list("claims")), c -> i(c, "policyMemberID") == i(m, "policyMemberID")
                && day(s(c, "incurredDate")).equals(day(s(q, "IncurredDate")))) != null;
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", dup ? "You have already submitted a claim for this visit date. Do you want to continue?" : "OK", "data", dup);
    }

    private static Object claimFormConfig(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o(), p = plan(mine(s, i(q, "PolicyMemberID")));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", formConfig(p, s(q, "ClaimServiceTypeID")));
    }

    private static JsonObject formConfig(JsonObject p, String serviceTypeId) {
        JsonObject cfg = obj(obj(p, "claimFormConfigs"), serviceTypeId);
        return cfg.size() > 0 ? cfg : obj(p, "claimFormConfig");
    }

    private static JsonObject mailOf(Sess s, int id) {
        for (JsonObject c : objs(list("claims")))
            for (JsonObject n : objs(c, "notifications")) if (i(n, "emailId") == id && (s == null || mine(s, i(c, "policyMemberID")) != null)) return n;
        return null;
    }

    private static Object mailContent(Req r) {
        JsonObject n = mailOf(auth(r), Integer.parseInt(r.p(1)));
        return n == null ? o("statusCode", "404", "statusDescription", "Not Found", "customDescription", "E-mail not found")
                : o("statusCode", "200", "statusDescription", "OK", "customDescription", "OK", "data", s(n, "_html"));
    }

    private static Object upload(Req r, boolean log) {
        auth(r);
        JsonObject q = r.o();
        String name = s(q, "originalFileName");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(s(q, "fileBase64Content").replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0 || name.isEmpty())
            return o("statusCode", 400, "statusDescription", "Bad Request", "customDescription", "The file is empty or not valid base64");
        int id = st().next();
        String key = id + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        st().files.put(key, bytes);
        if (!log) return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Uploaded",
                "data", o("id", id, "originalFileName", name, "relativePath", key));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Uploaded", "createdTime", now(), "receiptsForm",
                o("originalFileName", name, "relativePath", key, "uniqueId", String.valueOf(id), "modifiedFileName", key, "createdDate", now()));
    }

    /** The absolute URL this stand-in serves a stored file at (GET files/{key}), as the app opens documents. */
    static String fileUrl(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : StubBackend.url(V) + "files/" + key;
    }

    /** The stored key of a file the app names by its key or by the URL fileUrl gave. */
    private static String fileKey(String path) {
        String base = StubBackend.url(V) + "files/";
        return path.startsWith(base) ? path.substring(base.length()) : path;
    }

    /** The side menu's entries, their documents as the URLs this stand-in serves them at. */
    private static JsonArray menus(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonObject x : objs(p, "menus")) {
            JsonObject y = x.deepCopy();
            y.addProperty("documentModifiedFileName", fileUrl(s(y, "documentModifiedFileName")));
            out.add(y);
        }
        return out;
    }

    private static Object download(Req r) {
        byte[] b = st().files.get(r.p(0));
        if (b == null) throw fail(404, "NOT_FOUND", "File not found");
        return new Res(200, b, st().fileTypes.getOrDefault(r.p(0), "application/octet-stream"));
    }

    // ---------------------------------------------------------------- LOG requests

    private static Object downloadableForms(Req r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (JsonObject f : objs(v3(), "downloadableForms")) {
            JsonObject x = f.deepCopy();
            if (!s(x, "downloadableUrl").startsWith("http")) x.addProperty("downloadableUrl", StubBackend.url(V) + s(x, "downloadableUrl"));
            out.add(x);
        }
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", out);
    }

    private static Object logs(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, "401");
        if (gate != null) return gate;
        String code = s(r.o(), "memberCode");
        JsonObject m = first(members(), x -> same(s(x, "policymemberCode"), code));
        JsonArray out = new JsonArray();
        if (m != null && mine(s, i(m, "policyMemberID")) != null)
            for (JsonObject l : objs(list("logs"))) if (same(s(l, "membercode"), code)) {
                // The LOG list shows its dates as they come with dashes made spaces: "14-Sep-2026" reads "14 Sep 2026".
                JsonObject x = l.deepCopy();
                for (String k : new String[]{"admissionDate", "dischargeDate", "createdtime"})
                    if (date(s(x, k)) != null) x.addProperty(k, date(s(x, k)).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)));
                out.add(x);
            }
        List<JsonObject> sorted = objs(out);
        sorted.sort(Comparator.comparing((JsonObject l) -> i(l, "id")).reversed());
        return o("statusCode", "200", "statusDescription", "OK", "customDescription", "OK", "mobRequestLogList", sorted);
    }

    private static Object saveLog(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o();
        JsonObject m = first(members(), x -> same(s(x, "policymemberCode"), s(q, "membercode")));
        m = mine(s, m == null ? -1 : i(m, "policyMemberID"));
        LocalDate in = date(s(q, "admissionDate")), out = date(s(q, "dischargeDate"));
        String err = in == null ? "Please enter the admission date" : out != null && out.isBefore(in) ? "The discharge date cannot be before the admission date"
                : s(q, "hospital").isEmpty() && s(q, "hospitalName").isEmpty() ? "Please choose a hospital" : null;
        if (err != null) return o("statusCode", 400, "statusDescription", "Bad Request", "customDescription", err, "data", false);
        int id = st().next();
        String no = "RL" + id;
        list("logs").add(o("id", id, "requestLogNo", no, "paclogreferenceno", "PAC-" + id, "statusId", 1, "statusName", "Submitted",
                "admissionDate", longDate(s(q, "admissionDate")), "dischargeDate", longDate(s(q, "dischargeDate")), "lengthofStay", out == null ? 0 : (int) ChronoUnit.DAYS.between(in, out),
                "hospital", s(q, "hospital"), "hospitalName", s(q, "hospitalName"), "memberName", s(q, "memberName"), "membercode", s(m, "policymemberCode"),
                "nric", s(q, "nric"), "patientName", s(q, "patientName"), "phone", s(q, "phone"), "email", s(q, "email"), "countryCode", s(q, "CountryCode"),
                "diagnosisDetails", s(q, "diagnosisDetails"), "medicalConditions", s(q, "medicalConditions"), "employmentlessthan1year", b(q, "employmentlessthan1year"),
                "createdtime", now(), "memberSubmit", true, "approvedBy", "", "assignedTo", "", "documents", arr(q, "requestLOGUploadedDocumentsForms")));
        notify(m, "LOG Submitted", "Your LOG request " + no + " has been submitted.", no);
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Your LOG request " + no + " has been submitted", "data", true, "requestLogNo", no);
    }

    // ---------------------------------------------------------------- clinics and appointments

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
    }

    private static boolean anyOf(JsonArray wanted, JsonArray have) {
        if (wanted.size() == 0) return true;
        for (JsonElement w : wanted) for (JsonElement h : have) if (same(w.getAsString(), h.getAsString())) return true;
        return false;
    }

    private static Object clinics(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject q = r.o(), page = obj(q, "dataTablesInput");
        double lat = dbl(q, "latitude"), lon = dbl(q, "longitude");
        String zone = s(q, "zoneValue"), type = s(q, "providerTypeCode");
        int spec = i(q, "specialtyId");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : objs(v3(), "clinics")) {
            boolean ok = (zone.isEmpty() || same(zone, "all") || zone.equals("0") || zone.equals("-1") || s(c, "zoneId").equals(zone)
                    || first(objs(v3(), "zones"), z -> s(z, "zoneId").equals(s(c, "zoneId")) && same(s(z, "zoneName"), zone)) != null)
                    && (spec <= 0 || arr(c, "specialityIds").contains(el(spec)))
                    && (type.isEmpty() || same(type, "all") || same(type, s(c, "providerTypeCode")))
                    && anyOf(arr(q, "providerTypeCodeList"), a(s(c, "providerTypeCode"))) && anyOf(arr(q, "insurerPanelCodeList"), arr(c, "panelCodes"))
                    && has(s(c, "name"), s(q, "clinicName")) && has(s(c, "doctors"), s(q, "doctorName"));
            if (!ok) continue;
            JsonObject x = c.deepCopy();
            x.addProperty("distance", lat == 0 && lon == 0 ? 0 : km(lat, lon, dbl(c, "latitude"), dbl(c, "longitude")));
            hits.add(x);
        }
        hits.sort(Comparator.comparingDouble(c -> dbl(c, "distance")));
        for (int k = 0; k < hits.size(); k++) hits.get(k).addProperty("rowId", k + 1);
        int len = i(page, "length") <= 0 ? 10 : i(page, "length");
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", o("data", slice(hits, i(page, "start"), len),
                "draw", i(page, "draw"), "recordsFiltered", hits.size(), "recordsTotal", objs(v3(), "clinics").size()));
    }

    private static Object panelSpecialities(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, "401");
        if (gate != null) return gate;
        JsonArray codes = arr(r.o(), "panelCodes"), ids = new JsonArray();
        for (JsonObject c : objs(v3(), "clinics")) if (anyOf(codes, arr(c, "panelCodes"))) for (JsonElement id : arr(c, "specialityIds")) if (!ids.contains(id)) ids.add(id);
        return list("200", "OK", filter(arr(v3(), "specialities"), sp -> ids.contains(el(i(sp, "id")))));
    }

    private static Object clinicHours(Req r) {
        JsonObject c = first(objs(v3(), "clinics"), x -> s(x, "id").equals(r.p(0)) || same(s(x, "code"), r.p(0)));
        if (c == null) return o("statusCode", "404", "statusDescription", "Clinic not found", "dataList", new JsonArray());
        return o("statusCode", "200", "statusDescription", "OK", "dataList", arr(c, "hours"));
    }

    private static Object searchClinicByName(Req r) {
        String name = s(r.o(), "name");
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(v3(), "clinics")) if (has(s(c, "name"), name)) out.add(o("id", i(c, "id"), "name", s(c, "name")));
        for (JsonObject h : objs(obj(v3(), "hospitals"), "hospitalForms")) if (has(s(h, "name"), name)) out.add(o("id", i(h, "id"), "name", s(h, "name")));
        return o("mobileResponse", o("statusCode", "200", "customDescription", "OK", "dataList", out));
    }

    private static Object doctors(Req r) {
        JsonObject q = r.o();
        String ref = s(q, "dcmTaskRefId");
        int spec = i(q, "specialityid");
        JsonArray out = filter(arr(v3(), "doctors"), d -> !ref.isEmpty() ? s(d, "dcmTaskRefId").equals(ref)
                : (spec <= 0 || i(d, "specialityId") == spec) && has(s(d, "name") + " " + s(d, "mcr"), s(q, "nameOrMcr")) && has(s(d, "clinicName"), s(q, "clinicName")));
        return o("mobileResponse", o("statusCode", "200", "statusDescription", "OK", "customDescription", "OK", "dataList", out));
    }

    private static boolean active(JsonObject a) {
        return i(a, "appointmentStatusID") == 1 || i(a, "appointmentStatusID") == 2;
    }

    private static Object searchAppointments(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject q = r.o(), m = mine(s, i(q, "PolicyMemberID")), page = obj(q, "dataTableInput");
        boolean wantActive = same(s(q, "SearchCategoryMobile"), "active");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : objs(list("appointments")))
            if (i(a, "policyMemberID") == i(m, "policyMemberID") && active(a) == wantActive
                    && has(s(a, "requestedSpecialistName") + " " + s(a, "requestedSpeciality") + " " + s(a, "requestedClinicCode") + " " + s(a, "appointmentRequestNo"), s(q, "SearchText")))
                hits.add(a);
        hits.sort(Comparator.comparing((JsonObject a) -> day(s(a, "preferedDate"))));
        if (!wantActive) java.util.Collections.reverse(hits);
        int start = i(page, "start"), len = i(page, "length") <= 0 ? 10 : i(page, "length"), total = hits.size();
        JsonArray rows = slice(hits, start, len);
        if (!wantActive) {
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            for (JsonObject a : objs(rows)) byDay.computeIfAbsent(day(s(a, "preferedDate")), k -> new JsonArray()).add(a);
            rows = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDay.entrySet()) rows.add(o("date", e.getKey(), "appointments", e.getValue()));
        }
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", o("currentPage", start / len + 1, "from", Math.min(start + 1, total),
                "to", Math.min(start + len, total), "data", rows, "pageSize", len, "recordsTotal", total, "recordsFiltered", total,
                "totalPages", (total + len - 1) / len, "draw", i(page, "draw"), "hasPreviousPage", start > 0, "hasNextPage", start + len < total));
    }

    private static Object saveAppointment(Req r, boolean update) {
        Sess s = auth(r);
        JsonObject q = r.o();
        JsonObject a = update ? first(objs(list("appointments")), x -> i(x, "id") == i(q, "Id")) : null;
        if (update && a == null) return o("statusCode", 404, "statusDescription", "Appointment not found", "data", false);
        JsonObject m = mine(s, update ? i(a, "policyMemberID") : i(q, "PolicyMemberID"));
        JsonObject next = a == null ? new JsonObject() : a.deepCopy();
        for (String[] k : new String[][]{{"RequestedClinicCode", "requestedClinicCode"}, {"RequestedDoctorClinicMapCode", "requestedDoctorClinicMapCode"},
                {"RequestedSpecialistName", "requestedSpecialistName"}, {"RequestedSpecialistMCRNO", "requestedSpecialistMCRNO"},
                {"RequestedSpeciality", "requestedSpeciality"}, {"PreferedDate", "preferedDate"}, {"PreferedTime", "preferedTime"},
                {"AlternateDate", "alternateDate"}, {"AlternateTime", "alternateTime"}, {"AdditionalInformation", "additionalInformation"}})
            if (!update || !s(q, k[0]).isEmpty()) next.addProperty(k[1], k[1].endsWith("Date") ? longDate(s(q, k[0])) : s(q, k[0]));
        int status = update && i(q, "AppointmentStatusID") > 0 ? i(q, "AppointmentStatusID") : update ? i(a, "appointmentStatusID") : 1;
        put(next, "appointmentStatusID", status, "appointmentStatus", STATUS[Math.min(status, 4)], "visitDoctorInAnotherLocation", b(q, "VisitDoctorInAnotherLocation"));
        LocalDate when = date(s(next, "preferedDate"));
        String err = when == null ? "Please choose a preferred date" : status <= 2 && when.isBefore(LocalDate.now()) ? "The preferred date cannot be in the past"
                : status <= 2 && first(objs(list("appointments")), x -> x != a && active(x) && same(s(x, "requestedDoctorClinicMapCode") + s(x, "requestedSpecialistMCRNO"),
                s(next, "requestedDoctorClinicMapCode") + s(next, "requestedSpecialistMCRNO")) && day(s(x, "preferedDate")).equals(when.toString())
                && same(s(x, "preferedTime"), s(next, "preferedTime"))) != null ? "This slot is already booked, please choose another time" : null;
        if (err != null) return o("statusCode", 400, "statusDescription", err, "customDescription", err, "data", false);
        if (a == null) {
            int id = st().next();
            put(next, "id", id, "appointmentRequestNo", "APT" + id, "policyMemberID", i(m, "policyMemberID"), "policyMemberName", s(m, "name"),
                    "policyMemberNric", s(m, "nric"), "policyMemberEmail", s(m, "email"), "communicationEmail", s(m, "email"), "communicationMobile", s(m, "phone"),
                    "dateOfSubmission", now(), "timeOfSubmission", now(), "createdBy", s(m, "username"), "createdTime", now());
            list("appointments").add(next);
        } else {
            for (Map.Entry<String, JsonElement> e : next.entrySet()) a.add(e.getKey(), e.getValue());
        }
        JsonObject saved = a == null ? next : a;
        put(saved, "appointmentStatusColorCode", status <= 2 ? "#A46A08" : status == 3 ? "#2E7D32" : "#757575", "modifiedBy", s(m, "username"), "modifiedTime", now());
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", update ? "Your appointment has been updated" : "Your appointment request has been submitted", "data", true);
    }

    // ---------------------------------------------------------------- notifications

    private static Object notifications(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o(), m = mine(s, i(q, "policyMemberID")), page = obj(q, "dataTableInputForMobile");
        List<JsonObject> fresh = new ArrayList<>(), past = new ArrayList<>();
        for (JsonObject n : objs(list("notifications"))) if (i(n, "policyMemberID") == i(m, "policyMemberID")) (b(n, "isRead") ? past : fresh).add(0, n);
        int start = i(page, "start"), len = i(page, "length") <= 0 ? 20 : i(page, "length");
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", o("newMessages", messages(fresh, start, len), "pastMessages", messages(past, start, len)));
    }

    private static JsonObject messages(List<JsonObject> all, int start, int len) {
        int total = all.size();
        return o("currentPage", start / len + 1, "from", Math.min(start + 1, total), "to", Math.min(start + len, total), "data", slice(all, start, len),
                "pageSize", len, "recordsTotal", total, "totalPages", (total + len - 1) / len, "isNextPageExists", start + len < total);
    }

    private static JsonObject note(Sess s, int id) {
        JsonObject n = first(objs(list("notifications")), x -> i(x, "id") == id);
        if (n == null) throw fail(404, "NOT_FOUND", "Notification not found");
        mine(s, i(n, "policyMemberID"));
        return n;
    }

    private static Object deleteNotification(Req r) {
        list("notifications").remove(note(auth(r), i(r.o(), "id")));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "Notification deleted", "data", true);
    }

    private static Object readNotification(Req r) {
        JsonObject q = r.o(), n = note(auth(r), i(q, "id"));
        put(n, "isRead", !q.has("isRead") || b(q, "isRead"), "modifiedTime", now());
        String code = s(q, "code").isEmpty() ? s(n, "code") : s(q, "code");
        JsonObject c = first(objs(list("claims")), x -> same(s(x, "submissionNo"), code) || same(s(x, "claimCode"), code));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data",
                o("id", c == null ? 0 : i(c, "id"), "code", code, "isInpatient", c != null && b(c, "isInpatient"), "isNotificationRead", b(n, "isRead")));
    }

    // ---------------------------------------------------------------- e-card, benefits, balances, instructions

    private static Object ecard(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, "401");
        if (gate != null) return gate;
        JsonObject m = mine(s, i(r.o(), "dependentID")), card = obj(plan(m), "ecard");
        return o("statusCode", "200", "statusDescription", "OK", "customDescription", "OK", "data", o("policyMemberId", i(m, "policyMemberID"),
                "companyName", s(m, "companyName"), "memberName", s(m, "name"), "nric", s(m, "nric"), "policyNumber", s(m, "policyNumber"),
                "effectiveDate", s(card, "effectiveDate"), "ID", s(m, "policymemberCode"), "eCardNote", s(card, "eCardNote"),
                "planClassificationName", s(card, "planClassificationName"), "eCardDetails", arr(card, "eCardDetails")));
    }

    /** Sum of the member's claim amounts whose service type passes p (rejected claims excluded). */
    private static double used(JsonObject m, Predicate<JsonObject> p) {
        double sum = 0;
        for (JsonObject c : objs(list("claims")))
            if (i(c, "policyMemberID") == i(m, "policyMemberID") && !same(s(c, "claimStatus"), "Rejected") && p.test(c)) sum += dbl(c, "incurredAmount");
        return sum;
    }

    private static Object benefits(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject m = mine(s, i(r.o(), "PolicyMemberID")), p = plan(m);
        JsonArray op = new JsonArray();
        for (JsonObject b : objs(p, "opBenefits")) {
            JsonObject x = b.deepCopy();
            double limit = dbl(b, "limitPerYear");
            if (limit > 0) x.addProperty("availableBalance", String.format("%.2f", Math.max(0, limit - used(m, c -> same(s(c, "claimServiceType"), s(b, "benefitName"))))));
            op.add(x);
        }
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data",
                o("mobilePolicyMemberIPPlanBenefits", arr(p, "ipBenefits"), "mobilePolicyMemberOPPlanBenefits", op));
    }

    private static Object fsa(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject m = mine(s, i(r.o(), "dependentID")), p = plan(m), f = obj(p, "fsa");
        // A chosen plan (planId) with its own wallet answers that wallet, counting the claims of its period only.
        JsonObject chosen = first(objs(p, "opPlans"), op -> op.has("fsa") && String.valueOf(i(op, "memberOutpatientplanId")).equals(s(r.o(), "planId")));
        if (chosen != null) f = obj(chosen, "fsa");
        JsonArray types = arr(f, "claimTypes");
        double opening = dbl(f, "openingBalance"), utilized = dbl(f, "utilizedAmount") + used(m, c -> types.contains(el(s(c, "claimServiceType")))
                && (chosen == null || within(s(c, "incurredDate"), s(chosen, "memberPlanStartDate"), s(chosen, "memberPlanEndDate"))));
        JsonArray plans = new JsonArray();
        for (JsonObject op : objs(p, "opPlans"))
            plans.add(o("memberOutpatientPlanId", i(op, "memberOutpatientplanId"), "outpatientPlanName", s(op, "opPlanName"), "isActivePlan", b(op, "isActivePlan"),
                    "startDate", s(op, "memberPlanStartDate"), "endDate", s(op, "memberPlanEndDate"), "planPeriod", s(op, "planPeriod")));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", o("isFlexWalletApplicable", b(f, "isFlexWalletApplicable"),
                "isInsuredMember", true, "openingBalance", String.format("%.2f", opening), "utilizedAmount", String.format("%.2f", utilized),
                "flexWalletBalance", String.format("%.2f", Math.max(0, opening - utilized)), "outPatientPlans", plans));
    }

    private static Object instructions(Req r) {
        Sess s = auth(r);
        JsonObject gate = otpGate(r, s, 401);
        if (gate != null) return gate;
        JsonObject m = mine(s, i(r.o(), "DependentID"));
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", arr(plan(m), "instructions"));
    }

    /** One route of one straight step from origin to destination, as an encoded polyline. */
    private static Object directions(Req r) {
        // The origin and destination are read only as "lat,lng" pairs here. The public Directions
        // API also accepts addresses and place IDs, but any such value fails to parse as a number
        // here, or lacks the comma, and the call throws instead of answering.
        String[] from = r.q("origin").split(","), to = r.q("destination").split(",");
        StringBuilder points = new StringBuilder();
        long lat = 0, lng = 0;
        // The public service follows roads and splits each leg into many steps. Here the route is
        // just the one straight segment between the two points, so the app draws a direct line
        // from origin to destination.
        for (String[] p : new String[][] {from, to}) {
            long la = Math.round(Double.parseDouble(p[0]) * 1e5), ln = Math.round(Double.parseDouble(p[1]) * 1e5);
            polyline(points, la - lat);
            polyline(points, ln - lng);
            lat = la;
            lng = ln;
        }
        // Steps, legs and routes carry only the polyline here. The distance, duration,
        // instructions, bounds and overview_polyline that the public response includes are left
        // out, and parameters such as mode, waypoints and key are ignored.
        JsonObject step = o("polyline", o("points", points.toString()));
        JsonArray steps = new JsonArray(), legs = new JsonArray(), routes = new JsonArray();
        steps.add(step);
        legs.add(o("steps", steps));
        routes.add(o("legs", legs));
        // The status is always OK here. The public service answers with statuses such as NOT_FOUND
        // or ZERO_RESULTS when it cannot find a place or a route.
        return o("status", "OK", "routes", routes);
    }

    private static void polyline(StringBuilder out, long value) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
