/*
 * Cancels the download when the user cancels its progress dialog, by calling cancel(true) on the
 * task stored in TemplateTypesFragment.downloadTask.
 */
package app.collage.ui;

import android.content.DialogInterface;
import android.util.Log;

public final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        Log.d("GettingCancelled", "onCancel(DialogInterface dialog)");
        TemplateTypesFragment.downloadTask.cancel(true);
    }
}
