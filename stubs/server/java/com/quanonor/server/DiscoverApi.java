package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The stand-in server's endpoints of the discover feed, videos, open classes and PGC articles.
 * <p>
 * Stored kinds: "pgcs" {id, sourceType 1 article / 2 video / 3 open class, mainTitle, subTitle, mainImage, fontColor,
 * bgColor, nickName, avatar (the media that published it), status (3 offline), onlineDate, recommendSort (above 0: in
 * the editors' feed, highest first), pageViewNumber; an article's content (html); a video's videoUrl, videoDuration
 * "mm:ss", pgcContent, labelArray}; "courseVideos" {id (the videoId), courseId, videoSort, videoTitle, videoUrl,
 * duration (seconds), videoDescTitle, videoDesc, pgcContent, onlineDate, pageViewNumber, labelArray} are the episodes
 * of an open class. A user's marks: the shared "likes" {userId, type "pgc" | "video" | "videoComment" | "courseVideo",
 * sourceId}, "pgcRecommends" {userId, sourceId}, "courseCollects" {userId, courseId, createTime}, "playRecords"
 * {userId, courseId, videoId, playbackDuration (seconds), playbackStatus 1 played / 2 watched to the end,
 * updateTime}, "pgcViews" {userId, pgcId, createTime} (read or watched to the end). Comments of videos are the shared
 * "comments" {commonId, videoId, userId, content, createTime, mainCommonId (0 for a comment), replyId, replyUserId}.
 * Counts and what depends on the asking user are worked out on each reply. A stored "/files/..." path is a file of
 * this server.
 */
class DiscoverApi {

    static final int ARTICLE = 1, VIDEO = 2, COURSE = 3, OFFLINE = 3;

