/*
 * Base activity that adds a blocking progress dialog and short user messages. showProgress builds,
 * stores and shows a new dialog, and dismissProgress closes whichever dialog was stored last.
 * showMessage prefers a Snackbar on the content view and falls back to a Toast when that view is
 * missing.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class BaseProgressActivity extends AppCompatActivity {
    /**
     * This holds only the most recent dialog. A second showProgress call replaces the reference,
     * so dismissProgress then closes just the newer one.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are empty when the request was cancelled.
        if (requestCode == 52 && grantResults.length > 0 && permissions.length > 0) {
            int grantResult = grantResults[0];
            String permission = permissions[0];
        }
    }

    public final void dismissProgress() {
        Dialog progressDialog = this.progressDialog;
        // The field is null until showProgress first runs, so an early call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void showProgress(@NonNull String message) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setMessage(message);
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner.
        this.progressDialog.setProgressStyle(0);
        // Back presses and outside touches cannot close the dialog, so it stays up until
        // dismissProgress is called.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    public final void showMessage(@NonNull String message) {
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            // The duration -1 is Snackbar.LENGTH_SHORT.
            Snackbar snackbar = Snackbar.make(contentView, message, -1);
            snackbar.show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
