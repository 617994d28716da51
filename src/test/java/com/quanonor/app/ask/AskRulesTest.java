/*
 * Checks the rules behind the answer screens: editing and deleting one's own answer, reporting
 * another, a blocked answer and a guest's limits. Each test starts on a fresh StubServer and signs
 * in only when the case needs a user. Menu actions go through the detail screen's iv_more and
 * Screen.choose, and results are read from toasts, started Intents and the server's answers,
 * reports and likes.
 */
package com.quanonor.app.ask;

import static com.quanonor.app.ask.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.Backend;
import com.quanonor.app.R;
import com.quanonor.app.ui.ask.AnswerAddActivity;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.ask.QuestionListActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.AskActivity;
import com.quanonor.app.view.richtext.RichTextEditor;
import com.quanonor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the question-and-answer jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AskRulesTest {

    private StubServer server;

    @Before
    public void setUp() {
        // No sign-in here: the guest test needs none, and the others sign in themselves.
        server = Backend.fresh();
    }

    /**
     * Opens an answer's detail through its static starter, as a list or notice would.
     */
    private Activity detail(int answerId) {
        return open(AnswerDetailActivity.class, c -> AnswerDetailActivity.startAnswerDetailActivity(c, answerId, (String) null));
    }

    @Test
    public void ownAnswerIsEditedFromItsDetail() {
        Backend.signIn("13800000001");
        Activity detail = detail(423);
        Backend.await(() -> texts(detail).contains("按三分法把主体放在交叉点附近，画面会更有张力。"));
        detail.findViewById(R.id.iv_more).performClick();
        choose("编辑");
        // The editor is built from the Intent that 编辑 started, so it loads answer 423.
        Activity editor = Robolectric.buildActivity(AnswerAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.await(() -> texts(editor).contains("按三分法把主体放在交叉点附近，画面会更有张力。"));
        EditText field = ((RichTextEditor) editor.findViewById(R.id.rich_editor)).getLastFocusEdit();
        // Appending to the loaded text checks that the whole content, old part included, is sent
        // back.
        type(field, field.getText() + "留白也很重要。");
        editor.findViewById(R.id.btn_send).performClick();
        Backend.await(editor::isFinishing);
        JSONObject answer = server.db.find("answers", "id", 423);
        assertEquals("按三分法把主体放在交叉点附近，画面会更有张力。留白也很重要。", answer.getString("answerContent"));
        assertEquals(1, answer.getIntValue("status"));
        // Still three answers: the edit updated 423 in place and added none.
        assertEquals(3, server.db.list("answers").size());
    }

    @Test
    public void ownAnswerIsDeletedAndAnotherReported() {
        Backend.signIn("13800000001");
        Activity mine = detail(423);
        Backend.await(() -> texts(mine).contains("画面的主体该放在哪里？"));
        mine.findViewById(R.id.iv_more).performClick();
        choose("删除");
        assertTrue(dialogTexts().contains("确认删除?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Backend.await(mine::isFinishing);
        // Deleting removes the record outright, so find returns null.
        assertNull(server.db.find("answers", "id", 423));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        Activity gone = detail(423);                                  // e.g. from a notice
        // For a removed answer the detail only toasts, and none of the answer's content is shown.
        Backend.await(() -> "回答不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(gone).contains("画面的主体该放在哪里？"));

        Activity other = detail(421);
        Backend.await(() -> texts(other).contains("周墨"));
        other.findViewById(R.id.iv_more).performClick();
        choose("举报");
        choose("其他");
        Backend.await(() -> "已举报".equals(ShadowToast.getTextOfLatestToast()));
        // sourceId is matched as the string "421", the form the report is stored in.
        JSONObject report = server.db.find("reports", "sourceId", "421");
        assertEquals("4", report.getString("reportType"));
        assertEquals("其他", report.getString("reportReason"));
    }

    @Test
    public void blockedAnswerIsHiddenAndASecondAnswerRefused() {
        Backend.signIn("13800000001");
        // Setting status 2 in the db before any screen loads is what makes the user's answer to
        // 413 blocked.
        server.db.find("answers", "id", 423).put("status", 2);
        Activity ask = Robolectric.buildActivity(AskActivity.class, new Intent()).setup().get();
        Backend.await(() -> texts(ask).contains("画面的主体该放在哪里？"));
        // Index 2 is question 413, and with its answer blocked no screen is started.
        views(ask, "立即解答").get(2).performClick();
        Backend.await(() -> "你的回答已被封禁".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(ask).getNextStartedActivity());

        // the question's list hides it; its empty view still opens the editor, and the server refuses
        Activity list = open(QuestionListActivity.class, c -> QuestionListActivity.startQuestionListActivity(c, "构图", question(server, 413)));
        // The blocked answer is not listed, so the list falls back to its empty view.
        Backend.await(() -> texts(list).contains("暂无问答"));
        ((View) views(list, "暂无问答").get(0).getParent()).performClick();
        // The editor is built from the Intent the empty view started.
        Activity editor = Robolectric.buildActivity(AnswerAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        type(((RichTextEditor) editor.findViewById(R.id.rich_editor)).getLastFocusEdit(), "主体放在视觉中心最稳妥。");
        editor.findViewById(R.id.btn_send).performClick();
        // The server refuses a second answer to 413 because the blocked one still counts.
        Backend.await(() -> "已回答过该问题".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the editor stays open and no answer is added.
        assertFalse(editor.isFinishing());
        assertEquals(3, server.db.list("answers").size());
    }

    @Test
    public void guestReadsAnswersButIsSentToSignInToAnswerOrPraise() {
        Activity ask = Robolectric.buildActivity(AskActivity.class, new Intent()).setup().get();
        Backend.await(() -> texts(ask).contains("立即解答"));
        views(ask, "立即解答").get(0).performClick();
        // A guest tapping 立即解答 is sent to sign in instead of the editor.
        assertEquals(LoginPreActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());

        Activity list = open(QuestionListActivity.class, c -> QuestionListActivity.startQuestionListActivity(c, "色彩", question(server, 411)));
        Backend.await(() -> texts(list).contains("回答（2）"));
        row(list, "周墨").findViewById(R.id.iv_praise).performClick();
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Answer 421 keeps its one like; the guest's tap was not sent.
        assertEquals(1, likes(server, "answer", 421));
    }
}
