/*
 * Part of the stand-in for the game's backend server (not the real server): small JSON helpers.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class J {
    private J() {}

    /** An object from key, value pairs; values may be JsonElement, String, Number, Boolean or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static JsonArray a(JsonObject o, String k) {
        if (o == null) return new JsonArray();
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static void add(JsonObject o, String k, int delta) { o.addProperty(k, i(o, k) + delta); }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    /** Objects of an array (skipping anything else). */
    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonObject o : list(a)) if (v.equals(s(o, k))) return o;
        return null;
    }

    static boolean removeIf(JsonArray a, Predicate<JsonObject> p) {
        boolean any = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).isJsonObject() && p.test(a.get(i).getAsJsonObject())) { a.remove(i); any = true; }
        }
        return any;
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && v.equals(e.getAsString())) return true;
        return false;
    }

    static void removeValue(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).isJsonPrimitive() && v.equals(a.get(i).getAsString())) a.remove(i);
    }

    /** Strings of an array of strings or numbers. */
    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) l.add(e.getAsString());
        return l;
    }

    /** One page (1-based) of a list; pageNum 0 or pageSize 0 give all. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum <= 0 || pageSize <= 0) return all;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }
}
