package coroutines.select

import continuations.CoroutineContextHolder

internal interface SelectInstance<in R> {
    /**
     * Returns whether the value resumed this instance.
     */
    fun tryResume(value: Any?, block: Any?): Boolean

    /**
     * Resets the stored result.
     */
    fun reset()

    /**
     * Returns the context of the operation.
     */
    val context: CoroutineContextHolder?
}