    static void register(StubServer s) {
        // the editors' feed, and the first pages of the three rows above it; the video, open class and article lists page on through them
        s.on("/alight/pgc/page_edit_recommend_list", c -> page(c, online(c.db, p -> p.getIntValue("recommendSort") > 0,
                Comparator.comparingInt((JSONObject p) -> -p.getIntValue("recommendSort")))));
        s.on("/alight/pgc/page_video", c -> page(c, online(c.db, type(VIDEO), newest())));
        s.on("/alight/pgc/page_course", c -> page(c, online(c.db, type(COURSE), newest())));
        s.on("/alight/pgc/page_pgc", c -> page(c, online(c.db, type(ARTICLE), newest())));
        // the videos with a tag
        s.on("/alight/pgc/page_video_tag_List", c -> page(c, online(c.db,
                type(VIDEO).and(p -> labels(p).contains(c.str("labelName"))), newest())));

        // an article, counted as read; read to the end
        s.on("/alight/pgc/detail", c -> {
            JSONObject p = online(c.db, c.str("pgcId"), ARTICLE);
            JSONObject d = detail(c.db, p, c.user());
            p.put("pageViewNumber", p.getLongValue("pageViewNumber") + 1);
            return d;
        });
        s.on("/alight/pgc/view_bottom", c -> detail(c.db, viewed(c, online(c.db, c.str("pgcId"), ARTICLE)), c.user()));
        s.on("/alight/behavior/like_pgc", c -> mark(c, "likes", "pgc", online(c.db, c.str("sourceId"), ARTICLE), true));
        s.on("/alight/behavior/cancel_like_pgc", c -> mark(c, "likes", "pgc", pgc(c.db, c.str("sourceId")), false));
        s.on("/alight/behavior/recommend_pgc", c -> mark(c, "pgcRecommends", null, online(c.db, c.str("sourceId"), ARTICLE), true));
        s.on("/alight/behavior/cancel_recommend_pgc", c -> mark(c, "pgcRecommends", null, pgc(c.db, c.str("sourceId")), false));
        // videos to watch next, those sharing a tag with the article or video first; each call moves on by
        // a few, so asking again gives others
        s.on("/alight/pgc/pgc_info_recommend", c -> {
            JSONObject from = pgc(c.db, c.str("pgcId"));
            if (from == null) {
                throw new StubServer.ApiError(1, "该内容不存在");
            }
            List<JSONObject> all = online(c.db, type(VIDEO).and(p -> p.getIntValue("id") != from.getIntValue("id")), newest());
            all.sort(Comparator.comparingInt(p -> shared(from, p) ? 0 : 1));
            int turn = from.getIntValue("recommendTurn");
            from.put("recommendTurn", turn + 1);
            JSONArray out = new JSONArray();
            for (int i = 0; i < Math.min(4, all.size()); i++) {
                out.add(video(c.db, all.get((turn * 4 + i) % all.size()), c.user()));
            }
            return out;
        });

        // a video, counted as watched; watched to the end (also from the feed's autoplay); its like
        s.on("/alight/pgc/video_detail", c -> {
            JSONObject p = online(c.db, c.str("pgcId"), VIDEO);
            JSONObject v = video(c.db, p, c.user());
            p.put("pageViewNumber", p.getLongValue("pageViewNumber") + 1);
            return v;
        });
        s.on("/alight/pgc/view_video_bottom", c -> {
            viewed(c, online(c.db, c.str("pgcId"), VIDEO));
            return "success";
        });
        s.on("/alight/behavior/like_video", c -> mark(c, "likes", "video", online(c.db, c.str("sourceId"), VIDEO), true));
        s.on("/alight/behavior/cancel_like_video", c -> mark(c, "likes", "video", pgc(c.db, c.str("sourceId")), false));

        // comments of a video, newest first after the last one shown; replies under one, oldest first
        s.on("/alight/comment/page_video", c -> WorkApi.comments(c, "videoId", c.num("sourceId", 0), "videoComment"));
        s.on("/alight/comment/reply_page_video", c -> WorkApi.replies(c, "videoId", "videoComment"));
        s.on("/alight/comment/add_video", c -> {
            JSONObject me = c.requireUser();
            return WorkApi.comment(c.db, WorkApi.addComment(c, me, "videoId", online(c.db, c.str("sourceId"), VIDEO).getLongValue("id"), 0, 0, 0),
                    me, "videoId", "videoComment");
        });
        // mainCommonId is the comment a reply is under, replyId the comment or reply it answers
        s.on("/alight/comment/reply_add_video", c -> {
            JSONObject me = c.requireUser();
            JSONObject v = online(c.db, c.str("sourceId"), VIDEO);
            JSONObject main = c.db.find("comments", "commonId", c.str("mainCommonId"));
            if (main == null || c.db.find("comments", "commonId", c.str("replyId")) == null) {
                throw new StubServer.ApiError(1, "回复失败，评论已删除");
            }
            return WorkApi.reply(c.db, WorkApi.addComment(c, me, "videoId", v.getLongValue("id"), main.getLongValue("commonId"),
                    c.num("replyId", 0), c.num("replyUserId", 0)), me, "videoId", "videoComment");
        });
        s.on("/alight/behavior/like_video_comment", c -> like(c, "videoComment", comment(c.db, c.str("sourceId")), true));
        s.on("/alight/behavior/cancel_like_video_comment", c -> like(c, "videoComment", comment(c.db, c.str("sourceId")), false));

        // an open class with its episodes and where the user is in them; an episode; the play record
        s.on("/alight/courseVideo/course_detail", c -> {
            JSONObject course = online(c.db, c.str("courseId"), COURSE);
            JSONObject me = c.user();
            JSONObject d = new JSONObject();
            d.put("id", course.getIntValue("id"));
            d.put("mainTitle", course.getString("mainTitle"));
            d.put("mainImageUrl", url(course.getString("mainImage")));
            d.put("nickName", course.getString("nickName"));
            d.put("isCollect", me != null && !c.db.select("courseCollects", o -> o.getLongValue("userId") == me.getLongValue("userId")
                    && o.getIntValue("courseId") == course.getIntValue("id")).isEmpty() ? 1 : 0);
            List<JSONObject> records = c.db.select("playRecords", o -> me != null
                    && o.getLongValue("userId") == me.getLongValue("userId") && o.getIntValue("courseId") == course.getIntValue("id"));
            records.sort(Comparator.comparingLong(o -> -o.getLongValue("updateTime")));
            d.put("lastPlaybackVideoId", records.isEmpty() ? 0 : records.get(0).getLongValue("videoId"));
            d.put("videoList", videoList(c.db, course, me));
            return d;
        });
        s.on("/alight/courseVideo/video_list", c -> videoList(c.db, online(c.db, c.str("courseId"), COURSE), c.user()));
        s.on("/alight/courseVideo/video_detail", c -> {
            JSONObject e = episode(c.db, c.str("videoId"));
            JSONObject course = online(c.db, e.getString("courseId"), COURSE);
            JSONObject me = c.user();
            JSONObject d = new JSONObject();
            d.put("nickName", course.getString("nickName"));
            d.put("avatar", url(course.getString("avatar")));
            d.put("mainTitle", course.getString("mainTitle"));
            for (String key : new String[]{"pgcContent", "onlineDate", "videoSort", "videoTitle", "videoDescTitle", "videoDesc", "labelArray"}) {
                d.put(key, e.get(key));
            }
            d.put("videoUrl", url(e.getString("videoUrl")));
            d.put("pageViewNumber", e.getLongValue("pageViewNumber"));
            d.put("isLike", liked(c.db, me, "courseVideo", e.getLongValue("id")) ? 1 : 0);
            d.put("likeNumber", count(c.db, "likes", l -> "courseVideo".equals(l.getString("type")) && l.getLongValue("sourceId") == e.getLongValue("id")));
            e.put("pageViewNumber", e.getLongValue("pageViewNumber") + 1);
            return d;
        });
        // the position in seconds where the user left an episode; 0 once it was played to its end
        s.on("/alight/courseVideo/record_playback_duration", c -> {
            JSONObject r = playRecord(c, episode(c.db, c.str("videoId")));
            r.put("playbackDuration", c.num("playbackDuration", 0));
            r.put("playbackStatus", Math.max(1, r.getIntValue("playbackStatus")));
            return "success";
        });
        s.on("/alight/courseVideo/view_video_complete", c -> {
            JSONObject r = playRecord(c, episode(c.db, c.str("videoId")));
            r.put("playbackDuration", 0);
            r.put("playbackStatus", 2);
            return "success";
        });
        s.on("/alight/behavior/like_course_video", c -> like(c, "courseVideo", episode(c.db, c.str("sourceId")), true));
        s.on("/alight/behavior/cancel_like_course_video", c -> like(c, "courseVideo", episode(c.db, c.str("sourceId")), false));
        s.on("/alight/behavior/collect_course_video", c -> {
            JSONObject me = c.requireUser();
            JSONObject course = online(c.db, c.str("sourceId"), COURSE);
            c.db.list("courseCollects").removeIf(x -> collectOf((JSONObject) x, me, course));
            JSONObject o = new JSONObject();
            o.put("userId", me.getLongValue("userId"));
            o.put("courseId", course.getIntValue("id"));
            o.put("createTime", System.currentTimeMillis());
            c.db.insert("courseCollects", o);
            return "success";
        });
        s.on("/alight/behavior/cancel_collect_course_video", c -> {
            JSONObject me = c.requireUser();
            JSONObject course = pgc(c.db, c.str("sourceId"));
            c.db.list("courseCollects").removeIf(x -> collectOf((JSONObject) x, me, course));
            return "success";
        });
        // the episodes with a tag, with how much of each the user has left
        s.on("/alight/courseVideo/video_tag_list", c -> {
            List<JSONObject> list = c.db.select("courseVideos", e -> labels(e).contains(c.str("labelName"))
                    && pgc(c.db, e.getString("courseId")) != null && pgc(c.db, e.getString("courseId")).getIntValue("status") != OFFLINE);
            list.sort(Comparator.comparingInt((JSONObject e) -> e.getIntValue("courseId")).thenComparingInt(e -> e.getIntValue("videoSort")));
            int size = c.num("size", 5), from = (Math.max(1, c.num("current", 1)) - 1) * size;
            JSONArray records = new JSONArray();
            for (JSONObject e : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
                records.add(episodeRecord(c.db, e, c.user()));
            }
            JSONObject page = new JSONObject();
            page.put("records", records);
            return page;
        });
    }

