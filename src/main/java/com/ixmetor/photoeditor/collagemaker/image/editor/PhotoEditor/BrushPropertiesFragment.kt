package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the brush settings; the editor listens for opacity, colour and stroke width.
 */
class BrushPropertiesFragment : BottomSheetDialogFragment() {

    var listener: BrushPropertiesListener? = null

    interface BrushPropertiesListener {
        fun onBrushOpacityChanged(strokeOpacity: Int)
        fun onBrushColorChanged(i: Int)
        fun onBrushStrokeChanged(strokeWidth: Int)
    }
}
