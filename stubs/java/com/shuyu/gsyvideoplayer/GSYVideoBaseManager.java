package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): the one media player that
 * all player views share. Video playback is a renderer/device, so this decodes nothing: the media
 * is a clock. {@link #prepare} finishes on the next turn of the main loop (an empty url fails
 * there), then {@link #start}/{@link #pause}/{@link #seekTo} move the clock, and when the media's
 * duration is known (see {@code GSYVideoView.setMediaDuration}) the end of the clock completes it.
 * The listener is the player view the media plays for.
 */
public abstract class GSYVideoBaseManager {

    /**
     * 详情页是否静音（分支新增：详情页的静音状态和列表分开记）
     */
    public static boolean isDetailMute;

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    //当前播放的播放器
    protected GSYVideoView listener;

    //播放的tag，防止错位置，因为普通的url也可能重复
    protected String playTag = "";

    //播放的位置
    protected int playPosition = -22;

    //是否需要静音
    protected boolean needMute = false;

    protected String url;
    protected boolean prepared;
    protected boolean playing;
    protected long duration;
    //时钟停下时的位置
    protected long position;
    //时钟开始走时的时间
    protected long startedAt;

    private final Runnable prepareRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                listener.onError();
                return;
            }
            prepared = true;
            listener.onPrepared();
        }
    };

    private final Runnable completeRunnable = new Runnable() {
        @Override
        public void run() {
            position = duration;
            playing = false;
            if (listener != null) {
                listener.onAutoCompletion();
            }
        }
    };

    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    /**
     * 开始准备播放，准备好后回调 listener 的 onPrepared
     *
     * @param duration 媒体时长（毫秒），0 为未知
     */
    public void prepare(String url, long duration) {
        mainHandler.removeCallbacks(prepareRunnable);
        mainHandler.removeCallbacks(completeRunnable);
        this.url = url;
        this.duration = duration;
        this.position = 0;
        this.prepared = false;
        this.playing = false;
        mainHandler.post(prepareRunnable);
    }

    public void start() {
        if (playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        position = getCurrentPosition();
        playing = false;
        mainHandler.removeCallbacks(completeRunnable);
    }

    public void seekTo(long time) {
        position = duration > 0 ? Math.min(Math.max(time, 0), duration) : Math.max(time, 0);
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            scheduleCompletion();
        }
    }

    private void scheduleCompletion() {
        mainHandler.removeCallbacks(completeRunnable);
        if (duration > 0) {
            mainHandler.postDelayed(completeRunnable, Math.max(duration - getCurrentPosition(), 0));
        }
    }

    public void releaseMediaPlayer() {
        mainHandler.removeCallbacks(prepareRunnable);
        mainHandler.removeCallbacks(completeRunnable);
        url = null;
        prepared = false;
        playing = false;
        position = 0;
        duration = 0;
        playTag = "";
        playPosition = -22;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        long current = playing ? position + (SystemClock.uptimeMillis() - startedAt) : position;
        return duration > 0 ? Math.min(current, duration) : current;
    }

    public long getDuration() {
        return duration;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
