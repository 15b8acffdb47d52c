// Replacement for com.xw.repo:bubbleseekbar (not served by the registry): a plain SeekBar
// (progress, min, max from android.widget.SeekBar) whose changes go to the callers' listener
// OnProgressChangedListener: onProgressChanged(bar, progress) on every change,
// onStartTrackingTouch(bar) when a drag starts, onStopTrackingTouch(bar) when it ends.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    public abstract static class OnProgressChangedListener {
        public abstract void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress);

        public abstract void onStartTrackingTouch(BubbleSeekBar bubbleSeekBar);

        public abstract void onStopTrackingTouch(BubbleSeekBar bubbleSeekBar);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(final OnProgressChangedListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(BubbleSeekBar.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(BubbleSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(BubbleSeekBar.this);
            }
        });
    }
}
