package listeners;

import android.view.View;

/**
 * Told which font of a font list was tapped.
 */
public interface OnFontItemClickListener {
    void onFontItemClick(int position, View view);
}
