/*
 * Performs report and delete actions for works, answers and comments, reporting outcomes through
 * toasts and EventBus events rather than LiveData. Each method builds a string map of one to three
 * entries, sends it through the base-class API with Transformer.switchSchedulers, and handles the
 * reply in a DataObserverClient callback. The delete methods broadcast an EventStaticKey carrying
 * the deleted id so other screens can react to the removed item. answerDelete also closes
 * AnswerDetailActivity if it is on top. commentDelete calls back the caller's OnDeleteClick on
 * success.
 */
package com.quanonor.app.ui.main.home.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.quanonor.app.HBApplication;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.hb.hblib.AppManager;
import com.hb.hblib.net.RequestCallBack;
import com.hb.hblib.net.interceptor.Transformer;
import com.hb.hblib.util.ToastUtil;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class MoreModel extends BaseHBModel {

    private MutableLiveData<String> reportAddLiveData;

    /**
     * Lazily creates the holder so all callers share one instance.
     */
    public MutableLiveData<String> getReportAddLiveData() {
        if (reportAddLiveData == null)
            reportAddLiveData = new MutableLiveData<>();
        return reportAddLiveData;
    }

    /**
     * The three arguments are sent unchanged; success shows a fixed confirmation toast, and
     * failure shows the server's error message as the toast text.
     */
    public void reportAdd(String sourceId, String reportReason, String reportType) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceId", sourceId);
        map.put("reportReason", reportReason);
        map.put("reportType", reportType);
        getApi().reportAdd(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), "已举报");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtil.showToastShort(HBApplication.getInstance(), errorMsg);
                    }
                }, true));
    }

    public void workDelete(String workId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("workId", workId);
        getApi().workDelete(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // The event carries the work id so subscribers can tell which item was
                        // removed; it is posted before the toast appears.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeDeleteChangeKey, workId, true));
                        ToastUtil.showToastShort(HBApplication.getInstance(), "删除成功");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // The same event, with the same id and flag, is posted on failure as on
                        // success, so subscribers receive it either way; only the toast text
                        // differs.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onHomeDeleteChangeKey, workId, true));
                        ToastUtil.showToastShort(HBApplication.getInstance(), "删除失败");
                    }
                }, true));
    }

    public void answerDelete(String answerId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("answerId", answerId);
        getApi().deleteAnswer(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Uses the numeric key 10012 rather than a named constant from
                        // EventStaticKey, so subscribers must listen for that exact value.
                        EventBus.getDefault().post(new EventStaticKey(10012, answerId, true));
                        // Closes the top activity only when it is an AnswerDetailActivity;
                        // deleting from any other screen leaves that screen open.
                        Activity currentActivity = AppManager.getInstance().currentActivity();
                        if (currentActivity instanceof AnswerDetailActivity)
                            currentActivity.finish();
                        ToastUtil.showToastShort(HBApplication.getInstance(), "删除成功");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // On failure no event is posted and no activity is closed; only the
                        // server's message is shown.
                        ToastUtil.showToastShort(HBApplication.getInstance(), errorMsg);
                    }
                }, true));

    }

    /**
     * onDeleteClick is invoked without a null check on success, ahead of the event and the toast,
     * so callers must pass a non-null listener.
     */
    public void commentDelete(String commentId, CommonDialogUtil.OnDeleteClick onDeleteClick) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("commentId", commentId);
        getApi().commentDelete(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        onDeleteClick.onClick();
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCommentDeleteChangeKey, commentId, true));
                        ToastUtil.showToastShort(HBApplication.getInstance(), "删除成功");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Failure posts the same comment-delete event as success but skips
                        // onDeleteClick, so the caller's callback fires only when the delete
                        // succeeds.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCommentDeleteChangeKey, commentId, true));
                        ToastUtil.showToastShort(HBApplication.getInstance(), "删除失败");
                    }
                }, true));
    }
}
