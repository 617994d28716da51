package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): every callback of a player
 * view. The first group is the library's own, each called with (url, title, player); the last group
 * was added by the fork for the buttons of its detail players (share, like, collect, the episode list).
 */
public interface VideoAllCallBack {

    //开始加载，objects[0]是title，object[1]是当前所处播放器（全屏或非全屏）
    void onStartPrepared(String url, Object... objects);

    //加载成功
    void onPrepared(String url, Object... objects);

    //点击了开始按键播放
    void onClickStartIcon(String url, Object... objects);

    //点击了错误状态下的开始按键
    void onClickStartError(String url, Object... objects);

    //点击了播放状态下的开始按键--->停止
    void onClickStop(String url, Object... objects);

    //点击了全屏播放状态下的开始按键--->停止
    void onClickStopFullscreen(String url, Object... objects);

    //点击了暂停状态下的开始按键--->播放
    void onClickResume(String url, Object... objects);

    //点击了全屏暂停状态下的开始按键--->播放
    void onClickResumeFullscreen(String url, Object... objects);

    //点击了空白弹出seekbar
    void onClickSeekbar(String url, Object... objects);

    //点击了全屏的seekbar
    void onClickSeekbarFullscreen(String url, Object... objects);

    //播放完了
    void onAutoComplete(String url, Object... objects);

    //非正常播放完了
    void onComplete(String url, Object... objects);

    //进去全屏
    void onEnterFullscreen(String url, Object... objects);

    //退出全屏
    void onQuitFullscreen(String url, Object... objects);

    //进入小窗口
    void onEnterSmallWidget(String url, Object... objects);

    //退出小窗口（详情播放器没有小窗口，默认不处理）
    default void onQuitSmallWidget(String url, Object... objects) {
    }

    //触摸调整声音
    void onTouchScreenSeekVolume(String url, Object... objects);

    //触摸调整进度
    void onTouchScreenSeekPosition(String url, Object... objects);

    //触摸调整亮度
    void onTouchScreenSeekLight(String url, Object... objects);

    //播放错误
    void onPlayError(String url, Object... objects);

    //点击了空白区域开始播放
    void onClickStartThumb(String url, Object... objects);

    //点击了播放中的空白区域
    void onClickBlank(String url, Object... objects);

    //点击了全屏播放中的空白区域
    void onClickBlankFullscreen(String url, Object... objects);

    //点击了分享
    void onClickShare();

    //点击了返回
    void back();

    //点击了静音
    void volley();

    //点击了喜欢
    void like();

    //点击了选集
    void choose();

    //选集列表中选了一集，参数为视频 id
    void check(long videoId);

    //点击了收藏
    void collect();
}
