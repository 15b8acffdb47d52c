/*
 * Lists font thumbnails in a vertical RecyclerView through FontAdapter. FontAdapter reports clicks
 * back to this fragment as OnFontItemClickListener. On a click, the fragment hides the keyboard
 * and passes an asset path of the form fonts/font<index>.ttf to the host's TextEditListener.
 */
package app.colorpicker

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixmetor.photoeditor.collagemaker.image.editor.R

import listeners.OnFontItemClickListener

class FontPickerFragment : Fragment(), OnFontItemClickListener {

    var listener: TextEditListener? = null
    /**
     * Thumbnail size passed to FontAdapter; the adapter decides its unit.
     */
    val thumbSize = 40

    override fun onFontItemClick(i: Int, view: View?) {
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The item index maps straight to a file name, so index 3 gives fonts/font3.ttf and the
        // asset numbering must match the adapter positions.
        val fontName = "font$i"
        // Any exception thrown by the listener is logged and not rethrown.
        try {
            listener?.onFontSelected("fonts/$fontName.ttf")
        } catch (e: Exception) {
            Log.e("FontPickerFragment", "Could not apply font $fontName", e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.font_fragment, viewGroup, false)
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.font_recycler)
        // The host must implement TextEditListener, or this cast throws ClassCastException.
        listener = activity as TextEditListener

        recyclerView.adapter = FontAdapter(thumbSize, requireActivity(), this)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        return inflate
    }
}
