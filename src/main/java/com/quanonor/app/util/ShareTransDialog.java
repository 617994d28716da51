/*
 * Builds a bottom-anchored share sheet with four actions: copying a link, or sharing through QQ,
 * WeChat friends or WeChat Moments using ShareSDK. The constructor stores the activity and the
 * ShareBean, then calls init. init inflates the layout, wires each button's click listener and
 * creates the Dialog; show and dimiss then open and close it. Every button dismisses the dialog
 * first. Each share button then builds Platform.ShareParams from the bean and attaches a listener
 * that shows a toast and sends an App_Share_Click event through MobUtil with the platform and
 * outcome. The launcher icon, decoded once in init, is the image used when the bean has neither a
 * bitmap nor an image URL.
 */
package com.quanonor.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quanonor.app.R;
import com.quanonor.app.bean.ShareBean;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ShareTransDialog {
    /**
     * Assigned once in init and not replaced afterwards; show and dimiss both check it for null
     * before use.
     */
    private Dialog dialog;
    Activity context;
    private ShareBean shareBean;

    /**
     * The dialog is fully built before the constructor returns, so show can be called right away.
     * The bean is held by reference and only read when a button is clicked, so changes made to it
     * before that click are reflected in what gets shared.
     */
    public ShareTransDialog(Activity context, ShareBean shareBean) {
        this.context = context;
        this.shareBean = shareBean;
        init();
    }

    private void init() {
        final View dialogView2 = LayoutInflater.from(context).inflate(R.layout.dialog_pop_share2, null, false);
        // Decodes the launcher icon once per dialog; the same Bitmap is captured by the QQ, WeChat
        // and Moments handlers as their last-resort image.
        InputStream inputStream = context.getResources().openRawResource(R.mipmap.ic_launcher);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // The stream is only needed for decoding, so it is closed immediately; a failure to close
        // is ignored because the bitmap has already been built.
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
        // The copy action sends its analytics event with the success flag set before copying, and
        // has no later outcome report, unlike the three platform shares.
        dialogView2.findViewById(R.id.layout_url).setOnClickListener(view -> {
            dimiss();
            Map<String, String> map = new HashMap<>();
            map.put("isSuccess", "是");
            map.put("Platform", "复制链接");
            map.put("Prev", "视频详情页-横屏");
            MobUtil.mob("App_Share_Click", map);
            // With no custom copy text, a default message built from the nickname and URL is
            // copied. Otherwise the copy text and URL are joined with no separator, so any spacing
            // between them must already end the copy string.
            if (TextUtils.isEmpty(shareBean.getCopyString())) {
                StringUtils.copy(context, shareBean.getNickName() + " 在「厚薄Alight」发表了一个作品，快来看看吧！ " + shareBean.getUrl());
            } else {
                StringUtils.copy(context, shareBean.getCopyString() + shareBean.getUrl());
            }
        });

        dialogView2.findViewById(R.id.layout_qq).setOnClickListener(view -> {
            dimiss();
            // For type 2 the text is the description followed by the author info; every other type
            // uses the description alone.
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(shareBean.getTitle());
            if (shareBean.getType() == 2) {
                sp.setText(shareBean.getDesc() + shareBean.getAuthorInfo());
            } else {
                sp.setText(shareBean.getDesc());
            }
            // QQ image choice: when the bean has a bitmap, a fixed path under external storage is
            // passed instead of the bitmap, so QQ receives whatever that file holds at that
            // moment. Otherwise the image URL is used if it is non-empty, else the launcher icon.
            if (shareBean.getBitmap() != null) {
                sp.setImagePath(Environment.getExternalStorageDirectory() + "/temp.jpg");
            } else {
                if (TextUtils.isEmpty(shareBean.getImageUrl())) {
                    sp.setImageData(bitmap);
                } else {
                    sp.setImageUrl(shareBean.getImageUrl());
                }
            }
            sp.setTitleUrl(shareBean.getUrl());//分享地址
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // Each outcome shows a toast and sends the same event name as the copy action; the
            // success flag is set only in onComplete.
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "是");
                    map.put("Platform", "QQ好友");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                    ToastUtil.showToastShort(context, "分享成功");
                }

                @Override
                public void onError(Platform arg0, int arg1, Throwable arg2) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "否");
                    map.put("Platform", "QQ好友");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                    ToastUtil.showToastShort(context, "分享失败");
                }

                @Override
                public void onCancel(Platform arg0, int arg1) {
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "否");
                    map.put("Platform", "QQ好友");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                    ToastUtil.showToastShort(context, "取消分享");
                }
            });
            // The listener is attached before share is called so that the result of this share
            // reaches it.
            qq.share(sp);
        });
        //微信
        dialogView2.findViewById(R.id.layout_weixin).setOnClickListener(view -> {
            // Text rules match the QQ share, but the bean's bitmap is passed directly as image
            // data. The share is sent as a webpage, with its link set through setUrl rather than
            // setTitleUrl.
            dimiss();
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(shareBean.getTitle());
            if (shareBean.getType() == 2) {
                sp.setText(shareBean.getDesc() + shareBean.getAuthorInfo());
            } else {
                sp.setText(shareBean.getDesc());
            }
            if (shareBean.getBitmap() != null) {
                sp.setImageData(shareBean.getBitmap());
            } else {
                if (TextUtils.isEmpty(shareBean.getImageUrl())) {
                    sp.setImageData(bitmap);
                } else {
                    sp.setImageUrl(shareBean.getImageUrl());
                }
            }
            sp.setUrl(shareBean.getUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                    // Here the toast comes before the event is sent, the reverse of the QQ
                    // listener; the event content is the same either way.
                    ToastUtil.showToastShort(context, "分享成功");
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "是");
                    map.put("Platform", "微信好友");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                }

                @Override
                public void onError(Platform arg0, int arg1, Throwable arg2) {
                    ToastUtil.showToastShort(context, "分享失败");
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "否");
                    map.put("Platform", "微信好友");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                }

                @Override
                public void onCancel(Platform arg0, int arg1) {
                    ToastUtil.showToastShort(context, "取消分享");
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "否");
                    map.put("Platform", "微信好友");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                }
            });
            wechat.share(sp);
        });
        //微信朋友圈
        dialogView2.findViewById(R.id.layout_pyq).setOnClickListener(view -> {
            dimiss();
            // Moments sets no text on the params, so everything the user reads goes into the title
            // built below.
            Platform pyq = ShareSDK.getPlatform(WechatMoments.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // A description with no newline after trimming gets the app name on its own first
            // line. Otherwise the title depends on type. Type 2 with a description over 19
            // characters uses its first 17 characters plus "...", which is 20
            // characters in all. Type 3 puts the title and content on separate lines.
            if (!shareBean.getDesc().trim().contains("\n")) {
                // The app name is followed by a newline and a space, so the description starts on
                // its own second line; for example, a description "Hi" gives a two-line title.
                sp.setTitle("「厚薄Alight」\n " + shareBean.getDesc());
            } else {
                // Default title for any type other than 2 or 3. The description must be non-null
                // throughout this block, because trim, length and substring are all called on it.
                sp.setTitle(shareBean.getDesc());
                if (shareBean.getType() == 2) {
                    if (shareBean.getDesc().length() > 19) {
                        sp.setTitle(shareBean.getDesc().substring(0, 17) + "...");
                    } else {
                        sp.setTitle(shareBean.getDesc());
                    }
                }
                // Type 3 replaces whatever title was set above with the bean's title and content
                // on separate lines.
                if (shareBean.getType() == 3) {
                    sp.setTitle(shareBean.getTitle() + "\n" + shareBean.getContent());
                }
            }
            // Same image fallback order as the WeChat friends share: bean bitmap, then image URL,
            // then launcher icon.
            if (shareBean.getBitmap() != null) {
                sp.setImageData(shareBean.getBitmap());
            } else {
                if (TextUtils.isEmpty(shareBean.getImageUrl())) {
                    sp.setImageData(bitmap);
                } else {
                    sp.setImageUrl(shareBean.getImageUrl());
                }
            }
            sp.setUrl(shareBean.getUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);

            Log.e("DEVLOG", "VVV:" + sp.getTitle());
            pyq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                    ToastUtil.showToastShort(context, "分享成功");
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "是");
                    map.put("Platform", "微信朋友圈");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                }

                @Override
                public void onError(Platform arg0, int arg1, Throwable arg2) {
                    ToastUtil.showToastShort(context, "分享失败");
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "否");
                    map.put("Platform", "微信朋友圈");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                }

                @Override
                public void onCancel(Platform arg0, int arg1) {
                    ToastUtil.showToastShort(context, "取消分享");
                    Map<String, String> map = new HashMap<>();
                    map.put("isSuccess", "否");
                    map.put("Platform", "微信朋友圈");
                    map.put("Prev", "视频详情页-横屏");
                    MobUtil.mob("App_Share_Click", map);
                }
            });
            pyq.share(sp);
        });
        //将布局设置给Dialog
        dialog = new Dialog(context, R.style.alertTheme);
        dialog.setContentView(dialogView2);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        DisplayUtil.getNavigationBarHeight(context);
        DisplayUtil.checkNavigationBarShow(context, context.getWindow());
        // The window height is a fixed 110dp converted to pixels by DisplayUtil.dp2px. The width
        // matches the parent, and BOTTOM gravity pins the sheet to the bottom edge.
        int dialogh = 0;

        dialogh = dialogh + DisplayUtil.dp2px(110);

        if (dialog != null) {
            Window window = dialog.getWindow();
//        设置窗口位置
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                //        设置宽高
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogh);
            }
        }

    }

    /**
     * init runs in the constructor and always assigns dialog, so each call opens the sheet.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Called first by every button handler, so the sheet is closed before the copy or platform
     * share begins.
     */
    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