    /** An item of the discover lists as DiscoverListBean.RecordsBean reads it. */
    static JSONObject record(Db db, JSONObject p) {
        JSONObject r = new JSONObject();
        for (String key : new String[]{"id", "sourceType", "mainTitle", "subTitle", "fontColor", "bgColor", "pgcContent",
                "status", "videoDuration", "labelArray"}) {
            r.put(key, p.get(key));
        }
        r.put("mainImage", url(p.getString("mainImage")));
        r.put("avatar", url(p.getString("avatar")));
        r.put("nickNameStr", p.getString("nickName"));
        r.put("videoUrl", url(p.getString("videoUrl")));
        r.put("recommendNumber", count(db, "pgcRecommends", o -> o.getIntValue("sourceId") == p.getIntValue("id")));
        if (p.getIntValue("sourceType") == COURSE) {
            r.put("courseNumber", String.valueOf(count(db, "courseVideos", e -> e.getIntValue("courseId") == p.getIntValue("id"))));
        }
        return r;
    }

    /**
     * An episode as the lists of episodes read it (RecordsBean with courseId and videoId): playbackProgress is what the
     * user has left, "100%" before playing it, "0" once watched to the end.
     */
    static JSONObject episodeRecord(Db db, JSONObject e, JSONObject me) {
        JSONObject course = pgc(db, e.getString("courseId"));
        JSONObject r = record(db, course);
        r.put("courseId", course.getIntValue("id"));
        r.put("videoId", e.getLongValue("id"));
        r.put("videoSort", e.getIntValue("videoSort"));
        r.put("videoTitle", e.getString("videoTitle"));
        JSONObject rec = me == null ? null : find(db, "playRecords", o -> o.getLongValue("userId") == me.getLongValue("userId")
                && o.getLongValue("videoId") == e.getLongValue("id"));
        String left = "100%";
        if (rec != null && rec.getIntValue("playbackStatus") == 2) {
            left = "0";
        } else if (rec != null && e.getIntValue("duration") > 0) {
            left = (100 - Math.min(100, rec.getIntValue("playbackDuration") * 100 / e.getIntValue("duration"))) + "%";
        }
        r.put("playbackProgress", left);
        return r;
    }

