/*
 * Delivers results to optional callbacks and runs chains of dispatch items.
 */
package core;

import androidx.annotation.Nullable;
import animation.ValueCallback;

import java.util.List;

public interface Dispatcher {
    <T> void deliver(T res, @Nullable ValueCallback<T> cb);
    void dispatch(DispatchItem proc, int size, List<DispatchItem> procChain, DispatchItem cb);
}
