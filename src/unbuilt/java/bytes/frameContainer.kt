/*
 * Represents one byte sequence held across several byte arrays. directory is read as two halves of
 * segments.size entries each: the first half holds each segment's cumulative end offset in the
 * whole sequence, and the second half holds its start index inside its own array. Comparisons,
 * hashing, digest and writeTo walk the segments in place. Text conversions, normalized and
 * toString first build a contiguous OutcomeStoreContract through toMerged.
 */
package bytes

import androidx.databinding.a_2
import arrays.ArrayCopier
import java.security.MessageDigest
import app.util.ClickGuard

class frameContainer(
    @Transient @JvmField val segments: Array<ByteArray>,
    @Transient @JvmField val directory: IntArray,
) : OutcomeStoreContract(OutcomeStoreContract.EMPTY.data) {

    fun toMerged(): OutcomeStoreContract {
        return OutcomeStoreContract(this.mergedBytes())
    }

    override fun encodedString(): String {
        return this.toMerged().encodedString()
    }

    override fun formattedString(): String {
        return this.toMerged().formattedString()
    }

    override fun normalized(): OutcomeStoreContract {
        return this.toMerged().normalized()
    }

    override fun size(): Int {
        // The last cumulative end is the total length; with no segments the index is -1 and the
        // call throws.
        return this.directory[this.segments.size - 1]
    }

    override fun byteAt(pos: Int): Byte {
        ClickGuard.checkRange(
            this.directory[this.segments.size - 1].toLong(),
            pos.toLong(),
            1L,
        )
        val s = a_2.z(this, pos)
        // Take a 3-byte segment starting at index 5 of array A and a 4-byte one starting at 0 of
        // array B, so directory is [3, 7, 5, 0]. Then pos 4 with s = 1 gives offset 3 and start 0,
        // which reads byte 1 of B.
        val segmentOffset = if (s == 0) 0 else this.directory[s - 1]
        val segmentPos = this.directory[this.segments.size + s]
        return this.segments[s][pos - segmentOffset + segmentPos]
    }

    override fun rangeEqualsBytes(thisOffset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        var thisOffsetLocal = thisOffset
        var otherOffsetLocal = otherOffset

        // Out-of-range offsets or counts return false instead of throwing. A byteCount of 0 at
        // valid offsets returns true because the loop never runs.
        if (thisOffset < 0 || thisOffset > size() - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        val end = thisOffset + byteCount
        var s = a_2.z(this, thisOffset)
        // Each pass compares only the part of the range inside segment s, clamped to end. With the
        // directory above, thisOffset 2 and byteCount 3 compare 1 byte at index 7 of A, then 2
        // bytes from index 0 of B.
        while (thisOffsetLocal < end) {
            val segmentOffset = if (s == 0) 0 else this.directory[s - 1]
            val segmentSize = this.directory[s] - segmentOffset
            val segmentPos = this.directory[this.segments.size + s]
            val segmentStart = Math.min(end, segmentOffset + segmentSize)
            val byteCount = segmentStart - thisOffsetLocal
            if (!ClickGuard.bytesMatch(
                    this.segments[s],
                    segmentPos + thisOffsetLocal - segmentOffset,
                    other,
                    otherOffsetLocal,
                    byteCount,
                )
            ) {
                return false
            }
            otherOffsetLocal += byteCount
            thisOffsetLocal += byteCount
            s += 1
        }
        return true
    }

    override fun prefixEquals(other: OutcomeStoreContract, byteCount: Int): Boolean {
        if (size() - byteCount < 0) {
            return false
        }
        val end = byteCount
        var s = a_2.z(this, 0)
        var offset = 0
        var otherOffset = 0
        while (offset < end) {
            val segmentOffset = if (s == 0) 0 else this.directory[s - 1]
            val segmentSize = this.directory[s] - segmentOffset
            val segmentPos = this.directory[this.segments.size + s]
            val segmentStart = Math.min(end, segmentOffset + segmentSize)
            val count = segmentStart - offset
            // The roles swap here: other compares its own bytes at otherOffset against this
            // segment's array.
            if (!other.rangeEqualsBytes(
                    otherOffset,
                    this.segments[s],
                    segmentPos + offset - segmentOffset,
                    count,
                )
            ) {
                return false
            }
            otherOffset += count
            offset += count
            s += 1
        }
        return true
    }

    override fun digest(algorithm: String): OutcomeStoreContract {
        val messageDigest = MessageDigest.getInstance(algorithm)
        var pos = 0
        var s = 0
        // limit walks the start indexes while s walks the cumulative ends, so segmentLimit - pos
        // is each segment's length. For [3, 7, 5, 0] this feeds 3 bytes from index 5 and then 4
        // bytes from index 0.
        for (limit in this.segments.size until this.segments.size * 2) {
            val segmentPos = this.directory[limit]
            val segmentLimit = this.directory[s]
            messageDigest.update(this.segments[s], segmentPos, segmentLimit - pos)
            s += 1
            pos = segmentLimit
        }
        return OutcomeStoreContract(messageDigest.digest())
    }

    override fun toByteArray(): ByteArray {
        return this.mergedBytes()
    }

    fun mergedBytes(): ByteArray {
        val result = ByteArray(this.size())
        var resultPos = 0
        var pos = 0
        var s = 0
        for (limit in this.segments.size until this.segments.size * 2) {
            val segmentPos = this.directory[limit]
            val segmentLimit = this.directory[s]
            val byteCount = segmentLimit - pos
            ArrayCopier.copyRange(this.segments[s], result, resultPos, segmentPos, segmentPos + byteCount)
            resultPos += byteCount
            s += 1
            pos = segmentLimit
        }
        return result
    }

    override fun hashCode(): Int {
        var result = hashCodeCache
        // Zero marks a hash not yet computed, so content whose hash really is 0 is hashed again on
        // each call.
        if (result != 0) {
            return result
        }
        result = 1
        var pos = 0
        var s = 0
        for (limit in this.segments.size until this.segments.size * 2) {
            val segmentPos = this.directory[limit]
            val segmentLimit = this.directory[s]
            val segment = this.segments[s]
            var i = segmentPos
            val end = segmentLimit - pos + segmentPos
            while (i < end) {
                // Starting at 1 and multiplying by 31 for each byte gives the same value as
                // java.util.Arrays.hashCode on the merged bytes.
                result = (result * 31) + segment[i]
                i += 1
            }
            s += 1
            pos = segmentLimit
        }
        hashCodeCache = result
        return result
    }

    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else {
            // This side returns true for any OutcomeStoreContract with the same size and bytes,
            // however either one is split into segments.
            other is OutcomeStoreContract && other.size() == this.size() && this.prefixEquals(other, this.size())
        }
    }

    override fun toString(): String {
        return this.toMerged().toString()
    }

    override fun writeTo(buffer: ChunkBuffer, pos: Int) {
        // The parameter pos is the number of bytes to write from the start. The inner pos declared
        // below shadows it only inside the loop, so the size update after the loop uses the
        // parameter.
        val end = pos
        var s = a_2.z(this, 0)
        var offset = 0
        while (offset < end) {
            val segmentOffset = if (s == 0) 0 else this.directory[s - 1]
            val segmentSize = this.directory[s] - segmentOffset
            val segmentPos = this.directory[this.segments.size + s]
            val segmentStart = Math.min(end, segmentOffset + segmentSize)
            val byteCount = segmentStart - offset
            val pos = segmentPos + offset - segmentOffset
            // Each piece becomes a DataChunk over the segment's own array. An empty buffer takes
            // it as a one-element ring that becomes head; otherwise it is pushed onto
            // head.previous.
            val segment = DataChunk(this.segments[s], pos, pos + byteCount, true)
            val head = buffer.head
            if (head == null) {
                segment.previous = segment
                segment.next = segment.previous
                buffer.head = segment.next
            } else {
                head.previous!!.push(segment)
            }
            offset += byteCount
            s += 1
        }
        buffer.size += pos.toLong()
    }
}
