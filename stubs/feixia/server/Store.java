/** The data of the stub backend (stand-in for the app server's database): seed.json from the classpath, kept in memory. */
package feixia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Arrays of the store: members, levels, categories, articles, notices, navs, banners, push_banners, push_tabs,
 * income, customers, withdrawals, orders, feedback; object config. Strings starting with "@/" stand for the
 * server's base URL (filled in from the request's Host header when replying).
 * Tests read through the public synchronized accessors (copies).
 */
public class Store {

    final JsonObject db;
    final Map<String, String> codes = new HashMap<>();
    final File uploads;

    Store() throws IOException {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        uploads = Files.createTempDirectory("feixia-uploads").toFile();
        for (JsonObject a : all("articles")) {
            String id = s(a, "id");
            def(a, "article_visit_money", "0");
            def(a, "resp_desc", s(a, "article_title"));
            def(a, "article_content", "<h3>" + s(a, "article_title") + "</h3><p>" + s(a, "resp_desc") + "</p>");
            def(a, "resp_img", "@/static/img/art" + id + ".png");
            def(a, "article_date_v", "2024-06-01");
            def(a, "loanurl", "@/static/article/" + id + ".html?apply=1");
            if (!a.has("readnum")) a.addProperty("readnum", 0);
        }
        for (JsonObject n : all("notices")) if (!n.has("readnum")) n.addProperty("readnum", 0);
        for (JsonObject m : all("members")) {
            def(m, "avatar", "@/static/img/avatar" + s(m, "id") + ".png");
            for (String k : new String[]{"realname", "birthday", "address", "agentid", "deviceid"}) def(m, k, "");
            def(m, "gender", "1");
            def(m, "level", "0");
        }
    }

    static void def(JsonObject o, String k, String v) {
        if (!o.has(k)) o.addProperty(k, v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, String key, String val) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (s(o, key).equals(val)) out.add(o);
        return out;
    }

    JsonObject find(String name, String key, String val) {
        List<JsonObject> l = where(name, key, val);
        return l.isEmpty() ? null : l.get(0);
    }

    String config(String k) {
        return s(db.getAsJsonObject("config"), k);
    }

    // ---- for tests ----

    /** A copy of the member with this id (fields: id, mobile, pwd, nickname, avatar, level, agentid, ...), or null. */
    public synchronized JsonObject member(String mid) {
        JsonObject m = find("members", "id", mid);
        return m == null ? null : m.deepCopy();
    }

    public synchronized JsonObject memberByMobile(String mobile) {
        JsonObject m = find("members", "mobile", mobile);
        return m == null ? null : m.deepCopy();
    }

    /** The last SMS code issued to this number and not yet used, or null. */
    public synchronized String code(String mobile) {
        return codes.get(mobile);
    }

    /** A copy of one array of the store, e.g. "withdrawals", "feedback", "customers", "orders", "members". */
    public synchronized JsonArray list(String name) {
        return arr(name).deepCopy();
    }

    /** The folder the uploaded avatars are stored in (served at BASE/uploads/NAME). */
    public File uploadsDir() {
        return uploads;
    }
}
