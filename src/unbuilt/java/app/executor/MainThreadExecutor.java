/*
 * Runs tasks through a SequentialExecutor that wraps the Executor passed to the constructor.
 * mainExecutor is a separate path that posts commands to the main thread's Handler. execute()
 * never uses mainHandler, so work given to it runs wherever the wrapped executor runs it.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import background.SequentialExecutor;

public final class MainThreadExecutor implements TaskRunner {
    public final SequentialExecutor serialExecutor;
    /**
     * Bound to the main Looper no matter which thread builds this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Posts each command to the main thread.
    public final Executor mainExecutor = command -> mainHandler.post(command);

    public MainThreadExecutor(@NonNull Executor executor) {
        this.serialExecutor = new SequentialExecutor(executor);
    }

    /**
     * Delegates to the wrapper around the constructor's executor, not to the main thread.
     */
    public final void execute(Runnable command){
        serialExecutor.execute(command);
    }
}
