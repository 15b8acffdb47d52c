/*
 * Names which dimension a size input refers to: the width or the height.
 */
package editor.size

enum class SizeType {
    WIDTH,
    HEIGHT
}
