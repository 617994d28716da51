package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The stand-in server's endpoints of questions and answers: question themes, the
 * answers of a question, drafts and publishing, an answer's detail with its comments and replies,
 * likes of answers and of their comments, and the user's own answers.
 * <p>
 * Kinds: "questionThemes" {id, theme}, "questions" {id, themeId, mainTitle}, "answers" {id,
 * questionId, userId, answerContent (html; an image src "/files/..." is a file of this server),
 * firstImage (the uploaded file's name), status 0 draft / 1 published / 2 blocked, createTime (of
 * publishing), pageViewNumber}. The comments and replies of answers are "comments" as WorkApi keeps
 * them, with answerId instead of workId; likes are WorkApi's "likes" {userId, type
 * "answer"|"comment", sourceId}. So WorkApi's like_comment, comment/delete, report/add and
 * answer/deleteAnswer serve answers too.
 */
class AskApi {

    static final int DRAFT = 0, PUBLISHED = 1;

    static void register(StubServer s) {
        // a page of themes, each with its questions
        s.on("/alight/questionTheme/page", c -> {
            JSONArray records = new JSONArray();
            for (JSONObject t : page(sorted(c.db.list("questionThemes"), Comparator.comparingInt(o -> o.getIntValue("id"))), c)) {
                JSONArray questions = new JSONArray();
                for (JSONObject q : where(c.db.list("questions"), "themeId", t.get("id"))) {
                    JSONObject bean = new JSONObject();
                    bean.put("id", q.getIntValue("id"));
                    bean.put("mainTitle", q.getString("mainTitle"));
                    questions.add(bean);
                }
                JSONObject record = new JSONObject();
                record.put("theme", t.getString("theme"));
                record.put("questions", questions);
                records.add(record);
            }
            JSONObject data = new JSONObject();
            data.put("records", records);
            data.put("total", c.db.list("questionThemes").size());
            return data;
        });
        // the user's own answer (or draft) to a question; answerId 0 when there is none
        s.on("/alight/answer/checkAnswerQuestion", c -> {
            JSONObject mine = mineFor(c.db, c.requireUser(), c.num("questionId", 0));
            JSONObject data = new JSONObject();
            data.put("answerId", mine == null ? 0 : mine.getIntValue("id"));
            data.put("status", mine == null ? 0 : mine.getIntValue("status"));
            return data;
        });
        // the published answers of a question, newest first (sortType 1) or most liked first (2)
        s.on("/alight/answer/page", c -> {
            JSONObject me = c.user();
            List<JSONObject> answers = new ArrayList<>();
            for (JSONObject a : where(c.db.list("answers"), "questionId", c.num("questionId", 0))) {
                if (a.getIntValue("status") == PUBLISHED) {
                    answers.add(a);
                }
            }
            Comparator<JSONObject> newest = Comparator.comparingLong(a -> -a.getLongValue("createTime"));
            if (c.num("sortType", 1) == 2) {
                answers.sort(Comparator.<JSONObject>comparingInt(a -> -likes(c.db, "answer", a, null).size()).thenComparing(newest));
            } else {
                answers.sort(newest);
            }
            return pageOf(c, answers, me);
        });
        // the user's own published answers, newest first
        s.on("/alight/answer/user_page", c -> {
            JSONObject me = c.requireUser();
            List<JSONObject> answers = new ArrayList<>();
            for (JSONObject a : where(c.db.list("answers"), "userId", me.get("userId"))) {
                if (a.getIntValue("status") == PUBLISHED) {
                    answers.add(a);
                }
            }
            answers.sort(Comparator.comparingLong(a -> -a.getLongValue("createTime")));
            return pageOf(c, answers, me);
        });
        // the user's draft for a question, or nothing
        s.on("/alight/answer/getTemporaryStorage", c -> {
            JSONObject me = c.requireUser();
            JSONObject mine = mineFor(c.db, me, c.num("questionId", 0));
            return mine == null || mine.getIntValue("status") != DRAFT ? null : detail(c.db, mine, me);
        });
        // saves a draft (isTemporaryStorage 1) or publishes; with an id, the user's answer or
        // draft of that id is changed. Only one draft and one answer per question and user.
        s.on("/alight/answer/addOrUpdate", c -> {
            JSONObject me = c.requireUser();
            boolean draft = c.num("isTemporaryStorage", 0) == 1;
            JSONObject answer;
            if (c.str("id") != null && !c.str("id").isEmpty()) {
                answer = c.db.find("answers", "id", c.str("id"));
                if (answer == null) {
                    throw new StubServer.ApiError(10031, "回答不存在");
                }
                if (answer.getLongValue("userId") != me.getLongValue("userId")) {
                    throw new StubServer.ApiError(10032, "只能修改自己的回答");
                }
            } else {
                JSONObject question = c.db.find("questions", "id", c.num("questionId", 0));
                if (question == null) {
                    throw new StubServer.ApiError(10030, "问题不存在");
                }
                answer = mineFor(c.db, me, question.getIntValue("id"));
                if (answer != null && answer.getIntValue("status") != DRAFT) {
                    throw new StubServer.ApiError(10033, "已回答过该问题");
                }
                if (answer == null) {
                    answer = new JSONObject();
                    answer.put("questionId", question.getIntValue("id"));
                    answer.put("userId", me.getLongValue("userId"));
                    answer.put("status", DRAFT);
                    answer.put("pageViewNumber", 0);
                    answer = c.db.insert("answers", answer);
                }
            }
            answer.put("answerContent", c.str("answerContent"));
            answer.put("firstImage", c.str("firstImage"));
            if (!draft && answer.getIntValue("status") == DRAFT) {
                answer.put("status", PUBLISHED);
                answer.put("createTime", System.currentTimeMillis());
            }
            return String.valueOf(answer.getIntValue("id"));
        });
        // an answer, counting the view; a draft or blocked answer only for its author
        s.on("/alight/answer/detail", c -> {
            JSONObject me = c.user();
            JSONObject answer = c.db.find("answers", "id", c.str("answerId"));
            if (answer == null || answer.getIntValue("status") != PUBLISHED
                    && (me == null || answer.getLongValue("userId") != me.getLongValue("userId"))) {
                throw new StubServer.ApiError(10031, "回答不存在");
            }
            answer.put("pageViewNumber", answer.getLongValue("pageViewNumber") + 1);
            return detail(c.db, answer, me);
        });
        // like an answer, and undo it; liking twice keeps one like
        s.on("/alight/behavior/like_question_answer", c -> like(c, "answer", published(c.db, c.str("sourceId")), true));
        s.on("/alight/behavior/cancel_like_question_answer", c -> like(c, "answer", published(c.db, c.str("sourceId")), false));
        // the comments of an answer, newest first, after the cursor (the last commonId seen)
        s.on("/alight/comment/page_question_answer", c -> {
            long cursor = c.num("currentCommentId", 0);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : where(c.db.list("comments"), "answerId", c.num("answerId", 0))) {
                if (o.getLongValue("mainCommonId") == 0 && (cursor == 0 || o.getLongValue("commonId") < cursor)) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingLong(o -> -o.getLongValue("commonId")));
            JSONArray out = new JSONArray();
            for (JSONObject o : list.subList(0, Math.min(list.size(), c.num("size", 10)))) {
                out.add(comment(c.db, o, c.user()));
            }
            return out;
        });
        // the replies under a comment, oldest first, after the cursor
        s.on("/alight/comment/reply_page_question_answer", c -> {
            long cursor = c.num("currentCommentId", 0);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : where(c.db.list("comments"), "mainCommonId", c.num("commentId", 0))) {
                if (o.getLongValue("commonId") > cursor) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingLong(o -> o.getLongValue("commonId")));
            JSONArray out = new JSONArray();
            for (JSONObject o : list.subList(0, Math.min(list.size(), c.num("size", 3)))) {
                out.add(reply(c.db, o, c.user()));
            }
            return out;
        });
        s.on("/alight/comment/add_question_answer", c -> {
            JSONObject me = c.requireUser();
            return comment(c.db, WorkApi.addComment(c, me, "answerId", published(c.db, c.str("answerId")).getLongValue("id"), 0, 0, 0), me);
        });
        // a reply: mainCommonId is the comment it is under, replyId the comment or reply it answers
        s.on("/alight/comment/reply_add_question_answer", c -> {
            JSONObject me = c.requireUser();
            JSONObject main = answerComment(c.db, c.str("mainCommonId"));
            answerComment(c.db, c.str("replyId"));
            long answerId = published(c.db, c.str("answerId")).getLongValue("id");
            return reply(c.db, WorkApi.addComment(c, me, "answerId", answerId, main.getLongValue("commonId"),
                    c.num("replyId", 0), c.num("replyUserId", 0)), me);
        });
        // like a comment of an answer, and undo it
        s.on("/alight/behavior/like_question_answer_comment", c -> like(c, "comment", answerComment(c.db, c.str("sourceId")), true));
        s.on("/alight/behavior/cancel_like_question_answer_comment", c -> like(c, "comment", answerComment(c.db, c.str("sourceId")), false));
    }

    /** The user's answer or draft to the question, or null. */
    private static JSONObject mineFor(Db db, JSONObject me, int questionId) {
        for (JSONObject a : where(db.list("answers"), "questionId", questionId)) {
            if (a.getLongValue("userId") == me.getLongValue("userId")) {
                return a;
            }
        }
        return null;
    }

    private static JSONObject published(Db db, String id) {
        JSONObject answer = db.find("answers", "id", id);
        if (answer == null || answer.getIntValue("status") != PUBLISHED) {
            throw new StubServer.ApiError(10031, "回答不存在");
        }
        return answer;
    }

    private static JSONObject answerComment(Db db, String commonId) {
        JSONObject o = db.find("comments", "commonId", commonId);
        if (o == null || o.get("answerId") == null) {
            throw new StubServer.ApiError(10036, "评论不存在");
        }
        return o;
    }

    private static Object like(StubServer.Call c, String type, JSONObject target, boolean add) {
        JSONObject me = c.requireUser();
        List<JSONObject> mine = likes(c.db, type, target, me);
        if (add && mine.isEmpty()) {
            JSONObject l = new JSONObject();
            l.put("userId", me.getLongValue("userId"));
            l.put("type", type);
            l.put("sourceId", target.getLongValue("id"));
            c.db.insert("likes", l);
        }
        if (!add) {
            c.db.list("likes").removeAll(mine);
        }
        return "success";
    }

    /** The likes of the answer or comment (type "answer" or "comment"); only the user's, if given. */
    private static List<JSONObject> likes(Db db, String type, JSONObject target, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : where(db.list("likes"), "sourceId", target.getLongValue("id"))) {
            if (type.equals(l.getString("type")) && (me == null || l.getLongValue("userId") == me.getLongValue("userId"))) {
                out.add(l);
            }
        }
        return out;
    }

    /** One page (current, size) of the list, as BasePageListBean of AnswerListItemBean. */
    private static JSONObject pageOf(StubServer.Call c, List<JSONObject> answers, JSONObject me) {
        JSONArray records = new JSONArray();
        for (JSONObject a : page(answers, c)) {
            JSONObject d = detail(c.db, a, me);
            JSONObject item = new JSONObject();
            for (String k : new String[]{"id", "userId", "nickName", "avatar", "questionTitle", "theme",
                    "firstImage", "onlineTime", "isLike", "likeNumber"}) {
                item.put(k, d.get(k));
            }
            // the list shows the text of the answer, without its images
            item.put("answerContent", d.getString("answerContent") == null ? ""
                    : d.getString("answerContent").replaceAll("<img[^>]*>", ""));
            item.put("commentNumber", where(c.db.list("comments"), "answerId", a.get("id")).size());
            records.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("records", records);
        data.put("total", answers.size());
        return data;
    }

    /** An answer as AnswerDetailBean reads it; isLike and isFollow as the asking user sees them. */
    private static JSONObject detail(Db db, JSONObject answer, JSONObject me) {
        JSONObject question = db.find("questions", "id", answer.get("questionId"));
        JSONObject theme = question == null ? null : db.find("questionThemes", "id", question.get("themeId"));
        JSONObject author = db.find("users", "userId", answer.get("userId"));
        JSONObject d = new JSONObject();
        d.put("id", answer.getIntValue("id"));
        d.put("questionId", answer.getIntValue("questionId"));
        d.put("questionTitle", question == null ? "" : question.getString("mainTitle"));
        d.put("theme", theme == null ? "" : theme.getString("theme"));
        d.put("userId", answer.getLongValue("userId"));
        d.put("nickName", author == null ? "" : author.getString("nickName"));
        d.put("avatar", author == null ? "" : WorkApi.url(author.getString("avatar")));
        String content = answer.getString("answerContent");
        d.put("answerContent", content == null ? null : content.replace("src=\"/", "src=\"" + WorkApi.url("/")));
        d.put("firstImage", fileUrl(answer.getString("firstImage")));
        d.put("onlineTime", answer.get("createTime") == null ? "" : time(answer.getLongValue("createTime"), "yyyy-MM-dd HH:mm"));
        d.put("pageViewNumber", answer.getLongValue("pageViewNumber"));
        d.put("isFollow", me != null && ShellApi.follows(db, me, answer.getLongValue("userId")) ? 1 : 0);
        d.put("isLike", me != null && !likes(db, "answer", answer, me).isEmpty() ? 1 : 0);
        d.put("likeNumber", likes(db, "answer", answer, null).size());
        return d;
    }

    /** A comment of an answer as CommentBean reads it. */
    private static JSONObject comment(Db db, JSONObject o, JSONObject me) {
        JSONObject b = person(db, o, me);
        b.put("commentTime", time(o.getLongValue("createTime"), "MM-dd HH:mm"));
        b.put("replyNumber", where(db.list("comments"), "mainCommonId", o.getLongValue("commonId")).size());
        return b;
    }

    /** A reply as ReplyBean reads it. */
    private static JSONObject reply(Db db, JSONObject o, JSONObject me) {
        JSONObject b = person(db, o, me);
        JSONObject to = db.find("users", "userId", o.get("replyUserId"));
        b.put("mainCommonId", o.getLongValue("mainCommonId"));
        b.put("replyId", o.getLongValue("replyId"));
        b.put("replyNickName", to == null ? "" : to.getString("nickName"));
        b.put("replyTime", time(o.getLongValue("createTime"), "MM-dd HH:mm"));
        return b;
    }

    private static JSONObject person(Db db, JSONObject o, JSONObject me) {
        JSONObject user = db.find("users", "userId", o.get("userId"));
        JSONObject b = new JSONObject();
        b.put("commonId", o.getLongValue("commonId"));
        b.put("sourceId", o.getIntValue("answerId"));
        b.put("userId", o.getLongValue("userId"));
        b.put("nickName", user == null ? "" : user.getString("nickName"));
        b.put("avatar", user == null ? "" : WorkApi.url(user.getString("avatar")));
        b.put("content", o.getString("content"));
        b.put("isLike", me != null && !likes(db, "comment", o, me).isEmpty() ? 1 : 0);
        b.put("likeNumber", likes(db, "comment", o, null).size());
        return b;
    }

    /** A stored file name (as the upload named it) as the URL the app loads. */
    private static String fileUrl(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) {
            return name;
        }
        return "http://127.0.0.1:" + StubServer.PORT + "/files/" + name;
    }

    private static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static List<JSONObject> where(JSONArray list, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject o = list.getJSONObject(i);
            if (o.get(field) != null && String.valueOf(o.get(field)).equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JSONObject> sorted(JSONArray list, Comparator<JSONObject> order) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getJSONObject(i));
        }
        out.sort(order);
        return out;
    }

    /** The page "current" (from 1) of "size" records. */
    private static List<JSONObject> page(List<JSONObject> list, StubServer.Call c) {
        int size = c.num("size", 10);
        int from = Math.max(0, (c.num("current", 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }
}
