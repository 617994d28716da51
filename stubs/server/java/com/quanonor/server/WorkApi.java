package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's endpoints of works: feeds, work detail, comments, likes, follows, folders, reports, tags,
 * profiles, search, voice notes.
 * <p>
 * Stored kinds: "works" {workId, userId, title, description, domain, theme ("a,b"), createTime (ms),
 * defaultImageUrl, imageList [{imageUrl, imageOriginalUrl, imageSize "w_h", describe, voiceUrl, voiceName,
 * voiceDuration}], pageViewNumber, isRecommend, recommendSort}; "likes" {userId, type "work"|"comment", sourceId};
 * "follows" {userId, followUserId}; "comments" {commonId, workId, userId, content, createTime, mainCommonId (0 for a
 * comment, else the comment a reply is under), replyId, replyUserId}; "favorites" {favoritesId, userId, labelName,
 * updateTime}; "collects" {userId, favoritesId, workId, createTime}; "reports", "voiceReports", "searches".
 * What depends on the asking user (isLike, isFollow, isCollect) and the counts are worked out on each reply.
 * A stored URL that starts with "/" is a file of this server.
 */
class WorkApi {

    static void register(StubServer s) {
        // the recommended feed, recommended works first, paged by the cursor pair of the last work sent
        s.on("/alight/work/find", c -> {
            long sort = c.num("currentRecommendSort", 0), cursor = c.num("currentWorkId", 0);
            List<JSONObject> all = visibleWorks(c.db, w -> true);
            all.sort(Comparator.comparingLong((JSONObject w) -> -w.getLongValue("recommendSort"))
                    .thenComparingLong(w -> -w.getLongValue("workId")));
            int from = 0;
            if (cursor != 0) {
                while (from < all.size() && (all.get(from).getLongValue("recommendSort") > sort
                        || all.get(from).getLongValue("recommendSort") == sort && all.get(from).getLongValue("workId") >= cursor)) {
                    from++;
                }
            }
            List<JSONObject> page = all.subList(from, Math.min(all.size(), from + c.num("size", 12)));
            JSONObject item = new JSONObject();
            item.put("works", views(c.db, page, c.user()));
            item.put("currentRecommendSort", page.isEmpty() ? sort : page.get(page.size() - 1).getLongValue("recommendSort"));
            item.put("currentWorkId", page.isEmpty() ? cursor : page.get(page.size() - 1).getLongValue("workId"));
            return item;
        });
        // the authors of a feed page, one intro for each id asked, in the order asked
        s.on("/alight/user/info_introdue", c -> {
            JSONArray ids = c.body.getJSONArray("userIds");
            JSONArray out = new JSONArray();
            for (int i = 0; ids != null && i < ids.size(); i++) {
                out.add(introduce(c.db, ids.getLongValue(i)));
            }
            return out;
        });
        // works of the users the signed-in user follows, newest first, after the last work shown
        s.on("/alight/work/work_user_follow_list", c -> {
            JSONObject me = c.requireUser();
            return views(c.db, page(visibleWorks(c.db, w -> ShellApi.follows(c.db, me, w.getLongValue("userId"))),
                    c.num("currentWorkId", 0), c.num("size", 6)), me);
        });
        // opening the following feed: its works count as seen (new_follow_work_count counts from here)
        s.on("/alight/user/follow_list_click", c -> {
            c.requireUser().put("followSeenAt", System.currentTimeMillis());
            return "success";
        });

        // a work, viewed once more
        s.on("/alight/work/info", c -> {
            JSONObject w = visibleWork(c.db, c.str("workId"));
            w.put("pageViewNumber", w.getLongValue("pageViewNumber") + 1);
            return view(c.db, w, c.user());
        });
        // other works to look at: the same domain first, then the newest
        s.on("/alight/work/work_info_recommend", c -> {
            JSONObject w = visibleWork(c.db, c.str("workId"));
            String domain = w.getString("domain");
            List<JSONObject> others = visibleWorks(c.db, o -> o.getLongValue("workId") != w.getLongValue("workId"));
            others.sort(Comparator.comparingInt((JSONObject o) -> domain != null && domain.equals(o.getString("domain")) ? 0 : 1)
                    .thenComparingLong(o -> -o.getLongValue("workId")));
            return views(c.db, others.subList(0, Math.min(6, others.size())), c.user());
        });
        // comments of a work, newest first, after the last one shown
        s.on("/alight/comment/page", c -> comments(c, "workId", c.num("workId", 0), "comment"));
        // replies under a comment, oldest first, after the last one shown
        s.on("/alight/comment/reply_page", c -> replies(c, "workId", "comment"));
        s.on("/alight/comment/add", c -> {
            JSONObject me = c.requireUser();
            JSONObject w = visibleWork(c.db, c.str("workId"));
            return comment(c.db, addComment(c, me, "workId", w.getLongValue("workId"), 0, 0, 0), me, "workId", "comment");
        });
        // a reply: mainCommonId is the comment it is under, replyId the comment or reply it answers
        s.on("/alight/comment/reply_add", c -> {
            JSONObject me = c.requireUser();
            JSONObject w = visibleWork(c.db, c.str("workId"));
            JSONObject main = c.db.find("comments", "commonId", c.str("mainCommonId"));
            if (main == null || c.db.find("comments", "commonId", c.str("replyId")) == null) {
                throw new StubServer.ApiError(1, "回复失败，评论已删除");
            }
            return reply(c.db, addComment(c, me, "workId", w.getLongValue("workId"), main.getLongValue("commonId"), c.num("replyId", 0),
                    c.num("replyUserId", 0)), me, "workId", "comment");
        });
        // the writer of a comment, or the author of its work, deletes it with its replies
        s.on("/alight/comment/delete", c -> {
            JSONObject me = c.requireUser();
            JSONObject o = c.db.find("comments", "commonId", c.str("commentId"));
            JSONObject w = o == null ? null : c.db.find("works", "workId", o.getLongValue("workId"));
            if (o == null || o.getLongValue("userId") != me.getLongValue("userId")
                    && (w == null || w.getLongValue("userId") != me.getLongValue("userId"))) {
                throw new StubServer.ApiError(1, "删除失败");
            }
            long id = o.getLongValue("commonId");
            c.db.list("comments").removeIf(x -> ((JSONObject) x).getLongValue("commonId") == id
                    || ((JSONObject) x).getLongValue("mainCommonId") == id);
            return "success";
        });

        // likes of works and of comments; liking twice keeps one like
        s.on("/alight/behavior/like_work", c -> like(c, "work", visibleWork(c.db, c.str("sourceId")).getLongValue("workId"), true));
        s.on("/alight/behavior/cancel_like_work", c -> like(c, "work", c.num("sourceId", 0), false));
        s.on("/alight/behavior/like_comment", c -> like(c, "comment", c.num("sourceId", 0), true));
        s.on("/alight/behavior/cancel_like_comment", c -> like(c, "comment", c.num("sourceId", 0), false));

        // follow and unfollow
        s.on("/alight/behavior/follow", c -> {
            JSONObject me = c.requireUser();
            JSONObject other = c.db.find("users", "userId", c.str("userId"));
            if (other == null) {
                throw new StubServer.ApiError(10004, "用户不存在");
            }
            if (other.getLongValue("userId") == me.getLongValue("userId")) {
                throw new StubServer.ApiError(1, "不能关注自己");
            }
            if (!ShellApi.follows(c.db, me, other.getLongValue("userId"))) {
                JSONObject f = new JSONObject();
                f.put("userId", me.getLongValue("userId"));
                f.put("followUserId", other.getLongValue("userId"));
                c.db.insert("follows", f);
            }
            return "success";
        });
        s.on("/alight/behavior/cancel_follow", c -> {
            long me = c.requireUser().getLongValue("userId"), other = c.num("userId", 0);
            c.db.list("follows").removeIf(x -> ((JSONObject) x).getLongValue("userId") == me
                    && ((JSONObject) x).getLongValue("followUserId") == other);
            return "success";
        });

        // folders of collected works
        s.on("/alight/favorites/page", c -> {
            JSONObject me = c.requireUser();
            List<JSONObject> list = c.db.select("favorites", f -> f.getLongValue("userId") == me.getLongValue("userId"));
            list.sort(Comparator.comparingLong(f -> -f.getLongValue("updateTime")));
            JSONArray records = new JSONArray();
            for (JSONObject f : paged(list, c.num("current", 1), c.num("size", 10))) {
                List<JSONObject> works = folderWorks(c.db, f);
                JSONObject b = new JSONObject();
                b.put("favoritesId", f.getLongValue("favoritesId"));
                b.put("labelName", f.getString("labelName"));
                b.put("sourceNumber", works.size());
                b.put("updateDate", date(f.getLongValue("updateTime"), "yyyy-MM-dd"));
                List<String> images = new ArrayList<>();
                for (JSONObject w : works.subList(0, Math.min(3, works.size()))) {
                    images.add(url(w.getString("defaultImageUrl")));
                }
                b.put("imageUrlList", images);
                records.add(b);
            }
            return record(records, list.size());
        });
        s.on("/alight/behavior/collect", c -> {
            JSONObject me = c.requireUser();
            collect(c.db, me, myFolder(c.db, me, c.str("favoritesId")), c.str("workId"));
            return "success";
        });
        // a new folder, with the work collected into it
        s.on("/alight/favorites/add", c -> {
            JSONObject me = c.requireUser();
            notCollected(c.db, me, visibleWork(c.db, c.str("workId")).getLongValue("workId"));
            collect(c.db, me, newFolder(c, me), c.str("workId"));
            return "success";
        });
        s.on("/alight/behavior/cancel_collect", c -> {
            long me = c.requireUser().getLongValue("userId"), workId = c.num("workId", 0);
            c.db.list("collects").removeIf(x -> ((JSONObject) x).getLongValue("userId") == me
                    && ((JSONObject) x).getLongValue("workId") == workId);
            return "success";
        });
        // the works of one folder, the last collected first
        s.on("/alight/favorites/getFavoritesWorkList", c -> {
            JSONObject f = myFolder(c.db, c.requireUser(), c.str("favoritesId"));
            List<JSONObject> works = folderWorks(c.db, f);
            JSONArray records = new JSONArray();
            for (JSONObject w : paged(works, c.num("current", 1), c.num("size", 10))) {
                JSONObject b = new JSONObject();
                b.put("favoritesId", f.getLongValue("favoritesId"));
                b.put("workId", w.getString("workId"));
                b.put("defaultImageUrl", url(w.getString("defaultImageUrl")));
                records.add(b);
            }
            return record(records, works.size());
        });
        s.on("/alight/behavior/batch_cancel_collect", c -> {
            JSONObject me = c.requireUser();
            long folder = myFolder(c.db, me, c.str("favoritesId")).getLongValue("favoritesId");
            JSONArray ids = c.body.getJSONArray("workIdList");
            c.db.list("collects").removeIf(x -> ((JSONObject) x).getLongValue("userId") == me.getLongValue("userId")
                    && ((JSONObject) x).getLongValue("favoritesId") == folder
                    && ids != null && ids.contains(((JSONObject) x).getString("workId")));
            touch(c.db, folder);
            return "success";
        });
        // moves collected works into a folder, a new one when a name is given
        s.on("/alight/favorites/moveOrCreate", c -> {
            JSONObject me = c.requireUser();
            JSONObject to = c.str("labelName") != null && !c.str("labelName").isEmpty()
                    ? newFolder(c, me) : myFolder(c.db, me, c.str("favoritesId"));
            JSONArray ids = c.body.getJSONArray("workIdList");
            for (Object o : c.db.list("collects")) {
                JSONObject x = (JSONObject) o;
                if (x.getLongValue("userId") == me.getLongValue("userId") && ids != null && ids.contains(x.getString("workId"))) {
                    touch(c.db, x.getLongValue("favoritesId"));
                    x.put("favoritesId", to.getLongValue("favoritesId"));
                }
            }
            touch(c.db, to.getLongValue("favoritesId"));
            return "success";
        });
        s.on("/alight/favorites/update", c -> {
            JSONObject f = myFolder(c.db, c.requireUser(), c.str("favoritesId"));
            f.put("labelName", c.str("labelName"));
            f.put("updateTime", System.currentTimeMillis());
            return "success";
        });
        // a folder goes with the collects in it
        s.on("/alight/favorites/deleteFavorites", c -> {
            long id = myFolder(c.db, c.requireUser(), c.str("favoritesId")).getLongValue("favoritesId");
            c.db.list("favorites").removeIf(x -> ((JSONObject) x).getLongValue("favoritesId") == id);
            c.db.list("collects").removeIf(x -> ((JSONObject) x).getLongValue("favoritesId") == id);
            return "success";
        });

        // reports of works "1", comments "2", users "3", answers "4"; deletes by the writer
        s.on("/alight/report/add", c -> {
            JSONObject r = new JSONObject();
            r.put("userId", c.requireUser().getLongValue("userId"));
            r.put("sourceId", c.str("sourceId"));
            r.put("reportReason", c.str("reportReason"));
            r.put("reportType", c.str("reportType"));
            r.put("createTime", System.currentTimeMillis());
            c.db.insert("reports", r);
            return "success";
        });
        s.on("/alight/work/delete", c -> {
            JSONObject me = c.requireUser();
            JSONObject w = c.db.find("works", "workId", c.str("workId"));
            if (w == null || w.getLongValue("userId") != me.getLongValue("userId")) {
                throw new StubServer.ApiError(1, "删除失败");
            }
            long id = w.getLongValue("workId");
            c.db.list("works").remove(w);
            c.db.list("collects").removeIf(x -> ((JSONObject) x).getLongValue("workId") == id);
            c.db.list("comments").removeIf(x -> ((JSONObject) x).getLongValue("workId") == id);
            c.db.list("likes").removeIf(x -> "work".equals(((JSONObject) x).getString("type"))
                    && ((JSONObject) x).getLongValue("sourceId") == id);
            return "success";
        });
        s.on("/alight/answer/deleteAnswer", c -> {
            JSONObject me = c.requireUser();
            JSONObject a = c.db.find("answers", "id", c.str("answerId"));
            if (a == null || a.getLongValue("userId") != me.getLongValue("userId")) {
                throw new StubServer.ApiError(1, "删除失败");
            }
            c.db.list("answers").remove(a);
            return "success";
        });

        // works of a domain or of a theme, newest first
        s.on("/alight/work/work_tag_list", c -> {
            String domain = c.str("domain"), theme = c.str("theme");
            List<JSONObject> list = visibleWorks(c.db, w -> domain != null && !domain.isEmpty() && domain.equals(w.getString("domain"))
                    || theme != null && !theme.isEmpty() && themes(w).contains(theme));
            JSONObject bean = new JSONObject();
            bean.put("works", views(c.db, page(list, c.num("currentWorkId", 0), c.num("size", 6)), c.user()));
            return bean;
        });
        // a user's works, newest first, with their number
        s.on("/alight/work/work_list", c -> {
            long userId = c.num("userId", 0);
            List<JSONObject> list = visibleWorks(c.db, w -> w.getLongValue("userId") == userId);
            JSONObject bean = new JSONObject();
            bean.put("records", views(c.db, page(list, c.num("currentWorkId", 0), c.num("size", 6)), c.user()));
            bean.put("total", list.size());
            return bean;
        });

        // search; scrollId is how many results were sent before
        s.on("/alight/es/search_work_list", c -> {
            String q = search(c, "work");
            List<JSONObject> list = visibleWorks(c.db, w -> contains(w.getString("title"), q) || contains(w.getString("description"), q)
                    || contains(w.getString("domain"), q) || themes(w).contains(q));
            int from = c.num("scrollId", 0), to = Math.min(list.size(), from + c.num("size", 6));
            JSONObject bean = new JSONObject();
            bean.put("workList", views(c.db, list.subList(Math.min(from, to), to), c.user()));
            bean.put("scrollId", String.valueOf(to));
            return bean;
        });
        s.on("/alight/es/search_user_list", c -> {
            String q = search(c, "user");
            List<JSONObject> list = c.db.select("users", u -> contains(u.getString("nickName"), q));
            int from = c.num("scrollId", 0), to = Math.min(list.size(), from + c.num("size", 6));
            JSONArray users = new JSONArray();
            for (JSONObject u : list.subList(Math.min(from, to), to)) {
                JSONObject p = ShellApi.personInfo(c.db, u, c.user());
                p.put("workImage", workImages(c.db, u.getLongValue("userId")));
                users.add(p);
            }
            JSONObject bean = new JSONObject();
            bean.put("userList", users);
            bean.put("scrollId", String.valueOf(to));
            return bean;
        });

        // voice notes; autoplay asks first whether the work is still there
        s.on("/alight/work/getWorkValidStatus", c -> {
            JSONObject w = c.db.find("works", "workId", c.str("workId"));
            return String.valueOf(w != null && !banned(c.db, w.getLongValue("userId")));
        });
        s.on("/alight/browse/report_voice_view", c -> voiceReport(c, "view"));
        s.on("/alight/browse/report_voice_playback_finish", c -> voiceReport(c, "finish"));
    }

