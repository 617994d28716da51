/*
 * Builds a non-cancelable update prompt from a VersionBean, sizing the card and its two buttons
 * from the screen width and hiding the cancel button when the update is required. Tapping update
 * checks connectivity, swaps the button row for a progress row and calls downloadApk on the
 * CheckUpdateUtil instance. Its progress listener updates the bar and text, and at 100 it
 * dismisses the dialog and starts installing the downloaded file. While the layout is attached to
 * a window this object is registered on the default EventBus, so a network-change String event can
 * restart a download that is under way. Call show() after construction to display it.
 */
package com.hb.hblib.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.dklib.R;
import com.hb.hblib.AppManager;
import com.hb.hblib.SDKApplication;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.hb.hbupdate.UpdateRequest;
import com.hb.hbupdate.VersionBean;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义Dialog 适合自定义界面
 */
public class UpdateDialog {
    private Dialog dialog;
    ImageView ic_bg1;

    LinearLayout layout_btn;
    LinearLayout layout_progress;

    RelativeLayout layout_parent;
    TextView cancel;
    TextView update;

    TextView title;
    TextView content;

    ProgressBar progressBar;
    TextView hint;

    Context context;

    VersionBean versionBean;

    /**
     * The only String event value onEventMainThread acts on; any other posted String is ignored.
     */
    public static final String UPDATE_NETWORK_CHANGE= "UPDATE_NETWORK_CHANGE";

    public UpdateDialog(Context context,VersionBean versionBean) {
        this.context=context;
        this.versionBean=versionBean;

        init();
    }

    /**
     * Set in init() from getInstance(); the update click and the event handler both return early
     * if it is null.
     */
    CheckUpdateUtil checkUpdateUtil=null;
    private void init() {
        checkUpdateUtil=CheckUpdateUtil.getInstance();
        dialog = new Dialog(context, R.style.DefaultDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_update, null, false);
        // Registration follows the content view's window attachment, so events arrive only while
        // the dialog is on screen; the isRegistered checks avoid a double register on re-attach
        // and a second unregister after dismiss() has already unregistered.
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(UpdateDialog.this)) {
                    EventBus.getDefault().register(UpdateDialog.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (EventBus.getDefault().isRegistered(UpdateDialog.this)) {
                    EventBus.getDefault().unregister(UpdateDialog.this);
                }
            }
        });
        ic_bg1=layout.findViewById(R.id.ic_bg1);
        layout_btn=layout.findViewById(R.id.layout_btn);
        layout_progress=layout.findViewById(R.id.layout_progress);

        layout_parent=layout.findViewById(R.id.layout_parent);
        cancel=layout.findViewById(R.id.cancel);
        update=layout.findViewById(R.id.update);

        title=layout.findViewById(R.id.title);
        content=layout.findViewById(R.id.content);
        progressBar=layout.findViewById(R.id.progress);
        hint=layout.findViewById(R.id.hint);

        //父布局和按钮的宽度按屏幕宽度计算
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) layout_parent.getLayoutParams();
        layoutParams.width= DisplayUtil.getScreenWidth(context)-DisplayUtil.dp2px(76);
        layout_parent.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) cancel.getLayoutParams();
        // Each button gets the card width less 60dp, halved and truncated; for example, on a
        // 1080px screen where 76dp and 60dp come to 228px and 180px, the card is 852px and each
        // button (852-180)/2 = 336px.
        layoutParams2.width= (int) ((DisplayUtil.getScreenWidth(context)-DisplayUtil.dp2px(76)-DisplayUtil.dp2px(60))/2.0);
        cancel.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3= (LinearLayout.LayoutParams) update.getLayoutParams();
        layoutParams3.width= (int) ((DisplayUtil.getScreenWidth(context)-DisplayUtil.dp2px(76)-DisplayUtil.dp2px(60))/2.0);
        update.setLayoutParams(layoutParams3);

        // Back press and outside touches do nothing, so the dialog only closes through dismiss(),
        // from the cancel button or a finished download.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(layout);

        // For a required update, cancel is removed and update is the only action left.
        if(versionBean.isNeed()){
            cancel.setVisibility(View.GONE);
            title.setText("重大更新 "+versionBean.getVersionNo());
            ic_bg1.setImageResource(R.drawable.ic_update_bg3);
        }else {
            title.setText("发现新版本 "+versionBean.getVersionNo());
            ic_bg1.setImageResource(R.drawable.ic_update_bg1);
        }
        content.setText(versionBean.getDescription());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before the checks, so it stays false even when the tap
                // returns early for lack of network.
                SDKApplication.isUpdateShow=false;
                if (!CheckUpdateUtil.isNetWorkAvailable(context)) {
                    ToastUtil.showToastLong(context,"网络连接失败\n请重试");
                    return;
                }
                if (checkUpdateUtil==null){
                    return;
                }

                // The visible progress row doubles as the "download started" marker that
                // onEventMainThread tests before restarting the download.
                layout_btn.setVisibility(View.GONE);
                layout_progress.setVisibility(View.VISIBLE);

                // A new listener replaces any earlier one on each tap.
                checkUpdateUtil.setOnProgressTaskListener(new CheckUpdateUtil.OnProgressTaskListener() {
                    @Override
                    public void onTask(int progress, String apkFilePath) {
                        hint.setText("正在更新（"+progress+"%）...");
                        progressBar.setProgress(progress);
                        // At 100 the listener is detached before dismissing so later callbacks no
                        // longer reach this dialog, then install is launched through AndPermission
                        // from the current activity given by UpdateRequest's loader.
                        if(progress>=100){
                            Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                            checkUpdateUtil.setOnProgressTaskListener(null);
                            dismiss();

                            //调用Android原生安装
                            AndPermission.with(UpdateRequest.getInstance().getLoader().getCurrentActivity())
                                .install()
                                .file(new File(apkFilePath))
                                .start();
                        }

                    }
                });
                checkUpdateUtil.downloadApk(versionBean.getAppUrl(), AppManager.version);

            }
        });
    }



    /**
     * Returns the underlying Dialog so callers can add their own listeners; init() always creates
     * it, so the null check never skips the show.
     */
    public Dialog show() {
        if(dialog!=null){
            dialog.show();
        }
        return dialog;
    }


    /**
     * Runs on the main thread because it touches views; the guards drop events unless the dialog
     * is built and currently showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String str) {
        if (content == null)
            return;
        if (dialog == null)
            return;
        if (checkUpdateUtil==null){
            return;
        }
        if (!dialog.isShowing()){
            return;
        }


        // Example: a tap while offline shows a toast and returns; if the connection drops during a
        // download and comes back, this event finds the progress row visible and calls downloadApk
        // again with the same URL.
        if(UPDATE_NETWORK_CHANGE.equals(str)){
            if (!CheckUpdateUtil.isNetWorkAvailable(context)) {
                ToastUtil.showToastLong(context,"网络连接失败\n请重试");
            }else if (layout_progress.getVisibility()==View.VISIBLE) {
                Log.e("UPDATE","网络监听有网络");
                checkUpdateUtil.downloadApk(versionBean.getAppUrl(), AppManager.version);
            }
        }


    }

    /**
     * Unregisters before dismissing, so the detach listener then finds the object unregistered and
     * skips its own unregister.
     */
    private void dismiss() {
        EventBus.getDefault().unregister(this);
        if (dialog!= null) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        public void onClick();
    }
}
