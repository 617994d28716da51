/*
 * Picks which video player in a RecyclerView should auto-play once scrolling stops, and saves and
 * restores playback positions through LoginBiz. onScrollStateChanged calls playVideo when the list
 * goes idle. playVideo scans the first few child rows for a player that is visible up to its top
 * or bottom edge and, if that player's state qualifies, posts a PlayRunnable to this helper's
 * handler. PlayRunnable saves the position of the video named by the static playIngId, seeks the
 * new player to its own saved position if that position is recent, starts it subject to a Wi-Fi
 * check, and then records its id as playIngId. When no player qualifies, the last chosen video's
 * position is saved and playback is paused. Nothing happens unless the user is logged in.
 */
package com.quanonor.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.TagVideoDetailActivity;
import com.hb.hblib.AppManager;
import com.hb.hblib.net.bean.LoginBiz;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.greenrobot.eventbus.EventBus;

public class ScrollCalculatorHelper {
    private PlayRunnable runnable;
    private int firstVisible     = 0;
    private int lastVisible      = 0;
    private int visibleCount = 3;
    /**
     * One hour in milliseconds (60 * 60 * 1000 = 3,600,000); a saved position older than this is
     * not restored.
     */
    public static final long CACHE_TIME = 60 * 60 * 1000;
    private int rangeTop;
    private int rangeBottom;
    /**
     * View id looked up inside each child row to find that row's player.
     */
    private int  playId;
    private Handler playHandler = new Handler();
    /**
     * Tag of the player last chosen by playVideo; it is kept across calls so that a later scan
     * finding no player can still save and pause that video.
     */
    String id = "";
    /**
     * Static, so it is shared by every instance; holds the id whose position is saved before the
     * next video starts.
     */
    public static String playIngId = "0";
    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView);
        }
    }
    public void onScroll(RecyclerView recyclerView, int firstVisible, int lastVisible) {
        // The update is skipped when the first visible index is unchanged, so in that case
        // lastVisible keeps its older value.
        if (this.firstVisible == firstVisible) {
            return;
        }
        this.firstVisible = firstVisible;
        this.lastVisible = lastVisible;
    }
    /**
     * 获取即将开始播放的子view
     */
    public GSYBaseVideoPlayer gsyBaseVideoPlayer = null;

    public void playVideo(RecyclerView recyclerView) {
      if (recyclerView == null){
          return;
      }
        if (!LoginBiz.getInstance().isLogin()){
            return;
        }
        try {
            RecyclerView.LayoutManager layoutMgr = recyclerView.getLayoutManager();
            boolean need = false;
            boolean found = false;
            // Only the first visibleCount (3) attached children of the layout manager are checked,
            // in layout order, not adapter positions.
            for (int i = 0; i < visibleCount; i++) {
                if (layoutMgr.getChildAt(i) != null && layoutMgr.getChildAt(i).findViewById(playId) != null) {


                    GSYBaseVideoPlayer gsyBaseVideoPlayer = layoutMgr.getChildAt(i).findViewById(playId);
                    Rect rect = new Rect();
                    gsyBaseVideoPlayer.getLocalVisibleRect(rect);
                    int videoheight = gsyBaseVideoPlayer.getHeight();


                    // The player qualifies if its visible part starts at its top edge or ends at
                    // its bottom edge. For example, a 600-pixel player with 200 pixels scrolled
                    // off above gives top 200 and bottom 600, so it is still chosen.
                    if (rect.top == 0 || rect.bottom == videoheight) {
                        found = true;
                        this.gsyBaseVideoPlayer = gsyBaseVideoPlayer;
                        // Playback is scheduled only for current states 0, 5 or 7; in any other
                        // state the player is recorded but need stays false.
                        if (gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 0
                                || gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 5
                                || gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 7
                        ) {
                            // A null tag becomes the string "null" through the concatenation.
                            id = gsyBaseVideoPlayer.getTag() + "";
                            need = true;
                        }
                        // only the first fully visible player is considered
                        break;
                    }
                }
            }

            // This reads the field set above, because the loop's local variable is out of scope
            // here.
            if(gsyBaseVideoPlayer != null&& need){
                // A pending runnable is cancelled so that only the latest choice starts playing.
                if(runnable != null){
                    playHandler.removeCallbacks(runnable);
                    runnable = null;
                }
                runnable = new PlayRunnable(this.gsyBaseVideoPlayer,this.id);
                // Even with a delay of 0, the runnable goes through the handler's queue and runs
                // after this call returns.
                playHandler.postDelayed(runnable,0);

            }else {
                // When a player was found but its state did not qualify, nothing is saved or
                // paused.
                if(!found){
                    if(!TextUtils.isEmpty(id)){
                        try {


                            long playTime = GSYVideoManager.instance().getCurrentPosition();
                            // A position within 500 ms of the end is saved as 0 so the video
                            // restarts. For example, duration 30000 and position 29600 give 0.
                            if (playTime>=(GSYVideoManager.instance().getDuration()-500)){
                                playTime = 0;
                            }
                            LoginBiz.getInstance().saveVideoTime(id,playTime);
                            // This timestamp under id + "TIME" is what PlayRunnable checks against
                            // CACHE_TIME.
                            LoginBiz.getInstance().saveVideoTimeTag(id+"TIME",System.currentTimeMillis());
                            GSYVideoManager.onPause();
                            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoChangeKey,id,false));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

            }
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    private void startPlayLogic(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        // Playback starts only if Wi-Fi is connected or the stored Wi-Fi setting in LoginBiz is
        // true.
        if (!CommonUtil.isWifiConnected(context)&&!LoginBiz.getInstance().getWifi()){
           return;
        }
        gsyBaseVideoPlayer.startPlayLogic();
    }

    private void showWifiDialog(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        // With no network, a toast is shown. Otherwise a dialog is shown, and its confirm button
        // starts playback.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        gsyBaseVideoPlayer.startPlayLogic();
                    }
                });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * The player and id are captured when the runnable is posted, so later changes to the helper's
     * fields do not affect a runnable already in the queue.
     */
    private class PlayRunnable implements Runnable{

        GSYBaseVideoPlayer gsyBaseVideoPlayer;
        String id;
        public PlayRunnable(GSYBaseVideoPlayer gsyBaseVideoPlayer,String id) {
            this.gsyBaseVideoPlayer = gsyBaseVideoPlayer;
            this.id = id;
        }
        @Override
        public void run() {

            if (gsyBaseVideoPlayer == null){
                return;
            }

            int[] point = new int[2];
            gsyBaseVideoPlayer.getLocationOnScreen(point);
            int position = gsyBaseVideoPlayer.getHeight() / 2;
            int mShowTop = point[1];

            try {
                // The outgoing video's position is saved only while something is playing and the
                // current activity is MainActivity or TagVideoDetailActivity.
                if (GSYVideoManager.instance().isPlaying() &&( AppManager.getInstance().currentActivity() instanceof  MainActivity ||AppManager.getInstance().currentActivity() instanceof   TagVideoDetailActivity )){
                    long playTime = GSYVideoManager.instance().getCurrentPosition();
                    if (playTime>=(GSYVideoManager.instance().getDuration()-500)){
                        playTime = 0;
                    }
                    // playIngId still names the previous video here; it is overwritten only at the
                    // end of run.
                    LoginBiz.getInstance().saveVideoTime(playIngId,playTime);
                    LoginBiz.getInstance().saveVideoTimeTag(playIngId+"TIME",System.currentTimeMillis());
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            long time =  LoginBiz.getInstance().getVideoTimeTag(id+"TIME");

            // For example, a timestamp 10 minutes old gives 600,000 ≤ 3,600,000, so the player
            // seeks to the saved position on start.
            if (System.currentTimeMillis()-time<=CACHE_TIME){
                gsyBaseVideoPlayer.setSeekOnStart(LoginBiz.getInstance().getVideoTime(id));
            }

            startPlayLogic(gsyBaseVideoPlayer,gsyBaseVideoPlayer.getContext());
            // playIngId is updated even when startPlayLogic returned without starting playback.
            playIngId = id;
        }
    }
}
