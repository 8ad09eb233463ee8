// Stand-in for AudioSenseiPlayerView of the audiosensei library (com.rygelouv.audiosensei, not served here).
// Written from the app's chat adapter: a small player for one audio file, with a Play/Pause button and a seek bar.
package com.rygelouv.audiosensei.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.IOException;

public class AudioSenseiPlayerView extends LinearLayout {

    private final Button playButton;
    private final SeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String target;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                seekBar.setProgress(player.getCurrentPosition());
                handler.postDelayed(this, 250);
            }
        }
    };

    public AudioSenseiPlayerView(Context context) {
        this(context, null);
    }

    public AudioSenseiPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new Button(context);
        playButton.setText("Play");
        playButton.setOnClickListener(v -> toggle());
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The file path or URL to play; a new target stops what was playing. */
    public void setAudioTarget(String target) {
        if (target != null && target.equals(this.target)) {
            return;
        }
        release();
        this.target = target;
        seekBar.setProgress(0);
    }

    private void toggle() {
        if (target == null) {
            return;
        }
        if (player == null) {
            MediaPlayer p = new MediaPlayer();
            try {
                p.setDataSource(target);
                p.prepare();
            } catch (IOException | RuntimeException e) {
                p.release();
                playButton.setText("Play");
                return;
            }
            p.setOnCompletionListener(mp -> {
                playButton.setText("Play");
                seekBar.setProgress(0);
                mp.seekTo(0);
            });
            seekBar.setMax(p.getDuration());
            player = p;
        }
        if (player.isPlaying()) {
            player.pause();
            playButton.setText("Play");
        } else {
            player.start();
            playButton.setText("Pause");
            handler.post(progress);
        }
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        playButton.setText("Play");
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
