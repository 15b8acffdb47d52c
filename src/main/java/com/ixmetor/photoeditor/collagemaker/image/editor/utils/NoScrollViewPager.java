/*
 * A ViewPager whose swiping can be switched off at runtime through setScrollEnabled; while it is
 * off, the pager neither intercepts nor handles touches, so child views still receive them.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    // Android XML layout inflation
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // default ViewPager behavior if scrollable, else no reaction
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.scrollEnabled) {
            return super.onInterceptTouchEvent(event);

        } else {
            // With scrolling off, the down position is stored in startX and move deltas are
            // measured from it, but every path returns false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startX = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = event.getX() - startX;
                if (dx > 0 && getCurrentItem() == 0) {
                    return false;
                }
                if (dx < 0 && getCurrentItem() == getAdapter().getCount()) {
                    return false;
                }
            }
            return false;
        }
    }

    // default ViewPager behavior if scrollable, else no reaction
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits so that super is not called at all while scrolling is off, which leaves
        // the pager's drag handling untouched.
        return this.scrollEnabled && super.onTouchEvent(event);
    }

    // enable/disable scroll behavior
    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public float startX;
}
