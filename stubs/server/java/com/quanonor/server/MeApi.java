package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

/**
 * The stand-in server's endpoints of the me tab, profile, address, follows, likes, notifications, web pages, share,
 * push, update.
 * <p>
 * Stored kinds: "regions" {xzqhCode, xzqhName, parentCode ("0" for a province)}; "addresses" {hbAddrid, userId,
 * consignee, mobile, postcode, region (the picked codes joined), address}; "notices" {noticeId, toUserId, userId (who
 * acted), sourceType, sourceId, workId, status (0 unread), content, noticeContent, createTime, ...}; a user's
 * "backgroundImage". Likes are the shared "likes" {userId, type, sourceId}; follows the shared "follows". Files
 * ("files" {name, bytes}) are served raw under /files/.
 */
class MeApi {

    static void register(StubServer s) {
        // the shipping address; regions by parent (province, city, area)
        s.on("/alight/address", c -> address(c.db, c.requireUser()));
        s.on("/alight/address/addOrUpdate", c -> {
            JSONObject me = c.requireUser();
            JSONObject a = c.db.find("addresses", "hbAddrid", c.str("hbAddrid"));
            if (a == null || a.getLongValue("userId") != me.getLongValue("userId")) {
                a = c.db.insert("addresses", new JSONObject());
                a.put("hbAddrid", String.valueOf(700 + a.getIntValue("id")));
                a.put("userId", me.getLongValue("userId"));
            }
            for (String key : new String[]{"consignee", "mobile", "postcode", "region", "address"}) {
                a.put(key, c.str(key));
            }
            return a.getString("hbAddrid");
        });
        s.on("/alight/address/getXzqhInfo", c -> regions(c.db, c.str("parentCode")));
        s.on("/alight/xzqh/province", c -> regions(c.db, "0"));
        s.on("/alight/xzqh/city", c -> regions(c.db, c.str("xzqhCode")));

        // one or two fields of the profile a call; a nickname is one user's only
        s.on("/alight/user/v2/update", c -> {
            JSONObject me = c.requireUser();
            for (String key : c.body.keySet()) {
                String v = c.str(key);
                switch (key) {
                    case "nickName":
                        JSONObject other = c.db.find("users", "nickName", v);
                        if (v == null || v.trim().isEmpty()) {
                            throw new StubServer.ApiError(1, "昵称不能为空");
                        }
                        if (other != null && other != me) {
                            throw new StubServer.ApiError(1, "昵称已存在");
                        }
                        me.put(key, v);
                        break;
                    case "qqNumber":
                    case "signature":
                    case "age":
                    case "gender":
                        me.put(key, v);
                        break;
                    case "avatarImageName":
                        me.put("avatar", "/files/" + v);
                        break;
                    case "province":
                        me.put("provinceName", regionName(c.db, v));
                        break;
                    case "city":
                        me.put("cityName", regionName(c.db, v));
                        break;
                    default:
                        throw new StubServer.ApiError(1, "不能修改 " + key);
                }
            }
            return ShellApi.personInfo(c.db, me, me);
        });

        // the picker's upload of the me tab's background picture
        s.on("/app/user_app/homepage/update_user_background", c -> {
            JSONObject me = c.requireUser();
            JSONObject file = ShellApi.store(c);
            me.put("backgroundImage", "/files/" + file.getString("name"));
            return ShellApi.fileReply(file);
        });

        // whom I follow, who follows me; newest first, paged by the follow's id
        s.on("/alight/user/follow_list", c -> follows(c, true));
        s.on("/alight/user/be_follow_list", c -> follows(c, false));

        // what I liked, newest like first
        s.on("/alight/work/work_like_list", c -> {
            JSONObject me = c.requireUser();
            JSONArray records = new JSONArray();
            for (JSONObject l : newestFirst(c.db, "likes", mine(me, "work"), c.num("currentBehaviorId", 0), c.num("size", 15))) {
                JSONObject w = c.db.find("works", "workId", l.getLongValue("sourceId"));
                if (w != null) {
                    JSONObject r = WorkApi.view(c.db, w, me);
                    r.put("behaviorId", l.getIntValue("id"));
                    records.add(r);
                }
            }
            return records(records);
        });
        s.on("/alight/pgc/video_like_list", c -> liked(c, "video", (db, id) -> {
            JSONObject p = db.find("pgcs", "id", id);
            return p == null ? null : DiscoverApi.record(db, p);
        }));
        s.on("/alight/courseVideo/course_like_list", c -> liked(c, "courseVideo", (db, id) -> {
            JSONObject e = db.find("courseVideos", "id", id);
            return e == null ? null : DiscoverApi.episodeRecord(db, e, c.user());
        }));
        s.on("/alight/pgc/pgc_like_list", c -> liked(c, "pgc", (db, id) -> {
            JSONObject p = db.find("pgcs", "id", id);
            if (p == null) {
                return null;
            }
            JSONObject r = DiscoverApi.record(db, p);
            r.put("nickName", p.getString("nickName"));
            return r;
        }));

        // my notices, newest first, paged by the notice id; a page read is no longer new
        s.on("/alight/notice/page", c -> {
            JSONObject me = c.requireUser();
            JSONArray out = new JSONArray();
            for (JSONObject n : newestFirst(c.db, "notices", o -> o.getLongValue("toUserId") == me.getLongValue("userId"),
                    c.num("currentNoticeId", 0), c.num("size", 20))) {
                JSONObject v = new JSONObject(new LinkedHashMap<>(n));
                v.put("noticeId", n.getIntValue("id"));
                JSONObject actor = c.db.find("users", "userId", n.getLongValue("userId"));
                if (actor != null) {
                    v.put("nickName", actor.getString("nickName"));
                    v.put("avatar", WorkApi.url(actor.getString("avatar")));
                    v.put("isFollow", ShellApi.follows(c.db, me, actor.getLongValue("userId")) ? 1 : 0);
                }
                int t = n.getIntValue("sourceType");
                boolean aboutWork = t >= 2 && t <= 5 || t >= 101 && t <= 104;
                JSONObject w = aboutWork ? c.db.find("works", "workId", n.getLongValue("workId")) : null;
                v.put("workIsDelete", aboutWork && w == null ? 1 : 0);
                if (w != null) {
                    v.put("imageUrl", WorkApi.url(w.getString("defaultImageUrl")));
                }
                out.add(v);
                n.put("status", 1);
            }
            return out;
        });
        // of the homework notices' syllabuses, those that are gone
        s.on("/alight-houbo/course/disabled_course_syllabuses", c -> {
            JSONArray gone = new JSONArray();
            JSONArray ids = c.body.getJSONArray("syllabusIdList");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                if (c.db.find("syllabuses", "id", ids.getString(i)) == null) {
                    gone.add(ids.getIntValue(i));
                }
            }
            return gone;
        });

