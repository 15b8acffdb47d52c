// Replacement for the sectioned layout manager com.tonicartos:superslim (not served by any
// registry), under the shortened names its only caller (adapters/SectionedTemplateAdapter, code
// nothing in the app reaches) uses: the per-item layout params of a sectioned grid.
package com.tonicartos.superslim;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class a_2 {

    public static class a_3 extends RecyclerView.LayoutParams {
        public static final int HEADER_INLINE = 1, HEADER_OVERLAY = 4;

        /** Columns a header spans. */
        public int f;
        /** Whether the header's start and end margins are worked out automatically. */
        public boolean i, j;
        /** Section layout kind: 1 list, 2 grid. */
        public int l;
        /** Adapter position of the section's first item. */
        public int m = -1;
        /** Column width of a grid section, in pixels. */
        public int p;
        public int headerDisplay = HEADER_INLINE;

        public a_3(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** Params of this kind for the given ones: the same object, or a copy of their size. */
        public static a_3 l(ViewGroup.LayoutParams source) {
            if (source instanceof a_3) return (a_3) source;
            return new a_3(source == null ? new ViewGroup.LayoutParams(-1, -2) : source);
        }

        /** Whether the header sits inline with the section's items. */
        public boolean g() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        /** Whether the header overlays the section's items. */
        public boolean h() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }
    }
}
