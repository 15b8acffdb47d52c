/*
 * Saves the current collage frame as a PNG in the public Pictures/PhotoCollage folder.
 * onPreExecute captures the frame on the main thread and opens a progress dialog. doInBackground
 * writes the file and registers it with the media scanner. onPostExecute closes the dialog, then
 * opens the share screen, shows an interstitial, or toasts an error, depending on the save count
 * and the ad type.
 */
package app.puzzle.clicks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import ads.interstitial.InterstitialHolder;
import ads.interstitial.InterstitialManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class SaveImageTask extends AsyncTask<Void, Void, File> {
    public final ProcessActivity activity;
    /**
     * Created in onPreExecute and dismissed in onPostExecute.
     */
    public ProgressDialog progressDialog;
    /**
     * Set by any failed step; onPostExecute shows it only when no file was produced.
     */
    public String errorMessage;
    /**
     * Taken in onPreExecute and stays null if the capture failed.
     */
    private Bitmap capturedBitmap;

    @Override
    protected final File doInBackground(Void[] params) {
        try {
            // The frame is captured on the main thread in onPreExecute.
            Bitmap bitmap = capturedBitmap;
            // A null bitmap means the capture failed and errorMessage already holds the reason, so
            // no file is written.
            if (bitmap == null) return null;
            // Time parts use dots, so the name reads Collage-dd-MM-yyyy HH.mm.ss.png; two saves in
            // the same second get the same name, and the later one overwrites the earlier.
            String currentDateTime = new SimpleDateFormat("dd-MM-yyyy HH.mm.ss").format(new Date());
            File savedPath;
            savedPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCollage");

            Log.i("ImageSaving","ImageSaving"+currentDateTime.replace(" ",""));

            File imagePath;
            // Creates the folder if needed; if it cannot be made, opening the stream throws and
            // the inner catch reports it.
            savedPath.mkdirs();
            imagePath = new File(savedPath, "Collage-" + currentDateTime + ".png");
            FileOutputStream out = null;
            try {
                Log.i("ImageSaving","ImageSaving try bitmap");

                out = new FileOutputStream(imagePath);
                // PNG is lossless, so the quality argument 0 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                Objects.requireNonNull(activity);
                errorMessage = e.getMessage();
                return null;
            } finally {
                // Closes the stream if the write threw before close; after a normal run this
                // second close has no effect on FileOutputStream.
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Registers the new file with the media scanner so it shows up among the device's
            // images.
            MediaScannerConnection.scanFile(activity, new String[]{imagePath.getPath()}, new String[]{"image/png"}, null);
            return imagePath;
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            return null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            return null;
        }

    }

    @Override
    protected final void onPostExecute(File result) {
        super.onPostExecute(result);
        try {
            // Dismissing a dialog whose window is gone can throw; the catch keeps that from
            // stopping the result handling.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null) {
            activity.savedImageFile = result;
            // On the first save and on every n-th one, an interstitial of the configured ad network may be shown
            if (MyApplication.appTheme % activity.appPreferences.getSaveCount() == 0L || activity.appPreferences.getSaveCount() == 1L) {
                if (activity.appPreferences.getAdType() == 1L) {
                    // The share screen starts before the ad is shown, and the saved toast comes
                    // later from the ad's dismissal callback.
                    if (InterstitialHolder.interstitialAd != null) {

                        Objects.requireNonNull(activity);
                        Intent intent = new Intent(activity, SaveAndShareActivity.class);
                        // Concatenating the File with "" yields its path string.
                        intent.putExtra("imageFilePath", "" + activity.savedImageFile);
                        activity.startActivity(intent);

                        InterstitialManager instance = InterstitialManager.INSTANCE;
                        InterstitialManager.showAd(activity, new InterstitialAdListener2(activity));
                    } else {
                        Intent intent = new Intent(activity, SaveAndShareActivity.class);
                        intent.putExtra("imageFilePath", "" + result);
                        activity.startActivity(intent);
                        Toast.makeText(activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
                    }
                } else if (this.activity.appPreferences.getAdType() == 2L) {
                    // This path starts no share screen; it shows the loaded ad and then requests
                    // the next one.
                    if (activity.facebookInterstitialAd != null && activity.facebookInterstitialAd.isAdLoaded()) {
                        activity.facebookInterstitialAd.show();
                        activity.loadInterstitialAd();
                    } else {
                        Intent intent = new Intent(activity, SaveAndShareActivity.class);
                        intent.putExtra("imageFilePath", "" + result);
                        activity.startActivity(intent);
                        Toast.makeText(activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(activity, SaveAndShareActivity.class);
                    intent.putExtra("imageFilePath", "" + result);
                    activity.startActivity(intent);
                    Toast.makeText(activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(activity, SaveAndShareActivity.class);
                intent.putExtra("imageFilePath", "" + result);
                activity.startActivity(intent);
                Toast.makeText(activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
            }
        } else if (errorMessage != null) {
            // Reached when the capture or the write failed with a message; a null message shows
            // nothing.
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        try {
            activity.mainFrame.setDrawingCacheEnabled(true);
            activity.mainFrame.buildDrawingCache();
            capturedBitmap = Bitmap.createBitmap(activity.mainFrame.getDrawingCache());
            activity.mainFrame.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
        }
        // The dialog opens even when the capture failed, so onPostExecute always has one to
        // dismiss.
        progressDialog = ProgressDialog.show(activity, activity.getString(R.string.app_name), activity.getString(com.ixmetor.photoeditor.collagemaker.image.editor.R.string.saving_image_please_wait));
    }

    public SaveImageTask(ProcessActivity activity) {
        super();
        this.activity = activity;
    }
}
