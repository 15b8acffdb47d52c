/*
 * Holds two nullable values of the same type. Equality compares both slots, treating two nulls as
 * equal.
 */
package core;

import androidx.annotation.Nullable;

public final class Pair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?> other = (Pair<?>) o;
        // Each slot matches when both references are the same, which includes both being null, or
        // when equals succeeds.
        return (other.first == first || (other.first != null && other.first.equals(first)))
                && (other.second == second || (other.second != null && other.second.equals(second)));
    }

    @Override
    public final String toString() {
        return android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }

    @Override
    public final int hashCode() {
        T firstValue = this.first;
        int firstHash = firstValue == null ? 0 : firstValue.hashCode();
        T secondValue = this.second;
        // XOR makes the hash symmetric, so swapped values collide. For example, first hash 5 and
        // second hash 3 give 6 in either order. Two null slots give 0.
        return firstHash ^ (secondValue != null ? secondValue.hashCode() : 0);
    }
}
