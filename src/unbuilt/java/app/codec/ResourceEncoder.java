/*
 * Encoder for resources that also picks an encode strategy from options.
 */
package app.codec;

import androidx.annotation.NonNull;

import resource.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
