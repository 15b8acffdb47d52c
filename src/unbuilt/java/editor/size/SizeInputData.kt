/*
 * Holds a width and a height whose type is always SizeType.WIDTH. Equality compares the floats
 * with compareTo, so NaN equals NaN and 0.0 differs from -0.0. hashCode uses the raw float bits so
 * that it agrees with equals.
 */
package editor.size

class SizeInputData(var width: Float, var height: Float) {
    val type: SizeType? = SizeType.WIDTH

    override fun toString(): String {
        return "SizeInputData(type=$type, widthValue=$width, heightValue=$height)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeInputData) return false
        return type == other.type &&
            width.compareTo(other.width) == 0 &&
            height.compareTo(other.height) == 0
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // toBits maps every NaN to one canonical pattern, so values that are equal under compareTo
        // also hash alike.
        result = result * 31 + width.toBits()
        return result * 31 + height.toBits()
    }
}
