/*
 * Holds Option-to-value pairs and serves as a cache Key: equality and hash come from the map, and
 * the digest receives each option's key bytes and value through that option's updater. get returns
 * the option's default only when the option is absent.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cache.CachedHashArrayMap;
import collection.MapLike;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashArrayMap values = new CachedHashArrayMap();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Entries are fed in map index order, so the digest depends on that order as well as on
        // the contents.
        int i = 0;
        while (true) {
            MapLike mapLike = this.values;
            if (i < mapLike.size) {
                Option option = (Option) mapLike.keyAt(i);
                Object value = this.values.valueAt(i);
                Option.Updater updater = option.updater;
                // Key bytes are computed once per Option and cached on it for later digests.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(CHARSET);
                }
                updater.update(option.keyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        // containsKey is checked first, so an option stored with a null value returns null rather
        // than its default.
        if (this.values.containsKey(option)) {
            return (T) this.values.getOrDefault(option, null);
        }
        return option.defaultValue;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Options{values=");
        builder.append(this.values);
        builder.append('}');
        return builder.toString();
    }

    public final void putAll(@NonNull Options options) {
        this.values.putAll(options.values);
    }
}
