package fenvotro

import ci.e_2
import ci.s_2
import ci.x_2

import java.io.EOFException

/**
 * Reads the [byteCount] bytes before a line terminator and skips the terminator,
 * which is two bytes long when the last of those bytes is '\r'.
 */
@Throws(EOFException::class)
fun e_2.readUtf8Line(byteCount: Long): String {
    // A byteCount of 0 is an empty line, and the guard keeps g from being read at -1. For "ab\r\n"
    // with byteCount 3, "ab" is read and two bytes are skipped.
    return if (byteCount > 0 && g(byteCount - 1) == '\r'.code.toByte()) {
        readUtf8(byteCount - 1).also { skip(2) }
    } else {
        readUtf8(byteCount).also { skip(1) }
    }
}

/**
 * Matches the bytes at the start of this buffer against the trie in [options]. Returns the
 * matched option's index, -1 when nothing matches, or -2 when the buffer ends mid-match and
 * [requireByteCopy] is set.
 */
fun e_2.select(options: s_2, requireByteCopy: Boolean): Int {
    // With no head segment the buffer is empty, so there is nothing to match.
    val head = b ?: return if (requireByteCopy) -2 else -1
    var sourceSegment: x_2? = head
    var sourceData: ByteArray = head.a
    var sourcePos: Int = head.b
    var sourceLimit: Int = head.c
    val trie: IntArray = options.c
    var result = -1
    var scanOrSelect = 0
    traverse@ while (true) {
        // Each trie node opens with two ints: a scan length stored negated, or a select count, and
        // then the option index of a prefix ending here, or -1.
        var matchVal  = trie[scanOrSelect++]
        val possiblePrefixMatch = trie[scanOrSelect++]
        if (possiblePrefixMatch != -1) {
            result = possiblePrefixMatch
        }

        if (sourceSegment == null) break@traverse

        if (matchVal < 0) {
            // A scan node lists -matchVal bytes that must all match in order.
            val end = scanOrSelect + (matchVal * -1)
            while (true) {
                val byteVal = sourceData[sourcePos++].toInt() and 0xff
                if (byteVal != trie[scanOrSelect]) return result // no match
                scanOrSelect++
                val scanComplete = scanOrSelect == end
                if (sourcePos == sourceLimit) {
                    // Segments form a circular list, so arriving back at head means the buffer is
                    // used up.
                    sourceSegment = sourceSegment!!.f_3!!
                    sourcePos = sourceSegment.b
                    sourceData = sourceSegment.a
                    sourceLimit = sourceSegment.c
                    if (sourceSegment === head) {
                        sourceSegment = null
                        // the buffer ended before the scan was complete
                        if (!scanComplete) break@traverse
                    }
                }
                if (scanComplete) {
                    matchVal = trie[scanOrSelect]
                    break
                }
            }
        } else {
            val byteVal = sourceData[sourcePos++].toInt() and 0xff
            val selectChoiceCount = matchVal
            val selectLimit = scanOrSelect + selectChoiceCount
            while (true) {
                if (scanOrSelect == selectLimit) return result // no match
                if (byteVal == trie[scanOrSelect]) break
                scanOrSelect++
            }
            // A choice's child value sits selectChoiceCount slots after that choice.
            matchVal = trie[scanOrSelect + selectChoiceCount]
            if (sourcePos == sourceLimit) {
                sourceSegment = sourceSegment.f_3!!
                sourcePos = sourceSegment.b
                sourceData = sourceSegment.a
                sourceLimit = sourceSegment.c
                if (sourceSegment === head) {
                    sourceSegment = null
                }
            }
        }

        // A non-negative value is the matched option index, and a negative one is the negated
        // offset of the next node.
        if (matchVal >= 0) return matchVal
        scanOrSelect = -matchVal
    }
    // This is reached only once the buffer runs out. With requireByteCopy set, -2 is returned even
    // if a shorter prefix matched.
    return if (requireByteCopy) -2 else result
}

/** Lowercase hexadecimal digits as bytes. */
@JvmField
val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)