        // the stored files (uploads, the update's package, pictures) as they are
        s.on("/files/", c -> {
            String name = c.path.substring("/files/".length());
            JSONObject file = c.db.find("files", "name", name);
            if (file != null) {
                return file.getBytes("bytes");
            }
            try (InputStream in = MeApi.class.getResourceAsStream("/files/" + name)) {
                if (in == null) {
                    throw new StubServer.ApiError(404, "没有这个文件: " + name);
                }
                return in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static JSONObject address(Db db, JSONObject me) {
        JSONObject a = db.find("addresses", "userId", me.getLongValue("userId"));
        if (a == null) {
            return null;
        }
        JSONObject v = new JSONObject(new LinkedHashMap<>(a));
        StringBuilder name = new StringBuilder();
        String region = a.getString("region") == null ? "" : a.getString("region");
        for (int i = 0; i + 6 <= region.length(); i += 6) {
            name.append(regionName(db, region.substring(i, i + 6)));
        }
        v.put("regionName", name.toString());
        return v;
    }

    private static JSONArray regions(Db db, String parentCode) {
        JSONArray out = new JSONArray();
        for (JSONObject r : db.select("regions", o -> o.getString("parentCode").equals(parentCode))) {
            out.add(r);
        }
        return out;
    }

    private static String regionName(Db db, String code) {
        JSONObject r = db.find("regions", "xzqhCode", code);
        return r == null ? "" : r.getString("xzqhName");
    }

    private static Object follows(StubServer.Call c, boolean mine) {
        JSONObject me = c.requireUser();
        long id = me.getLongValue("userId");
        JSONArray out = new JSONArray();
        for (JSONObject f : newestFirst(c.db, "follows", o -> o.getLongValue(mine ? "userId" : "followUserId") == id,
                c.num("currentBehaviorId", 0), c.num("size", 15))) {
            JSONObject u = c.db.find("users", "userId", f.getLongValue(mine ? "followUserId" : "userId"));
            if (u == null) {
                continue;
            }
            boolean iFollow = ShellApi.follows(c.db, me, u.getLongValue("userId"));
            JSONObject b = new JSONObject();
            b.put("behaviorId", f.getIntValue("id"));
            b.put("userId", u.getLongValue("userId"));
            b.put("nickName", u.getString("nickName"));
            b.put("avatar", WorkApi.url(u.getString("avatar")));
            b.put("signature", u.getString("signature"));
            b.put("follow", iFollow ? 1 : 0);
            b.put("isMutualFollow", iFollow && ShellApi.follows(c.db, u, id) ? 1 : 0);
            out.add(b);
        }
        return out;
    }

    /** A page (current from 1) of what the user liked of a type, newest like first, each as its list shows it. */
    private static Object liked(StubServer.Call c, String type, BiFunction<Db, Long, JSONObject> record) {
        JSONObject me = c.requireUser();
        List<JSONObject> likes = newestFirst(c.db, "likes", mine(me, type), 0, Integer.MAX_VALUE);
        int size = c.num("size", 5), from = (Math.max(1, c.num("current", 1)) - 1) * size;
        JSONArray records = new JSONArray();
        for (JSONObject l : likes.subList(Math.min(from, likes.size()), Math.min(from + size, likes.size()))) {
            JSONObject r = record.apply(c.db, l.getLongValue("sourceId"));
            if (r != null) {
                records.add(r);
            }
        }
        return records(records);
    }

    private static Predicate<JSONObject> mine(JSONObject me, String type) {
        return l -> l.getLongValue("userId") == me.getLongValue("userId") && type.equals(l.getString("type"));
    }

    private static JSONObject records(JSONArray records) {
        JSONObject page = new JSONObject();
        page.put("records", records);
        return page;
    }

    /** Up to size records of a kind, highest id first, those below the cursor id (0: from the newest). */
    private static List<JSONObject> newestFirst(Db db, String kind, Predicate<JSONObject> p, long cursor, int size) {
        List<JSONObject> list = db.select(kind, o -> p.test(o) && (cursor == 0 || o.getLongValue("id") < cursor));
        list.sort(Comparator.comparingLong(o -> -o.getLongValue("id")));
        return list.subList(0, Math.min(size, list.size()));
    }
}