    /** A video as VideoDataBean reads it; isLike as the asking user sees it. */
    static JSONObject video(Db db, JSONObject p, JSONObject me) {
        JSONObject v = new JSONObject();
        for (String key : new String[]{"id", "mainTitle", "subTitle", "pgcContent", "onlineDate", "pageViewNumber", "labelArray", "status"}) {
            v.put(key, p.get(key));
        }
        v.put("nickName", p.getString("nickName"));
        v.put("avatar", url(p.getString("avatar")));
        v.put("mainImage", url(p.getString("mainImage")));
        v.put("mainImageUrl", url(p.getString("mainImage")));
        v.put("videoUrl", url(p.getString("videoUrl")));
        v.put("labelJson", String.join(",", labels(p)));
        v.put("isLike", liked(db, me, "video", p.getLongValue("id")) ? 1 : 0);
        v.put("likeNumber", count(db, "likes", l -> "video".equals(l.getString("type")) && l.getLongValue("sourceId") == p.getLongValue("id")));
        return v;
    }

    /** An article as DiscoverDetailBean reads it. */
    private static JSONObject detail(Db db, JSONObject p, JSONObject me) {
        JSONObject d = new JSONObject();
        for (String key : new String[]{"mainTitle", "subTitle", "fontColor", "nickName", "content"}) {
            d.put(key, p.get(key));
        }
        d.put("mainImage", url(p.getString("mainImage")));
        d.put("avatar", url(p.getString("avatar")));
        d.put("isLike", liked(db, me, "pgc", p.getLongValue("id")) ? 1 : 0);
        d.put("isRecommend", me != null && find(db, "pgcRecommends", o -> o.getLongValue("userId") == me.getLongValue("userId")
                && o.getIntValue("sourceId") == p.getIntValue("id")) != null ? 1 : 0);
        d.put("recommendNumber", count(db, "pgcRecommends", o -> o.getIntValue("sourceId") == p.getIntValue("id")));
        return d;
    }

