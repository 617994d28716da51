/*
 * Builds a bottom-sheet dialog that offers one ShareBean to a poster screen, the clipboard, QQ, a
 * WeChat chat and WeChat Moments. The constructor inflates the layout and wires every button at
 * once, so callers only construct the dialog and call show. The three ShareSDK buttons each check
 * the network, fill a ShareParams from the bean and hand the outcome to a listener that reads
 * shareBean back from this object. The poster and copy-link buttons report their own event here,
 * because no SDK callback follows them.
 */
package com.quanonor.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.ui.me.SharePosterActivity;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareDialog {


    private Dialog dialog;
    private Activity context;
    /**
     * This field is package-private so the three listener classes can read Prev from it after the
     * sheet has closed.
     */
    ShareBean shareBean;

    public ShareDialog(Activity context, ShareBean shareBean){
        this.context = context;
        this.shareBean = shareBean;
        init();
    }

    private void init(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pop_share, null, false);
        TextView confirmTV;
        confirmTV = contentView.findViewById(R.id.tv_cancel);

        // The bitmap is decoded once per dialog and shared by the three ShareSDK handlers as the
        // image when the bean has neither a bitmap nor an image URL. BitmapFactory returns null if
        // the resource cannot be decoded.
        Bitmap defaultBitmap = decodeDefaultBitmap();


        // The poster entry is hidden unless the bean asks for a big image, so its click handler
        // can only fire in that case.
        contentView.findViewById(R.id.layout_big).setVisibility(shareBean.isBigImage()?View.VISIBLE:View.GONE);
        contentView.findViewById(R.id.layout_big).setOnClickListener(v -> {
            if(!CheckUpdateUtil.isNetWorkAvailable(context)){
                ToastUtil.showToastLong(context, "网络连接失败\n请重试");
                return;
            }
            dimiss();
            Map<String,String> maps = new HashMap<>();
            maps.put("isSuccess","是");
            maps.put("Platform","海报");
            if(!TextUtils.isEmpty(shareBean.getPrev())){
                maps.put("Prev",shareBean.getPrev());
            }
            MobUtil.mob("App_Share_Click", maps);
            // The onVoicePause event is posted first. The poster activity then opens 200 ms later
            // through a Handler on the UI thread, after the dismissal has been queued.
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
            new Handler().postDelayed(() ->
                    SharePosterActivity.openActivity(context,shareBean),200);

        });
        // Copying a link needs no network, so this handler skips the check and counts as a success
        // before it copies.
        contentView.findViewById(R.id.layout_url).setOnClickListener(v -> {
            dimiss();
            Map<String,String> maps = new HashMap<>();
            maps.put("isSuccess","是");
            maps.put("Platform","复制链接");
            if(!TextUtils.isEmpty(shareBean.getPrev())){
                maps.put("Prev",shareBean.getPrev());
            }
            MobUtil.mob("App_Share_Click", maps);
            // Without a custom copy string, the text is the nickname, a fixed promotional sentence
            // and the URL. With one, the copy string is joined straight to the URL with no
            // separator.
            if(TextUtils.isEmpty(shareBean.getCopyString())){
                StringUtils.copy(context, shareBean.getNickName()+" 在「厚薄Alight」发表了一个作品，快来看看吧！ "+shareBean.getUrl());
            }else{
                StringUtils.copy(context, shareBean.getCopyString()+shareBean.getUrl());
            }
        });
        contentView.findViewById(R.id.layout_qq).setOnClickListener(v -> {
            if(!CheckUpdateUtil.isNetWorkAvailable(context)){
                ToastUtil.showToastLong(context, "网络连接失败\n请重试");
                return;
            }
            if(CommonUtil.isQQClientAvailable(context)) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(shareBean.getTitle());
                // Type 2 appends the author info to the description. Every other type sends the
                // description alone.
                if(shareBean.getType()==2){
                    sp.setText(shareBean.getDesc()+shareBean.getAuthorInfo());
                }else{
                    sp.setText(shareBean.getDesc());
                }
                // Images are chosen in this order: a held bitmap points QQ at temp.jpg in external
                // storage; an empty image URL falls back to the default bitmap; otherwise the URL
                // is sent.
                if(shareBean.getBitmap()!=null){
                    sp.setImagePath(Environment.getExternalStorageDirectory() + "/temp.jpg");
                }else if(TextUtils.isEmpty(shareBean.getImageUrl())){
                    sp.setImageData(defaultBitmap);
                }else{
                    sp.setImageUrl(shareBean.getImageUrl());
                }
                sp.setTitleUrl(shareBean.getUrl());
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // The listener is attached before share so that the SDK's callbacks reach
                // QqShareListener. The sheet is already closed when they arrive.
                dimiss();
                qq.setPlatformActionListener(new QqShareListener(this));
                qq.share(sp);
            }else{
                ToastUtil.showToastLong(context, "尚未安装QQ");
            }
        });
        contentView.findViewById(R.id.layout_weixin).setOnClickListener(v -> {
            if(!CheckUpdateUtil.isNetWorkAvailable(context)){
                ToastUtil.showToastLong(context, "网络连接失败\n请重试");
                return;
            }
            if(CommonUtil.isWeixinAvilible(context)) {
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
                } else if (TextUtils.isEmpty(shareBean.getImageUrl())) {
                    sp.setImageData(defaultBitmap);
                } else {
                    sp.setImageUrl(shareBean.getImageUrl());
                }
                // WeChat uses setUrl with SHARE_WEBPAGE, so the share goes out as a web page,
                // whereas QQ used setTitleUrl.
                sp.setUrl(shareBean.getUrl());
                sp.setShareType(Platform.SHARE_WEBPAGE);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new WeChatShareListener(this));
                wechat.share(sp);
            }else{
                ToastUtil.showToastLong(context, "尚未安装微信");
            }
        });
        contentView.findViewById(R.id.layout_pyq).setOnClickListener(v -> {
            if(!CheckUpdateUtil.isNetWorkAvailable(context)){
                ToastUtil.showToastLong(context, "网络连接失败\n请重试");
                return;
            }
            if(CommonUtil.isWeixinAvilible(context)) {
                dimiss();
                Platform wxc = ShareSDK.getPlatform(WechatMoments.NAME);
                Platform.ShareParams sp2 = new Platform.ShareParams();
                // A description with no line break after trimming gets a fixed bracketed app-name
                // prefix and a newline. Otherwise the description itself becomes the title, and
                // types 2 and 3 refine it below.
                if(!shareBean.getDesc().trim().contains("\n")){
                    sp2.setTitle("「厚薄Alight」\n " + shareBean.getDesc());
                }else{
                    sp2.setTitle(shareBean.getDesc());
                    if(shareBean.getType()==2){
                        // Descriptions over 19 characters are cut to 17 plus "...", so a
                        // 25-character description becomes 20 characters. Descriptions of 18 or 19
                        // characters pass whole.
                        if(shareBean.getDesc().length()>19){
                            sp2.setTitle(shareBean.getDesc().substring(0,17)+"...");
                        }else{
                            sp2.setTitle(shareBean.getDesc());
                        }
                    }
                    // Type 3 replaces the title with the bean title, cut to 16 characters plus
                    // "..." when it is longer, followed by a newline and the content.
                    if(shareBean.getType()==3){
                        if(shareBean.getTitle().length()>16){
                            sp2.setTitle(shareBean.getTitle().substring(0,16)+"...\n"+shareBean.getContent());
                        }else{
                            sp2.setTitle(shareBean.getTitle()+"\n"+shareBean.getContent());
                        }
                    }
                }


                if(shareBean.getBitmap()!=null){
                    sp2.setImageData(shareBean.getBitmap());
                }else if(TextUtils.isEmpty(shareBean.getImageUrl())){
                    sp2.setImageData(defaultBitmap);
                }else{
                    sp2.setImageUrl(shareBean.getImageUrl());
                }
                sp2.setUrl(shareBean.getUrl());
                sp2.setShareType(Platform.SHARE_WEBPAGE);
                Log.e("DEVLOG","VVV:"+sp2.getTitle());
                wxc.setPlatformActionListener(new WeChatMomentsShareListener(this));
                wxc.share(sp2);
            }else{
                ToastUtil.showToastLong(context, "尚未安装微信");
            }
        });
        confirmTV.setOnClickListener(v -> dimiss());

        dialog = new Dialog(context, R.style.alertTheme);
        dialog.setContentView(contentView);
        // Back presses and taps outside also close the sheet, and they report no event.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        DisplayUtil.getNavigationBarHeight(context);
        DisplayUtil.checkNavigationBarShow(context, context.getWindow());
        int dialogHeight;
        // 198 dp is converted to pixels for the sheet height. The width of -1 passed below is
        // MATCH_PARENT, so the sheet spans the bottom of the screen.
        dialogHeight = DisplayUtil.dp2px(198);

        Window dialogWindow;
        if (null != dialog) {
            dialogWindow = dialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setLayout(-1, (dialogHeight));
            }
        }
    }


    private Bitmap decodeDefaultBitmap(){
        // The launcher mipmap is opened as a raw stream and decoded. The stream is closed in
        // finally even if decoding throws, and an error on close is ignored.
        InputStream in = context.getResources().openRawResource(R.mipmap.ic_launcher);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The layout and listeners are already in place from the constructor, so this only displays
     * the dialog.
     */
    public void show(){
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * Each button handler calls this, the ShareSDK ones before the share starts. Dialog.dismiss
     * has no effect on a dialog that is already closed.
     */
    public void dimiss(){
        if (null != dialog) {
            dialog.dismiss();
        }
    }

}
