/*
 * Keeps a size-bounded map that evicts the least recently used entries. Sizes come from sizeOf,
 * which defaults to 1 per item. After each put, trimToSize removes entries from the oldest end and
 * reports each one through entryRemoved, until currentSize is back within maxSize.
 */
package cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {

    // Access-ordered, so iteration starts at the least recently used entry
    public final LinkedHashMap entries = new LinkedHashMap<>(100, 0.75F, true);
    public long maxSize;
    /**
     * Sum of the stored entry sizes, kept in step by put and trimToSize.
     */
    public long currentSize;

    public LruCache(long size) {
        this.maxSize = size;
    }

    @Nullable
    public final synchronized Y get(@NonNull T key) {
        // Lookup through the access-ordered map also marks the entry as most recently used.
        LruEntry infos = (LruEntry) entries.get(key);
        return infos != null ? (Y) infos.value : null;
    }

    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y item) {
        int itemSize = sizeOf(item);
        // An item as large as the whole limit is not stored at all, and it is reported to
        // entryRemoved at once.
        if (itemSize >= maxSize) {
            entryRemoved(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        LruEntry putEntry = (LruEntry) entries.put(key, item == null ? null : new LruEntry<>(item, itemSize));
        if (putEntry != null) {
            // When a key is replaced, the old entry's size is taken off the total, and it is
            // reported only if its value differs from the new item.
            currentSize -= putEntry.size;
            if (!putEntry.value.equals(item)) {
                entryRemoved(key, (Y) putEntry.value);
            }
        }
        // With maxSize 100 and default sizes, putting a 101st key raises currentSize to 101, and
        // one trim step evicts the oldest entry.
        trimToSize(maxSize);
        return putEntry != null ? (Y) putEntry.value : null;
    }

    public void entryRemoved(@NonNull T key, @Nullable Y value) {
    }

    /**
     * Subclasses override this to weigh entries, for example in bytes instead of by count.
     */
    public int sizeOf(@Nullable Y value) {
        return 1;
    }

    public final synchronized void trimToSize(long newMinSize) {
        while (currentSize > newMinSize) {
            Iterator<Map.Entry<T, LruEntry<Y>>> iterator = entries.entrySet().iterator();
            // The first entry in iteration order is the least recently accessed one.
            Map.Entry<T, LruEntry<Y>> entry = iterator.next();
            LruEntry<Y> lruEntry = entry.getValue();
            currentSize -= lruEntry.size;
            T key = entry.getKey();
            iterator.remove();
            entryRemoved(key, lruEntry.value);
        }
    }

    public static final class LruEntry<Y> {

        public final Y value;
        public final int size;

        public LruEntry(Y value, int size) {
            this.value = value;
            this.size = size;
        }

    }

}