    private static JSONArray videoList(Db db, JSONObject course, JSONObject me) {
        List<JSONObject> episodes = db.select("courseVideos", e -> e.getIntValue("courseId") == course.getIntValue("id"));
        episodes.sort(Comparator.comparingInt(e -> e.getIntValue("videoSort")));
        JSONArray out = new JSONArray();
        for (JSONObject e : episodes) {
            JSONObject rec = me == null ? null : find(db, "playRecords", o -> o.getLongValue("userId") == me.getLongValue("userId")
                    && o.getLongValue("videoId") == e.getLongValue("id"));
            JSONObject v = new JSONObject();
            v.put("videoId", e.getLongValue("id"));
            v.put("videoSort", e.getIntValue("videoSort"));
            v.put("videoTitle", e.getString("videoTitle"));
            v.put("playbackDuration", rec == null ? 0 : rec.getLongValue("playbackDuration"));
            v.put("playbackStatus", rec == null ? 0 : rec.getIntValue("playbackStatus"));
            out.add(v);
        }
        return out;
    }

    private static JSONObject playRecord(StubServer.Call c, JSONObject e) {
        JSONObject me = c.requireUser();
        JSONObject r = find(c.db, "playRecords", o -> o.getLongValue("userId") == me.getLongValue("userId")
                && o.getLongValue("videoId") == e.getLongValue("id"));
        if (r == null) {
            r = new JSONObject();
            r.put("userId", me.getLongValue("userId"));
            r.put("courseId", e.getIntValue("courseId"));
            r.put("videoId", e.getLongValue("id"));
            r = c.db.insert("playRecords", r);
        }
        r.put("updateTime", System.currentTimeMillis());
        return r;
    }

    private static JSONObject viewed(StubServer.Call c, JSONObject p) {
        JSONObject me = c.user();
        JSONObject v = new JSONObject();
        v.put("userId", me == null ? 0 : me.getLongValue("userId"));
        v.put("pgcId", p.getIntValue("id"));
        v.put("createTime", System.currentTimeMillis());
        c.db.insert("pgcViews", v);
        return p;
    }

    /** Likes (kind "likes" of a type) and recommends (kind "pgcRecommends"): marking twice keeps one mark. */
    private static Object mark(StubServer.Call c, String kind, String type, JSONObject p, boolean add) {
        JSONObject me = c.requireUser();
        if (p == null) {
            return "success";
        }
        Predicate<JSONObject> mine = o -> o.getLongValue("userId") == me.getLongValue("userId")
                && (type == null || type.equals(o.getString("type"))) && o.getLongValue("sourceId") == p.getLongValue("id");
        c.db.list(kind).removeIf(x -> mine.test((JSONObject) x));
        if (add) {
            JSONObject o = new JSONObject();
            o.put("userId", me.getLongValue("userId"));
            if (type != null) {
                o.put("type", type);
            }
            o.put("sourceId", p.getLongValue("id"));
            c.db.insert(kind, o);
        }
        return "success";
    }

