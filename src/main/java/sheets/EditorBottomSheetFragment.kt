package sheets

import callbacks.EditorListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Editor bottom sheet; editorListener is the host it reports to.
 */
class EditorBottomSheetFragment : BottomSheetDialogFragment() {
    var editorListener: EditorListener? = null
}
