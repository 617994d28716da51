package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * The stand-in server's shared endpoints (the start and what every area uses): the start-up calls of
 * MainActivity, the update check, the share base URL and the file uploads of HttpApi.
 */
class ShellApi {

    static void register(StubServer s) {
        // "true" would tell the app to sign out; the stored setting says.
        s.on("/alight/config/isLogout", c -> c.db.list("config").getJSONObject(0).getString("isLogout"));
        s.on("/alight/share/url", c -> c.db.list("config").getJSONObject(0).getString("shareUrl"));
        s.on("/alight/version/getNewestVersion", c -> c.db.find("versions", "appType", c.str("appType")));
        s.on("/alight/user/info_by_id", c -> personInfo(c.db, c.db.find("users", "userId", c.str("userId")), c.user()));
        // new works, since the user last opened the following feed, of the users the user follows
        s.on("/alight/work/new_follow_work_count", c -> {
            JSONObject me = c.requireUser();
            long seen = me.getLongValue("followSeenAt");
            int n = 0;
            JSONArray works = c.db.list("works");
            for (int i = 0; i < works.size(); i++) {
                JSONObject w = works.getJSONObject(i);
                if (follows(c.db, me, w.getLongValue("userId")) && w.getLongValue("createTime") > seen) {
                    n++;
                }
            }
            return String.valueOf(n);
        });
        // HttpApi.postUploadFile: a multipart file; the reply names the stored file
        StubServer.Handler upload = c -> fileReply(store(c));
        for (String path : new String[]{"/app/file/upload_detail_image", "/app/file/upload_user_avatar",
                "/app/file/upload_user_background", "/app/file/upload_voice", "/app/file/upload_image"}) {
            s.on(path, upload);
        }
    }

    /** Keeps the request's multipart part "file" as a stored file, served at /files/NAME. */
    static JSONObject store(StubServer.Call c) {
        JSONObject file = c.db.insert("files", new JSONObject());
        file.put("name", "file" + file.getIntValue("id") + ".jpg");
        file.put("bytes", part(c.raw));
        file.put("size", file.getBytes("bytes").length);
        return file;
    }

    /** The upload reply: the stored file's name and URL (UploadBase reads fileName/fileUrl). */
    static JSONObject fileReply(JSONObject file) {
        JSONObject data = new JSONObject();
        data.put("imageName", file.getString("name"));
        data.put("imageUrl", "http://127.0.0.1:" + StubServer.PORT + "/files/" + file.getString("name"));
        data.put("fileName", data.get("imageName"));
        data.put("fileUrl", data.get("imageUrl"));
        return data;
    }

    /** The bytes of the multipart part named "file" (the whole body when it is not multipart). */
    private static byte[] part(byte[] raw) {
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        int head = s.indexOf("name=\"file\"");
        if (!s.startsWith("--") || head < 0) {
            return raw;
        }
        String boundary = "\r\n" + s.substring(0, s.indexOf("\r\n"));
        int from = s.indexOf("\r\n\r\n", head) + 4;
        int to = s.indexOf(boundary, from);
        return Arrays.copyOfRange(raw, from, to < 0 ? raw.length : to);
    }

    static boolean follows(Db db, JSONObject me, long userId) {
        JSONArray f = db.list("follows");
        for (int i = 0; i < f.size(); i++) {
            JSONObject o = f.getJSONObject(i);
            if (o.getLongValue("userId") == me.getLongValue("userId") && o.getLongValue("followUserId") == userId) {
                return true;
            }
        }
        return false;
    }

    /** A user as PersonInfo reads it, without the password; isFollow as the asking user sees it. */
    static JSONObject personInfo(Db db, JSONObject user, JSONObject me) {
        if (user == null) {
            throw new StubServer.ApiError(10004, "用户不存在");
        }
        JSONObject p = new JSONObject(new LinkedHashMap<>(user));
        p.remove("password");
        p.remove("code");
        int works = 0, followers = 0, following = 0;
        JSONArray w = db.list("works");
        for (int i = 0; i < w.size(); i++) {
            if (w.getJSONObject(i).getLongValue("userId") == user.getLongValue("userId")) {
                works++;
            }
        }
        JSONArray f = db.list("follows");
        for (int i = 0; i < f.size(); i++) {
            JSONObject o = f.getJSONObject(i);
            followers += o.getLongValue("followUserId") == user.getLongValue("userId") ? 1 : 0;
            following += o.getLongValue("userId") == user.getLongValue("userId") ? 1 : 0;
        }
        p.put("workCount", works);
        p.put("beFollowNumber", followers);
        p.put("followNumber", following);
        p.put("isPassword", user.getString("password") == null || user.getString("password").isEmpty() ? 0 : 1);
        p.put("isFollow", me != null && follows(db, me, user.getLongValue("userId")) ? "1" : "0");
        p.put("avatar", WorkApi.url(user.getString("avatar")));
        p.put("userIntroduce", WorkApi.introduce(db, user.getLongValue("userId")));
        return p;
    }
}