    private static Object like(StubServer.Call c, String type, JSONObject o, boolean add) {
        return mark(c, "likes", type, o, add);
    }

    private static JSONObject comment(Db db, String commonId) {
        JSONObject o = db.find("comments", "commonId", commonId);
        if (o == null || o.getLongValue("videoId") == 0) {
            throw new StubServer.ApiError(1, "该评论已删除");
        }
        return o;
    }

    /** Items of the discover lists, online ones only, in the given order; one page of them as DiscoverListBean. */
    private static List<JSONObject> online(Db db, Predicate<JSONObject> p, Comparator<JSONObject> order) {
        List<JSONObject> list = db.select("pgcs", o -> o.getIntValue("status") != OFFLINE && p.test(o));
        list.sort(order);
        return list;
    }

    private static JSONObject page(StubServer.Call c, List<JSONObject> all) {
        int size = c.num("size", 5), from = (Math.max(1, c.num("current", 1)) - 1) * size;
        JSONArray records = new JSONArray();
        for (JSONObject p : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
            records.add(record(c.db, p));
        }
        JSONObject page = new JSONObject();
        page.put("records", records);
        return page;
    }

    private static Predicate<JSONObject> type(int sourceType) {
        return p -> p.getIntValue("sourceType") == sourceType;
    }

    private static Comparator<JSONObject> newest() {
        return Comparator.comparing((JSONObject p) -> String.valueOf(p.getString("onlineDate"))).reversed()
                .thenComparingInt(p -> -p.getIntValue("id"));
    }

    static JSONObject pgc(Db db, String id) {
        return db.find("pgcs", "id", id);
    }

    /** An item of the given type that is online; an error the screens show ("...不存在") otherwise. */
    private static JSONObject online(Db db, String id, int sourceType) {
        JSONObject p = pgc(db, id);
        if (p == null || p.getIntValue("sourceType") != sourceType || p.getIntValue("status") == OFFLINE) {
            throw new StubServer.ApiError(1, sourceType == VIDEO ? "该视频不存在" : sourceType == COURSE ? "该公开课不存在" : "该文章不存在");
        }
        return p;
    }

    private static JSONObject episode(Db db, String videoId) {
        JSONObject e = db.find("courseVideos", "id", videoId);
        if (e == null) {
            throw new StubServer.ApiError(1, "该视频不存在");
        }
        return e;
    }

    private static boolean collectOf(JSONObject o, JSONObject me, JSONObject course) {
        return course != null && o.getLongValue("userId") == me.getLongValue("userId") && o.getIntValue("courseId") == course.getIntValue("id");
    }

    private static boolean liked(Db db, JSONObject me, String type, long sourceId) {
        return me != null && find(db, "likes", l -> l.getLongValue("userId") == me.getLongValue("userId")
                && type.equals(l.getString("type")) && l.getLongValue("sourceId") == sourceId) != null;
    }

    private static List<String> labels(JSONObject p) {
        return p.getJSONArray("labelArray") == null ? new ArrayList<>() : p.getJSONArray("labelArray").toJavaList(String.class);
    }

    private static boolean shared(JSONObject a, JSONObject b) {
        for (String l : labels(a)) {
            if (labels(b).contains(l)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject find(Db db, String kind, Predicate<JSONObject> p) {
        List<JSONObject> l = db.select(kind, p);
        return l.isEmpty() ? null : l.get(0);
    }

    private static int count(Db db, String kind, Predicate<JSONObject> p) {
        return db.select(kind, p).size();
    }

    /** A stored "/files/..." path as a URL of this server; full URLs are kept. */
    private static String url(String s) {
        return s != null && s.startsWith("/") ? "http://127.0.0.1:" + StubServer.PORT + s : s;
    }
}
