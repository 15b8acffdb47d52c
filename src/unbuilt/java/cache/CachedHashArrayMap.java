/*
 * Extends a_2 to memoize hashCode. clear, put and the overridden i, k and l methods set cachedHash
 * to 0 before delegating to the superclass, so the next hashCode call recomputes it.
 */
package cache;

import r.a_2;
import r.h_2;

// Caches the hash code; every mutation resets it
public final class CachedHashArrayMap<K, V> extends a_2<K, V> {
    /**
     * Zero means "not computed", so a map whose real hash is 0 is recomputed on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // The superclass hash is computed only when nothing is cached.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void i(h_2<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.i(map);
    }

    @Override
    public final V k(int i) {
        this.cachedHash = 0;
        return super.k(i);
    }

    @Override
    public final V l(int i, V v) {
        this.cachedHash = 0;
        return super.l(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }
}
