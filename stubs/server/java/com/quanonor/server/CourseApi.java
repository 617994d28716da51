/*
 * Serves course, package, order, coupon, F-code and real-name certification requests by
 * registering handlers on StubServer that read and change the records of the shared store. Every
 * enrollment and pricing reply is worked out afresh on each request: status() gives an order's
 * state from its payStage, form and certification steps, and as a side effect it cancels an order
 * whose payment time has run out with nothing paid. enrollStatus() builds on status(), so reading
 * a list can also cancel orders and free their coupons. A new order goes through child() for each
 * course, which checks the coupon and F-code and prices the course with BigDecimal text, and then
 * through newOrder(), which marks those tickets used; cancel() hands them back. Certification
 * moves a user's authInfos record from stage 1 towards 8, and each step first checks the current
 * stage through atStage().
 */
package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * The stand-in server's endpoints of courses, enrollment, payment, certification, orders, coupons and F-codes.
 * <p>
 * Kinds: "courses" {id, code, name, seriesId, seriesName, picture, prices as text (price, deposit), currency, times in
 * seconds (startTime, endTime, enrollStartTime, enrollEndTime; 0 shows the pred* text), quota (0 unlimited), courseStatus,
 * enrollState (the course's own enrollment state: 0 not open, 2 paused, 3 ended, 4 open, 5 F-code only, 11 closed),
 * availableCoupon, authBeforeEnroll (real-name certification needed before enrolling), precondition (1: no certification
 * step), formId ("0": no form), popup, homework and class fields, details, contactList, cctalkGroups, qqGroup,
 * teacherWechat}; "coursePackages" the same for codes "PKG…" with courseSeriesList (one course is chosen per series),
 * discountRate (percent off) and no quota; "courseOrders" {orderNumber, userId, type 1 course / 2 package, courseCode,
 * children [{courseCode, coursePrice, discountAmount, couponId, fcodeId}], amounts as text, payStage (0 whole price due,
 * 1 deposit due, 2 balance due, 3 all paid), status (0 open, 3 cancelled; an open order with everything paid reads 1 paid,
 * or 2 enrolled once the form and certification steps are done), times, payment methods, couponId, fcodeId,
 * formCompleted, qqNumber, wechatId}; "coupons" and "fcodes" {userId, name, courseCode (none: any course), dates,
 * used}; "courseFavorites" {userId, code, type}; "courseBrowses" {userId, code, time}; "banners"; "authInfos" {userId,
 * stage 1-8, status, ...}; "identities" (the identity register the real-name check looks in); "cctalkAccounts" (the
 * CCtalk accounts the OAuth codes stand for); "charges" (Ping++ charges made for orders). Read from other areas:
 * "courseCollects" and "pgcs" (DiscoverApi), "homeworks" and "homeworkNotes" (TaskApi).
 */
class CourseApi {

    /** An unpaid order is cancelled this long after it was made. */
    static final long PAY_TIME = 30 * 60;
    static final int CANCELLED = 3;

    static void register(StubServer s) {
        // the banners of the course tab, and their exposures
        s.on("/alight/banner/list", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject b : all(c.db.list("banners"))) {
                JSONObject out = copy(b);
                out.put("imageUrl", WorkApi.url(b.getString("imageUrl")));
                list.add(out);
            }
            list.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
            return list;
        });
        s.on("/alight/banner/report_course_banner_page_view", c -> {
            JSONObject banner = c.db.find("banners", "id", c.str("id"));
            if (banner == null) {
                throw new StubServer.ApiError(404, "轮播图不存在");
            }
            banner.put("pageView", banner.getIntValue("pageView") + 1);
            // no data: the app's observer of this reply is typed as a list
            return null;
        });
        // my courses (every order that is not cancelled, newest first) and my homework courses
        s.on("/alight-houbo/course/page", c -> {
            JSONObject me = c.requireUser();
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject o : orders(c.db, me)) {
                if (status(c.db, o) != CANCELLED) {
                    JSONObject item = listItem(c.db, me, record(c.db, o.getString("courseCode")));
                    item.put("status", status(c.db, o));
                    items.add(item);
                }
            }
            return listOf(page(items, c));
        });
        s.on("/alight-houbo/homework/my_homework_courses", c -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject course : homeworkCourses(c.db, c.requireUser())) {
                items.add(listItem(c.db, c.user(), course));
            }
            return listOf(page(items, c));
        });
        // the last change of the homework courses (an enrollment, a course's homework settings, a message on the
        // user's homework), in seconds
        s.on("/alight-houbo/homework/my_homework_update_time", c -> {
            JSONObject me = c.requireUser();
            long t = 0;
            for (JSONObject o : orders(c.db, me)) {
                t = Math.max(t, o.getLongValue("modifiedTime"));
            }
            for (JSONObject course : homeworkCourses(c.db, me)) {
                t = Math.max(t, course.getLongValue("modifiedTime"));
            }
            for (JSONObject hw : where(c.db.list("homeworks"), "userId", me.get("userId"))) {
                for (JSONObject note : where(c.db.list("homeworkNotes"), "homeworkId", hw.get("id"))) {
                    t = Math.max(t, note.getLongValue("createTime"));
                }
            }
            JSONObject data = new JSONObject();
            data.put("modifiedTime", t);
            return data;
        });
        // the courses and packages the user opened last, newest first
        s.on("/alight-houbo/course/browses", c -> {
            JSONObject me = c.requireUser();
            List<JSONObject> browses = where(c.db.list("courseBrowses"), "userId", me.get("userId"));
            browses.sort(Comparator.comparingLong(b -> -b.getLongValue("time")));
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject b : browses.subList(0, Math.min(browses.size(), c.num("num", 8)))) {
                items.add(listItem(c.db, me, record(c.db, b.getString("code"))));
            }
            return items;
        });
        // a course as the signed-in user sees it; opening it counts as a view
        s.on("/alight-houbo/course/detail", c -> {
            JSONObject course = c.db.find("courses", "code", c.str("courseCode"));
            if (course == null) {
                throw new StubServer.ApiError(404, "课程不存在");
            }
            browse(c.db, c.user(), course);
            return courseInfo(c.db, c.user(), course);
        });
        // a package
        s.on("/alight-houbo/coursePackage/detail", c -> {
            JSONObject pkg = c.db.find("coursePackages", "code", c.str("code"));
            if (pkg == null) {
                throw new StubServer.ApiError(404, "课程包不存在");
            }
            browse(c.db, c.user(), pkg);
            return packageInfo(c.db, c.user(), pkg);
        });
        // the courses and packages of a series
        s.on("/alight-houbo/course/seriesStatus", c -> {
            List<JSONObject> items = new ArrayList<>();
            List<JSONObject> series = where(c.db.list("courses"), "seriesId", c.str("id"));
            series.addAll(where(c.db.list("coursePackages"), "seriesId", c.str("id")));
            for (JSONObject r : series) {
                JSONObject item = new JSONObject();
                item.put("code", r.getString("code"));
                item.put("name", r.getString("name"));
                item.put("courseStatus", r.getIntValue("courseStatus"));
                item.put("enrollStatus", enrollStatus(c.db, c.user(), r));
                item.put("startTime", startText(r));
                item.put("availableFCode", r.getIntValue("enrollState") == 5);
                item.put("availableCoupon", r.getBooleanValue("availableCoupon"));
                items.add(item);
            }
            return items;
        });
        // the courses of one series of a package to choose from
        s.on("/alight-houbo/coursePackage/courseSeries", c -> {
            JSONObject pkg = c.db.find("coursePackages", "code", c.str("packageCode"));
            if (pkg == null || !inPackage(pkg, c.str("seriesId"))) {
                throw new StubServer.ApiError(404, "课程包不存在");
            }
            JSONObject me = c.requireUser();
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject course : where(c.db.list("courses"), "seriesId", c.str("seriesId"))) {
                JSONObject order = activeOrder(c.db, me, course.getString("code"));
                JSONObject item = new JSONObject();
                item.put("id", course.getString("id"));
                item.put("code", course.getString("code"));
                item.put("name", course.getString("name"));
                item.put("seriesName", course.getString("seriesName"));
                item.put("price", course.getString("price"));
                item.put("currency", course.getString("currency"));
                item.put("startTime", startText(course));
                item.put("smallPicture", WorkApi.url(course.getString("picture")));
                item.put("remainingEnrolmentNumber", remaining(c.db, course));
                item.put("enrollStatus", enrollStatus(c.db, me, course));
                item.put("orderNumber", order == null ? "" : order.getString("orderNumber"));
                item.put("coupons", coupons(c.db, me, course));
                item.put("availableCoupon", course.getBooleanValue("availableCoupon"));
                item.put("fcodes", fcodes(c.db, me, course));
                items.add(item);
            }
            return items;
        });
        // favourite courses and packages
        s.on("/alight-houbo/course/favorite", c -> {
            JSONObject me = c.requireUser();
            JSONObject r = favourable(c);
            if (favourite(c.db, me, r) == null) {
                JSONObject f = new JSONObject();
                f.put("userId", me.get("userId"));
                f.put("code", r.getString("code"));
                f.put("type", c.num("collectType", 1));
                f.put("createTime", System.currentTimeMillis());
                c.db.insert("courseFavorites", f);
            }
            return "";
        });
        s.on("/alight-houbo/course/cancelFavorite", c -> {
            c.db.list("courseFavorites").remove(favourite(c.db, c.requireUser(), favourable(c)));
            return "";
        });
        s.on("/alight-houbo/course/myFavorites", c -> {
            JSONObject me = c.requireUser();
            List<JSONObject> favs = where(c.db.list("courseFavorites"), "userId", me.get("userId"));
            favs.sort(Comparator.comparingLong(f -> -f.getLongValue("createTime")));
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject f : page(favs, c)) {
                JSONObject r = record(c.db, f.getString("code"));
                JSONObject item = listItem(c.db, me, r);
                item.put("enrollStatus", enrollStatus(c.db, me, r));
                item.put("enrollStartTime", r.getLongValue("enrollStartTime"));
                item.put("enrollEndTime", r.getLongValue("enrollEndTime"));
                item.put("predEnrollStartTime", r.getString("predEnrollStartTime"));
                item.put("remainingEnrolmentNumber", remaining(c.db, r));
                items.add(item);
            }
            return listOf(items);
        });
        // the open classes (course videos) the user collected, newest first, as the discover lists show them
        s.on("/alight/courseVideo/course_collect_list", c -> {
            List<JSONObject> collects = where(c.db.list("courseCollects"), "userId", c.requireUser().get("userId"));
            collects.sort(Comparator.comparingLong(o -> -o.getLongValue("createTime")));
            int size = c.num("size", 5), from = (Math.max(1, c.num("current", 1)) - 1) * size;
            JSONArray records = new JSONArray();
            for (JSONObject o : collects.subList(Math.min(from, collects.size()), Math.min(from + size, collects.size()))) {
                JSONObject pgc = DiscoverApi.pgc(c.db, o.getString("courseId"));
                if (pgc != null) {
                    records.add(DiscoverApi.record(c.db, pgc));
                }
            }
            JSONObject data = new JSONObject();
            data.put("records", records);
            return data;
        });
        // enroll in one course: an order of the course's price less the coupon, the coupon and F-code used up
        s.on("/alight-houbo/enrollment/enroll", c -> {
            JSONObject me = c.requireUser();
            JSONObject course = c.db.find("courses", "code", c.str("courseCode"));
            if (course == null) {
                throw new StubServer.ApiError(404, "课程不存在");
            }
            JSONObject child = child(c.db, me, course, c.str("couponId"), c.str("fcodeId"), null);
            JSONObject order = newOrder(c.db, me, course, List.of(child));
            order.put("courseCode", course.getString("code"));
            order.put("couponId", child.getString("couponId"));
            order.put("fcodeId", child.getString("fcodeId"));
            return enrollmentOrder(order);
        });
        // enroll in a package: one course of each of its series, the package discount on each
        s.on("/alight-houbo/coursePackage/enrol", c -> {
            JSONObject me = c.requireUser();
            JSONObject pkg = c.db.find("coursePackages", "code", c.body.getString("coursePackageCode"));
            if (pkg == null) {
                throw new StubServer.ApiError(404, "课程包不存在");
            }
            int state = enrollStatus(c.db, me, pkg);
            if (state != 4 && state != 5) {
                throw new StubServer.ApiError(400, "当前课程包无法报名");
            }
            JSONArray chosen = c.body.getJSONArray("courses");
            List<JSONObject> children = new ArrayList<>();
            List<String> series = new ArrayList<>();
            for (int i = 0; chosen != null && i < chosen.size(); i++) {
                JSONObject pick = chosen.getJSONObject(i);
                JSONObject course = c.db.find("courses", "id", pick.getString("courseId"));
                if (course == null || !inPackage(pkg, course.getString("seriesId")) || series.contains(course.getString("seriesId"))) {
                    throw new StubServer.ApiError(400, "请选择课程");
                }
                series.add(course.getString("seriesId"));
                children.add(child(c.db, me, course, pick.getString("couponId"), pick.getString("fcodeId"), pkg.getString("discountRate")));
            }
            if (series.size() != pkg.getJSONArray("courseSeriesList").size()) {
                throw new StubServer.ApiError(400, "请选择课程");
            }
            return enrollmentOrder(newOrder(c.db, me, pkg, children));
        });
        // the user's orders by status (-1 all), newest first; one order; cancelling an unpaid one
        s.on("/alight-houbo/enrollment/orderList", c -> {
            JSONObject me = c.requireUser();
            int wanted = c.num("status", -1);
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject o : orders(c.db, me)) {
                if (wanted == -1 || status(c.db, o) == wanted) {
                    items.add(o);
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : page(items, c)) {
                list.add(orderInfo(c.db, o));
            }
            return listOf(list);
        });
        s.on("/alight-houbo/enrollment/orderNum", c -> orderInfo(c.db, ownOrder(c)));
        s.on("/alight-houbo/enrollment/cancel", c -> {
            JSONObject order = ownOrder(c);
            if (status(c.db, order) != 0 || order.getLongValue("depositPaidTime") > 0) {
                throw new StubServer.ApiError(400, "订单无法取消");
            }
            cancel(c.db, order);
            return "";
        });
        // a Ping++ charge for the amount now due on an open order; the payment itself is Ping++'s
        s.on("/alight-houbo/payment/pingpp", c -> {
            JSONObject order = ownOrder(c);
            if (status(c.db, order) != 0) {
                throw new StubServer.ApiError(400, "订单状态已变更");
            }
            // Ping++ takes payments in yuan only; other currencies are paid on the website
            if (!"CNY".equalsIgnoreCase(order.getString("currency"))) {
                throw new StubServer.ApiError(500, "发生错误");
            }
            int stage = order.getIntValue("payStage");
            String amount = order.getString(stage == 1 ? "deposit" : stage == 2 ? "balance" : "totalPrice");
            JSONObject charge = new JSONObject();
            charge.put("orderNumber", order.getString("orderNumber"));
            charge.put("payStage", stage);
            charge.put("payMethod", c.str("payMethod"));
            charge.put("platform", c.str("platform"));
            charge.put("amount", amount);
            charge.put("paid", false);
            charge = c.db.insert("charges", charge);
            JSONObject sdk = new JSONObject(true);
            sdk.put("id", "ch_" + charge.getIntValue("id"));
            sdk.put("object", "charge");
            sdk.put("order_no", order.getString("orderNumber"));
            sdk.put("amount", new BigDecimal(amount).movePointRight(2).intValue());
            sdk.put("currency", "cny");
            sdk.put("channel", "1".equals(c.str("payMethod")) ? "alipay" : "wx");
            sdk.put("paid", false);
            JSONObject data = new JSONObject();
            data.put("charge", sdk.toJSONString());
            return data;
        });
        // the user's coupons and F-codes: 1 usable, 2 used, 3 expired
        s.on("/alight-houbo/coupon/coupons", c -> listOf(page(tickets(c, "coupons"), c)));
        s.on("/alight-houbo/coupon/fcodes", c -> listOf(page(tickets(c, "fcodes"), c)));
        // a token that signs the user in on the enrollment form page
        s.on("/alight-user/account/get_houbo_certificate", c -> {
            JSONObject me = c.requireUser();
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            JSONObject claims = new JSONObject(true);
            claims.put("userId", me.get("userId"));
            claims.put("exp", now() + 3600);
            JSONObject data = new JSONObject();
            data.put("jwtToken", b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(claims.toJSONString().getBytes(StandardCharsets.UTF_8)) + ".");
            return data;
        });
        // real-name certification, stage by stage
        s.on("/alight-houbo/auth/userAuthInfo", c -> authInfo(c.db, c.requireUser()));
        s.on("/alight-houbo/auth/cctalkUrl", c -> {
            c.requireUser();
            JSONObject data = new JSONObject();
            data.put("url", "https://www.cctalk.example/oauth/authorize?response_type=code"
                    + "&redirect_uri=https://enroll.school.example/profile/authorith");
            return data;
        });
        // the CCtalk login page sends the user back with a code that stands for the CCtalk account
        s.on("/alight-houbo/auth/cctalk", c -> {
            JSONObject me = c.requireUser();
            JSONObject auth = auth(c.db, me);
            JSONObject account = c.db.find("cctalkAccounts", "code", c.str("code"));
            if (account == null) {
                throw new StubServer.ApiError(400, "CCtalk授权失败");
            }
            JSONObject other = c.db.find("authInfos", "rollNumber", account.getString("rollNumber"));
            if (other != null && other != auth || auth.getIntValue("stage") != 1) {
                throw new StubServer.ApiError(400, "该CCtalk账号无法绑定");
            }
            auth.put("rollNumber", account.getString("rollNumber"));
            auth.put("ccTalkName", account.getString("ccTalkName"));
            JSONObject data = new JSONObject();
            data.put("rollNumber", auth.getString("rollNumber"));
            data.put("ccTalkName", auth.getString("ccTalkName"));
            return data;
        });
        s.on("/alight-houbo/auth/rebindCctalk", c -> {
            JSONObject auth = atStage(c, 1);
            auth.remove("rollNumber");
            auth.remove("ccTalkName");
            return authInfo(c.db, c.requireUser());
        });
        s.on("/alight-houbo/auth/nextStage", c -> {
            JSONObject auth = atStage(c, 1);
            if (empty(auth.getString("rollNumber"))) {
                throw new StubServer.ApiError(400, "请先绑定CCtalk");
            }
            auth.put("stage", 2);
            return authInfo(c.db, c.requireUser());
        });
        s.on("/alight-houbo/auth/IDNumber_exist", c -> {
            JSONObject data = new JSONObject();
            data.put("existing", idTaken(c.db, c.requireUser(), c.str("idnumber"), c.str("idtype")));
            return data;
        });
        // an identity found in the register passes at once; any other goes to review with a photo
        s.on("/alight-houbo/auth/realName", c -> {
            JSONObject me = c.requireUser();
            JSONObject auth = atStage(c, 2);
            String number = c.str("idnumber");
            if (empty(number) || empty(c.str("realName")) || empty(c.str("idtype")) || empty(c.str("region"))) {
                throw new StubServer.ApiError(400, "请填写完整的认证信息");
            }
            if (idTaken(c.db, me, number, c.str("idtype"))) {
                throw new StubServer.ApiError(400, "证件信息已存在");
            }
            auth.put("realName", c.str("realName"));
            auth.put("idtype", c.str("idtype"));
            auth.put("idnumber", number.toUpperCase());
            auth.put("region", c.str("region"));
            JSONObject known = c.db.find("identities", "idnumber", number.toUpperCase());
            boolean pass = known != null && known.getString("realName").equals(c.str("realName"));
            auth.put("stage", pass ? 5 : 3);
            auth.put("status", pass ? 2 : 0);
            return authInfo(c.db, me);
        });
        // back from the photo step to the real-name form
        s.on("/alight-houbo/auth/toRealNameStage", c -> {
            atStage(c, 3).put("stage", 2);
            return authInfo(c.db, c.requireUser());
        });
        // the photo for review (UploadUtil posts it as a multipart file): waits for review
        s.on("/upload/auth/authPhoto", c -> {
            JSONObject auth = atStage(c, 3);
            if (auth.getIntValue("status") == 3 || c.raw.length == 0) {
                throw new StubServer.ApiError(400, "照片上传失败");
            }
            JSONObject file = new JSONObject();
            file.put("size", c.raw.length);
            file = c.db.insert("files", file);
            auth.put("photo", "file" + file.getIntValue("id") + ".jpg");
            auth.put("stage", 4);
            auth.put("status", 1);
            JSONObject data = new JSONObject();
            data.put("imageName", auth.getString("photo"));
            data.put("imageUrl", "http://127.0.0.1:" + StubServer.PORT + "/files/" + auth.getString("photo"));
            return data;
        });
        // after a failed review the photo is taken again
        s.on("/alight-houbo/auth/reset_audit_status", c -> {
            JSONObject auth = auth(c.db, c.requireUser());
            if (auth.getIntValue("status") != 3) {
                throw new StubServer.ApiError(400, "当前状态无需重新认证");
            }
            auth.put("stage", 3);
            auth.put("status", 0);
            auth.remove("failureReason");
            return "";
        });
        // the contract is signed on the e-sign service's page, for a mainland ID number only in its right form
        s.on("/alight-houbo/auth/signUrl", c -> {
            JSONObject auth = auth(c.db, c.requireUser());
            if (auth.getIntValue("stage") < 5 || auth.getIntValue("stage") > 7) {
                throw new StubServer.ApiError(400, "当前状态无法签署");
            }
            if ("1".equals(auth.getString("idtype")) && "5".equals(auth.getString("region")) && !idCard18(auth.getString("idnumber"))) {
                throw new StubServer.ApiError(167, "证件号码格式错误");
            }
            JSONObject data = new JSONObject();
            data.put("contractUrl", "https://esign.example/sign?flowId=contract" + auth.getIntValue("id"));
            return data;
        });
    }

    // ---- courses and packages

    static boolean isPackage(String code) {
        return code != null && code.startsWith("PKG");
    }

    /** The course or package of a code. */
    static JSONObject record(Db db, String code) {
        return db.find(isPackage(code) ? "coursePackages" : "courses", "code", code);
    }

    static boolean inPackage(JSONObject pkg, String seriesId) {
        JSONArray series = pkg.getJSONArray("courseSeriesList");
        for (int i = 0; i < series.size(); i++) {
            if (series.getJSONObject(i).getString("id").equals(seriesId)) {
                return true;
            }
        }
        return false;
    }

    /** The course or package a favourite request names, of the kind collectType says. */
    private static JSONObject favourable(StubServer.Call c) {
        JSONObject r = c.db.find("2".equals(c.str("collectType")) ? "coursePackages" : "courses", "code", c.str("code"));
        if (r == null) {
            throw new StubServer.ApiError(404, "课程不存在");
        }
        return r;
    }

    private static JSONObject favourite(Db db, JSONObject me, JSONObject r) {
        for (JSONObject f : where(db.list("courseFavorites"), "userId", me.get("userId"))) {
            if (f.getString("code").equals(r.getString("code"))) {
                return f;
            }
        }
        return null;
    }

    private static void browse(Db db, JSONObject me, JSONObject r) {
        if (me == null) {
            return;
        }
        for (JSONObject b : where(db.list("courseBrowses"), "userId", me.get("userId"))) {
            if (b.getString("code").equals(r.getString("code"))) {
                db.list("courseBrowses").remove(b);
            }
        }
        JSONObject b = new JSONObject();
        b.put("userId", me.get("userId"));
        b.put("code", r.getString("code"));
        b.put("time", System.currentTimeMillis());
        db.insert("courseBrowses", b);
    }

    /**
     * The enrollment state as this user sees it: the user's order decides (6 waiting for payment, 7 more to pay or
     * more steps, 8 enrolled); without one the course's own state, made 0 before the enrollment time, 3 after it, 1
     * when no place is left and 10 when certification comes first.
     */
    static int enrollStatus(Db db, JSONObject me, JSONObject r) {
        JSONObject order = me == null ? null : activeOrder(db, me, r.getString("code"));
        if (order != null) {
            int st = status(db, order);
            return st == 2 ? 8 : st == 1 || order.getIntValue("payStage") == 2 ? 7 : 6;
        }
        int state = r.getIntValue("enrollState");
        if (state == 4 || state == 5) {
            if (r.getLongValue("enrollStartTime") > now()) {
                return 0;
            }
            if (r.getLongValue("enrollEndTime") > 0 && r.getLongValue("enrollEndTime") < now()) {
                return 3;
            }
            if (r.getIntValue("quota") > 0 && remaining(db, r) <= 0) {
                return 1;
            }
            if (me != null && r.getBooleanValue("authBeforeEnroll") && !certified(db, me)) {
                return 10;
            }
        }
        return state;
    }

    /** Places left: the quota less the orders not cancelled; 9999999 for no limit. */
    static int remaining(Db db, JSONObject r) {
        if (r.getIntValue("quota") == 0) {
            return 9999999;
        }
        int taken = 0;
        for (JSONObject o : all(db.list("courseOrders"))) {
            if (status(db, o) != CANCELLED && covers(o, r.getString("code"))) {
                taken++;
            }
        }
        return Math.max(0, r.getIntValue("quota") - taken);
    }

    /** Course fields shared by the course, package and order replies: the image forms and the times as text. */
    private static void images(JSONObject out, String file) {
        String picture = WorkApi.url(file);
        JSONObject img = new JSONObject();
        img.put("filePath", picture);
        JSONObject banner = new JSONObject();
        banner.put("cb1", img);
        JSONObject small = new JSONObject();
        small.put("tb1", img);
        out.put("picture", picture);
        out.put("smallPicture", picture);
        out.put("bannerCompressedImages", banner);
        out.put("compressedImages", small);
    }

    static String startText(JSONObject r) {
        long t = r.getLongValue("startTime");
        return t == 0 ? r.getString("predStartTime") : date(t);
    }

    /** A course or package as the course lists show it (CourseListBean, CourseFavorite). */
    static JSONObject listItem(Db db, JSONObject me, JSONObject r) {
        JSONObject item = new JSONObject();
        images(item, r.getString("picture"));
        item.put("code", r.getString("code"));
        item.put("type", isPackage(r.getString("code")) ? 2 : 1);
        item.put("seriesName", r.getString("seriesName"));
        item.put("courseName", r.getString("name"));
        item.put("startTime", startText(r));
        item.put("courseStatus", r.getIntValue("courseStatus"));
        item.put("price", r.getString("price"));
        item.put("deposit", r.getString("deposit"));
        item.put("currency", r.getString("currency"));
        item.put("availableCoupon", r.getBooleanValue("availableCoupon"));
        item.put("availableFCode", r.getIntValue("enrollState") == 5);
        item.put("qqGroupNumber", r.getString("qqGroupNumber"));
        item.put("homeworkDeadline", r.getLongValue("homeworkDeadline"));
        return item;
    }

    /** The user's state of a course or package: enrollment, payment, the steps after it, favourite. */
    private static void userState(Db db, JSONObject me, JSONObject r, JSONObject out) {
        JSONObject order = me == null ? null : activeOrder(db, me, r.getString("code"));
        out.put("enrollStatus", enrollStatus(db, me, r));
        out.put("payStage", order == null ? 0 : order.getIntValue("payStage"));
        out.put("orderNumber", order == null ? "" : order.getString("orderNumber"));
        out.put("formCompleted", order != null && order.getBooleanValue("formCompleted"));
        out.put("qqNumber", order == null ? "" : order.getString("qqNumber"));
        out.put("wechatId", order == null ? "" : order.getString("wechatId"));
        out.put("certificated", me != null && certified(db, me));
        out.put("collected", me != null && favourite(db, me, r) != null);
        out.put("loggedOn", me != null);
        if (order != null) {
            out.put("deposit", order.getString("deposit"));
            out.put("balance", order.getString("balance"));
            out.put("totalPrice", order.getString("totalPrice"));
        }
    }

    private static JSONObject courseInfo(Db db, JSONObject me, JSONObject course) {
        JSONObject out = copy(course);
        images(out, course.getString("picture"));
        out.put("balance", minus(course.getString("price"), course.getString("deposit")));
        out.put("remainingEnrolmentNumber", String.valueOf(remaining(db, course)));
        out.put("coupons", coupons(db, me, course));
        out.put("fcodes", fcodes(db, me, course));
        userState(db, me, course, out);
        return out;
    }

    private static JSONObject packageInfo(Db db, JSONObject me, JSONObject pkg) {
        JSONObject out = copy(pkg);
        images(out, pkg.getString("picture"));
        JSONArray courses = new JSONArray();
        JSONObject order = me == null ? null : activeOrder(db, me, pkg.getString("code"));
        for (int i = 0; order != null && i < order.getJSONArray("children").size(); i++) {
            JSONObject course = db.find("courses", "code", order.getJSONArray("children").getJSONObject(i).getString("courseCode"));
            JSONObject info = copy(course);
            images(info, course.getString("picture"));
            info.put("courseCode", course.getString("code"));
            info.put("courseName", course.getString("name"));
            info.put("startTime", startText(course));
            info.put("status", status(db, order));
            courses.add(info);
        }
        out.put("courses", courses);
        JSONArray series = new JSONArray();
        for (JSONObject one : all(pkg.getJSONArray("courseSeriesList"))) {
            JSONObject item = copy(one);
            item.put("smallPicture", WorkApi.url(one.getString("smallPicture")));
            series.add(item);
        }
        out.put("courseSeriesList", series);
        userState(db, me, pkg, out);
        return out;
    }

    // ---- coupons and F-codes

    private static boolean usable(JSONObject t, JSONObject me, String code) {
        long now = now();
        return !t.getBooleanValue("used") && t.getLongValue("effectiveBeginDate") <= now && now <= t.getLongValue("effectiveEndDate")
                && t.get("userId").equals(me.get("userId")) && (empty(t.getString("courseCode")) || t.getString("courseCode").equals(code));
    }

    /** The user's coupons usable on a course (none where the course takes no coupons). */
    static List<JSONObject> coupons(Db db, JSONObject me, JSONObject course) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : all(db.list("coupons"))) {
            if (me != null && course.getBooleanValue("availableCoupon") && usable(t, me, course.getString("code"))) {
                list.add(ticket(t));
            }
        }
        return list;
    }

    static List<JSONObject> fcodes(Db db, JSONObject me, JSONObject course) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : all(db.list("fcodes"))) {
            if (me != null && usable(t, me, course.getString("code"))) {
                list.add(ticket(t));
            }
        }
        return list;
    }

    private static JSONObject ticket(JSONObject t) {
        JSONObject out = copy(t);
        out.remove("userId");
        out.remove("used");
        out.put("courseName", empty(t.getString("courseName")) ? "全部课程可用" : t.getString("courseName"));
        return out;
    }

    /** The coupons or F-codes of the signed-in user in one tab: 1 usable, 2 used, 3 expired. */
    private static List<JSONObject> tickets(StubServer.Call c, String kind) {
        JSONObject me = c.requireUser();
        int wanted = c.num("status", 1);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : where(c.db.list(kind), "userId", me.get("userId"))) {
            int st = t.getBooleanValue("used") ? 2 : t.getLongValue("effectiveEndDate") < now() ? 3 : 1;
            if (st == wanted) {
                list.add(ticket(t));
            }
        }
        list.sort(Comparator.comparingLong(t -> t.getLongValue("effectiveEndDate")));
        return list;
    }

    // ---- orders

    static List<JSONObject> orders(Db db, JSONObject me) {
        List<JSONObject> list = where(db.list("courseOrders"), "userId", me.get("userId"));
        list.sort(Comparator.comparingLong(o -> -o.getLongValue("createTime")));
        return list;
    }

    static boolean covers(JSONObject order, String code) {
        if (code.equals(order.getString("courseCode"))) {
            return true;
        }
        JSONArray children = order.getJSONArray("children");
        for (int i = 0; order.getIntValue("type") == 2 && i < children.size(); i++) {
            if (code.equals(children.getJSONObject(i).getString("courseCode"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's order, not cancelled, of a course or package (directly or in a package). */
    static JSONObject activeOrder(Db db, JSONObject me, String code) {
        for (JSONObject o : orders(db, me)) {
            if (covers(o, code) && status(db, o) != CANCELLED) {
                return o;
            }
        }
        return null;
    }

    private static JSONObject ownOrder(StubServer.Call c) {
        JSONObject order = c.db.find("courseOrders", "orderNumber", c.str("orderNumber"));
        if (order == null || !order.get("userId").equals(c.requireUser().get("userId"))) {
            throw new StubServer.ApiError(404, "订单不存在");
        }
        return order;
    }

    /**
     * 0 waiting for payment, 1 paid with steps left, 2 enrolled, 3 cancelled. An order nothing was paid on is cancelled
     * when its time to pay is over.
     */
    static int status(Db db, JSONObject order) {
        if (order.getIntValue("status") == CANCELLED) {
            return CANCELLED;
        }
        if (order.getIntValue("payStage") < 3) {
            if (order.getLongValue("depositPaidTime") == 0 && order.getLongValue("deadline") < now()) {
                cancel(db, order);
                return CANCELLED;
            }
            return 0;
        }
        JSONObject r = record(db, order.getString("courseCode"));
        boolean form = "0".equals(r.getString("formId")) || order.getBooleanValue("formCompleted");
        JSONObject user = db.find("users", "userId", order.get("userId"));
        boolean cert = r.getIntValue("precondition") == 1 || certified(db, user);
        return form && cert ? 2 : 1;
    }

    /** Cancels the order and gives back its coupons and F-codes. */
    private static void cancel(Db db, JSONObject order) {
        order.put("status", CANCELLED);
        order.put("modifiedTime", now());
        JSONArray children = order.getJSONArray("children");
        for (int i = 0; i < children.size(); i++) {
            for (String kind : new String[]{"coupons", "fcodes"}) {
                JSONObject t = db.find(kind, "id", children.getJSONObject(i).getString(kind.equals("coupons") ? "couponId" : "fcodeId"));
                if (t != null) {
                    t.put("used", false);
                }
            }
        }
    }

    /**
     * One course of a new order: the course must be open to the user, the coupon the user's and usable on it (else 36),
     * and an F-code course needs one of the user's F-codes for it (else 37). The coupon comes off first, then the
     * package discount (percent).
     */
    private static JSONObject child(Db db, JSONObject me, JSONObject course, String couponId, String fcodeId, String discountRate) {
        int state = enrollStatus(db, me, course);
        if (state != 4 && state != 5) {
            throw new StubServer.ApiError(400, course.getString("name") + "当前无法报名");
        }
        JSONObject coupon = empty(couponId) || "0".equals(couponId) ? null : db.find("coupons", "id", couponId);
        if (coupon == null && !empty(couponId) && !"0".equals(couponId)
                || coupon != null && !(course.getBooleanValue("availableCoupon") && usable(coupon, me, course.getString("code")))) {
            throw new StubServer.ApiError(36, "优惠券无效");
        }
        JSONObject fcode = empty(fcodeId) ? null : db.find("fcodes", "id", fcodeId);
        if (state == 5 && (fcode == null || !usable(fcode, me, course.getString("code")))) {
            throw new StubServer.ApiError(37, "F码无效");
        }
        String concessions = coupon == null ? "0" : coupon.getString("concessions");
        String after = minus(course.getString("price"), concessions);
        String reduce = empty(discountRate) ? "0" : plain(new BigDecimal(after).multiply(new BigDecimal(discountRate))
                .divide(new BigDecimal(100), 2, java.math.RoundingMode.HALF_UP));
        JSONObject child = new JSONObject();
        child.put("courseCode", course.getString("code"));
        child.put("coursePrice", course.getString("price"));
        child.put("discountAmount", concessions);
        child.put("reduceAmount", reduce);
        child.put("couponId", coupon == null ? "" : coupon.getString("id"));
        child.put("fcodeId", state == 5 ? fcode.getString("id") : "");
        return child;
    }

    /** An open order of the given courses, its deposit (if any) due first; the coupons and F-codes are used up. */
    private static JSONObject newOrder(Db db, JSONObject me, JSONObject r, List<JSONObject> children) {
        String price = "0", discount = "0", reduce = "0";
        for (JSONObject child : children) {
            price = plus(price, child.getString("coursePrice"));
            discount = plus(discount, child.getString("discountAmount"));
            reduce = plus(reduce, child.getString("reduceAmount"));
            for (String kind : new String[]{"coupons", "fcodes"}) {
                JSONObject t = db.find(kind, "id", child.getString(kind.equals("coupons") ? "couponId" : "fcodeId"));
                if (t != null) {
                    t.put("used", true);
                }
            }
        }
        String total = minus(minus(price, discount), reduce);
        String deposit = r.getString("deposit");
        boolean withDeposit = new BigDecimal(deposit).signum() > 0;
        long now = now();
        JSONObject order = new JSONObject();
        order.put("userId", me.get("userId"));
        order.put("type", isPackage(r.getString("code")) ? 2 : 1);
        order.put("courseCode", r.getString("code"));
        order.put("children", children);
        order.put("coursePrice", price);
        order.put("discountAmount", discount);
        order.put("reduceAmount", reduce);
        order.put("totalPrice", total);
        order.put("deposit", withDeposit ? deposit : "0");
        order.put("balance", withDeposit ? minus(total, deposit) : "0");
        order.put("currency", r.getString("currency"));
        order.put("payStage", withDeposit ? 1 : 0);
        order.put("status", 0);
        order.put("createTime", now);
        order.put("deadline", now + PAY_TIME);
        order.put("modifiedTime", now);
        order = db.insert("courseOrders", order);
        order.put("orderNumber", "HB" + (20000000 + order.getIntValue("id")));
        for (int i = 0; i < children.size(); i++) {
            children.get(i).put("orderNumber", order.getString("orderNumber") + "-" + (i + 1));
        }
        return order;
    }

    private static JSONObject enrollmentOrder(JSONObject order) {
        JSONObject data = new JSONObject();
        data.put("orderNumber", order.getString("orderNumber"));
        data.put("payStage", order.getIntValue("payStage"));
        return data;
    }

    /** An order as OrderInfo reads it. */
    static JSONObject orderInfo(Db db, JSONObject order) {
        JSONObject r = record(db, order.getString("courseCode"));
        int status = status(db, order);
        JSONObject out = copy(order);
        out.remove("userId");
        images(out, r.getString("picture"));
        out.put("status", status);
        out.put("code", r.getString("code"));
        out.put("seriesName", r.getString("seriesName"));
        out.put("courseName", r.getString("name"));
        out.put("homeworkSwitch", r.getIntValue("homeworkSwitch"));
        out.put("homeworkDeadline", r.getLongValue("homeworkDeadline"));
        out.put("qqGroupNumber", r.getString("qqGroupNumber"));
        out.put("payments", new JSONArray());
        for (String method : new String[]{"paymentMethod", "depositPaymentMethod", "balancePaymentMethod"}) {
            out.put(method, empty(order.getString(method)) ? "" : order.getString(method));
        }
        JSONArray children = new JSONArray();
        for (int i = 0; order.getIntValue("type") == 2 && i < order.getJSONArray("children").size(); i++) {
            JSONObject child = copy(order.getJSONArray("children").getJSONObject(i));
            JSONObject course = db.find("courses", "code", child.getString("courseCode"));
            images(child, course.getString("picture"));
            child.put("seriesName", course.getString("seriesName"));
            child.put("courseName", course.getString("name"));
            child.put("status", status);
            child.put("createTime", order.getLongValue("createTime"));
            children.add(child);
        }
        out.put("children", children);
        return out;
    }

    /** The enrolled courses (packages opened into their courses) with homework on. */
    private static List<JSONObject> homeworkCourses(Db db, JSONObject me) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders(db, me)) {
            if (status(db, o) != 2) {
                continue;
            }
            for (int i = 0; i < o.getJSONArray("children").size(); i++) {
                JSONObject course = db.find("courses", "code", o.getJSONArray("children").getJSONObject(i).getString("courseCode"));
                if (course.getIntValue("homeworkSwitch") == 1) {
                    list.add(course);
                }
            }
        }
        return list;
    }

    // ---- certification

    /** The user's certification record, made at stage 1 on first use. */
    static JSONObject auth(Db db, JSONObject me) {
        JSONObject auth = db.find("authInfos", "userId", me.get("userId"));
        if (auth == null) {
            auth = new JSONObject();
            auth.put("userId", me.get("userId"));
            auth.put("stage", 1);
            auth.put("status", 0);
            auth = db.insert("authInfos", auth);
        }
        return auth;
    }

    private static JSONObject authInfo(Db db, JSONObject me) {
        JSONObject out = copy(auth(db, me));
        out.remove("userId");
        out.remove("photo");
        out.put("phoneNumber", me.getString("account"));
        return out;
    }

    /** The user's certification record, which must be at this stage for the step asked. */
    private static JSONObject atStage(StubServer.Call c, int stage) {
        JSONObject auth = auth(c.db, c.requireUser());
        if (auth.getIntValue("stage") != stage) {
            throw new StubServer.ApiError(400, "认证状态已变更，请刷新");
        }
        return auth;
    }

    static boolean certified(Db db, JSONObject user) {
        JSONObject auth = user == null ? null : db.find("authInfos", "userId", user.get("userId"));
        return auth != null && auth.getIntValue("stage") == 8;
    }

    private static boolean idTaken(Db db, JSONObject me, String number, String type) {
        for (JSONObject a : all(db.list("authInfos"))) {
            if (!a.get("userId").equals(me.get("userId")) && number != null && number.equalsIgnoreCase(a.getString("idnumber"))
                    && String.valueOf(type).equals(a.getString("idtype"))) {
                return true;
            }
        }
        return false;
    }

    /** A mainland ID card number: 17 digits and the check character of their weighted sum. */
    private static boolean idCard18(String n) {
        if (n == null || !n.matches("[1-9][0-9]{16}[0-9Xx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (n.charAt(i) - '0') * w[i];
        }
        return Character.toUpperCase(n.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    // ---- helpers

    /** A copy to change for a reply (a JSONObject made from another one shares its map). */
    static JSONObject copy(JSONObject o) {
        return new JSONObject(new LinkedHashMap<>(o));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    private static String plus(String a, String b) {
        return plain(new BigDecimal(a).add(new BigDecimal(b)));
    }

    private static String minus(String a, String b) {
        return plain(new BigDecimal(a).subtract(new BigDecimal(b)));
    }

    static String date(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(seconds * 1000));
    }

    static List<JSONObject> all(JSONArray list) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getJSONObject(i));
        }
        return out;
    }

    static List<JSONObject> where(JSONArray list, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all(list)) {
            if (String.valueOf(o.get(field)).equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The page the request asks for (pageNumber from 1, pageSize). */
    static List<JSONObject> page(List<JSONObject> list, StubServer.Call c) {
        int size = c.num("pageSize", 10);
        int from = (c.num("pageNumber", 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static JSONObject listOf(List<JSONObject> list) {
        JSONObject data = new JSONObject();
        data.put("list", list);
        return data;
    }
}
