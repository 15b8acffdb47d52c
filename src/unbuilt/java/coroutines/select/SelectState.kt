/*
 * Named marker objects for the select state machine; SelectBuilderImpl compares its state field
 * against them.
 */
package coroutines.select

import androidx.lifecycle.r_2

internal object SelectState {
    @JvmField val STATE_REG = r_2("STATE_REG")
    @JvmField val STATE_COMPLETED = r_2("STATE_COMPLETED")
    @JvmField val STATE_CANCELLED = r_2("STATE_CANCELLED")
    @JvmField val NO_RESULT = r_2("NO_RESULT")
}
