/*
 * Wraps runtime-permission requests for one activity and sends the user to the app's settings page
 * when a denial looks permanent. Callers either launch multiplePermissionLauncher with a batch, or
 * fill pendingRequests and launch singlePermissionLauncher with its first entry, so that each
 * result moves the queue on by one permission. Both launchers count a denial as permanent when the
 * permission was refused and no rationale should be shown. The launchers are registered during
 * construction, so the helper must be built before the activity is started.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import com.ixmetor.photoeditor.collagemaker.image.editor.R

class PermissionHelper(@JvmField val activity: ComponentActivity) {
    // Store permissions that need to be requested
    @JvmField var pendingRequests = ArrayList<String>()

    // Launchers for requesting permissions
    init {
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    }

    @JvmField val multiplePermissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Show alert dialog if there are any permanently denied permissions
        val shouldShowDialog = permissions.any { entry ->
            !entry.value && !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.key)
        }
        // A single permanent denial in the batch is enough to show the dialog once, however many
        // other permissions were granted.
        if (shouldShowDialog) showSettingsDialog("This app requires additional permissions to enable all functionalities.")
    }

    init {
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    }

    /**
     * Example: pendingRequests is [A, B] and A is launched. A's result drops A and launches B. B's
     * result drops B, which empties the queue, and may then show the dialog.
     */
    @JvmField val singlePermissionLauncher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultMap ->
        var isPermanentlyDenied = false

        // Check if any permissions were permanently denied
        for (entry in resultMap.entries) {
            if (!entry.value) {
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.key)
                if (!shouldShowRationale) {
                    // The flag is local to this callback, so only the answers in the current
                    // result decide whether the dialog appears.
                    isPermanentlyDenied = true
                }
            }
        }

        // The first pending permission has been answered
        if (resultMap.isNotEmpty() && pendingRequests.isNotEmpty()) {
            // The head of the queue is the permission just answered, so it is dropped before the
            // next one is launched.
            pendingRequests.removeAt(0)
        }

        // Retry requesting pending permissions or show settings dialog if needed
        if (pendingRequests.isNotEmpty()) {
            pendingRequests[0].let {
                singlePermissionLauncher.launch(arrayOf(it))
            }
        } else if (isPermanentlyDenied) {
            showSettingsDialog("Phone\npermission required for this action")
        }
    }

    // Helper function to check if required permissions are granted
    fun hasPermissions(activity: Context, permissions: Array<String>): Boolean {
        // Returns false at the first permission that is not granted, so the result is true only
        // when all are granted; an empty array yields true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    // Show dialog to navigate user to app settings for permission changes
    fun showSettingsDialog(message: String) {
        val context = activity
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme).apply {
            setMessage(message)
            // Opens this app's system details page, found through a package URI built from the
            // activity's package name.
            setPositiveButton("App Settings") { _, _ ->
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
            setNegativeButton("Not Now") { dialog, _ -> dialog.dismiss() }
        }
        builder.show()
    }

    data class PermissionInfo(val permission: String, val label: String,
                              val description: String)

}