    /** A user's intro as HomeUserInfo and PersonInfo.userIntroduce read it, worked out from the user's works. */
    static JSONObject introduce(Db db, long userId) {
        JSONObject user = db.find("users", "userId", userId);
        List<JSONObject> works = visibleWorks(db, w -> w.getLongValue("userId") == userId);
        long monthAgo = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        int likes = 0, newest = 0;
        Map<String, Integer> domains = new LinkedHashMap<>();
        List<String> themes = new ArrayList<>();
        for (JSONObject w : works) {
            likes += count(db, "likes", l -> "work".equals(l.getString("type")) && l.getLongValue("sourceId") == w.getLongValue("workId"));
            newest += w.getLongValue("createTime") > monthAgo ? 1 : 0;
            if (w.getString("domain") != null && !w.getString("domain").isEmpty()) {
                domains.merge(w.getString("domain"), 1, Integer::sum);
            }
            for (String t : themes(w)) {
                if (!themes.contains(t) && themes.size() < 3) {
                    themes.add(t);
                }
            }
        }
        JSONObject in = new JSONObject();
        in.put("backgroundImage", user == null ? null : url(user.getString("backgroundImage")));
        in.put("workCount", works.size());
        in.put("beLikeCount", likes);
        in.put("newestPublishCount", newest);
        in.put("domain", domains.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(""));
        in.put("themeList", themes);
        in.put("workImageList", workImages(db, userId));
        return in;
    }

