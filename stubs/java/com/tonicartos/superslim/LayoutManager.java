// Replacement for the sectioned layout manager com.tonicartos:superslim (not served by any
// registry). Its only caller (adapters/SectionedTemplateAdapter) is code nothing in the app
// reaches, so this holds just what that caller names: a plain vertical list, and the exception
// thrown for an item without a section's first position (LayoutManager.a_2.a_3).
package com.tonicartos.superslim;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }

    public static class a_2 {
        /** Thrown when an item's layout params carry no first position of its section. */
        public static class a_3 extends RuntimeException {
            public a_3() {
                super("Item has no first position of its section");
            }
        }
    }
}
