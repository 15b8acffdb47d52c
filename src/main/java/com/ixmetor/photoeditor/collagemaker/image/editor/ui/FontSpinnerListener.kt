package com.ixmetor.photoeditor.collagemaker.image.editor.ui

import android.view.View
import android.widget.AdapterView
import app.collage.editor.FontLoader

/**
 * The font spinner of the text editor: the chosen font becomes the text's font (its path is
 * returned with the text; null for the default font) and the edit text shows it.
 */
class FontSpinnerListener(private val activity: AddTextItemActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.fontPath = activity.fontList[position].path
        activity.editText.typeface = FontLoader.loadTypeface(activity, activity.fontPath)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
