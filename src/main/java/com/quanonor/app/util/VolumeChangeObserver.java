/*
 * Turns the system's volume-change broadcast into a callback that carries the current music-stream
 * volume. The constructor caches the AudioManager, and registerVolumeReceiver builds and registers
 * one receiver. That receiver reads the listener field on each broadcast, so a new listener takes
 * effect without registering again. unregisterVolumeReceiver drops the receiver, so a later
 * register builds a fresh one.
 */
package com.quanonor.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Reports the music stream's volume each time the system changes it (volume keys, other apps).
 * registerVolumeReceiver starts listening and unregisterVolumeReceiver stops it; the listener may
 * be set before or after registering.
 */
public class VolumeChangeObserver {
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private final Context context;
    private final AudioManager audioManager;
    private OnVolumeChangeListener onVolumeChangeListener;
    private BroadcastReceiver volumeReceiver;

    public VolumeChangeObserver(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener onVolumeChangeListener) {
        this.onVolumeChangeListener = onVolumeChangeListener;
    }

    public void registerVolumeReceiver() {
        // The guard stops a second call from registering another receiver, which would be
        // overwritten here and could then never be unregistered.
        if (volumeReceiver != null) return;
        volumeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast fires for every stream, so the extra filters it to STREAM_MUSIC; a
                // missing extra reads as -1 and never matches. The volume is read fresh from
                // AudioManager, not from the intent.
                if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                        && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC
                        && onVolumeChangeListener != null) {
                    onVolumeChangeListener.onVolumeChange(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }
        };
        context.registerReceiver(volumeReceiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterVolumeReceiver() {
        if (volumeReceiver == null) return;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; it is logged and the field is still cleared.
            context.unregisterReceiver(volumeReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        volumeReceiver = null;
    }

    public interface OnVolumeChangeListener {
        void onVolumeChange(int volume);
    }
}
