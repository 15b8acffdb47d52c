/*
 * Lets the color and font pickers report choices to their host activity.
 */
package app.colorpicker

interface TextEditListener {
    fun onColorSelected(i: Int)

    fun onFontSelected(str: String)
}
