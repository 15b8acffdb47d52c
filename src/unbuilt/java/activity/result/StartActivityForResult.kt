package activity.result

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

/**
 * A contract whose input is the [Intent] to launch and whose output wraps
 * the result code and the returned intent.
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    /**
     * The given intent is launched as is. parseResult wraps whatever comes back without checking
     * the result code.
     */
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)
}