    /** The user's three newest works as thumbnails (WorkImage). */
    static JSONArray workImages(Db db, long userId) {
        List<JSONObject> works = page(visibleWorks(db, w -> w.getLongValue("userId") == userId), 0, 3);
        JSONArray out = new JSONArray();
        for (JSONObject w : works) {
            JSONObject i = new JSONObject();
            i.put("workId", w.getLongValue("workId"));
            i.put("defaultImageName", url(w.getString("defaultImageUrl")));
            i.put("pageViewNumber", w.getLongValue("pageViewNumber"));
            out.add(i);
        }
        return out;
    }

    /** A work as WorkBean reads it, for this user. */
    static JSONObject view(Db db, JSONObject w, JSONObject me) {
        JSONObject v = new JSONObject(new LinkedHashMap<>(w));
        long workId = w.getLongValue("workId");
        JSONObject author = db.find("users", "userId", w.getLongValue("userId"));
        v.put("nickName", author == null ? "" : author.getString("nickName"));
        v.put("avatar", author == null ? "" : url(author.getString("avatar")));
        v.put("publishTime", date(w.getLongValue("createTime"), "yyyy-MM-dd"));
        v.put("defaultImageUrl", url(w.getString("defaultImageUrl")));
        JSONArray images = new JSONArray();
        for (Object o : w.getJSONArray("imageList") == null ? new JSONArray() : w.getJSONArray("imageList")) {
            JSONObject i = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            i.put("imageUrl", url(i.getString("imageUrl")));
            i.put("imageOriginalUrl", url(i.getString("imageOriginalUrl")));
            i.put("voiceUrl", url(i.getString("voiceUrl")));
            images.add(i);
        }
        v.put("imageList", images);
        v.put("likeNumber", count(db, "likes", l -> "work".equals(l.getString("type")) && l.getLongValue("sourceId") == workId));
        v.put("commentNumber", count(db, "comments", o -> o.getLongValue("workId") == workId));
        v.put("isLike", me != null && liked(db, me, "work", workId) ? 1 : 0);
        v.put("isCollect", me != null && collected(db, me, workId) ? 1 : 0);
        v.put("isFollow", me != null && ShellApi.follows(db, me, w.getLongValue("userId")) ? 1 : 0);
        return v;
    }

