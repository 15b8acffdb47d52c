// Replacement for com.xw.repo:bubbleseekbar (not served by the registry): a plain SeekBar
// (progress, min, max from android.widget.SeekBar) whose changes go to the callers' listener
// l_2: a(bar, progress) on every change, b(bar) when a drag starts, c(bar) when it ends.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    public abstract static class l_2 {
        public abstract void a(BubbleSeekBar bubbleSeekBar, int progress);

        public abstract void b(BubbleSeekBar bubbleSeekBar);

        public abstract void c(BubbleSeekBar bubbleSeekBar);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(final l_2 listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a(BubbleSeekBar.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.b(BubbleSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.c(BubbleSeekBar.this);
            }
        });
    }
}
