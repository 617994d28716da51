package com.quanonor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The stand-in server's data, in memory: one list of JSON records per kind ("users", "works",
 * ...), seeded from data.json, and the tokens of the signed-in users.
 */
public class Db {

    private JSONObject data;
    private final Map<String, Integer> tokens = new HashMap<>();

    public Db() {
        reset();
    }

    /** The seed files: the shared records, then each area's own; lists of the same kind are joined. */
    private static final String[] SEEDS = {"data.json", "account.json", "works.json", "discover.json",
            "ask.json", "course.json", "task.json", "me.json"};

    /** Drops every change and token, back to the seed files. */
    public synchronized void reset() {
        data = new JSONObject();
        for (String seed : SEEDS) {
            try (InputStream in = Db.class.getResourceAsStream("/" + seed)) {
                if (in == null) {
                    continue;
                }
                JSONObject part = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (String kind : part.keySet()) {
                    list(kind).addAll(part.getJSONArray(kind));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        tokens.clear();
    }

    /** The records of a kind that p accepts, in stored order (tests read them while the server's thread writes). */
    public synchronized List<JSONObject> select(String kind, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list(kind).size(); i++) {
            if (p.test(list(kind).getJSONObject(i))) {
                out.add(list(kind).getJSONObject(i));
            }
        }
        return out;
    }

    public JSONArray list(String kind) {
        JSONArray a = data.getJSONArray(kind);
        if (a == null) {
            a = new JSONArray();
            data.put(kind, a);
        }
        return a;
    }

    public synchronized JSONObject find(String kind, String field, Object value) {
        for (int i = 0; i < list(kind).size(); i++) {
            JSONObject o = list(kind).getJSONObject(i);
            if (o.get(field) != null && String.valueOf(o.get(field)).equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** Adds a record with the next free "id" of its kind and returns it. */
    public JSONObject insert(String kind, JSONObject record) {
        int max = 0;
        for (int i = 0; i < list(kind).size(); i++) {
            max = Math.max(max, list(kind).getJSONObject(i).getIntValue("id"));
        }
        record.put("id", max + 1);
        list(kind).add(record);
        return record;
    }

    /** Signs the user in: a new access token for it. */
    public String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getIntValue("id"));
        return token;
    }

    public JSONObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** Signs the token out. */
    public void dropToken(String token) {
        tokens.remove(token);
    }
}
