package sheet

/**
 * Host of the save sheet shown on back: leave without saving, or close the sheet and go on editing.
 */
interface SaveSheetListener {
    fun onExitWithoutSaving()

    fun onDismissSheet()
}
