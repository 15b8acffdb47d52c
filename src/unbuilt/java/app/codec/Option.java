/*
 * Names a typed setting by a non-empty key, with an optional default and an updater that writes
 * the setting into a cache digest. Two options are equal and hash alike whenever their keys match,
 * whatever their defaults or updaters, so the key alone identifies them in a map. Both factory
 * methods build options whose updater adds nothing to the digest.
 */
package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    // shared updater that leaves the digest untouched
    public static final Updater NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public final void update(@NonNull byte[] bArr, @NonNull Object obj, @NonNull MessageDigest messageDigest) {
        }
    };
    /**
     * UTF-8 bytes of key, filled in lazily by Options.updateDiskCacheKey; volatile so a fill on
     * one thread is seen by others, and a race only recomputes the same bytes.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final T defaultValue;
    public final Updater<T> updater;

    public Option(@NonNull String str, @Nullable T t, @NonNull Updater<T> updater2) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so both are rejected.
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.defaultValue = t;
            this.updater = updater2;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    @NonNull
    public static <T> Option<T> ofKey(@NonNull String str) {
        return new Option<>(str, null, NO_OP_UPDATER);
    }

    @NonNull
    public static <T> Option<T> ofKeyAndDefault(@NonNull String str, @NonNull T t) {
        return new Option<>(str, t, NO_OP_UPDATER);
    }


    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Option{key='");
        builder.append(this.key);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    public interface Updater<T> {
        void update(@NonNull byte[] bArr, @NonNull T t, @NonNull MessageDigest messageDigest);
    }
}
