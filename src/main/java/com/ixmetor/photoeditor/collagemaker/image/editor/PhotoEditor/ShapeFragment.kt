/*
 * Inflates the shape sheet and passes its radio group's check changes to a ShapeRadioListener
 * built around this fragment; listener stays null until a caller assigns it.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.editor.ShapeRadioListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import ja.burhanrashid52.photoeditor.shape.ShapeType

/**
 * Bottom sheet of the shape tool: picking brush, line, oval or rectangle tells the listener.
 */
class ShapeFragment : BottomSheetDialogFragment() {

    @JvmField
    var listener: ShapeListener? = null

    interface ShapeListener {
        fun onEditorViewChange(shapeType: ShapeType?)
        fun dismissBottomSheet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_bottom_shapes_dialog, container, false)
        view.findViewById<RadioGroup>(R.id.shapeRadioGroup).setOnCheckedChangeListener(ShapeRadioListener(this))
        return view
    }
}
