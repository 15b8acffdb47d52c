/*
 * Holds two shared Executor instances. MAIN_THREAD hands each command to
 * ThreadHelper.postOnMainThread, and DIRECT runs each command on the calling thread.
 */
package cache;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class Executors {

    public static final Executor MAIN_THREAD = new Executor() {
        @Override
        public final void execute(@NonNull Runnable command) {
            ThreadHelper.postOnMainThread(command);
        }
    };
    public static final Executor DIRECT = new Executor() {
        @Override
        public final void execute(@NonNull Runnable command) {
            // Runs synchronously, so execute returns only after the command finishes, and
            // exceptions reach the caller.
            command.run();
        }
    };

}
