package com.ixmetor.photoeditor.collagemaker.image.editor.ui;

import java.util.ArrayList;

/** The photos picked for the next collage and their positions in the picker; home clears both. */
public final class PhotoSelectionState {
    private PhotoSelectionState() {
    }

    public static final ArrayList<String> selectedImages = new ArrayList<>();
    public static final ArrayList<Integer> selectedImagePositions = new ArrayList<>();
}
