package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The stand-in server's endpoints of homework and publishing.
 * <p>
 * Homework: a course's syllabus ("syllabuses": the lessons have parentId "0", their parts the
 * lesson's id and a type: 3 homework correction, 4 class homework, 5 course material), its
 * introduction ("homeworkIntros"; the deadline is the course's, in "courses"), its classes
 * ("courseClasses", members in "classMembers"), each student's homework of a lesson ("homeworks":
 * completion, waiting for a reply, the submitted pictures with their correction tag in "status")
 * and the messages on it ("homeworkNotes", newest first; userType 2 is a teacher). Times of
 * homework are in seconds.
 * <p>
 * Publishing: the pictures and voice notes uploaded for a work ("files"), then the work itself in
 * "works", in the form WorkApi lists it.
 */
class TaskApi {

    static void register(StubServer s) {
        s.on("/alight-houbo/homework/homeworkCorrectTags", c -> c.db.list("correctTags"));
        s.on("/alight-houbo/course/courseClasses", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : select(c.db, "courseClasses", "courseCode", c.str("courseCode"))) {
                JSONObject q = new JSONObject();
                q.put("name", g.getString("name"));
                q.put("number", g.getString("number"));
                out.add(q);
            }
            return out;
        });
        // the course's syllabus, each node with the signed-in user's completion of it
        s.on("/alight-houbo/course/courseSyllabuses", c -> {
            JSONObject me = c.requireUser();
            String code = c.str("courseCode");
            JSONObject intro = c.db.find("homeworkIntros", "courseCode", code);
            JSONArray list = new JSONArray();
            for (JSONObject n : select(c.db, "syllabuses", "courseCode", code)) {
                JSONObject v = new JSONObject(new LinkedHashMap<>(n));
                v.remove("courseCode");
                JSONObject hw = homework(c.db, me.getLongValue("userId"), n.getString("id"));
                v.put("completionStatus", hw == null ? 0 : hw.getIntValue("completionStatus"));
                list.add(v);
            }
            list.sort(Comparator.comparingInt(o -> ((JSONObject) o).getIntValue("ordinal")));
            JSONObject data = new JSONObject();
            data.put("introductions", intro == null ? "" : intro.getString("introductions"));
            data.put("syllabusList", list);
            return data;
        });
        // one student's homework of a lesson ("0": the signed-in user's) with its messages
        s.on("/alight-houbo/homework/homeworkNoteList", c -> {
            JSONObject me = c.requireUser();
            JSONObject user = "0".equals(c.str("userId")) ? me : c.db.find("users", "userId", c.str("userId"));
            JSONObject lesson = c.db.find("syllabuses", "id", c.str("syllabusId"));
            if (user == null || lesson == null) {
                throw new StubServer.ApiError(10004, "作业不存在");
            }
            long userId = user.getLongValue("userId");
            JSONObject hw = homework(c.db, userId, lesson.getString("id"));
            List<JSONObject> notes = new ArrayList<>();
            if (hw != null) {
                for (JSONObject n : select(c.db, "homeworkNotes", "homeworkId", hw.getString("id"))) {
                    if (c.str("userType") == null || c.str("userType").equals(String.valueOf(userType(c.db, n)))) {
                        notes.add(n);
                    }
                }
            }
            notes.sort(Comparator.comparingLong(n -> -n.getLongValue("createTime")));
            int page = c.num("pageNumber", 1), size = c.num("pageSize", 20);
            JSONArray list = new JSONArray();
            for (JSONObject n : notes.subList(Math.min(notes.size(), (page - 1) * size), Math.min(notes.size(), page * size))) {
                JSONObject author = c.db.find("users", "userId", n.getLongValue("userId"));
                JSONObject v = new JSONObject();
                v.put("nickname", author.getString("nickName"));
                v.put("avatar", WorkApi.url(author.getString("avatar")));
                v.put("content", n.getString("content").replace("src=\"/files/", "src=\"" + WorkApi.url("/files/")));
                v.put("createTime", n.getLongValue("createTime"));
                v.put("userType", userType(c.db, n));
                list.add(v);
            }
            JSONObject course = c.db.find("courses", "code", lesson.getString("courseCode"));
            JSONObject klass = myClass(c.db, lesson.getString("courseCode"), userId);
            JSONObject data = new JSONObject();
            data.put("homeworkId", hw == null ? null : hw.getString("id"));
            data.put("completionStatus", hw == null ? 0 : hw.getIntValue("completionStatus"));
            data.put("waitsForReply", hw != null && hw.getBooleanValue("waitsForReply"));
            data.put("isOwner", userId == me.getLongValue("userId"));
            data.put("syllabusName", lesson.getString("name"));
            for (JSONObject part : select(c.db, "syllabuses", "parentId", lesson.getString("id"))) {
                if (part.getIntValue("type") == 3) {
                    data.put("subSyllabusName", part.getString("name"));
                }
            }
            data.put("homeworkDeadline", course == null ? 0 : course.getLongValue("homeworkDeadline"));
            data.put("classId", klass == null ? null : klass.getString("number"));
            data.put("className", klass == null ? null : klass.getString("name"));
            JSONArray attachments = new JSONArray();
            for (Object o : hw == null ? new JSONArray() : hw.getJSONArray("attachments")) {
                JSONObject a = new JSONObject(new LinkedHashMap<>((JSONObject) o));
                a.put("filePath", WorkApi.url(a.getString("filePath")));
                JSONObject hb1 = new JSONObject(), compressed = new JSONObject();
                hb1.put("filePath", WorkApi.url(a.getJSONObject("compressedImages").getJSONObject("hb1").getString("filePath")));
                compressed.put("hb1", hb1);
                a.put("compressedImages", compressed);
                attachments.add(a);
            }
            data.put("attachments", attachments);
            data.put("list", list);
            data.put("totalNumber", notes.size());
            data.put("pageNumber", page);
            data.put("pageSize", size);
            return data;
        });
        // a text message on the signed-in user's own homework, which then waits for the teacher
        s.on("/alight-houbo/homework/push_note", c -> {
            JSONObject me = c.requireUser();
            JSONObject hw = homework(c.db, me.getLongValue("userId"), c.str("syllabusId"));
            if (hw == null) {
                throw new StubServer.ApiError(10004, "作业需提交作业图，请勿发送纯文字");
            }
            JSONObject n = new JSONObject();
            n.put("homeworkId", hw.getIntValue("id"));
            n.put("userId", me.getLongValue("userId"));
            n.put("content", c.str("content"));
            n.put("createTime", System.currentTimeMillis() / 1000);
            c.db.insert("homeworkNotes", n);
            hw.put("waitsForReply", true);
            return "success";
        });
        // the students of a class with their homework of a lesson; completionStatus -1 is all
        s.on("/alight-houbo/homework/classmatesHomework", c -> {
            c.requireUser();
            String status = c.str("completionStatus");
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject m : select(c.db, "classMembers", "number", c.str("qqGroupNumber"))) {
                JSONObject user = c.db.find("users", "userId", m.getLongValue("userId"));
                JSONObject hw = homework(c.db, m.getLongValue("userId"), c.str("syllabusId"));
                JSONObject v = new JSONObject();
                v.put("userId", user.getString("userId"));
                v.put("nickname", user.getString("nickName"));
                v.put("avatar", WorkApi.url(user.getString("avatar")));
                v.put("completionStatus", hw == null ? 0 : hw.getIntValue("completionStatus"));
                v.put("waitsForReply", hw != null && hw.getBooleanValue("waitsForReply"));
                if ("-1".equals(status) || String.valueOf(v.get("completionStatus")).equals(status)) {
                    all.add(v);
                }
            }
            int page = c.num("pageNumber", 1), size = c.num("pageSize", 6);
            JSONObject data = new JSONObject();
            data.put("list", new JSONArray(new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size),
                    Math.min(all.size(), page * size)))));
            return data;
        });

        // the pictures and voice notes of a work, uploaded before it is published
        s.on("/api/file/upload", c -> {
            JSONObject me = c.requireUser();
            JSONObject f = ShellApi.store(c);
            BufferedImage image;
            try {
                image = ImageIO.read(new ByteArrayInputStream(f.getBytes("bytes")));
            } catch (IOException e) {
                image = null;
            }
            if (image == null) {
                c.db.list("files").remove(f);
                throw new StubServer.ApiError(10012, "图片格式不支持");
            }
            f.put("userId", me.getLongValue("userId"));
            f.put("imageSize", image.getWidth() + "_" + image.getHeight());
            JSONObject size = new JSONObject();
            size.put("width", image.getWidth());
            size.put("height", image.getHeight());
            JSONObject data = new JSONObject();
            data.put("fileName", f.getString("name"));
            data.put("imageSizeInfo", size);
            return data;
        });
        s.on("/api/file/upload_voice_file", c -> {
            JSONObject me = c.requireUser();
            JSONObject f = ShellApi.store(c);
            f.put("userId", me.getLongValue("userId"));
            f.put("name", "file" + f.getIntValue("id") + ".m4a");
            JSONObject data = new JSONObject();
            data.put("fileName", f.getString("name"));
            return data;
        });
        StubServer.Handler delete = c -> {
            JSONObject me = c.requireUser();
            JSONObject f = c.db.find("files", "name", c.str("fileName"));
            if (f == null || f.getLongValue("userId") != me.getLongValue("userId")) {
                throw new StubServer.ApiError(10004, "文件不存在");
            }
            c.db.list("files").remove(f);
            return "success";
        };
        s.on("/alight/file/delete_work_image", delete);
        s.on("/alight/file/delete_voice", delete);
        // a new work of the signed-in user from pictures uploaded above
        s.on("/alight/work/add", c -> {
            JSONObject me = c.requireUser();
            if (me.getIntValue("forbidStatus") == 10) {
                throw new StubServer.ApiError(10005, "该账号已被禁止发表");
            }
            JSONArray images = c.body.getJSONArray("imageList");
            if (images == null || images.isEmpty()) {
                throw new StubServer.ApiError(10006, "请上传作品图片");
            }
            JSONArray imageList = new JSONArray();
            for (int i = 0; i < images.size(); i++) {
                JSONObject req = images.getJSONObject(i);
                JSONObject f = myFile(c, req.getString("imageName"));
                JSONObject voice = req.getString("voiceUrl") == null || req.getString("voiceUrl").isEmpty()
                        ? null : myFile(c, req.getString("voiceUrl"));
                JSONObject img = new JSONObject(true);
                img.put("imageUrl", "/files/" + f.getString("name"));
                img.put("imageOriginalUrl", "/files/" + f.getString("name"));
                img.put("imageSize", f.getString("imageSize"));
                img.put("describe", req.getString("describe") == null ? "" : req.getString("describe"));
                img.put("voiceUrl", voice == null ? "" : "/files/" + voice.getString("name"));
                img.put("voiceName", voice == null ? "" : voice.getString("name"));
                img.put("voiceDuration", voice == null ? 0 : req.getIntValue("voiceDuration"));
                imageList.add(img);
            }
            String cover = c.str("defaultImageName");
            JSONObject w = new JSONObject(true);
            w.put("userId", me.getLongValue("userId"));
            w.put("title", c.str("title") == null ? "" : c.str("title"));
            w.put("description", c.str("description") == null ? "" : c.str("description"));
            w.put("createTime", System.currentTimeMillis());
            w.put("domain", c.str("domain") == null ? "" : c.str("domain"));
            w.put("theme", c.str("theme") == null ? "" : c.str("theme"));
            w.put("defaultImageUrl", cover == null || cover.isEmpty()
                    ? imageList.getJSONObject(0).getString("imageUrl") : "/files/" + myFile(c, cover).getString("name"));
            w.put("imageList", imageList);
            w.put("pageViewNumber", 0);
            w.put("isRecommend", 0);
            w.put("recommendSort", 0);
            c.db.insert("works", w);
            w.put("workId", 5000 + w.getIntValue("id"));
            return String.valueOf(w.getLongValue("workId"));
        });
    }

    private static JSONObject homework(Db db, long userId, String syllabusId) {
        for (JSONObject hw : select(db, "homeworks", "syllabusId", syllabusId)) {
            if (hw.getLongValue("userId") == userId) {
                return hw;
            }
        }
        return null;
    }

    /** The class of the course the user is in, or null. */
    private static JSONObject myClass(Db db, String courseCode, long userId) {
        for (JSONObject g : select(db, "courseClasses", "courseCode", courseCode)) {
            for (JSONObject m : select(db, "classMembers", "number", g.getString("number"))) {
                if (m.getLongValue("userId") == userId) {
                    return g;
                }
            }
        }
        return null;
    }

    /** 2 for a teacher's message, 1 for a student's. */
    private static int userType(Db db, JSONObject note) {
        JSONObject author = db.find("users", "userId", note.getLongValue("userId"));
        return author != null && author.getIntValue("userType") == 2 ? 2 : 1;
    }

    private static List<JSONObject> select(Db db, String kind, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < db.list(kind).size(); i++) {
            JSONObject o = db.list(kind).getJSONObject(i);
            if (o.get(field) != null && String.valueOf(o.get(field)).equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JSONObject myFile(StubServer.Call c, String fileName) {
        JSONObject f = c.db.find("files", "name", fileName);
        if (f == null || f.getLongValue("userId") != c.requireUser().getLongValue("userId")) {
            throw new StubServer.ApiError(10004, "文件不存在");
        }
        return f;
    }
}
