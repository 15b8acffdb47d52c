/*
 * Shared dialog button handler whose click only reads BackgraoundRemoverClass.DEFAULT_MODE into a
 * local, changing neither the dialog nor the editor.
 */
package permission.listener;

import android.content.DialogInterface;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance, used as the picker's cancel listener.
     */
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i = BackgraoundRemoverClass.DEFAULT_MODE;
    }
}
