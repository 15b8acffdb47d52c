package callbacks

/**
 * Host of the editor bottom sheet: told when editing starts and asked to close the sheet.
 */
interface EditorListener {
    fun onEditorStarted()

    fun onDismissBottomSheet()
}
