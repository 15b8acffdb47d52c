/*
 * Maps a permission info to its label; nothing else is read.
 */
package app.dialog

object PermissionLabelGetter: (PermissionHelper.PermissionInfo) -> String? {
    override fun invoke(info: PermissionHelper.PermissionInfo): String? {
        return  info.label
    }

}
