/*
 * Saves the editor's collage as a PNG and then routes the user to SaveAndShareActivity, sometimes
 * through an interstitial ad. onPreExecute opens a progress dialog; doInBackground renders the
 * bitmap with createCollageBitmap, writes it to a PhotoCollage folder under the public Pictures
 * directory and asks the media scanner to index it; onPostExecute dismisses the dialog and decides
 * how to continue. A failure leaves the returned file null and records its message in
 * errorMessage, which onPostExecute shows as a long toast.
 */
package actions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.EditorActivity;
import com.facebook.ads.InterstitialAd;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import ads.interstitial.InterstitialHolder;
import ads.interstitial.InterstitialManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SaveImageTask
extends AsyncTask<Void, Void, File> {
    /**
     * Created in onPreExecute and dismissed in onPostExecute, which AsyncTask runs in that order
     * on the UI thread.
     */
    public ProgressDialog progressDialog;
    public final EditorActivity editor;
    /**
     * Set only when saving fails; if the thrown error carries no message it stays null and no
     * error toast appears.
     */
    public String errorMessage;

    @Override
    public final File doInBackground(Void[] params) {
        File file = null;
        try {
            Bitmap bitmap = this.editor.createCollageBitmap();
            SimpleDateFormat mDateFormat = new SimpleDateFormat("dd-MM-yyyy HH.mm.ss");
            // One Date feeds both the log text and the file name, so the two name the same moment.
            Date now = new Date();
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCollage";
            Log.i("ImageSaving", "ImageSaving" + mDateFormat.format(now).replace(" ", ""));
            File dest = new File(savePath);
            // If the folder cannot be created, the FileOutputStream below throws and the save ends
            // in the outer catch.
            dest.mkdirs();
            File file2 = new File(dest, "Collage-" + mDateFormat.format(now) + ".png");
            try {
                Log.i("ImageSaving", "ImageSaving try bitmap");
                FileOutputStream out = new FileOutputStream(file2);
                try {
                    // PNG is lossless, so the quality argument 0 does not lower image quality.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                    out.flush();
                } finally {
                    // Closing in finally releases the file handle even when compress or flush
                    // fails.
                    out.close();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // Rethrowing sends the failure to the outer catch, which records the message,
                // skips the media scan and leaves the returned file null.
                throw ex;
            }
            MediaScannerConnection.scanFile(this.editor, new String[]{file2.getPath()}, new String[]{"image/png"}, null);
            file = file2;
        }
        catch (Exception e) {
            e.printStackTrace();
            this.errorMessage = e.getMessage();
        }
        catch (OutOfMemoryError e2) {
            e2.printStackTrace();
            this.errorMessage = e2.getMessage();
        }
        return file;
    }

    @Override
    public final void onPostExecute(File file) {
        super.onPostExecute(file);
        try {
            // Dismissal is wrapped so an exception from the dialog does not stop the navigation
            // below.
            this.progressDialog.dismiss();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (file != null) {
            this.editor.savedFile = file;
            // The ad path is taken on the first save and whenever the save count is a multiple of
            // MyApplication.appTheme; with a divisor of 3, counts 1, 3 and 6 try an ad while 2, 4
            // and 5 go straight to the share screen with a toast.
            if (this.editor.adConfig.getSaveCount().longValue() % MyApplication.appTheme != 0L && this.editor.adConfig.getSaveCount().longValue() != 1L) {
                Intent intent = new Intent(this.editor, SaveAndShareActivity.class);
                intent.putExtra("imageFilePath", "" + file);
                this.editor.startActivity(intent);
                Toast.makeText(this.editor, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
            } else if (this.editor.adConfig.getAdNetwork() == 1L) {
                if (InterstitialHolder.interstitialAd != null) {
                    EditorActivity editor = this.editor;
                    Intent intent = new Intent(editor, SaveAndShareActivity.class);
                    intent.putExtra("imageFilePath", "" + editor.savedFile);
                    editor.startActivity(intent);
                    InterstitialManager.showAd(editor, new SaveToastAdListener(editor));
                } else {
                    Intent intent = new Intent(this.editor, SaveAndShareActivity.class);
                    intent.putExtra("imageFilePath", "" + file);
                    this.editor.startActivity(intent);
                    Toast.makeText(this.editor, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
                }
            } else if (this.editor.adConfig.getAdNetwork() == 2L) {
                InterstitialAd facebookInterstitial = this.editor.facebookInterstitial;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    this.editor.facebookInterstitial.show();
                    this.editor.onInterstitialShown();
                } else {
                    Intent intent = new Intent(this.editor, SaveAndShareActivity.class);
                    intent.putExtra("imageFilePath", "" + file);
                    this.editor.startActivity(intent);
                    Toast.makeText(this.editor, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(this.editor, SaveAndShareActivity.class);
                intent.putExtra("imageFilePath", "" + file);
                this.editor.startActivity(intent);
                Toast.makeText(this.editor, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
            }
        } else if (this.errorMessage != null) {
            Toast.makeText(this.editor, this.errorMessage, Toast.LENGTH_LONG).show();
        }
        new Bundle();
        EditorActivity editor = this.editor;
        if (editor.isAspectMode) {
            String[] modes = {"square", "fit", "golden"};
            int index = editor.aspectIndex;
            if (index < 3) {
                String mode = modes[index];
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = ProgressDialog.show(this.editor, this.editor.getString(R.string.app_name), this.editor.getString(com.ixmetor.photoeditor.collagemaker.image.editor.R.string.saving_image_please_wait));
    }

    public SaveImageTask(EditorActivity editorActivity) {
        this.editor = editorActivity;
    }
}
