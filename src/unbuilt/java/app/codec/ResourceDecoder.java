/*
 * Decoder contract: handles says whether a source can be decoded under given options; decode
 * produces a resource from it, or null.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import resource.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T t, @NonNull Options options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T t, int i, int i2, @NonNull Options options) throws IOException;
}
