/*
 * A Dexter multi-permission listener that holds a BackgraoundRemoverClass instance. It inspects
 * the permission report when the check completes, and when Dexter would show a rationale it lets
 * the request proceed without giving the user any explanation.
 */
package permission.listener

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.util.Objects

class RemoverPermissionListener(@JvmField val remover: BackgraoundRemoverClass) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        multiplePermissionsReport.areAllPermissionsGranted()
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // a permanently denied permission only checks that the remover is set
            Objects.requireNonNull(remover)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continuing the token asks the system for the pending permissions again, instead of
        // pausing for a rationale.
        permissionToken.continuePermissionRequest()
    }
}
