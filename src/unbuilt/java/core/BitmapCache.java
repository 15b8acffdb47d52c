/*
 * Keeps one shared cache of entries keyed by string, built with a bound of 20.
 */
package core;

import androidx.annotation.Nullable;
import collection.BoundedCache;
import data.CacheEntry;

public final class BitmapCache {
    public static final BitmapCache INSTANCE = new BitmapCache();
    public final BoundedCache<String, CacheEntry> cache = new BoundedCache<>(20);

    public final void put(@Nullable String key, CacheEntry entry) {
        // Null keys are ignored, so such entries are never stored.
        if(key == null) return;
        cache.put(key, entry);
    }
}
