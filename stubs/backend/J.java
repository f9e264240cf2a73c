package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** Small JSON helpers for the backend stand-in: building objects and reading request fields leniently. */
final class J {
    private J() {}

    /** An error reply: HTTP status plus the error body every SDK parser accepts (sdk.md §3). */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        JsonObject body() {
            return o("code", code, "message", getMessage(), "description", getMessage(), "status", String.valueOf(status),
                    "error_id", Long.toHexString(System.nanoTime()), "errors", new JsonArray());
        }
    }

    static Fail fail(int status, String code, String message) {
        return new Fail(status, code, message);
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** o("a", 1, "b", "x") builds {"a":1,"b":"x"}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    /** Sets several keys on an existing object. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    /** The field under key, or under one of "a|b" alternatives, matching case-insensitively as a fallback. */
    static JsonElement get(JsonObject o, String keys) {
        if (o == null) return null;
        for (String k : keys.split("\\|")) {
            JsonElement v = o.get(k);
            if (v == null) for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(k)) v = e.getValue();
            if (v != null && !v.isJsonNull()) return v;
        }
        return null;
    }

    static String s(JsonObject o, String keys) {
        JsonElement v = get(o, keys);
        return v == null ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static long l(JsonObject o, String keys) {
        String v = s(o, keys).trim();
        try {
            return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String keys) {
        return (int) l(o, keys);
    }

    static double dbl(JsonObject o, String keys) {
        String v = s(o, keys).replace(",", "").trim();
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String keys) {
        return Boolean.parseBoolean(s(o, keys).trim());
    }

    static JsonObject obj(JsonObject o, String keys) {
        JsonElement v = get(o, keys);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String keys) {
        JsonElement v = get(o, keys);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> objs(JsonObject o, String keys) {
        return objs(arr(o, keys));
    }

    static JsonObject first(Collection<JsonObject> list, Predicate<JsonObject> p) {
        for (JsonObject x : list) if (p.test(x)) return x;
        return null;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonObject x : objs(a)) if (p.test(x)) out.add(x);
        return out;
    }

    static JsonArray strings(JsonArray a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) out.add(e.isJsonPrimitive() ? e.getAsString() : e.isJsonObject() ? s(e.getAsJsonObject(), "remarks|name") : "");
        return out;
    }

    static JsonArray slice(List<? extends JsonElement> all, int from, int count) {
        JsonArray out = new JsonArray();
        for (int k = Math.max(0, from); k < all.size() && k < from + count; k++) out.add(all.get(k));
        return out;
    }

    static boolean has(String text, String part) {
        return part == null || part.isBlank() || (text != null && text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT)));
    }

    static boolean same(String a, String b) {
        return a != null && b != null && !a.isBlank() && a.trim().equalsIgnoreCase(b.trim());
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Phone numbers match when their digits agree, ignoring a leading country code on either side. */
    static boolean samePhone(String a, String b) {
        String x = digits(a), y = digits(b);
        return !x.isEmpty() && !y.isEmpty() && (x.endsWith(y) || y.endsWith(x)) && Math.min(x.length(), y.length()) >= 6;
    }

    private static final String[] DATE_FORMS = {"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd", "dd MMM yyyy", "dd-MMM-yyyy", "MM-dd-yyyy", "ddMMyyyy"};

    /** A date in any of the forms the apps send, as yyyy-MM-dd; unparseable input comes back trimmed. */
    static String day(String s) {
        if (s == null) return "";
        String t = s.trim();
        if (t.length() >= 10 && t.charAt(4) == '-' && t.length() > 10) t = t.substring(0, 10);
        for (String f : DATE_FORMS) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(f, Locale.ENGLISH)).toString();
            } catch (Exception ignored) {
                // try the next form
            }
        }
        return t;
    }

    /** A date the app sent (any known form) in the long form yyyy-MM-dd'T'00:00:00 the apps display; blank stays blank. */
    static String longDate(String s) {
        LocalDate d = date(s);
        return d == null ? (s == null ? "" : s) : d + "T00:00:00";
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(day(s));
        } catch (Exception e) {
            return null;
        }
    }

    static boolean within(String day, String from, String to) {
        LocalDate d = date(day), f = date(from), t = date(to);
        return d != null && (f == null || !d.isBefore(f)) && (t == null || !d.isAfter(t));
    }

    /** Now as yyyy-MM-dd'T'HH:mm:ss, the long format both apps parse. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
