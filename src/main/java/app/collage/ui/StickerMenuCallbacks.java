package app.collage.ui;

import android.app.Fragment;

/**
 * The frame screen's sticker menu that FrameChooserFragment opens with "frame", "width" and
 * "height"; the add-image dialog hides its sticker entry for it. Nothing in the app hosts
 * FrameChooserFragment, so the menu has no content of its own.
 */
public class StickerMenuCallbacks extends Fragment {
}
