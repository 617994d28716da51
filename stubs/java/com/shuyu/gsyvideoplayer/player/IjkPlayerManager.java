package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): the ijk player kernel, of
 * which the app only sets the log level. No native player is loaded.
 */
public class IjkPlayerManager {

    private static int logLevel;

    /**
     * 设置 ijk 的日志等级，如 {@code IjkMediaPlayer.IJK_LOG_SILENT}
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
