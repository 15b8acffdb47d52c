/*
 * Keeps a select's state in one volatile field that changes only through compare-and-set loops on
 * a shared field updater. The state starts at STATE_REG. trySelect records the first clause object
 * and appends later ones while the state is a List. cancel moves any state other than
 * STATE_COMPLETED to STATE_CANCELLED. tryResume succeeds only when trySelect records its value.
 */
package coroutines.select

import androidx.activity.r_2
import cancellation.CancelHandlerBase
import cancellation.PendingContinuation
import cancellation.SegmentWaiter
import collectionutils.CollectionUtils
import continuations.CoroutineContextHolder
import coroutines.select.SelectState.STATE_CANCELLED
import coroutines.select.SelectState.STATE_COMPLETED
import coroutines.select.SelectState.STATE_REG
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import segments.ChannelSegment

internal class SelectBuilderImpl<in R>: CancelHandlerBase(), SelectInstance<R>, SegmentWaiter {
    /**
     * Holds STATE_REG, STATE_CANCELLED, STATE_COMPLETED or a List of clause objects; trySelect
     * also accepts a PendingContinuation or CancelledMarker here.
     */
    @Volatile
    private var state: Any? = STATE_REG

    var result: Any? = null

    companion object {
        /**
         * AtomicReferenceFieldUpdater requires the target field to be volatile, and it looks the
         * field up by the name taken from the property reference.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SelectBuilderImpl::class.java,
            Any::class.java,
            SelectBuilderImpl<*>::state.name
        )
    }

    inner class CancelledMarker

    override fun cancel(e: Throwable?) {
        // Retries until the compare-and-set wins, so a concurrent trySelect append cannot be lost
        // between the read and the write.
        while (true) {
            val state = stateUpdater.get(this)
            if (state === STATE_COMPLETED) return
            if (stateUpdater.compareAndSet(this, state, STATE_CANCELLED)) return
        }
    }

    // Returns 1 when the clause was recorded, 2 when cancelled and 3 when already completed.
    fun trySelect(clauseObject: Any?): Int {
        while (true) {
            val curState = stateUpdater.get(this)
            when {
                // Spins until another thread replaces the pending continuation with a final state.
                curState is PendingContinuation -> continue
                curState == STATE_COMPLETED || curState is SelectBuilderImpl<*>.CancelledMarker -> return 3
                curState == STATE_CANCELLED -> return 2
                curState == STATE_REG -> {
                    val list = r_2.y0(clauseObject)
                    // A failed compare-and-set means another thread changed the state first, so
                    // the loop re-reads it and retries.
                    if (stateUpdater.compareAndSet(this, curState, list)) return 1
                    else continue
                }
                curState is List<*> -> {
                    // Builds the state with this clause appended and installs it only if no other
                    // thread appended first; otherwise the loop retries.
                    val list = CollectionUtils.plus(curState as Collection<*>, clauseObject)
                    if (stateUpdater.compareAndSet(this, curState, list)) return 1
                    else continue
                }
                else -> error("Unexpected state: $curState")
            }
        }
    }

    override fun reset() {
        result = Unit
    }

    override fun onDispose(segment: ChannelSegment<*>, index: Int) {

    }

    override fun tryResume(result: Any?, onCancellation: Any?): Boolean {
        // Only result 1 counts as resumed; a cancelled (2) or completed (3) select returns false,
        // and onCancellation is ignored.
        if (trySelect(result) != 1) return false
        return true
    }

    /**
     * Always null, so callers get no coroutine context from this instance.
     */
    override val context: CoroutineContextHolder?
        get() = null

    override operator fun invoke(cause: Throwable?) {
        // Lets this instance act as a cancellation handler that cancels the select.
        cancel(cause)
    }
}
