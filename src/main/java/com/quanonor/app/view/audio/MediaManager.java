package com.quanonor.app.view.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one voice note at a time. playSound stops whatever is playing and starts the given file or
 * URL once it is prepared; a playback error ends in the completion listener too (the player has no
 * error listener). release stops playback and frees the player (safe to call at any time).
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;

    public static synchronized void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        release();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnCompletionListener(onCompletionListener);
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(filePath);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    public static synchronized void release() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMediaPlayer = null;
        }
    }
}
