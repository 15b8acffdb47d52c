/*
 * Shows a color picker and forwards every chosen color to the hosting activity through
 * TextEditListener, hiding the soft keyboard first. onCreateView casts the host to
 * TextEditListener, so the fragment only works inside activities that implement that interface.
 */
package app.colorpicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.flask.colorpicker.ColorPickerView

class ColorPickerFragment : Fragment() {
    var listener: TextEditListener? = null

    fun hideKeyboard(v: View) {
        // Must be called while the fragment is attached; with no activity, the null value fails
        // the non-null cast.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.color_fragment, viewGroup, false)
        val colorPickerView = inflate.findViewById<ColorPickerView>(R.id.color_picker_view)
        // The host must implement TextEditListener, or this cast throws ClassCastException.
        listener = activity as TextEditListener

        // Color-change and color-select events both reach onColorSelected, so a single pick can
        // notify the listener twice.
        colorPickerView.colorChangedListeners.add { color ->
            hideKeyboard(colorPickerView)
            listener?.onColorSelected(color)
        }

        colorPickerView.addColorSelectListener { color ->
            hideKeyboard(colorPickerView)
            listener?.onColorSelected(color)
        }
        return inflate
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
