/*
 * Runs one step on a ConstraintTrackingWorker while holding the lock of the worker's c object. If
 * flag d is set, it calls worker.c(). Otherwise it passes the stored ResultFuture to worker.f.k.
 */
package app.workers;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.futures.ResultFuture;

public final class ConstraintWorkerTask implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ResultFuture callback;

    public ConstraintWorkerTask(
            ConstraintTrackingWorker worker,
            ResultFuture callback
    ) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The flag check and the chosen call happen together under one lock, so no other code
        // synchronized on worker.c can run between them.
        synchronized (worker.c) {
            if (worker.d) {
                worker.c();
            } else {
                worker.f.k(callback);
            }
        }
    }
}
