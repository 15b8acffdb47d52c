/*
 * Matches the context-bearing lambda but extends RestrictedContinuationBase, which gets only the
 * completion. The first call runs block(receiver, this), a resume returns the checked result, and
 * a third call fails.
 */
package coroutines.impl

import app.collage.editor.OutcomeStoreContract
import continuations.Continuation2
import functions.TwoArgFunction
import suspension.RestrictedContinuationBase

internal class RestrictedSuspendLambda(
    completion: Continuation2,
    private val block: TwoArgFunction,
    private val receiver: Any?,
) : RestrictedContinuationBase(completion) {
    /**
     * Goes from 0 to 1 when the block starts and to 2 when it is resumed.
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
