package tv.danmaku.ijk.media.player;

/**
 * Stand-in for the unserved ijkplayer library: only the log level constant the app passes to
 * {@code IjkPlayerManager.setLogLevel}. Nothing is decoded here (video playback is a device).
 */
public final class IjkMediaPlayer {
    /** 关闭 ijk 的日志输出 */
    public static final int IJK_LOG_SILENT = 8;

    private IjkMediaPlayer() {
    }
}
