package activity.result

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent that represents the given input.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Returns a result that is available without launching the intent,
     * or `null` if launching the intent is necessary.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    /**
     * Converts a result code and the returned intent into the output.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A result that is available without launching an intent.
     */
    class SynchronousResult<T>(@JvmField val value: T)
}
