package com.quanonor.app.view.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.util.UUID;

/**
 * Hold-to-talk button of the voice note. A long press starts recording into
 * FileUtils.getAppRecordDir (after onLongClick, so callers can stop a playing note); releasing the
 * finger ends it and reports the length in seconds and the file through onFinished. Sliding the
 * finger up out of the button and releasing there cancels and deletes the recording. Without
 * record permission a long press only calls onPermission.
 */
public class AudioRecordButton extends AppCompatTextView {
    public static final int STATE_NORMAL = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_WANT_TO_CANCEL = 3;

    private int currentState = STATE_NORMAL;
    private boolean hasRecordPromission;
    private AudioFinishRecorderListener audioFinishRecorderListener;
    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeState(STATE_NORMAL);
        setOnLongClickListener(v -> {
            if (!hasRecordPromission) {
                if (audioFinishRecorderListener != null) audioFinishRecorderListener.onPermission();
                return true;
            }
            if (audioFinishRecorderListener != null) audioFinishRecorderListener.onLongClick();
            startRecord();
            return true;
        });
    }

    public void setHasRecordPromission(boolean hasRecordPromission) {
        this.hasRecordPromission = hasRecordPromission;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.audioFinishRecorderListener = listener;
    }

    /**
     * Shows the prompt of the state: STATE_NORMAL, STATE_RECORDING or STATE_WANT_TO_CANCEL.
     */
    public void changeState(int state) {
        currentState = state;
        switch (state) {
            case STATE_RECORDING:
                setText("松开 结束");
                break;
            case STATE_WANT_TO_CANCEL:
                setText("松开手指，取消发送");
                break;
            default:
                currentState = STATE_NORMAL;
                setText("按住 说话");
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recorder != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    changeState(wantToCancel(event) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                    break;
                case MotionEvent.ACTION_UP:
                    stopRecord(currentState == STATE_WANT_TO_CANCEL);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    stopRecord(true);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recorder != null) stopRecord(true);
        super.onDetachedFromWindow();
    }

    private boolean wantToCancel(MotionEvent event) {
        float cancelDistance = 50 * getResources().getDisplayMetrics().density;
        return event.getY() < -cancelDistance || event.getX() < 0 || event.getX() > getWidth();
    }

    private void startRecord() {
        recordFile = new File(FileUtils.getAppRecordDir(getContext()), UUID.randomUUID() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            recordFile.delete();
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        changeState(STATE_RECORDING);
    }

    /**
     * Ends the recording. A cancelled one, or one the recorder could not finish (too short to
     * hold any audio), is deleted without a callback.
     */
    private void stopRecord(boolean cancel) {
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        changeState(STATE_NORMAL);
        if (cancel || !ok) {
            recordFile.delete();
        } else if (audioFinishRecorderListener != null) {
            audioFinishRecorderListener.onFinished(seconds, recordFile.getAbsolutePath());
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);

        /**
         * Recording is about to start.
         */
        void onLongClick();

        /**
         * A long press came while record permission is missing.
         */
        void onPermission();
    }
}
