/*
 * Implements a permission-request contract. createIntent packs the permission names into a request
 * intent. getSynchronousResult avoids launching when the array is empty or every permission is
 * already granted. parseResult turns the returned arrays of names and grant codes into a map from
 * each name to whether it was granted.
 */
package activity.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import activity.result.ActivityResultContract.SynchronousResult

import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] to requests permissions and returns map of statuses
 * for each permission.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent =
        buildIntent(input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request yields an empty map without launching anything.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // For example, [CAMERA, READ_MEDIA_IMAGES] with both granted gives {CAMERA=true,
        // READ_MEDIA_IMAGES=true}. If any one is denied, the method returns null and the intent
        // must be launched.
        if (allGranted) {
            return SynchronousResult(input.associateWith { true })
        }
        return null
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // A non-OK result code, a missing intent or missing extras all produce an empty map rather
        // than an error.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent
            .getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) return emptyMap()
        val results = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        // zip pairs entries by index and stops at the shorter array. For example, names [A, B]
        // with codes [GRANTED, DENIED] give {A=true, B=false}, and a repeated name keeps its last
        // result.
        return permissions.toList().zip(results).toMap()
    }

    companion object {
        private const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        fun buildIntent(input: Array<String>): Intent =
            Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, input)
    }
}
