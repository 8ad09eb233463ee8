// Stand-in for RecordView of the record-view library (com.devlomi.record-view, not served here).
// The chat screen's binding holds it. While its RecordButton is held it records from the microphone into a file in
// the app's cache and shows the time elapsed; the listener hears how the gesture ended.
package com.devlomi.record_view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

public class RecordView extends TextView {

    private static final long MIN_LENGTH_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRecordListener listener;
    private MediaRecorder recorder;
    private File recordFile;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            setText(String.format(java.util.Locale.US, "%d:%02d   < Slide to cancel", seconds / 60, seconds % 60));
            handler.postDelayed(this, 500);
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /** The file of the last recording that was kept, or null. */
    public File getRecordFile() {
        return recordFile;
    }

    void start() {
        if (recorder != null) {
            return;
        }
        File dir = new File(getContext().getCacheDir(), "records");
        dir.mkdirs();
        File file = new File(dir, "rec_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception | Error e) {
            // No microphone or no permission: the gesture ends as cancelled.
            r.release();
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        recorder = r;
        recordFile = file;
        startedAt = SystemClock.elapsedRealtime();
        handler.post(tick);
        if (listener != null) {
            listener.onStart();
        }
    }

    void finish() {
        long length = stop();
        if (length < 0) {
            return;
        }
        if (length < MIN_LENGTH_MS) {
            discard();
            if (listener != null) {
                listener.onLessThanSecond();
            }
        } else if (listener != null) {
            listener.onFinish(length);
        }
    }

    void cancel() {
        if (stop() < 0) {
            return;
        }
        discard();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Stops the recorder; the length recorded in ms, or -1 when nothing was recording. */
    private long stop() {
        if (recorder == null) {
            return -1;
        }
        handler.removeCallbacks(tick);
        setText("");
        long length = SystemClock.elapsedRealtime() - startedAt;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio arrived: the file holds nothing usable.
            length = 0;
        }
        recorder.release();
        recorder = null;
        return length;
    }

    private void discard() {
        if (recordFile != null) {
            recordFile.delete();
            recordFile = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
