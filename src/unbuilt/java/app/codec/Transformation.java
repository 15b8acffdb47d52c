/*
 * Key that maps a resource to one of the same type, given a context and two ints.
 */
package app.codec;

import android.content.Context;

import androidx.annotation.NonNull;

import resource.Resource;

public interface Transformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2);
}