    private static JSONArray views(Db db, List<JSONObject> works, JSONObject me) {
        JSONArray out = new JSONArray();
        for (JSONObject w : works) {
            out.add(view(db, w, me));
        }
        return out;
    }

    /** Works whose author is not banned (forbidStatus 10), newest first. */
    private static List<JSONObject> visibleWorks(Db db, Predicate<JSONObject> p) {
        List<JSONObject> list = db.select("works", w -> !banned(db, w.getLongValue("userId")) && p.test(w));
        list.sort(Comparator.comparingLong(w -> -w.getLongValue("workId")));
        return list;
    }

    private static JSONObject visibleWork(Db db, String workId) {
        JSONObject w = db.find("works", "workId", workId);
        if (w == null) {
            throw new StubServer.ApiError(1, "作品不存在");
        }
        if (banned(db, w.getLongValue("userId"))) {
            throw new StubServer.ApiError(1, "作者已被封禁");
        }
        return w;
    }

    private static boolean banned(Db db, long userId) {
        JSONObject u = db.find("users", "userId", userId);
        return u != null && u.getIntValue("forbidStatus") == 10;
    }

    /** Up to size works after the work with id cursor (0: from the start) of a newest-first list. */
    private static List<JSONObject> page(List<JSONObject> newestFirst, long cursor, int size) {
        int from = 0;
        while (cursor != 0 && from < newestFirst.size() && newestFirst.get(from).getLongValue("workId") >= cursor) {
            from++;
        }
        return newestFirst.subList(from, Math.min(newestFirst.size(), from + size));
    }

