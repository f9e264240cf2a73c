/*
 * Registers the V4 routes and serves them from the JSON held in Store.v4 (members, policies,
 * claims, notifications, request logs), with Store.v3 behind the jellyfish views of the older
 * system. Most handlers first call auth, which takes the caller's session from Store.auth and, for
 * paths that came in under /secure/, also demands a verified feature OTP; mine then accepts only
 * the caller's own member id or that of a member whose main is the caller. Replies are wrapped by
 * d as {data, message, description} or by page with 1-based pages, while the jellyfish handlers
 * return bare Res bodies and the fcm-token routes a statusCode envelope. Changes are written into
 * the Store's objects, so they last until StubBackend.reset or start builds a new Store.
 * signUploads hands out an upload URL with a random sig and an expiry 900 seconds ahead,
 * receiveUpload takes the PUT only with that sig before the expiry, and claims and LOG requests
 * reject documents whose bytes were never uploaded.
 */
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.J.*;

/**
 * The V4 services (com.da.nb2b.insurer.sdk), one port per base URL of Nb2bNetworkConfig: iam,
 * membership, broker, jellyfish, claim, policy, provider, notification and upload (the presigned
 * PUT target). Replies use {data, message, description} or {data, page} (sdk.md §3); the
 * notification service uses the V3 envelope, as its SDK interface does.
 */
final class V4 {
    private V4() {}

    private static final String V = "v4";

    static void routes() {
        // iam
        on("iam", "POST", "/v1/external/auth/login", V4::login);
        on("iam", "POST", "/v1/external/auth/verify-otp", V4::verifyLoginOtp);
        on("iam", "POST", "/v1/external/auth/resend-otp", r -> {
            Otp o = st().otps.get(s(r.o(), "otp_session"));
            if (o == null) throw fail(400, "OTP_EXPIRED", "Your login session has expired, please log in again");
            st().resend(o.key, "v4-login", s(o.who, "otp_method"), s(o.who, "primary_email"), phone(o.who));
            return d(o("message", otpText(s(o.who, "otp_method")), "otp_key", o.key));
        });
        on("iam", "POST", "/v1/external/auth/refresh-token", r -> d(tokens(st().refresh(V, s(r.o(), "refresh_token")))));
        on("iam", "POST", "/v1/external/auth/logout", V4::logout);
        on("iam", "PUT", "/v1/external/user/otp-setting", V4::otpSetting);
        on("iam", "POST", "/v1/external/auth/forget-password", V4::forgetPassword);
        on("iam", "POST", "/v1/external/auth/verify-reset-password-otp", r -> {
            JsonObject q = r.o();
            return d(passwordSession(st().verify(s(q, "otp_session"), s(q, "otp"), "v4-reset").who));
        });
        on("iam", "POST", "/v1/external/auth/forget-username", V4::forgetUsername);
        on("iam", "POST", "/v1/external/auth/update-password", V4::updatePassword);
        // registration, on both the membership and the broker base URL
        for (String svc : new String[]{"membership", "broker"}) {
            on(svc, "POST", "/v1/members/registration/validate", V4::register);
            on(svc, "POST", "/v1/members/registration/otp/resend", V4::resendRegister);
            on(svc, "POST", "/v1/members/registration/otp/verify", V4::verifyRegister);
        }
        on("membership", "POST", "/v1/members/username", r -> d(o("username", usernameFor(r.o()))));
        on("broker", "POST", "/v1/members/username", r -> d(usernameFor(r.o())));
        on("broker", "POST", "/v1/external/members/validate-by-email", r -> d(first(members(), m -> same(s(m, "primary_email"), s(r.o(), "email"))) != null));
        on("broker", "GET", "/v1/external/members/policies", V4::brokerPolicies);
        // membership
        on("membership", "GET", "/v1/members/users/{iam}", r -> {
            Sess s = auth(r);
            if (!s(s.member, "iam_user_id").equals(r.p(0))) throw fail(404, "NOT_FOUND", "No member is linked to this user");
            return d(o("member_id", s(s.member, "id"), "user_id", r.p(0)));
        });
        on("membership", "GET", "/v1/members/{id}/detail-with-names", r -> d(membership(mine(auth(r), r.p(0)))));
        on("membership", "GET", "/v1/members/{id}/policies/{pid}/decommission-info", r -> {
            mine(auth(r), r.p(0));
            return d(obj(v4(), "decommission"));
        });
        on("membership", "GET", "/v1/members/{id}/policies/{pid}/dependents", V4::dependents);
        on("membership", "GET", "/v1/members/{id}/notifications/count", r -> {
            JsonObject m = mine(auth(r), r.p(0));
            return d((int) notes(m).stream().filter(n -> !same(s(n, "status"), "read")).count());
        });
        on("membership", "GET", "/v1/members/{id}/notifications", V4::notifications);
        on("membership", "PUT", "/v1/members/{id}/notifications/{nid}", r -> {
            JsonObject n = note(auth(r), r.p(0), r.p(1));
            put(n, "status", s(r.o(), "status").toLowerCase(), "update_date_time", now());
            return d(n);
        });
        on("membership", "DELETE", "/v1/members/{id}/notifications/{nid}", r -> {
            list("notifications").remove(note(auth(r), r.p(0), r.p(1)));
            return d(o("message", "Notification deleted"));
        });
        on("membership", "GET", "/v1/members/{id}/policy-holders/{ph}/policies", V4::policyHolders);
        on("membership", "PUT", "/v1/members/{id}/contacts/{cid}", V4::updateContact);
        on("membership", "PUT", "/v1/members/{id}/policies/{mp}/other-details", r -> {
            JsonObject mp = memberPolicy(mine(auth(r), r.p(0)), r.p(1));
            mp.addProperty("panel_claim_notification_disable", b(r.o(), "panel_claim_notification_disable"));
            return d(o("panel_claim_notification_disable", b(mp, "panel_claim_notification_disable")));
        });
        on("membership", "DELETE", "/v1/members/{id}/unregister", V4::deleteAccount);
        on("membership", "GET", "/v1/members/{id}/policies/{mp}/bank-details/valid", r -> {
            JsonObject bank = obj(memberPolicy(mine(auth(r), r.p(0)), r.p(1)), "bank");
            return d(!s(bank, "account_no").isEmpty() && !s(bank, "bank_code").isEmpty());
        });
        on("membership", "PUT", "/v1/members/{id}/policies/{mp}/bank-details", V4::updateBank);
        on("membership", "GET", "/v1/members/{id}/service-provider-types", V4::serviceProviderType);
        on("membership", "GET", "/v1/members/{id}/contacts/configuration", r -> {
            mine(auth(r), r.p(0));
            return d(obj(v4(), "contactConfig"));
        });
        on("membership", "POST", "/v1/members/otp/request", V4::requestFeatureOtp);
        on("membership", "POST", "/v1/members/otp/verify", V4::verifyFeatureOtp);
        on("membership", "POST", "/v1/members/{id}/dependents/{dep}/register", r -> registerDependent(r, false));
        on("membership", "POST", "/v1/members/{id}/dependents/{dep}/resend-register-email", r -> registerDependent(r, true));
        on("membership", "GET", "/v1/members/{id}/policy-holders/{ph}/employment-histories/validate", V4::validateEmployment);
        // jellyfish (members and claims of the V3 system)
        on("jellyfish", "GET", "/v1/members/validate", r -> legacyMembers(r.q("nric"), r.q("dob")));
        on("jellyfish", "POST", "/v1/public/broker/check-nric", r -> legacyMembers(s(r.o(), "nric"), null));
        on("jellyfish", "POST", "/v1/public/migrate-user", V4::migrateUser);
        on("jellyfish", "GET", "/v1/claims/migrated-claims", V4::migratedClaims);
        on("jellyfish", "POST", "/v1/claims/v3/claim/member/get-list", V4::legacyClaimList);
        on("jellyfish", "POST", "/v1/claims/v3/claim/member/detail/{id}", V4::legacyClaimDetail);
        // claims, LOG requests, benefits
        on("claim", "GET", "/v1/claims/check-claim-same-visit-date", V4::sameVisitDate);
        on("claim", "GET", "/v1/claims/file/download/{ids}", V4::documentPaths);
        on("claim", "DELETE", "/v1/claims/file/delete/{ids}", V4::deleteDocuments);
        on("claim", "POST", "/v1/claims/file/upload", V4::signUploads);
        on("claim", "GET", "/v1/claims", V4::searchClaims);
        on("claim", "POST", "/v1/claims", r -> saveClaim(r, null));
        on("claim", "GET", "/v1/claims/{uuid}/notifications/{email}", V4::claimEmail);
        on("claim", "GET", "/v1/claims/{uuid}/notifications", r -> d(arr(claim(r), "notifications")));
        on("claim", "POST", "/v1/claims/{uuid}/supporting_docs", V4::addDocuments);
        on("claim", "POST", "/v1/claims/{uuid}/remarks", V4::addRemark);
        on("claim", "GET", "/v1/claims/{uuid}", r -> d(claim(r)));
        on("claim", "PUT", "/v1/claims/{uuid}", r -> saveClaim(r, claim(r)));
        on("claim", "DELETE", "/v1/claims/{uuid}", V4::deleteClaim);
        on("claim", "GET", "/v1/commons/claim-reason/submit-reason", r -> {
            auth(r);
            return d(arr(v4(), "claimReasons"));
        });
        on("claim", "GET", "/v1/commons/diagnosis", r -> {
            auth(r);
            return page(objs(filter(arr(v4(), "diagnoses"), x -> has(s(x, "diagnosis_code") + " " + s(x, "description"), r.q("search_text")))), r);
        });
        on("claim", "POST", "/v1/benefits/mobile/fsa", V4::fsa);
        on("claim", "POST", "/v1/benefits/mobile", V4::benefits);
        on("claim", "GET", "/v1/request-log", V4::searchLogs);
        on("claim", "POST", "/v1/request-log", V4::submitLog);
        // policy
        on("policy", "GET", "/v1/external/plan-settings/all/{pid}/{mid}", V4::planSettings);
        on("policy", "GET", "/v1/external/plan-settings/{pid}/{mid}", r -> d(obj(policyFor(r), "instructions")));
        on("policy", "GET", "/v1/external/benefits/type", r -> {
            auth(r);
            return d(arr(v4(), "benefitTypes"));
        });
        on("policy", "GET", "/v1/external/policies/tags", r -> {
            auth(r);
            return d(obj(v4(), "policyTags"));
        });
        on("policy", "GET", "/v1/external/policies/{pid}/{mid}/ecard", V4::ecard);
        on("policy", "POST", "/v1/external/plans/panels/{pid}/{mid}", r -> {
            JsonObject p = policyFor(r);
            return d(o("panel_ids", arr(p, "panel_ids"), "member_plans", a(s(memberPolicyIn(mine(auth(r), r.p(1)), p), "plan")), "relation", s(r.o(), "relation")));
        });
        on("policy", "POST", "/v1/external/plans/mobile/panels-for-locator/{pid}/by-member/{mid}", r -> d(o("panels_shown_in_locator", arr(policyFor(r), "panels_for_locator"))));
        // provider lookups
        on("provider", "GET", "/banks", r -> d(arr(v4(), "banks")));
        on("provider", "GET", "/countries/{id}/zones", r -> d(filter(arr(v4(), "zones"), z -> s(z, "country_id").equals(r.p(0)))));
        on("provider", "GET", "/countries", r -> d(arr(v4(), "countries")));
        on("provider", "GET", "/specialties", r -> d(arr(v4(), "specialities")));
        on("provider", "GET", "/lookups/currency", r -> d(arr(v4(), "currencies")));
        on("provider", "GET", "/locations/{id}", r -> {
            auth(r);
            JsonObject l = first(objs(v4(), "locations"), x -> s(x, "id").equals(r.p(0)));
            if (l == null) throw fail(404, "NOT_FOUND", "Location not found");
            return d(l);
        });
        on("provider", "GET", "/locations", V4::locations);
        on("provider", "GET", "/search/locations", V4::locations);
        // push token (V3 envelope)
        on("notification", "POST", "/v1/external/fcm-token", r -> fcm(r, true));
        on("notification", "DELETE", "/v1/external/fcm-token", r -> fcm(r, false));
        // presigned upload target and downloads
        on("upload", "PUT", "/upload/{id}", V4::receiveUpload);
        on("upload", "GET", "/files/{id}", r -> {
            byte[] b = st().files.get(r.p(0));
            if (b == null) throw fail(404, "NOT_FOUND", "File not found");
            return new Res(200, b, st().fileTypes.getOrDefault(r.p(0), "application/octet-stream"));
        });
    }

