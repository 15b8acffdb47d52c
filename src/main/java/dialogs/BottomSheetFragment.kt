/*
 * Inflates the save sheet and passes its two taps to listener. When a drag-state callback is set,
 * it is added to the dialog's bottom-sheet behaviour each time the fragment starts.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import sheet.SaveSheetListener

/**
 * The sheet an editor shows on back: "exit without saving" or "cancel", both reported to listener.
 * sheetCallback, when set, follows the sheet's drag states.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {
    var listener: SaveSheetListener? = null
    var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_save, container, false)
        // Neither button closes the sheet itself; the listener decides. With no listener, taps do
        // nothing.
        view.findViewById<View>(R.id.tvSheetExit).setOnClickListener { listener?.onExitWithoutSaving() }
        view.findViewById<View>(R.id.tvSheetCancel).setOnClickListener { listener?.onDismissSheet() }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The callback is added in onStart, after the dialog has been built. If the dialog is not
        // a BottomSheetDialog, or no callback is set, nothing is added.
        sheetCallback?.let { (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(it) }
    }
}
