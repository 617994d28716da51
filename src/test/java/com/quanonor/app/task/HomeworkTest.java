/*
 * Robolectric tests of the lesson screen, the homework detail with its messages and the class's
 * homework feed, all against seeded stub data. openLesson and openHomework build the intents those
 * screens read, with the extras the lesson list and a notification would pass. Tests compare the "
 * | "-joined text string Ui.texts returns with expected sequences, tap rows by their text and
 * follow started screens with Ui.next. After a message is sent the test checks the new row in
 * server.db. Deadline tests change the course record in the stub db before opening the screen.
 */
package com.quanonor.app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.quanonor.app.ui.task.TaskClassActivity;
import com.quanonor.app.ui.task.TaskDetailActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A lesson's homework, the homework detail with its messages, the class's homework. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * Stub backend of the current test, read to check sent messages and edited to move the course
     * deadline.
     */
    private StubServer server;
    /**
     * Intents are built against this application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.signIn("13800000001");
    }

    /** The lesson screen as 我的作业 opens it for the seeded course 速写提高班. */
    private PeriodDetailActivity openLesson() {
        // The deadline extra is in seconds, the unit the deadline test uses when it divides
        // currentTimeMillis by 1000.
        Intent intent = new Intent(app, PeriodDetailActivity.class).putExtra("prey", "课程-我的作业")
                .putExtra("courseCode", "HB601").putExtra("qqGroupNumber", "600100001").putExtra("homeworkDeadline", 4102444800L);
        PeriodDetailActivity a = Robolectric.buildActivity(PeriodDetailActivity.class, intent).setup().get();
        // A classmate name from the class section shows only after the lesson's data has loaded,
        // so the test waits for it.
        Ui.untilShown(a, "阿杰");
        return a;
    }

    /** My homework of a lesson, as a notification opens it. */
    private TaskDetailActivity openHomework(String lesson) {
        // The deadline extra is 0 here, yet the deadline test changes the behaviour by editing the
        // course in the db, so the screen's refusal follows the course record.
        Intent intent = new Intent(app, TaskDetailActivity.class).putExtra("parentId", lesson).putExtra("userId", "0")
                .putExtra("isUpdate", true).putExtra("periodName", "").putExtra("homeworkDeadline", 0L).putExtra("prey", "通知");
        return Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
    }

    @Test
    public void lessonShowsTeacherCorrectionClassmatesAndMaterialAndSwitchesLessons() {
        PeriodDetailActivity a = openLesson();
        String shown = Ui.texts(a);
        // The screen starts with the lesson title, its state, the switch button and the homework
        // introduction, in this order.
        assertTrue(shown, shown.startsWith("第1课 | 线条与透视 | 未完成 | 切换课时 | 作业简介：每课练习完成后在官网提交作业图，老师会逐张批改。"));
        assertTrue(shown, shown.contains("透视练习批改 | 优秀 | 需修改 | 王老师 | 2025-12-06 06:46 | 线条很流畅，第二张的透视线再检查一下。"));
        assertTrue(shown, shown.contains("速写班一群 | 同学作业 | 林小画 | 小雨 | 阿杰 |"));
        Ui.tap(a.getWindow().getDecorView(), "作业简介：每课练习完成后在官网提交作业图，老师会逐张批改。");
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The introduction opens the web screen with a URL that carries the course code and a
        // token parameter, whose value is not checked.
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://h5.course.example/homeworkintroduce?courseCode=HB601&token="));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The course material row is the last item and is bound only once it is scrolled into
        // view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Ui.untilShown(a, "课件：透视原理 | 一点透视与两点透视的画法");

        a.findViewById(R.id.choose_period).performClick();
        Dialog lessons = ShadowDialog.getLatestDialog();
        Ui.until(() -> Ui.texts(lessons).contains("第3课"));
        // The lesson dialog lists all three lessons, each with its state.
        assertTrue(Ui.texts(lessons), Ui.texts(lessons).contains("第1课  线条与透视 | 未完成 | 第2课  明暗与体积 | 未完成 | 第3课  人物速写 | 未完成"));
        Ui.tap(lessons.getWindow().getDecorView(), "第2课  明暗与体积");
        // Lesson 2 has nothing submitted, so the prompt to submit is shown.
        Ui.untilShown(a, "还没有提交作业，去提交吧");
        assertTrue(Ui.texts(a).startsWith("第2课 | 明暗与体积 | 未完成"));

        // a lesson without homework parts
        a.findViewById(R.id.choose_period).performClick();
        Ui.tapInDialog("第3课  人物速写");
        // Lesson 3 has no homework parts configured, and the screen says so.
        Ui.untilShown(a, "暂无配置");
    }

    @Test
    public void homeworkDetailShowsCorrectionsEnlargesAPictureAndSendsAMessage() {
        PeriodDetailActivity lesson = openLesson();
        Ui.tap(lesson.getWindow().getDecorView(), "透视练习批改");
        TaskDetailActivity a = Ui.next(lesson, TaskDetailActivity.class);
        Ui.untilShown(a, "线条很流畅");
        // The detail starts with the title, the message count of 2, the two grade labels, the
        // teacher's badge and name, the time and the comment.
        assertTrue(Ui.texts(a), Ui.texts(a).startsWith("透视练习批改 | 留言（2） | 优秀 | 需修改 | 师 | 王老师 | 2025-12-06 06:46 | 线条很流畅，第二张的透视线再检查一下。"));

        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Position 3 holds the first submission row with its pictures, which must be bound before
        // it can be clicked.
        list.scrollToPosition(3);
        Ui.untilShown(a, "第一次提交 | 优秀 | 需修改");
        picture(list).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview offers the original picture with its size.
        assertEquals("查看原图 512KB | ", Ui.texts(preview));

        EditText input = a.findViewById(R.id.hint_input);
        input.requestFocus();
        input.setText("老师，第二张我改好了");
        a.findViewById(R.id.send).performClick();
        // Sending succeeds only with the success toast, which comes after the stub server answers.
        Ui.until(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        list.scrollToPosition(0);
        // After sending, the message count goes from 2 to 3 and the new message's author is listed
        // first.
        Ui.untilShown(a, "留言（3） | 优秀 | 需修改 | 林小画 | ");
        assertTrue(Ui.texts(a).contains(" | 老师，第二张我改好了 | "));
        JSONObject homework = server.db.find("homeworks", "id", 601);
        // The new note is stored as id 606 and linked to homework 601.
        assertEquals("老师，第二张我改好了", server.db.find("homeworkNotes", "id", 606).getString("content"));
        assertEquals(601, server.db.find("homeworkNotes", "id", 606).getIntValue("homeworkId"));
        // Sending a message marks the homework as waiting for a reply.
        assertTrue(homework.getBooleanValue("waitsForReply"));
    }

    /**
     * Depth-first search for the first shown image view with id iv_img; isShown skips hidden
     * pictures of unbound or collapsed rows, and null comes back when none is found.
     */
    private static ImageView picture(View v) {
        if (v.getId() == R.id.iv_img && v instanceof ImageView && v.isShown()) {
            return (ImageView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ImageView found = picture(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void classFeedListsClassmatesSwitchesClassAndOpensAClassmatesHomework() {
        PeriodDetailActivity lesson = openLesson();
        Ui.tap(lesson.getWindow().getDecorView(), "同学作业");
        TaskClassActivity a = Ui.next(lesson, TaskClassActivity.class);
        Ui.untilShown(a, "阿杰");
        // The feed lists each classmate with a done or not-done state and ends with the
        // end-of-list footer.
        assertEquals("速写班一群 | 林小画 | 作业未完成 | 小雨 | 作业已完成 | 阿杰 | 作业未完成 | — 已经到底了 — | ", Ui.texts(a));

        a.findViewById(R.id.title).performClick();
        // The class chooser opened from the title is a PopupWindow, not a dialog, so it is read
        // from the application shadow.
        PopupWindow classes = shadowOf(app).getLatestPopupWindow();
        Ui.until(() -> Ui.texts(classes.getContentView()).contains("速写班二群"));
        assertEquals("速写班一群 | 速写班二群 | ", Ui.texts(classes.getContentView()));
        Ui.tap(classes.getContentView(), "速写班二群");
        Ui.untilShown(a, "苏苏");
        // After the switch, only the second class's single member is listed.
        assertEquals("速写班二群 | 苏苏 | 作业未完成 | — 已经到底了 — | ", Ui.texts(a));

        Ui.tap(a.getWindow().getDecorView(), "苏苏");
        TaskDetailActivity homework = Ui.next(a, TaskDetailActivity.class);
        Ui.untilShown(homework, "暂无留言");
        // A classmate's homework shows no message input, since only the owner can leave messages
        // there.
        assertFalse(homework.findViewById(R.id.layout_input).isShown());
    }

    @Test
    public void messagesAreRefusedAfterTheDeadlineAndBeforeAnythingWasSubmitted() {
        // The deadline is set to one minute in the past, in seconds.
        server.db.find("courses", "code", "HB601").put("homeworkDeadline", System.currentTimeMillis() / 1000 - 60);
        TaskDetailActivity a = openHomework("601");
        Ui.untilShown(a, "线条很流畅");
        a.findViewById(R.id.hint_input).requestFocus();
        // Focusing the input after the deadline gives the closed toast and takes the focus away
        // again.
        assertEquals("作业提交已截止", ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.hint_input).hasFocus());

        // The deadline is put back to the value openLesson passes, so only the missing submission
        // can cause the refusal below.
        server.db.find("courses", "code", "HB601").put("homeworkDeadline", 4102444800L);
        a = openHomework("605");
        Ui.untilShown(a, "暂无留言");
        a.findViewById(R.id.hint_input).requestFocus();
        // Homework 605 has no pictures submitted, so a text-only message is refused on focus.
        assertEquals("作业需提交作业图，请勿发送纯文字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHomeworkThatIsGoneClosesItsScreen() {
        // No homework exists for lesson 699, so the screen shows a toast and finishes itself.
        TaskDetailActivity a = openHomework("699");
        Ui.until(a::isFinishing);
        assertEquals("作业不存在", ShadowToast.getTextOfLatestToast());
    }
}
