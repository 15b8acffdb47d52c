/*
 * Reports whether the app holds camera access plus access to images, choosing the image permission
 * by the Android version it runs on.
 */
package ads.interstitial

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

object PermissionUtils {

    @JvmStatic
    fun hasCameraAndStoragePermissions(mContext: Context): Boolean {
        // From Android 13 (TIRAMISU), image access means READ_MEDIA_IMAGES, and both it and CAMERA
        // must be granted for the result to be true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val cameraGranted = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            val mediaGranted = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
            cameraGranted && mediaGranted
        } else {
            val cameraGranted = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            val readStorageGranted = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val writeStorageGranted = ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            // On older versions either storage permission is enough alongside camera. For example,
            // camera granted, read denied and write granted gives true. Without camera the result
            // is false whatever the storage grants are.
            cameraGranted && (readStorageGranted || writeStorageGranted)
        }
    }
}