    private static <T> List<T> paged(List<T> list, int current, int size) {
        int from = Math.min(list.size(), Math.max(0, current - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static int count(Db db, String kind, Predicate<JSONObject> p) {
        return db.select(kind, p).size();
    }

    private static List<String> themes(JSONObject w) {
        List<String> out = new ArrayList<>();
        for (String t : (w.getString("theme") == null ? "" : w.getString("theme")).split(",")) {
            if (!t.trim().isEmpty()) {
                out.add(t.trim());
            }
        }
        return out;
    }

    private static boolean contains(String s, String q) {
        return s != null && q != null && !q.isEmpty() && s.contains(q);
    }

    /** The search words; a search the user finished typing (recordCount) is counted. */
    private static String search(StubServer.Call c, String type) {
        if ("true".equals(c.str("recordCount"))) {
            JSONObject r = new JSONObject();
            r.put("userId", c.user() == null ? 0 : c.user().getLongValue("userId"));
            r.put("type", type);
            r.put("content", c.str("content"));
            c.db.insert("searches", r);
        }
        return c.str("content");
    }

    private static boolean liked(Db db, JSONObject me, String type, long sourceId) {
        return count(db, "likes", l -> l.getLongValue("userId") == me.getLongValue("userId")
                && type.equals(l.getString("type")) && l.getLongValue("sourceId") == sourceId) > 0;
    }

    private static Object like(StubServer.Call c, String type, long sourceId, boolean add) {
        JSONObject me = c.requireUser();
        if (add && !liked(c.db, me, type, sourceId)) {
            JSONObject l = new JSONObject();
            l.put("userId", me.getLongValue("userId"));
            l.put("type", type);
            l.put("sourceId", sourceId);
            c.db.insert("likes", l);
        }
        if (!add) {
            c.db.list("likes").removeIf(x -> ((JSONObject) x).getLongValue("userId") == me.getLongValue("userId")
                    && type.equals(((JSONObject) x).getString("type")) && ((JSONObject) x).getLongValue("sourceId") == sourceId);
        }
        return "success";
    }

    /** One page of the comments on an item (its id stored under field): newest first, after the last one shown. */
    static JSONArray comments(StubServer.Call c, String field, long itemId, String likeType) {
        long cursor = c.num("currentCommentId", 0);
        List<JSONObject> list = c.db.select("comments", o -> o.getLongValue(field) == itemId
                && o.getLongValue("mainCommonId") == 0 && (cursor == 0 || o.getLongValue("commonId") < cursor));
        list.sort(Comparator.comparingLong(o -> -o.getLongValue("commonId")));
        JSONArray out = new JSONArray();
        for (JSONObject o : list.subList(0, Math.min(list.size(), c.num("size", 10)))) {
            out.add(comment(c.db, o, c.user(), field, likeType));
        }
        return out;
    }

    /** One page of the replies under a comment on an item of this kind: oldest first, after the last one shown. */
    static JSONArray replies(StubServer.Call c, String field, String likeType) {
        long main = c.num("commentId", 0), cursor = c.num("currentCommentId", 0);
        List<JSONObject> list = c.db.select("comments", o -> o.getLongValue(field) != 0
                && o.getLongValue("mainCommonId") == main && o.getLongValue("commonId") > cursor);
        list.sort(Comparator.comparingLong(o -> o.getLongValue("commonId")));
        JSONArray out = new JSONArray();
        for (JSONObject o : list.subList(0, Math.min(list.size(), c.num("size", 3)))) {
            out.add(reply(c.db, o, c.user(), field, likeType));
        }
        return out;
    }

    /** A comment (main 0) or a reply on the item whose id is stored under field; a muted user is refused. */
    static JSONObject addComment(StubServer.Call c, JSONObject me, String field, long itemId, long main, long replyId, long replyUserId) {
        if (me.getIntValue("forbidStatus") == 10) {
            throw new StubServer.ApiError(1, "该用户已被禁止评论");
        }
        JSONObject o = new JSONObject();
        o.put(field, itemId);
        o.put("userId", me.getLongValue("userId"));
        o.put("content", c.str("content"));
        o.put("createTime", System.currentTimeMillis());
        o.put("mainCommonId", main);
        o.put("replyId", replyId);
        o.put("replyUserId", replyUserId);
        o = c.db.insert("comments", o);
        o.put("commonId", o.getLongValue("id"));
        return o;
    }

    static JSONObject comment(Db db, JSONObject o, JSONObject me, String field, String likeType) {
        JSONObject b = commentCommon(db, o, me, field, likeType);
        b.put("commentTime", date(o.getLongValue("createTime"), "MM-dd HH:mm"));
        b.put("replyNumber", count(db, "comments", r -> r.getLongValue("mainCommonId") == o.getLongValue("commonId")));
        return b;
    }

    static JSONObject reply(Db db, JSONObject o, JSONObject me, String field, String likeType) {
        JSONObject b = commentCommon(db, o, me, field, likeType);
        b.put("mainCommonId", o.getLongValue("mainCommonId"));
        b.put("replyId", o.getLongValue("replyId"));
        JSONObject to = db.find("users", "userId", o.getLongValue("replyUserId"));
        b.put("replyNickName", to == null ? "" : to.getString("nickName"));
        b.put("replyTime", date(o.getLongValue("createTime"), "MM-dd HH:mm"));
        return b;
    }

    /** What a comment and a reply both show; its likes are those of likeType. */
    private static JSONObject commentCommon(Db db, JSONObject o, JSONObject me, String field, String likeType) {
        long id = o.getLongValue("commonId");
        JSONObject user = db.find("users", "userId", o.getLongValue("userId"));
        JSONObject b = new JSONObject();
        b.put("commonId", id);
        b.put("workId", o.getLongValue(field));
        b.put("sourceId", o.getLongValue(field));
        b.put("userId", o.getLongValue("userId"));
        b.put("nickName", user == null ? "" : user.getString("nickName"));
        b.put("avatar", user == null ? "" : url(user.getString("avatar")));
        b.put("content", o.getString("content"));
        b.put("likeNumber", count(db, "likes", l -> likeType.equals(l.getString("type")) && l.getLongValue("sourceId") == id));
        b.put("isLike", me != null && liked(db, me, likeType, id) ? 1 : 0);
        return b;
    }

    private static JSONObject myFolder(Db db, JSONObject me, String favoritesId) {
        JSONObject f = db.find("favorites", "favoritesId", favoritesId);
        if (f == null || f.getLongValue("userId") != me.getLongValue("userId")) {
            throw new StubServer.ApiError(1, "收藏夹不存在");
        }
        return f;
    }

    private static JSONObject newFolder(StubServer.Call c, JSONObject me) {
        JSONObject f = new JSONObject();
        f.put("userId", me.getLongValue("userId"));
        f.put("labelName", c.str("labelName"));
        f.put("updateTime", System.currentTimeMillis());
        f = c.db.insert("favorites", f);
        f.put("favoritesId", f.getLongValue("id"));
        return f;
    }

    private static boolean collected(Db db, JSONObject me, long workId) {
        return count(db, "collects", x -> x.getLongValue("userId") == me.getLongValue("userId") && x.getLongValue("workId") == workId) > 0;
    }

    private static void notCollected(Db db, JSONObject me, long workId) {
        if (collected(db, me, workId)) {
            throw new StubServer.ApiError(1, "已收藏过该作品");
        }
    }

    private static void collect(Db db, JSONObject me, JSONObject folder, String workId) {
        long id = visibleWork(db, workId).getLongValue("workId");
        notCollected(db, me, id);
        JSONObject x = new JSONObject();
        x.put("userId", me.getLongValue("userId"));
        x.put("favoritesId", folder.getLongValue("favoritesId"));
        x.put("workId", id);
        x.put("createTime", System.currentTimeMillis());
        db.insert("collects", x);
        touch(db, folder.getLongValue("favoritesId"));
    }

    private static void touch(Db db, long favoritesId) {
        JSONObject f = db.find("favorites", "favoritesId", favoritesId);
        if (f != null) {
            f.put("updateTime", System.currentTimeMillis());
        }
    }

    /** The works in a folder, the last collected first. */
    private static List<JSONObject> folderWorks(Db db, JSONObject folder) {
        List<JSONObject> collects = db.select("collects", x -> x.getLongValue("favoritesId") == folder.getLongValue("favoritesId"));
        collects.sort(Comparator.comparingLong((JSONObject x) -> -x.getLongValue("createTime")).thenComparingLong(x -> -x.getLongValue("id")));
        List<JSONObject> works = new ArrayList<>();
        for (JSONObject x : collects) {
            JSONObject w = db.find("works", "workId", x.getLongValue("workId"));
            if (w != null) {
                works.add(w);
            }
        }
        return works;
    }

    private static JSONObject record(JSONArray records, int total) {
        JSONObject r = new JSONObject();
        r.put("records", records);
        r.put("total", total);
        return r;
    }

    private static Object voiceReport(StubServer.Call c, String type) {
        JSONObject r = new JSONObject();
        r.put("userId", c.user() == null ? 0 : c.user().getLongValue("userId"));
        r.put("type", type);
        r.put("sourceId", c.str("sourceId"));
        r.put("sourceName", c.str("sourceName"));
        r.put("createTime", System.currentTimeMillis());
        c.db.insert("voiceReports", r);
        return "success";
    }

    private static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** A stored "/files/..." path as a URL of this server; full URLs are kept. */
    static String url(String s) {
        return s != null && s.startsWith("/") ? "http://127.0.0.1:" + StubServer.PORT + s : s;
    }
}