    private static void on(String svc, String m, String p, StubBackend.H h) {
        StubBackend.on(svc, m, p, h);
    }

    // ---------------------------------------------------------------- state and envelopes

    private static Store st() {
        return StubBackend.st;
    }

    private static JsonObject v4() {
        return st().v4;
    }

    private static List<JsonObject> members() {
        return objs(v4(), "members");
    }

    private static JsonObject member(String id) {
        return first(members(), m -> s(m, "id").equals(id));
    }

    private static JsonArray list(String name) {
        if (!v4().has(name) || !v4().get(name).isJsonArray()) v4().add(name, new JsonArray());
        return v4().getAsJsonArray(name);
    }

    private static boolean registered(JsonObject m) {
        return !s(m, "password").isEmpty();
    }

    private static JsonObject d(Object data) {
        return o("data", data, "message", "Success", "description", null);
    }

    /** {data, page:{number, size, total_items}} with 1-based pages from the page and size query. */
    private static JsonObject page(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.qi("size", 10)), number = Math.max(1, r.qi("page", 1));
        return o("data", slice(all, (number - 1) * size, size), "page", o("number", number, "size", size, "total_items", all.size(),
                "total_pages", (all.size() + size - 1) / size));
    }

    private static Sess auth(Req r) {
        Sess s = st().auth(r, V);
        if (r.secure && !s.featureOtp) throw fail(400, "OTP_REQUIRED", "Please verify the OTP to use this feature");
        return s;
    }

    /** Member id as caller or one of the caller's dependants; 404 otherwise. */
    private static JsonObject mine(Sess s, String id) {
        JsonObject m = member(id);
        if (m == null || !(m == s.member || s(m, "main").equals(s(s.member, "id")))) throw fail(404, "NOT_FOUND", "No such member");
        return m;
    }

    private static String xUser(Req r) {
        String v = r.h("X-UserID");
        if (v.isEmpty()) throw fail(400, "MISSING_USER", "X-UserID header is required");
        return v;
    }

    private static String phone(JsonObject m) {
        return s(m, "mobile_phone_prefix") + " " + s(m, "mobile_phone");
    }

    private static String via(JsonObject q) {
        boolean sms = b(q, "is_otp_via_sms"), mail = b(q, "is_otp_via_email");
        return sms && mail ? "BOTH" : mail ? "EMAIL" : "SMS";
    }

    private static String otpText(String method) {
        return same(method, "EMAIL") ? "An OTP has been sent to your registered email address." : same(method, "BOTH")
                ? "An OTP has been sent to your registered email address and mobile number." : "An OTP has been sent to your registered mobile number.";
    }

    private static List<JsonObject> notes(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : objs(list("notifications"))) if (s(n, "_owner").equals(s(m, "id"))) out.add(0, n);
        return out;
    }

    private static JsonObject note(Sess s, String memberId, String id) {
        JsonObject m = mine(s, memberId), n = first(notes(m), x -> s(x, "id").equals(id));
        if (n == null) throw fail(404, "NOT_FOUND", "Notification not found");
        return n;
    }

    /** An in-app notification; the title tells the app where to go, category_identifier carries the claim uuid. */
    private static void notify(JsonObject m, String title, String body, String category, String ref) {
        list("notifications").add(o("id", st().uuid(), "_owner", s(m, "id"), "title", title, "body", body, "description", body,
                "category", category, "type", category, "status", "unread", "category_identifier", ref, "insert_date_time", now(),
                "update_date_time", now(), "created_by", "system", "updated_by", "system"));
    }

    // ---------------------------------------------------------------- iam

    private static JsonObject tokens(Sess s) {
        return o("access_token", s.access, "refresh_token", s.refresh, "token_type", "Bearer", "expires_in", st().accessTtl / 1000,
                "refresh_expires_in", st().refreshTtl / 1000, "id_token", "", "not-before-policy", "0", "scope", "openid profile",
                "session_state", st().uuid(), "user_id", s(s.member, "iam_user_id"), "require_opt", false, "activeSessionExists", false,
                "otp_method", s(s.member, "otp_method").isEmpty() ? "NONE" : s(s.member, "otp_method"));
    }

    private static JsonObject account(String name) {
        return first(members(), m -> registered(m) && (same(s(m, "username"), name) || same(s(m, "national_id"), name) || same(s(m, "primary_email"), name)));
    }

    private static Object login(Req r) {
        JsonObject q = r.o(), m = account(s(q, "username"));
        if (m == null || !s(m, "password").equals(s(q, "password"))) throw fail(400, "INVALID_CREDENTIALS", "Invalid username or password");
        // A live session elsewhere is told first, before any OTP is sent; the member's next login
        // soon after (the app's "log in here" answer) ends the other sessions.
        boolean confirmed = m.has("_sessionWarned") && m.get("_sessionWarned").getAsLong() > System.currentTimeMillis() - st().otpTtl;
        m.remove("_sessionWarned");
        if (st().liveSession(m) && !confirmed) {
            m.addProperty("_sessionWarned", System.currentTimeMillis());
            return d(o("require_opt", false, "activeSessionExists", true, "msg", "You are already logged in on another device. Log in here instead?",
                    "expires_in", 0, "refresh_expires_in", 0));
        }
        if (confirmed) st().revokeAll(m);
        String method = s(m, "otp_method");
        if (method.isEmpty() || same(method, "NONE")) return d(tokens(st().issue(V, m)));
        Otp o = st().sendOtp("v4-login", m, method, s(m, "primary_email"), phone(m), null);
        return d(o("require_opt", true, "otp_session", o.key, "otp_key", o.key, "otp_method", method.toUpperCase(), "msg", otpText(method),
                "expires_in", 0, "refresh_expires_in", 0));
    }

    private static Object verifyLoginOtp(Req r) {
        JsonObject q = r.o();
        return d(tokens(st().issue(V, st().verify(s(q, "otp_session"), s(q, "otp"), "v4-login").who)));
    }

    private static Object logout(Req r) {
        String refresh = s(r.o(), "refresh_token").isEmpty() ? r.h("RefreshToken") : s(r.o(), "refresh_token");
        Sess s = st().byRefresh.get(refresh);
        for (String h : r.hs("Authorization")) if (s == null) s = st().byAccess.get(h.trim().replaceFirst("^\\S+\\s+", ""));
        if (s != null) st().revoke(s);
        return d(o("message", "You have been logged out"));
    }

    private static Object otpSetting(Req r) {
        Sess s = st().auth(r, V);
        String method = s(r.o(), "otp_setting").toUpperCase();
        if (!List.of("SMS", "EMAIL", "BOTH", "NONE").contains(method)) throw fail(400, "INVALID_OTP_SETTING", "Unknown OTP method: " + method);
        s.member.addProperty("otp_method", method);
        return d(o("message", "Your OTP setting has been updated"));
    }

    private static Object forgetPassword(Req r) {
        JsonObject q = r.o(), m = account(s(q, "username"));
        if (m == null) m = account(s(q, "email"));
        if (m == null) throw fail(400, "USER_NOT_FOUND", "No account was found for these details");
        String method = b(q, "by_otp_method") && !same(s(m, "otp_method"), "NONE") && !s(m, "otp_method").isEmpty() ? s(m, "otp_method").toUpperCase() : "EMAIL";
        Otp o = st().sendOtp("v4-reset", m, method, s(m, "primary_email"), phone(m), null);
        return d(o("client_id", s(q, "client_id"), "otp_key", o.key, "otp_session", o.key, "otp_method", method,
                "otp_expired_in_second", (int) (st().otpTtl / 1000), "resend_otp_after_seconds", 60));
    }

    private static String passwordSession(JsonObject m) {
        String id = st().token();
        st().pwSessions.put(id, m);
        return id;
    }

    private static Object updatePassword(Req r) {
        JsonObject q = r.o(), m = st().pwSessions.get(s(q, "id"));
        if (m == null) throw fail(400, "SESSION_EXPIRED", "This link has expired, please start again");
        String pw = s(q, "new_password");
        if (pw.length() < 8 || !pw.matches(".*[A-Za-z].*") || !pw.matches(".*\\d.*"))
            throw fail(400, "WEAK_PASSWORD", "The password needs at least 8 characters with letters and digits");
        st().pwSessions.remove(s(q, "id"));
        st().revokeAll(m);
        put(m, "password", pw, "username", s(m, "primary_email"));
        if (s(m, "iam_user_id").isEmpty()) m.addProperty("iam_user_id", "u-" + st().uuid());
        st().send("e-mail to " + s(m, "primary_email") + ": your password has been set. Username: " + s(m, "username"));
        return d(o("message", "Your password has been set, please log in"));
    }

    private static Object forgetUsername(Req r) {
        String name = usernameFor(r.o());
        JsonObject m = account(name);
        st().send("e-mail to " + s(m, "primary_email") + ": your username is " + name);
        return d(o("message", "Your username has been sent to your registered email address"));
    }

    /** The username of the registered member with this date of birth and mobile number; 400 when none. */
    private static String usernameFor(JsonObject q) {
        String dob = day(s(q, "date_of_birth|dob")), mobile = s(q, "mobile_phone|phone_number");
        JsonObject m = first(members(), x -> registered(x) && day(s(x, "date_of_birth")).equals(dob) && samePhone(s(x, "mobile_phone"), mobile));
        if (m == null) throw fail(400, "USER_NOT_FOUND", "No registered member matches these details");
        return s(m, "username");
    }

    // ---------------------------------------------------------------- registration

    private static Object register(Req r) {
        JsonObject q = r.o();
        xUser(r);
        JsonObject m = first(members(), x -> same(s(x, "national_id"), s(q, "national_id")) && day(s(x, "date_of_birth")).equals(day(s(q, "date_of_birth"))));
        if (m == null) throw fail(400, "MEMBER_NOT_FOUND", "We could not find a member with these details");
        if (registered(m)) throw fail(400, "ALREADY_REGISTERED", "This member is already registered, please log in");
        Otp o = st().sendOtp("v4-register", m, via(q), s(q, "email"), s(q, "phone_code") + " " + s(q, "phone_number"), q);
        return d(o("member_id", s(m, "id"), "otp_key", o.key, "message", otpText(via(q))));
    }

    private static Object resendRegister(Req r) {
        JsonObject q = r.o();
        xUser(r);
        Otp o = st().resend(s(q, "otp_key"), "v4-register", via(q), s(q, "email"), s(q, "phone_code") + " " + s(q, "phone_number"));
        return d(o("member_id", s(o.who, "id"), "otp_key", o.key, "message", otpText(via(q))));
    }

    private static Object verifyRegister(Req r) {
        JsonObject q = r.o();
        xUser(r);
        Otp o = st().otps.get(s(q, "otp_key"));
        if (o != null && !s(o.who, "id").equals(s(q, "member_id"))) throw fail(400, "OTP_EXPIRED", "The OTP session does not belong to this member");
        o = st().verify(s(q, "otp_key"), s(q, "otp_value"), "v4-register");
        JsonObject m = o.who;
        keepContact(m, o.data);
        String session = passwordSession(m);
        return d(o("message", session, "password_session", session));
    }

    /** The e-mail and phone (with its code) that a verified OTP request carried, kept on the member. */
    private static void keepContact(JsonObject m, JsonObject d) {
        if (!s(d, "email").isEmpty()) m.addProperty("primary_email", s(d, "email"));
        if (!s(d, "phone_number").isEmpty()) put(m, "mobile_phone", s(d, "phone_number"), "mobile_phone_prefix", s(d, "phone_code"));
    }

    // ---------------------------------------------------------------- membership

    private static JsonObject policy(String id) {
        JsonObject p = obj(obj(v4(), "policies"), id);
        p.addProperty("company_policy_id", id);
        return p;
    }

    private static JsonObject memberPolicy(JsonObject m, String mpId) {
        JsonObject mp = first(objs(m, "policies"), x -> s(x, "id").equals(mpId) || s(x, "policy").equals(mpId));
        if (mp == null) throw fail(404, "NOT_FOUND", "No such member policy");
        return mp;
    }

    private static JsonObject memberPolicyIn(JsonObject m, JsonObject p) {
        return memberPolicy(m, s(p, "company_policy_id"));
    }

    /** The policy named in path segment 0 (a company policy id or a member policy id), checked against member segment 1. */
    private static JsonObject policyFor(Req r) {
        JsonObject m = mine(auth(r), r.p(1));
        return policy(s(memberPolicy(m, r.p(0)), "policy"));
    }

    private static JsonObject membership(JsonObject m) {
        JsonArray contacts = new JsonArray(), banks = new JsonArray(), details = new JsonArray(), policies = new JsonArray(), addresses = new JsonArray();
        JsonObject main = s(m, "main").isEmpty() ? m : member(s(m, "main"));
        for (JsonObject mp : objs(m, "policies")) {
            String id = s(mp, "id");
            JsonObject p = policy(s(mp, "policy")), plan = obj(obj(p, "plans"), s(mp, "plan")), bank = obj(mp, "bank");
            contacts.add(o("id", "c-" + id, "member_policy_id", id, "primary_email", s(m, "primary_email"), "mobile_phone", s(m, "mobile_phone"),
                    "mobile_phone_prefix", s(m, "mobile_phone_prefix"), "alternative_email", "", "home_phone", "", "home_phone_prefix", "", "insert_date_time", s(p, "start_date")));
            if (bank.size() > 0) banks.add(put(bank.deepCopy(), "id", "b-" + id, "member_policy_id", id));
            details.add(o("id", "d-" + id, "member_policy_id", id, "panel_claim_notification_disable", b(mp, "panel_claim_notification_disable"),
                    "employee_staff_id", s(mp, "employee_staff_id"), "use_giro", bank.size() > 0, "creation_source", "SEED"));
            addresses.add(put(obj(m, "address").deepCopy(), "id", "a-" + id, "member_policy_id", id));
            JsonArray history = new JsonArray();
            for (JsonObject e : objs(mp, "employment")) history.add(put(e.deepCopy(), "id", "e-" + id, "member_policy_id", id));
            JsonArray plans = a(put(plan.deepCopy(), "id", "pl-" + id, "member_policy_id", id, "plan_external_id", s(plan, "insurance_plan_reference"), "status", "active"));
            for (JsonElement k : arr(mp, "past_plans")) {
                JsonObject old = obj(obj(p, "plans"), k.getAsString());
                plans.add(put(old.deepCopy(), "id", "pl-" + id + "-" + k.getAsString(), "member_policy_id", id, "plan_external_id", s(old, "insurance_plan_reference"), "status", "expired"));
            }
            policies.add(o("id", id, "active", true, "status", "active", "company_id", s(p, "company_id"), "company_name", s(p, "company_name"),
                    "company_policy_id", s(mp, "policy"), "company_policy_name", s(p, "company_policy_name"), "insurance_reference", s(p, "insurance_reference"),
                    "policy_holder_id", s(p, "policy_holder_id"), "relation", s(mp, "relation"), "relation_member_id", s(main, "id"),
                    "relation_member_name", s(main, "full_name"), "relation_member_national_id", s(main, "national_id"), "contact_email", s(p, "contact_email"),
                    "hotline", s(p, "hotline"), "start_date", s(p, "start_date"), "end_date", s(p, "end_date"), "employment_histories", history,
                    "insert_date_time", s(p, "start_date"), "update_date_time", s(p, "start_date"),
                    "plans", plans));
        }
        // the model has no checked-in adapter, so both spellings of its top-level names are sent
        return o("id", s(m, "id"), "gender", s(m, "gender"), "nationality", s(m, "nationality"), "details", details, "policies", policies,
                "date_of_birth", s(m, "date_of_birth"), "dateOfBirth", s(m, "date_of_birth"), "full_name", s(m, "full_name"), "fullName", s(m, "full_name"),
                "national_id", s(m, "national_id"), "nationalId", s(m, "national_id"), "contact_details", contacts, "contactDetails", contacts,
                "bank_details", banks, "bankDetails", banks, "address_details", addresses, "addressDetails", addresses);
    }

    private static Object dependents(Req r) {
        JsonObject m = mine(auth(r), r.p(0));
        String pid = s(memberPolicy(m, r.p(1)), "policy");
        JsonArray out = new JsonArray();
        for (JsonObject x : members()) {
            JsonObject mp = s(x, "main").equals(s(m, "id")) ? first(objs(x, "policies"), p -> s(p, "policy").equals(pid)) : null;
            if (mp != null) out.add(o("id", s(mp, "id"), "member_id", s(x, "id"), "relation_member_id", s(m, "id"), "company_policy_id", pid,
                    "nric", s(x, "national_id"), "given_name", s(x, "full_name"), "relation", s(mp, "relation"), "primary_email", s(x, "primary_email"),
                    "registered", registered(x), "welcome_email_sent", b(x, "welcome_email_sent")));
        }
        return d(out);
    }

    private static Object notifications(Req r) {
        List<JsonObject> all = notes(mine(auth(r), r.p(0)));
        int size = Math.max(1, r.qi("size", 10)), number = Math.max(1, r.qi("page", 1));
        return o("data", slice(all, (number - 1) * size, size), "page", o("number", number, "size", size, "total_items", all.size(),
                "total_pages", (all.size() + size - 1) / size));
    }

    private static Object policyHolders(Req r) {
        JsonObject m = mine(auth(r), r.p(0));
        JsonArray out = new JsonArray();
        for (JsonObject mp : objs(m, "policies")) {
            JsonObject p = policy(s(mp, "policy"));
            if (!s(p, "policy_holder_id").equals(r.p(1)) || !within(r.q("incurred_date"), s(p, "start_date"), s(p, "end_date"))) continue;
            out.add(o("policy_id", s(mp, "policy"), "policy_name", s(p, "company_policy_name"), "policy_number", s(p, "policy_number"),
                    "start_date", s(p, "start_date"), "end_date", s(p, "end_date"), "extension_date", s(p, "extension_date"), "status", "active"));
        }
        return o("data", out, "message", out.size() == 0 ? "No policy covers this date" : "Success");
    }

    private static Object updateContact(Req r) {
        JsonObject m = mine(auth(r), r.p(0)), q = r.o(), cfg = obj(v4(), "contactConfig");
        String email = s(q, "primary_email"), mobile = s(q, "mobile_phone");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "INVALID_EMAIL", "Please enter a valid e-mail address");
        if (!email.isEmpty() && !email.equals(s(m, "primary_email")) && !b(cfg, "allow_update_email")) throw fail(400, "NOT_ALLOWED", "E-mail address cannot be changed");
        if (!mobile.isEmpty() && !mobile.equals(s(m, "mobile_phone")) && !b(cfg, "allow_update_phone_number")) throw fail(400, "NOT_ALLOWED", "Mobile number cannot be changed");
        if (!email.isEmpty()) put(m, "primary_email", email, "username", email);
        if (!mobile.isEmpty()) put(m, "mobile_phone", mobile, "mobile_phone_prefix", s(q, "mobile_phone_prefix"));
        JsonObject c = first(objs(arr(membership(m), "contact_details")), x -> s(x, "id").equals(r.p(1)));
        if (c == null) throw fail(404, "NOT_FOUND", "No such contact");
        return d(put(c, "update_date_time", now()));
    }

    private static Object updateBank(Req r) {
        JsonObject mp = memberPolicy(mine(auth(r), r.p(0)), r.p(1)), q = r.o();
        if (s(q, "account_no").replaceAll("\\D", "").length() < 6) throw fail(400, "INVALID_ACCOUNT", "Please enter a valid account number");
        if (first(objs(v4(), "banks"), b -> same(s(b, "code"), s(q, "bank_code"))) == null) throw fail(400, "INVALID_BANK", "Please choose a bank");
        JsonObject bank = o("account_name", s(q, "account_name"), "account_no", s(q, "account_no"), "bank_name", s(q, "bank_name"), "bank_code", s(q, "bank_code"),
                "branch_code", s(q, "branch_code"), "bank_address", s(q, "bank_address"));
        mp.add("bank", bank);
        return d(put(bank.deepCopy(), "id", "b-" + s(mp, "id"), "member_policy_id", s(mp, "id")));
    }

    private static Object serviceProviderType(Req r) {
        JsonObject m = mine(auth(r), r.p(0));
        xUser(r);
        JsonObject l = first(objs(v4(), "locations"), x -> s(x, "id").equals(r.q("location_id")));
        JsonArray mine = new JsonArray();
        for (JsonObject mp : objs(m, "policies")) mine.addAll(arr(policy(s(mp, "policy")), "panel_ids"));
        JsonArray shared = new JsonArray();
        if (l != null) for (JsonObject p : objs(l, "panels")) if (mine.contains(p.get("panel_id"))) shared.add(p.get("panel_id"));
        return d(o("id", st().uuid(), "is_panel", shared.size() > 0, "location_id", l == null ? null : l.get("id"), "panel_ids", shared));
    }

    private static Object validateEmployment(Req r) {
        JsonObject m = mine(auth(r), r.p(0));
        String when = r.q("incurred_date");
        for (JsonObject mp : objs(m, "policies")) {
            if (!s(policy(s(mp, "policy")), "policy_holder_id").equals(r.p(1))) continue;
            for (JsonObject e : objs(mp, "employment"))
                if (within(when, s(e, "from_date"), s(e, "to_date"))) return d(o("is_valid", true, "start_date", s(e, "from_date"), "end_date", s(e, "to_date"), "is_legacy", false));
        }
        return d(o("is_valid", false, "start_date", null, "end_date", null, "is_legacy", false));
    }

    private static Object requestFeatureOtp(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o();
        String email = s(q, "email").isEmpty() ? s(s.member, "primary_email") : s(q, "email");
        String ph = s(q, "phone_number").isEmpty() ? phone(s.member) : s(q, "phone_code") + " " + s(q, "phone_number");
        Otp o = st().sendOtp("v4-feature", s.member, via(q), email, ph, q);
        return d(o("otp_key", o.key, "message", otpText(via(q))));
    }

    private static Object verifyFeatureOtp(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o();
        Otp o = st().otps.get(s(q, "otp_key"));
        if (o != null && o.who != s.member) throw fail(400, "OTP_EXPIRED", "The OTP has expired, please request a new one");
        keepContact(s.member, st().verify(s(q, "otp_key"), s(q, "otp_value"), "v4-feature").data);
        s.featureOtp = true;
        return d(o("message", "OTP verified"));
    }

    private static Object registerDependent(Req r, boolean resend) {
        JsonObject m = mine(auth(r), r.p(0));
        xUser(r);
        JsonObject dep = first(members(), x -> s(x, "main").equals(s(m, "id")) && (s(x, "id").equals(r.p(1))
                || first(objs(x, "policies"), p -> s(p, "id").equals(r.p(1))) != null));
        String email = s(r.o(), "email");
        if (dep == null) throw fail(404, "NOT_FOUND", "No such dependant");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "INVALID_EMAIL", "Please enter a valid e-mail address");
        if (registered(dep)) throw fail(400, "ALREADY_REGISTERED", "This dependant is already registered");
        if (resend && !b(dep, "welcome_email_sent")) throw fail(400, "NOT_SENT", "No registration e-mail has been sent yet");
        put(dep, "primary_email", email, "welcome_email_sent", true);
        st().send("e-mail to " + email + ": " + s(m, "full_name") + " invites you to register; set your password with session " + passwordSession(dep));
        return d(o("message", "A registration e-mail has been sent to " + email));
    }

    private static Object deleteAccount(Req r) {
        Sess s = auth(r);
        JsonObject m = mine(s, r.p(0));
        st().revokeAll(m);
        put(m, "password", "", "otp_method", "NONE");
        st().send("e-mail to " + s(m, "primary_email") + ": your account has been deleted");
        return d(o("message", "Your account has been deleted"));
    }

    private static Object brokerPolicies(Req r) {
        Sess s = auth(r);
        // Before a policy is chosen the app has no member id to send: the token's member is meant.
        JsonObject m = r.h("X-UserID").isEmpty() ? s.member : mine(s, xUser(r));
        JsonArray holders = new JsonArray();
        for (JsonObject mp : objs(m, "policies")) {
            JsonObject p = policy(s(mp, "policy"));
            holders.add(o("company_id", s(p, "company_id"), "company_name", s(p, "company_name"), "policy_holder_id", s(p, "policy_holder_id"),
                    "policy_name", s(p, "company_policy_name"), "policy_number", s(p, "policy_number"),
                    "policies", a(o("policy_id", s(mp, "policy"), "relation", s(mp, "relation"), "broker_code", s(p, "broker_code"),
                            "broker_id", s(p, "broker_id"), "broker_name", s(p, "broker_name")))));
        }
        return d(o("broker_member_id", s(m, "id"), "member_insurers", a(o("insurer_code", s(v4(), "tenant"), "insurer_name", s(v4(), "insurerName"),
                "member_id", s(m, "id"), "policy_holders", holders))));
    }

    // ---------------------------------------------------------------- jellyfish: the V3 system seen from V4

    private static Object legacyMembers(String nric, String dob) {
        JsonArray out = new JsonArray();
        boolean v3Login = false;
        for (JsonObject m : objs(st().v3, "members"))
            if (same(s(m, "nric"), nric) && (dob == null || day(s(m, "dob")).equals(day(dob)))) {
                JsonObject v4m = first(members(), x -> same(s(x, "national_id"), nric));
                v3Login |= !s(m, "password").isEmpty();
                out.add(o("id", String.valueOf(i(m, "policyMemberID")), "system_version", "V3", "national_id", s(m, "nric"), "date_of_birth", s(m, "dob"),
                        "account_created", !s(m, "password").isEmpty(), "fully_migrated", v4m != null && b(v4m, "migrated"),
                        "policies", a(o("insurance_reference", s(m, "policyNumber"), "company_name", s(m, "companyName")))));
            }
        // The member's V4 policies are answered beside his V3 ones; while his V3 login is still to
        // move over (no V4 account yet) he reaches them through that login, so they are left out.
        for (JsonObject m : members())
            if (same(s(m, "national_id"), nric) && (dob == null || day(s(m, "date_of_birth")).equals(day(dob))) && !(v3Login && !registered(m))) {
                JsonArray policies = new JsonArray();
                for (JsonObject p : objs(m, "policies")) policies.add(o("insurance_reference", s(policy(s(p, "policy")), "insurance_reference"), "company_name", s(policy(s(p, "policy")), "company_name")));
                out.add(o("id", s(m, "id"), "system_version", "V4", "national_id", s(m, "national_id"), "date_of_birth", s(m, "date_of_birth"),
                        "account_created", !s(m, "password").isEmpty(), "fully_migrated", true, "policies", policies));
            }
        if (out.size() == 0) return Res.json(404, fail(404, "NOT_FOUND", "No member was found with these details").body());
        return Res.json(200, out);
    }

    private static Object migrateUser(Req r) {
        JsonObject q = r.o();
        JsonObject old = first(objs(st().v3, "members"), m -> !s(m, "password").isEmpty() && same(s(m, "nric"), s(q, "nric"))
                && (same(s(m, "username"), s(q, "username")) || same(s(m, "email"), s(q, "username"))));
        if (old == null || !s(old, "password").equals(s(q, "password")))
            return Res.json(400, fail(400, "INVALID_CREDENTIALS", "The username or password of your old account is incorrect").body());
        JsonObject m = first(members(), x -> same(s(x, "national_id"), s(q, "nric")));
        if (m == null) return Res.json(404, fail(404, "NOT_FOUND", "You have no policy in the new system yet").body());
        put(m, "password", s(old, "password"), "username", s(m, "primary_email"), "migrated", true);
        if (s(m, "iam_user_id").isEmpty()) m.addProperty("iam_user_id", "u-" + st().uuid());
        return Res.json(200, o("can_login_via_v3", true, "password_synced", true));
    }

    private static List<JsonObject> legacyClaims(String nric) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objs(st().v3, "claims")) {
            JsonObject m = first(objs(st().v3, "members"), x -> i(x, "policyMemberID") == i(c, "policyMemberID"));
            if (m != null && same(s(m, "nric"), nric)) out.add(c);
        }
        return out;
    }

    private static Object migratedClaims(Req r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : legacyClaims(r.q("nric")))
            out.add(o("claim_id", s(c, "id"), "claim_code", s(c, "claimCode"), "claim_status", s(c, "claimStatus"), "claim_type", s(c, "claimType"),
                    "claimant_name", s(c, "claimantName"), "amount_incurred", s(c, "incurredAmount"), "amount_paid", s(c, "amountPaid"),
                    "amount_payable", s(c, "totalClaimAfterGST"), "provider_name", s(c, "serviceProviderName"), "submission_date", s(c, "submissionDate"),
                    "visit_date", s(c, "visitDate"), "member_remarks", s(c, "memberRemarks"), "diagnosis", s(c, "diagnosisDescription"),
                    "eob_links", new JsonArray(), "has_eob_document", "false"));
        return Res.json(200, out);
    }

    private static JsonObject legacyInfo(JsonObject c) {
        return o("id", i(c, "id"), "claim_code", s(c, "claimCode"), "claim_status", s(c, "claimStatus"), "visible_claim_status", s(c, "visibleClaimStatus"),
                "submission_status", s(c, "submissionStatus"), "submission_no", s(c, "submissionNo"), "submission_date", s(c, "submissionDate"),
                "member_name", s(c, "claimantName"), "clinic_name", s(c, "serviceProviderName"), "claim_service_type", s(c, "claimServiceType"),
                "benefit_description", s(c, "benefitDescription"), "submitted_amount", dbl(c, "incurredAmount"), "total_claim_after_gst", dbl(c, "totalClaimAfterGST"),
                "insurer_payable_amount", dbl(c, "amountPaid"), "visit_date_from", s(c, "visitDate"), "visit_date_to", s(c, "visitDateTo"),
                "claim_remark", s(c, "memberRemarks"), "is_iphsclaim", b(c, "isInpatient"), "is_panel_claim", false, "is_tpaclaim", true,
                "claim_color_code", s(c, "claimColorCode"), "text_color_code", s(c, "textColorCode"));
    }

    private static Object legacyClaimList(Req r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : legacyClaims(r.q("nric"))) out.add(legacyInfo(c));
        return Res.json(200, out);
    }

    private static Object legacyClaimDetail(Req r) {
        auth(r);
        JsonObject c = first(legacyClaims(r.q("nric")), x -> s(x, "id").equals(r.p(0)));
        if (c == null) return Res.json(404, fail(404, "NOT_FOUND", "Claim not found").body());
        JsonObject det = legacyInfo(c);
        JsonArray files = new JsonArray();
        for (JsonObject f : objs(c, "claimFileUploads")) files.add(o("id", i(f, "id"), "original_file_name", s(f, "originalFileName"), "relative_path", s(f, "relativePath"), "is_deleted", false));
        put(det, "incurred_amount", dbl(c, "incurredAmount"), "incurred_date", s(c, "incurredDate"), "receipt_number", s(c, "recieptNumber"),
                "service_provider_name", s(c, "serviceProviderName"), "diagnosis_description", s(c, "diagnosisDescription"), "member_remarks", s(c, "memberRemarks"),
                "claimant_name", s(c, "claimantName"), "amount_paid", dbl(c, "amountPaid"), "file_uploads", files, "submit_claim_benefit_description", s(c, "benefitDescription"));
        return Res.json(200, o("claim_details", det, "benefit_tag_list", new JsonArray(), "service_types", new JsonArray()));
    }

    // ---------------------------------------------------------------- claims

    private static JsonObject claim(Req r) {
        Sess s = auth(r);
        JsonObject c = first(objs(list("claims")), x -> s(x, "uuid").equals(r.p(0)));
        if (c == null) throw fail(404, "NOT_FOUND", "Claim not found");
        mine(s, s(c, "member_id_claimant"));
        return c;
    }

    private static Object searchClaims(Req r) {
        Sess s = auth(r);
        xUser(r);
        JsonObject m = mine(s, r.q("member_id"));
        String ref = r.q("insurance_reference"), text = r.q("search_text");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : objs(list("claims")))
            if (s(c, "member_id_claimant").equals(s(m, "id")) && (ref.isEmpty() || same(ref, s(c, "insurance_reference")))
                    && has(s(c, "claim_code") + " " + s(c, "provider_company_name") + " " + s(c, "benefit_type_display_name") + " " + s(c, "claim_status"), text))
                hits.add(c);
        hits.sort(Comparator.comparing((JsonObject c) -> i(c, "id")).reversed());
        return page(hits, r);
    }

    private static Object sameVisitDate(Req r) {
        JsonObject m = mine(auth(r), r.q("member_id"));
        String when = day(r.q("incurred_date"));
        return d(o("same_visit_date_exist", first(objs(list("claims")), c -> s(c, "member_id_claimant").equals(s(m, "id"))
                && day(s(c, "incurred_date")).equals(when)) != null));
    }

    private static JsonArray docs(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonObject doc : objs(in)) {
            if (!st().files.containsKey(s(doc, "uuid"))) throw fail(400, "DOCUMENT_NOT_UPLOADED", "Document " + s(doc, "original_file_name") + " was not uploaded");
            out.add(put(doc.deepCopy(), "id", st().next(), "path", "files/" + s(doc, "uuid"), "insert_date_time", now(), "update_date_time", now()));
        }
        return out;
    }

    private static Object saveClaim(Req r, JsonObject old) {
        Sess s = auth(r);
        xUser(r);
        JsonObject q = r.o(), m = mine(s, s(q, "member_id_claimant").isEmpty() && old != null ? s(old, "member_id_claimant") : s(q, "member_id_claimant"));
        if (old != null && i(old, "claim_status_code") != 1 && i(old, "claim_status_code") != 3) throw fail(400, "NOT_EDITABLE", "This claim can no longer be edited");
        double amount = dbl(q, "member_input_receipt_amount");
        LocalDate when = date(s(q, "incurred_date|date_of_visit_start"));
        JsonObject type = first(objs(v4(), "benefitTypes"), t -> same(s(t, "type"), s(q, "benefit_type")));
        if (amount <= 0) throw fail(400, "INVALID_AMOUNT", "Please enter the receipt amount");
        if (when == null || when.isAfter(LocalDate.now())) throw fail(400, "INVALID_DATE", "Please enter a visit date that is not in the future");
        if (type == null) throw fail(400, "INVALID_BENEFIT", "Please choose a benefit type");
        JsonArray docs = docs(arr(q, "supporting_docs"));
        JsonObject c = old != null ? old : new JsonObject();
        for (Map.Entry<String, JsonElement> e : q.entrySet()) c.add(e.getKey(), e.getValue());
        if (s(c, "date_of_visit_start").isEmpty()) c.addProperty("date_of_visit_start", s(c, "incurred_date"));
        JsonObject main = s(m, "main").isEmpty() ? m : member(s(m, "main"));
        put(c, "supporting_docs", docs, "benefit_type_display_name", s(type, "display_name"), "member_name_claimant", s(m, "full_name"),
                "member_nric_claimant", s(m, "national_id"), "member_id_main", s(main, "id"), "member_name_main", s(main, "full_name"),
                "member_nric_main", s(main, "national_id"), "claim_status", "New", "claim_status_code", 1, "update_date_time", now(),
                "incurred_amount", dbl(q, "incurred_amount") > 0 ? dbl(q, "incurred_amount") : amount, "total_claimable_amount", 0, "total_payable_amount", 0);
        if (old == null) {
            int id = st().next();
            put(c, "id", id, "uuid", st().uuid(), "claim_code", "C" + id, "submission_no", "S" + id, "insert_date_time", now(), "claim_received_date", now(),
                    "created_by", s(s.member, "username"), "source_system", "MOBILE", "notifications", new JsonArray());
            list("claims").add(c);
        }
        JsonArray remarks = new JsonArray();
        for (JsonObject rm : objs(c, "claim_remarks")) remarks.add(put(rm, "id", i(rm, "id") == 0 ? st().next() : i(rm, "id"), "insert_date_time", now()));
        c.add("claim_remarks", remarks);
        String subject = old == null ? "Claim " + s(c, "claim_code") + " received" : "Claim " + s(c, "claim_code") + " updated";
        int mail = st().next();
        arr(c, "notifications").add(o("email_id", mail, "email_type", old == null ? "ACKNOWLEDGEMENT" : "UPDATE", "sent_date", now(), "subject", subject,
                "_html", "<html><body><p>Dear " + s(m, "full_name") + ",</p><p>" + subject + ".</p></body></html>"));
        notify(m, old == null ? "Claim Submitted" : "Claim Update", subject, "CLAIM", s(c, "uuid"));
        return d(o("uuid", s(c, "uuid"), "claim_code", s(c, "claim_code")));
    }

    private static Object deleteClaim(Req r) {
        JsonObject c = claim(r);
        xUser(r);
        if (i(c, "claim_status_code") != 1) throw fail(400, "NOT_DELETABLE", "Only new claims can be deleted");
        list("claims").remove(c);
        return d(o("claim_deleted", true));
    }

    private static Object claimEmail(Req r) {
        JsonObject n = first(objs(claim(r), "notifications"), x -> s(x, "email_id").equals(r.p(1)));
        if (n == null) throw fail(404, "NOT_FOUND", "E-mail not found");
        return d(s(n, "_html"));
    }

    private static Object addDocuments(Req r) {
        JsonObject c = claim(r);
        xUser(r);
        JsonArray all = arr(c, "supporting_docs");
        all.addAll(docs(r.a()));
        c.add("supporting_docs", all);
        return d(all);
    }

    private static Object addRemark(Req r) {
        JsonObject c = claim(r);
        xUser(r);
        JsonObject q = r.o();
        if (s(q, "remarks").isBlank()) throw fail(400, "EMPTY_REMARK", "Please enter your remarks");
        JsonArray all = arr(c, "claim_remarks");
        all.add(o("id", st().next(), "remarks", s(q, "remarks"), "type", s(q, "type").isEmpty() ? "MEMBER" : s(q, "type"), "user_id", s(q, "user_id"),
                "user_name", s(q, "user_name"), "insert_date_time", now(), "update_date_time", now()));
        c.add("claim_remarks", all);
        if (i(c, "claim_status_code") == 3) put(c, "claim_status", "Processing", "claim_status_code", 2);
        notify(member(s(c, "member_id_claimant")), "Claim Update", "Your remarks on claim " + s(c, "claim_code") + " were received", "CLAIM", s(c, "uuid"));
        return d(c);
    }

    private static Object signUploads(Req r) {
        auth(r);
        xUser(r);
        JsonArray out = new JsonArray();
        for (JsonObject f : objs(r.a())) {
            long len = l(f, "content_length");
            if (len <= 0 || len > 20_000_000 || s(f, "content_type").isEmpty()) throw fail(400, "INVALID_FILE", "File " + s(f, "file_name") + " is empty, too large or untyped");
            String id = st().uuid(), sig = st().token();
            st().fileTypes.put(id, s(f, "content_type"));
            st().fileTypes.put(id + "#sig", sig);
            out.add(o("id", id, "key_name", "claims/" + id + "/" + s(f, "file_name"), "file_name", s(f, "file_name"), "content_type", s(f, "content_type"),
                    "content_length", len, "signed_url", StubBackend.url("upload") + "upload/" + id + "?sig=" + sig + "&expires=" + (System.currentTimeMillis() / 1000 + 900)));
        }
        return d(out);
    }

    private static Object receiveUpload(Req r) {
        String id = r.p(0), sig = st().fileTypes.get(id + "#sig");
        if (sig == null || !sig.equals(r.q("sig")) || r.qi("expires", 0) < System.currentTimeMillis() / 1000)
            return new Res(403, "<Error><Code>SignatureDoesNotMatch</Code></Error>".getBytes(StandardCharsets.UTF_8), "application/xml");
        st().files.put(id, r.raw);
        return Res.empty(200);
    }

    private static Object documentPaths(Req r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (String id : r.p(0).split(",")) if (st().files.containsKey(id)) out.add(o("id", id, "url", StubBackend.url("upload") + "files/" + id));
        return d(out);
    }

    private static Object deleteDocuments(Req r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (String id : r.p(0).split(",")) out.add(o("id", id, "file_deleted", st().files.remove(id) != null));
        return d(out);
    }

    /** Claim amounts of a member whose claims pass p, left out when rejected. */
    private static double used(String memberId, Predicate<JsonObject> p) {
        double sum = 0;
        for (JsonObject c : objs(list("claims")))
            if (s(c, "member_id_claimant").equals(memberId) && !same(s(c, "claim_status"), "Rejected") && p.test(c)) sum += dbl(c, "member_input_receipt_amount");
        return sum;
    }

    private static JsonObject claimantPolicy(Sess s, JsonObject q) {
        JsonObject who = obj(q, "claimant_id");
        JsonObject m = mine(s, s(who, "member_id"));
        return policy(s(memberPolicy(m, s(who, "policy_uuid")), "policy"));
    }

    private static Object benefits(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o(), b = obj(claimantPolicy(s, q), "benefits").deepCopy();
        String who = s(obj(q, "claimant_id"), "member_id");
        for (JsonObject g : objs(b, "limit_balance_group_list")) {
            JsonArray types = arr(g, "benefits");
            double extra = used(who, c -> types.contains(el(s(c, "benefit_type"))));
            for (JsonObject lim : objs(g, "limit_balance")) {
                double value = dbl(lim, "value"), spent = dbl(lim, "used") + extra;
                put(lim, "used", spent, "balance", String.format("%.2f", Math.max(0, value - spent)));
            }
            if (!objs(g, "limit_balance").isEmpty()) g.addProperty("overall_balance", s(objs(g, "limit_balance").get(0), "balance"));
        }
        return d(b);
    }

    private static Object fsa(Req r) {
        Sess s = auth(r);
        JsonObject q = r.o(), p = claimantPolicy(s, q), f = obj(p, "fsa");
        // from_date is the start of a chosen plan: that plan's own wallet (where it has one), counting its period's claims
        String from = s(q, "from_date");
        JsonObject plan = null;
        for (Map.Entry<String, JsonElement> e : obj(p, "plans").entrySet())
            if (!from.isEmpty() && s(e.getValue().getAsJsonObject(), "start_date").equals(from)) plan = e.getValue().getAsJsonObject();
        JsonObject chosen = plan;
        if (chosen != null && obj(chosen, "fsa").size() > 0) f = obj(chosen, "fsa");
        JsonArray types = arr(f, "benefit_types");
        String who = s(obj(q, "claimant_id"), "member_id");
        double opening = dbl(f, "opening_balance"), utilized = dbl(f, "utilized_amount"), pending = used(who, c -> types.contains(el(s(c, "benefit_type")))
                && (chosen == null || within(s(c, "incurred_date"), s(chosen, "start_date"), s(chosen, "end_date"))));
        return d(o("opening_balance", String.format("%.2f", opening), "utilized_amount", String.format("%.2f", utilized),
                "pending_amount", String.format("%.2f", pending), "available_balance", String.format("%.2f", Math.max(0, opening - utilized - pending))));
    }

    private static Object searchLogs(Req r) {
        Sess s = auth(r);
        xUser(r);
        JsonObject m = mine(s, r.q("member_id"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : objs(list("requestLogs"))) if (s(l, "_owner").equals(s(m, "id"))) hits.add(0, l);
        return page(hits, r);
    }

    private static Object submitLog(Req r) {
        Sess s = auth(r);
        xUser(r);
        JsonObject q = r.o();
        String memberId = s(q, "claimant_id|requester_member_id|member_id");
        JsonObject m = member(memberId) == null ? s.member : mine(s, memberId);
        LocalDate in = date(s(q, "admission_date")), out = date(s(q, "discharge_date"));
        if (in == null || out == null || out.isBefore(in)) throw fail(400, "INVALID_DATES", "Please enter an admission date on or before the discharge date");
        if (!s(q, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "INVALID_EMAIL", "Please enter a valid e-mail address");
        if (s(q, "provider_company_name").isEmpty()) throw fail(400, "INVALID_PROVIDER", "Please choose a hospital");
        docs(arr(q, "supporting_docs"));
        int id = st().next();
        String no = "RL" + id;
        list("requestLogs").add(put(q.deepCopy(), "id", String.valueOf(id), "_owner", s(m, "id"), "request_log_no", no, "status", "Submitted", "status_code", "NEW",
                "insert_date_time", now()));
        notify(m, "LOG Submitted", "Your LOG request " + no + " has been submitted", "LOG", no);
        return d(o("request_log_no", no));
    }

    // ---------------------------------------------------------------- policy

    private static Object ecard(Req r) {
        JsonObject m = mine(auth(r), r.p(1)), mp = memberPolicy(m, r.p(0)), p = policy(s(mp, "policy"));
        return d(o("member_name", s(m, "full_name"), "policy_number", s(p, "policy_number"), "nric", s(m, "national_id"), "ecards", arr(p, "ecards")));
    }

    /** The plan's settings; menu files are given as absolute URLs of the documents the stand-in serves. */
    private static Object planSettings(Req r) {
        JsonArray out = arr(policyFor(r), "settings").deepCopy();
        for (JsonObject group : objs(out))
            for (JsonObject t : objs(group, "feature_toggles"))
                if (!s(t, "menu_file").isEmpty()) t.addProperty("menu_file", V3.fileUrl(s(t, "menu_file")));
        return d(out);
    }

    // ---------------------------------------------------------------- provider

    private static Object locations(Req r) {
        String zone = r.q("zone_id"), type = r.q("provider_type_id"), spec = r.q("specialty_id"), panels = r.q("panel_ids");
        double lat = Double.parseDouble(r.q("latitude").isEmpty() ? "0" : r.q("latitude")), lon = Double.parseDouble(r.q("longitude").isEmpty() ? "0" : r.q("longitude"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : objs(v4(), "locations")) {
            JsonObject addr = obj(l, "address");
            boolean panelOk = panels.isEmpty();
            for (JsonObject p : objs(l, "panels")) for (String want : panels.split(",")) panelOk |= s(p, "panel_id").equals(want.trim());
            boolean ok = panelOk && (zone.isEmpty() || s(l, "zone_id").equals(zone)) && (type.isEmpty() || s(obj(l, "location_type"), "id").equals(type))
                    && (spec.isEmpty() || arr(l, "specialty_ids").contains(el(Integer.parseInt(spec))))
                    && has(s(l, "name") + " " + s(addr, "street_name") + " " + s(addr, "postal_code") + " " + s(l, "code"), r.q("q"))
                    && has(arr(l, "practitioners").toString(), r.q("practitioner_name"));
            if (!ok) continue;
            JsonObject x = l.deepCopy();
            // in metres, as the app reads it
            if (lat != 0 || lon != 0) x.addProperty("distance", Math.round(km(lat, lon, dbl(addr, "latitude"), dbl(addr, "longitude")) * 1000));
            hits.add(x);
        }
        if (lat != 0 || lon != 0) hits.sort(Comparator.comparingDouble(x -> dbl(x, "distance")));
        return page(hits, r);
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
    }

    // ---------------------------------------------------------------- push tokens

    private static Object fcm(Req r, boolean save) {
        Sess s = auth(r);
        JsonObject m = mine(s, xUser(r));
        JsonObject q = r.o(), all = obj(v4(), "fcmTokens");
        v4().add("fcmTokens", all);
        JsonArray tokens = arr(all, s(m, "id"));
        tokens.remove(el(s(q, "fcm_token")));
        if (save) tokens.add(s(q, "fcm_token"));
        all.add(s(m, "id"), tokens);
        return o("statusCode", 200, "statusDescription", "OK", "customDescription", "OK", "data", save ? "Token saved" : "Token removed");
    }
}
