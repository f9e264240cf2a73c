package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/** The stand-in's in-memory state: seed data (mutated in place), sessions and tokens, OTPs, files and the outbox. */
final class Store {
    final JsonObject v3, v4;
    final Map<String, Sess> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** V4 set-password sessions (after registration OTP or reset OTP) → member. */
    final Map<String, JsonObject> pwSessions = new HashMap<>();
    /** Uploaded file bytes by key; content types beside them. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final List<String> outbox = new ArrayList<>();
    String lastCode = "";
    private int seq = 7000;
    private final SecureRandom rnd = new SecureRandom();
    final long accessTtl = Long.getLong("backend.accessTtl", 900) * 1000;
    final long refreshTtl = Long.getLong("backend.refreshTtl", 86400) * 1000;
    final long otpTtl = Long.getLong("backend.otpTtl", 300) * 1000;

    Store(JsonObject seed) {
        v3 = J.obj(seed, "v3");
        v4 = J.obj(seed, "v4");
        for (Map.Entry<String, com.google.gson.JsonElement> f : J.obj(seed, "files").entrySet()) {
            files.put(f.getKey(), f.getValue().getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            fileTypes.put(f.getKey(), f.getValue().getAsString().startsWith("%PDF-") ? "application/pdf" : "text/plain; charset=utf-8");
        }
    }

    /** A logged-in session: the member it belongs to, its two tokens and its feature-OTP state. */
    static final class Sess {
        String ver, access, refresh, otpToken = "";
        JsonObject member;
        long accessExp, refreshExp, otpTokenExp;
        boolean revoked, featureOtp;
    }

    static final class Otp {
        String key, code, purpose;
        JsonObject who, data;
        long exp;
        int tries;
    }

    int next() {
        return ++seq;
    }

    String uuid() {
        return UUID.randomUUID().toString();
    }

    String token() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    Sess issue(String ver, JsonObject member) {
        Sess s = new Sess();
        s.ver = ver;
        s.member = member;
        s.access = token();
        s.refresh = token();
        s.accessExp = System.currentTimeMillis() + accessTtl;
        s.refreshExp = System.currentTimeMillis() + refreshTtl;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    /** Rotates both tokens of the session holding this refresh token; 401 when unknown, revoked or expired. */
    Sess refresh(String ver, String refreshToken) {
        Sess s = byRefresh.get(refreshToken);
        if (s == null || s.revoked || !s.ver.equals(ver) || s.refreshExp < System.currentTimeMillis())
            throw J.fail(401, "INVALID_REFRESH_TOKEN", "The refresh token is invalid or has expired");
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        s.access = token();
        s.refresh = token();
        s.accessExp = System.currentTimeMillis() + accessTtl;
        s.refreshExp = System.currentTimeMillis() + refreshTtl;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    void revoke(Sess s) {
        s.revoked = true;
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    void revokeAll(JsonObject member) {
        for (Sess s : new ArrayList<>(byAccess.values())) if (s.member == member) revoke(s);
    }

    boolean liveSession(JsonObject member) {
        long now = System.currentTimeMillis();
        for (Sess s : byAccess.values()) if (s.member == member && !s.revoked && s.refreshExp > now) return true;
        return false;
    }

    void expireAll() {
        for (Sess s : byAccess.values()) s.accessExp = 0;
    }

    /** The session of the bearer token in Authorization ("Bearer x" or "<type> x"); 401 otherwise. */
    Sess auth(StubBackend.Req r, String ver) {
        for (String h : r.hs("Authorization")) {
            String[] parts = h.trim().split("\\s+");
            Sess s = byAccess.get(parts[parts.length - 1]);
            if (s == null || !s.ver.equals(ver)) continue;
            if (s.revoked || s.accessExp < System.currentTimeMillis()) throw J.fail(401, "TOKEN_EXPIRED", "The access token has expired");
            return s;
        }
        throw J.fail(401, "UNAUTHORIZED", "A valid access token is required");
    }

    /** Sends a new six-digit code by "SMS" and/or "e-mail" (printed), remembered under a fresh key. */
    Otp sendOtp(String purpose, JsonObject who, String via, String email, String phone, JsonObject data) {
        Otp o = new Otp();
        // A short key the OTP screens show (e.g. "K7Q2"), unique among the held codes; no "-" in it: the V4
        // feature-OTP screen strips every "-" from the key it sends back.
        do {
            StringBuilder k = new StringBuilder();
            for (int i = 0; i < 4; i++) k.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(rnd.nextInt(32)));
            o.key = k.toString();
        } while (otps.containsKey(o.key));
        o.purpose = purpose;
        o.who = who;
        o.data = data == null ? new JsonObject() : data;
        otps.put(o.key, o);
        return deliver(o, via, email, phone);
    }

    /** A new code under the same key (the apps keep the key or session they already hold). */
    Otp resend(String key, String purpose, String via, String email, String phone) {
        Otp o = otps.get(key);
        if (o == null || !o.purpose.equals(purpose)) throw J.fail(400, "OTP_EXPIRED", "The OTP session has expired, please start again");
        return deliver(o, via, email, phone);
    }

    private Otp deliver(Otp o, String via, String email, String phone) {
        o.code = String.format("%06d", rnd.nextInt(1_000_000));
        o.exp = System.currentTimeMillis() + otpTtl;
        o.tries = 0;
        String v = via == null || via.isBlank() || via.equalsIgnoreCase("NONE") ? "SMS" : via.toUpperCase();
        String to = v.equals("EMAIL") ? "e-mail " + email : v.equals("BOTH") ? "SMS " + phone + " and e-mail " + email : "SMS " + phone;
        lastCode = o.code;
        send("OTP " + o.code + " (" + o.purpose + ") by " + to);
        return o;
    }

    /** Checks a code against the OTP under key; 400 when unknown, expired, for another purpose or wrong. */
    Otp verify(String key, String code, String purpose) {
        Otp o = otps.get(key);
        if (o == null || !o.purpose.equals(purpose) || o.exp < System.currentTimeMillis())
            throw J.fail(400, "OTP_EXPIRED", "The OTP has expired, please request a new one");
        if (!o.code.equals(code == null ? "" : code.trim())) {
            if (++o.tries >= 5) otps.remove(key);
            throw J.fail(400, "OTP_INVALID", "The OTP you entered is incorrect");
        }
        otps.remove(key);
        return o;
    }

    /** The newest live OTP of a purpose that fits p, or null. */
    Otp latest(String purpose, Predicate<Otp> p) {
        Otp best = null;
        for (Otp o : otps.values())
            if (o.purpose.equals(purpose) && o.exp >= System.currentTimeMillis() && p.test(o) && (best == null || o.exp > best.exp)) best = o;
        return best;
    }

    void send(String message) {
        outbox.add(message);
        System.out.println("[backend] >> " + message);
    }

    String tempPassword() {
        return "Tmp" + token().substring(0, 8) + "!";
    }
}
