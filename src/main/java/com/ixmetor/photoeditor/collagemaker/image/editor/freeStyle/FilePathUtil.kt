package com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle

/**
 * Extra names for passing a saved image between screens.
 */
object FilePathUtil {
    const val IMAGE_URI_BUNDLE = "image_uri"
}
