/*
 * Runs a two-argument block against a receiver as a small resumable state machine on
 * ContextContinuationBase, which also gets a context. The first invokeSuspend checks the result
 * and calls block(receiver, this). The object itself is the continuation, so a suspended block
 * resumes it, and that second call returns the resumed result.
 */
package coroutines.impl

import app.collage.editor.OutcomeStoreContract
import continuations.Continuation2
import continuations.CoroutineContextHolder
import functions.TwoArgFunction
import suspension.ContextContinuationBase

internal class ContextSuspendLambda(
    completion: Continuation2,
    context: CoroutineContextHolder,
    private val block: TwoArgFunction,
    private val receiver: Any?,
) : ContextContinuationBase(completion, context) {
    /**
     * 0 means not started, 1 means the block is running or suspended, 2 means completed; a later
     * call reaches error().
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                OutcomeStoreContract.checkResult(result)
                block(receiver, this)
            }
            1 -> {
                label = 2
                OutcomeStoreContract.checkResult(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
