/*
 * Drives the question-and-answer screens under Robolectric against a StubServer that setUp
 * replaces and signs a user into, so every test starts from the same answers, likes and follows.
 * Each test opens a screen either directly or through Screen.open, which captures the Intent a
 * screen's static starter sends. It then acts by clicks and typed text and checks both the visible
 * texts and the records in the server's db. Server replies arrive asynchronously, so checks that
 * depend on one go through Backend.await, and navigation is followed by reading the next started
 * Intent off the shadow activity.
 */
package com.quanonor.app.ask;

import static com.quanonor.app.ask.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.ask.AnswerAddActivity;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.ask.MyAskListActivity;
import com.quanonor.app.ui.ask.QuestionListActivity;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.main.home.AskActivity;
import com.quanonor.app.view.richtext.RichTextEditor;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The question-and-answer jobs, used as a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class AskJobsTest {

    /**
     * Read directly in the tests to confirm what the screens sent, alongside what they show.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Counts such as likesOf(422) going from 0 to 1 rely on the server being replaced before
        // every test.
        server = Backend.fresh();
        Backend.signIn("13800000001");
    }

    @Test
    public void themesListQuestionsAndAnswerButtonOpensEditorOrExistingAnswer() {
        Activity ask = Robolectric.buildActivity(AskActivity.class, new Intent()).setup().get();
        // Waiting for the last theme's question means both theme groups are in place before the
        // list is sliced.
        Backend.await(() -> texts(ask).contains("画面的主体该放在哪里？"));
        // subList(2, 10) skips the screen's first two texts; each question is followed by its own
        // 立即解答, so the n-th 立即解答 belongs to the n-th question: index 0 is question 411, index 2 is
        // question 413.
        assertEquals(List.of("色彩", "水彩怎样调出通透的灰色？", "立即解答", "冷暖色怎样搭配才和谐？", "立即解答",
                "构图", "画面的主体该放在哪里？", "立即解答"), texts(ask).subList(2, 10));

        // the user answered question 413 already: a dialog offers that answer
        views(ask, "立即解答").get(2).performClick();
        // The dialog is awaited rather than read at once, since it comes after the click's round
        // trip to the server.
        Backend.await(() -> dialogTexts().contains("已回答过该问题!"));
        // On this dialog btn_submit leads to the existing answer, not to the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Intent detail = shadowOf(ask).getNextStartedActivity();
        assertEquals(AnswerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 423 is the user's existing answer to question 413, the same one AskRulesTest edits and
        // deletes.
        assertEquals(423, detail.getIntExtra("extra_id", 0));

        // no answer to question 411 yet: the editor opens for it
        views(ask, "立即解答").get(0).performClick();
        // peek leaves the Intent queued, so getNextStartedActivity on the next line still returns
        // it.
        Backend.await(() -> shadowOf(ask).peekNextStartedActivity() != null);
        Intent add = shadowOf(ask).getNextStartedActivity();
        assertEquals(AnswerAddActivity.class.getName(), add.getComponent().getClassName());
        // Building the editor from the captured Intent checks that the theme and question title
        // reach it through the extras.
        Activity editor = Robolectric.buildActivity(AnswerAddActivity.class, add).setup().get();
        assertTrue(texts(editor).containsAll(List.of("色彩", "水彩怎样调出通透的灰色？")));
    }

    @Test
    public void answersOfAQuestionSortedTwoWaysWithPraiseAndUndo() {
        // Screen.open runs the static starter from a bare Activity and builds the target from the
        // Intent it started, so the extras are exactly those the starter puts in.
        Activity list = open(QuestionListActivity.class, c -> QuestionListActivity.startQuestionListActivity(c, "色彩", question(411)));
        // 回答（2）: question 411 has two answers, 陈设计's (422) and 周墨's (421).
        Backend.await(() -> texts(list).contains("回答（2）"));
        assertTrue(texts(list).indexOf("陈设计") < texts(list).indexOf("周墨"));   // newest first

        TabLayout tabs = list.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();                                               // 最热
        // Both indexOf calls are checked because a missing name gives -1, which alone would
        // satisfy the comparison before the re-sorted list arrives.
        Backend.await(() -> texts(list).indexOf("周墨") >= 0 && texts(list).indexOf("周墨") < texts(list).indexOf("陈设计"));
        // Answer 421 starts with one like, which puts it ahead of 422 under 最热.
        assertEquals("1", text(row(list, "周墨"), R.id.tv_praise_num));

        row(list, "陈设计").findViewById(R.id.iv_praise).performClick();           // praise answer 422
        // The server count proves the request was made; the row's number proves the row was
        // refreshed.
        Backend.await(() -> likesOf(422) == 1 && "1".equals(text(row(list, "陈设计"), R.id.tv_praise_num)));
        row(list, "陈设计").findViewById(R.id.iv_praise).performClick();           // and undo it
        // Screen.text returns an empty string for a hidden view, so "" means the count is hidden
        // at zero rather than shown as 0.
        Backend.await(() -> likesOf(422) == 0 && "".equals(text(row(list, "陈设计"), R.id.tv_praise_num)));
    }

    @Test
    public void answerWithTextAndImageKeptAsDraftThenPublished() throws Exception {
        // The starter is kept so the editor for question 412 can be reopened later and load the
        // draft.
        Consumer<Context> starter = c -> AnswerAddActivity.startQuestionListActivity(c, "色彩", question(412), true);
        AnswerAddActivity editor = open(AnswerAddActivity.class, starter);
        RichTextEditor rich = editor.findViewById(R.id.rich_editor);
        type(rich.getLastFocusEdit(), "冷色铺底，暖色少量点缀，");

        // 插入图片: the picker hands back a picture, which is uploaded at once
        editor.findViewById(R.id.iv_pic_add).performClick();
        // The picker was started for a result; its Intent is needed to hand the result back
        // through receiveResult.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        // A real temporary file with a few bytes gives the upload something to read; its content
        // is never checked.
        item.path = File.createTempFile("pick", ".jpg").getPath();
        Files.write(Paths.get(item.path), new byte[]{1, 2, 3});
        shadowOf(editor).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(item))));
        // btn_send becoming enabled is taken as the upload having finished, before more text is
        // typed.
        Backend.await(() -> editor.findViewById(R.id.btn_send).isEnabled());
        // Typed after the image, so this segment follows the image in the stored content.
        type(rich.getLastFocusEdit(), "画面才和谐");

        // back: keep the draft
        editor.onBackPressed();
        assertTrue(dialogTexts().contains("保留"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // The draft is read from the server only once the editor is finishing, after the save.
        Backend.await(editor::isFinishing);
        // The record is kept as one object: the checks after publishing read it again and see the
        // same record updated.
        JSONObject draft = server.db.find("answers", "questionId", 412);
        // Status 0 is the draft; publishing moves the same record to 1.
        assertEquals(0, draft.getIntValue("status"));
        // The server-given name of the single uploaded file is read back, since the image URL
        // contains it.
        String image = server.db.list("files").getJSONObject(0).getString("name");
        // Text, image and text are stored in typing order, the image pointing at StubServer's
        // local port.
        assertEquals("冷色铺底，暖色少量点缀，<img src=\"http://127.0.0.1:" + StubServer.PORT + "/files/" + image + "\"/>画面才和谐",
                draft.getString("answerContent"));

        // the editor opened again shows the draft; publishing opens the question's answers
        AnswerAddActivity again = open(AnswerAddActivity.class, starter);
        Backend.await(() -> texts(again).contains("画面才和谐"));
        // Advancing the main looper by a second lets delayed work from loading run before the
        // first segment is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(again).contains("冷色铺底，暖色少量点缀，"));
        again.findViewById(R.id.btn_send).performClick();
        Backend.await(again::isFinishing);
        // Publishing reuses the draft record, so status 1 and firstImage appear on the object read
        // before.
        assertEquals(1, draft.getIntValue("status"));
        assertEquals(image, draft.getString("firstImage"));
        assertEquals(QuestionListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The tall screen keeps more rows of the comment list laid out, so row() and texts() can reach
     * them.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void answerDetailWithFollowPraiseCommentAndReply() {
        // The (String) cast picks one overload of startAnswerDetailActivity for the null argument.
        Activity detail = open(AnswerDetailActivity.class, c -> AnswerDetailActivity.startAnswerDetailActivity(c, 422, (String) null));
        Backend.await(() -> texts(detail).contains("学到了，明天试试"));
        assertTrue(texts(detail).containsAll(List.of("色彩", "水彩怎样调出通透的灰色？", "陈设计", "关注",
                "趁湿叠色，让两种补色在纸上自然混合。", "周墨", "查看回复(1)")));

        views(detail, "关注").get(0).performClick();                              // follow the author
        // Awaits the follows record for user 1003 before the 已关注 label is checked.
        Backend.await(() -> server.db.find("follows", "followUserId", 1003) != null);
        assertTrue(texts(detail).contains("已关注"));

        detail.findViewById(R.id.iv_praise).performClick();                        // praise the answer
        Backend.await(() -> likesOf(422) == 1);
        // contentEquals compares against the CharSequence from getText without requiring it to be
        // a String.
        Backend.await(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_praise_num)).getText()));

        type(detail.findViewById(R.id.hint_input), "很实用的方法");                 // comment
        detail.findViewById(R.id.send).performClick();
        Backend.await(() -> texts(detail).contains("很实用的方法"));
        // The new comment is stored against answer 422.
        assertEquals(422, server.db.find("comments", "content", "很实用的方法").getIntValue("answerId"));

        long settled = System.currentTimeMillis() + 1500;                           // the list reloads after the comment
        // A wall-clock wait inside await keeps the rows found by row() below from being replaced
        // by the reload.
        Backend.await(() -> System.currentTimeMillis() > settled);
        row(detail, "学到了，明天试试").findViewById(R.id.look_comment).performClick();   // its replies
        Backend.await(() -> texts(detail).contains("记得纸要够湿"));
        row(detail, "学到了，明天试试").findViewById(R.id.replay).performClick();        // reply to it
        type(detail.findViewById(R.id.hint_input), "谢谢分享");
        detail.findViewById(R.id.send).performClick();
        Backend.await(() -> texts(detail).contains("谢谢分享"));
        JSONObject reply = server.db.find("comments", "content", "谢谢分享");
        // The reply is tied to main comment 441 and to user 1002, the one replied to.
        assertEquals(441, reply.getIntValue("mainCommonId"));
        assertEquals(1002, reply.getIntValue("replyUserId"));

        row(detail, "学到了，明天试试").findViewById(R.id.zan).performClick();           // praise the comment
        // Comment 441 already had one like, so this one brings it to 2.
        Backend.await(() -> likes(server, "comment", 441) == 2);
        assertEquals("2", text(row(detail, "学到了，明天试试"), R.id.ic_zan_count));
    }

    @Test
    public void myAnswersFromTheQuestionScreenWithPraise() {
        Activity ask = Robolectric.buildActivity(AskActivity.class, new Intent()).setup().get();
        ask.findViewById(R.id.tv_ask_my).performClick();
        // 我的问答 is built from the Intent sent by the ask screen's tv_ask_my button.
        Activity mine = Robolectric.buildActivity(MyAskListActivity.class, shadowOf(ask).getNextStartedActivity()).setup().get();
        Backend.await(() -> texts(mine).contains("画面的主体该放在哪里？"));
        assertTrue(texts(mine).containsAll(List.of("我的问答", "构图", "按三分法把主体放在交叉点附近，画面会更有张力。", "林小画")));
        // Exactly one row shows 林小画, the user's own answer 423.
        assertEquals(1, views(mine, "林小画").size());
        // Answer 423 starts with one like, so the user's like makes it two.
        assertEquals("1", text(row(mine, "林小画"), R.id.tv_praise_num));

        row(mine, "林小画").findViewById(R.id.iv_praise).performClick();
        Backend.await(() -> likesOf(423) == 2);
        Backend.await(() -> "2".equals(text(row(mine, "林小画"), R.id.tv_praise_num)));

        row(mine, "林小画").performClick();
        // Tapping the row opens the detail of answer 423.
        assertEquals(423, shadowOf(mine).getNextStartedActivity().getIntExtra("extra_id", 0));
    }

    /**
     * Binds the shared Screen helpers to this test's server.
     */
    private int likesOf(int answerId) {
        return likes(server, "answer", answerId);
    }

    private QuestionListBean.RecordsBean.QuestionsBean question(int id) {
        return Screen.question(server, id);
    }
}
