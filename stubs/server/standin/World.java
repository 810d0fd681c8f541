/*
 * Part of the stand-in for the game's backend server (not the real server): the world data a
 * fresh server starts with, read from the stubdata/ files on the class path (stubs/data in the
 * source tree; -Dstandin.data=DIR reads a directory instead).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class World {
    JsonArray mods;          // USR9090 ModModel list, plus rulId/rulName of each mod
    JsonObject enums;        // SYS0191 lists by "listId" or "listId|lastListId"
    JsonArray stories;       // official stories with their pages, links and story items
    JsonObject cat;          // attrs, pfcs, skills, traits, buffs, items, modRoles, crafts, music, bigItems
    JsonObject shops;        // shops and staff accounts
    JsonObject misc;         // version, notices, questions, raffles, cards, mails, dataList, ...
    JsonObject version;
    String baseUrl;          // replaces "{base}" in the files (links that must be absolute)

    static World load(String baseUrl) {
        World w = new World();
        w.baseUrl = baseUrl;
        w.mods = w.read("mods.json").getAsJsonArray();
        w.enums = w.read("enums.json").getAsJsonObject();
        w.stories = w.read("stories.json").getAsJsonArray();
        w.cat = w.read("catalogue.json").getAsJsonObject();
        w.shops = w.read("shops.json").getAsJsonObject();
        w.misc = w.read("misc.json").getAsJsonObject();
        w.version = J.obj(w.misc, "version");
        return w;
    }

    JsonElement read(String name) {
        byte[] b = bytes(name);
        if (b == null) throw new IllegalStateException("stand-in data file missing: " + name);
        return JsonParser.parseString(new String(b, StandardCharsets.UTF_8).replace("{base}", baseUrl));
    }

    /** A data file's bytes (name relative to stubdata/), or null. */
    static byte[] bytes(String name) {
        if (name.contains("..")) return null;
        String dir = System.getProperty("standin.data");
        try {
            if (dir != null) {
                Path p = Path.of(dir, name);
                return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
            }
            java.net.URL u = World.class.getResource("/stubdata/" + name);
            if (u != null && !("file".equals(u.getProtocol()) && Files.isDirectory(Path.of(u.toURI())))) {   // a folder is no file
                try (InputStream is = u.openStream()) { return is.readAllBytes(); }
            }
            Path p = Path.of("stubs/data", name);
            return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
        } catch (IOException | java.net.URISyntaxException e) {
            return null;
        }
    }

    JsonObject mod(String modFlag) {
        for (JsonObject m : J.list(mods)) if (J.s(m, "modFlag").equals(modFlag) || J.s(m, "modId").equals(modFlag)) return m;
        return J.list(mods).get(0);
    }

    JsonObject story(String styId) {
        return J.find(stories, "styId", styId);
    }

    /** Catalogue entries of one kind that fit a mod (entries without modFlag fit every mod). */
    List<JsonObject> of(String kind, String modFlag) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : J.list(J.a(cat, kind))) {
            String f = J.s(o, "modFlag");
            if (modFlag == null || modFlag.isEmpty() || modFlag.equals("*") || f.isEmpty() || f.equals(modFlag)) l.add(o);
        }
        return l;
    }

    JsonObject item(String itmId) { return J.find(J.a(cat, "items"), "itmId", itmId); }
}
