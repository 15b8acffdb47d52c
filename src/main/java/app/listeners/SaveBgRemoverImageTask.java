/*
 * Saves an edited bitmap as a PNG in the public Pictures/PhotoCollage folder on a background
 * thread, then leads to the save-and-share screen. onPreExecute shows a progress dialog, and
 * doInBackground writes the file and reports success as a Boolean. onPostExecute dismisses the
 * dialog and chooses an ad path from the activity's ad configuration before or instead of
 * navigating. The dialog and the output file live in fields because each is created in one phase
 * and read in a later one.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.AddingBgToRemoverImagesActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity;
import com.facebook.ads.InterstitialAd;
import com.karumi.dexter.R;

import ads.interstitial.InterstitialHolder;
import ads.interstitial.InterstitialManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Raw AsyncTask, so params and result are typed Object; doInBackground always returns a Boolean,
 * which onPostExecute casts back.
 */
public final class SaveBgRemoverImageTask extends AsyncTask {
    /**
     * Created in onPreExecute and dismissed in onPostExecute; it stays null until onPreExecute has
     * run.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in doInBackground and read afterwards in onPostExecute for the saved path.
     */
    public File outputFile;
    public final AddingBgToRemoverImagesActivity activity;
    public final Bitmap bitmap;

    @Override
    public final Object doInBackground(Object[] params) {
        activity.adHelper.logEvent("AddingBgToRemoverImagesActivity", "SavingBgRemover", "Save_BgRemoverPhoto");
        // Replaces the process-wide VM policy with one built from an empty builder, so no VM
        // checks remain enabled for the rest of the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The timestamp uses the pattern dd-MM-yyyy HH.mm.ss in the default locale. It keeps its
        // space in the file name, because only the log line strips it.
        String timestamp = androidx.activity.ViewAndTextHelpers.formatNow(new SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.getDefault()));
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                + "/PhotoCollage";
        Log.i("ImageSaving", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("ImageSaving").append(timestamp.replace(" ", "")).toString());
        File folder = new File(folderPath);
        // The mkdirs result is ignored; if the folder cannot be made, the failure surfaces when
        // the stream is opened below.
        folder.mkdirs();
        String fileName = androidx.activity.ViewAndTextHelpers.concat("Collage-", timestamp, ".png");
        File file = outputFile = new File(folder, fileName);
        System.out.println(file.getAbsolutePath());
        // Two saves within the same second produce the same name. The older file and its
        // MediaStore row, matched by its _data path, are removed first, and a failed row delete is
        // only printed.
        if (outputFile.exists()) {
            Log.i("ImageSaving", "ImageSaving file.exist");
            outputFile.delete();
            try {
                activity.getApplication().getContentResolver()
                        .delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{outputFile.getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // try-with-resources closes the stream even if compress throws. PNG is lossless, so
            // the quality value 100 has no effect, and any exception returns FALSE and skips the
            // media scan.
            try (FileOutputStream stream = new FileOutputStream(outputFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
        // Asks the media scanner to index the new file; the call is asynchronous and nothing waits
        // for it to finish.
        MediaScannerConnection.scanFile(activity, new String[]{outputFile.getPath()}, new String[]{"image/png"}, null);
        // Success means a non-empty file, so a write that produced zero bytes counts as failure.
        return outputFile.length() != 0L;
    }

    @Override
    public final void onPostExecute(Object result) {
        Boolean saved = (Boolean) result;
        super.onPostExecute(saved);
        // Dismissed before either branch runs, so the dialog never outlives the task's result.
        progressDialog.dismiss();
        if (saved) {
            Log.i("ImageSaving", "else ImageSaving");
            // The path goes through a file Uri to a new File stored in activity.imageFile, which
            // every branch below passes as imageFilePath.
            Uri uri = Uri.fromFile(new File(outputFile.getPath()));
            this.activity.imageFile = new File(uri.getPath());
            // Ad type 1 uses the shared InterstitialHolder ad. When one is present, the screen is
            // started and the activity finished before InterstitialManager.showAd, and the save
            // toast waits for BgRemoverSaveCallback.onAdDismissed.
            if (this.activity.adConfig.getAdType() == 1L) {
                if (InterstitialHolder.interstitialAd != null) {
                    AddingBgToRemoverImagesActivity activity = this.activity;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent(activity, SaveAndShareActivity.class);
                    intent.putExtra("imageFilePath", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("").append(activity.imageFile).toString());
                    intent.putExtra("fromEditor", "photoEditor");
                    activity.startActivity(intent);
                    activity.finish();
                    InterstitialManager manager = InterstitialManager.INSTANCE;
                    InterstitialManager.showAd(activity, new BgRemoverSaveCallback(activity));
                } else {
                    Intent intent = new Intent(this.activity, SaveAndShareActivity.class);
                    intent.putExtra("imageFilePath", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("").append(this.activity.imageFile).toString());
                    intent.putExtra("fromEditor", "photoEditor");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    Toast.makeText(this.activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
                }
            } else if (this.activity.adConfig.getAdType() == 2L) {
                // Ad type 2 uses the activity's own interstitial. When it is loaded, the task
                // shows it, calls showInterstitialAd and starts no screen itself.
                InterstitialAd interstitialAd = this.activity.interstitialAd;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    this.activity.interstitialAd.show();
                    this.activity.showInterstitialAd();
                } else {
                    Intent intent = new Intent(this.activity, SaveAndShareActivity.class);
                    intent.putExtra("imageFilePath", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("").append(this.activity.imageFile).toString());
                    intent.putExtra("fromEditor", "photoEditor");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    Toast.makeText(this.activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Any other ad type, like the no-ad fallbacks above, opens SaveAndShareActivity
                // with the path and a fromEditor marker, finishes this activity and shows the
                // toast.
                Intent intent = new Intent(this.activity, SaveAndShareActivity.class);
                intent.putExtra("imageFilePath", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("").append(this.activity.imageFile).toString());
                intent.putExtra("fromEditor", "photoEditor");
                this.activity.startActivity(intent);
                this.activity.finish();
                Toast.makeText(this.activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A write exception or an empty file lands here; the long toast reports the error and
            // the user stays on the screen.
            Log.i("ImageSaving", "file.length()");
            Toast.makeText(this.activity, "Error saving image", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        Context context = this.activity;
        // Indeterminate dialog. Its title comes from the R class of another package, and its
        // message from the app's own resources.
        progressDialog = ProgressDialog.show(context, context.getString(R.string.app_name),
                this.activity.getString(com.ixmetor.photoeditor.collagemaker.image.editor.R.string.saving_image_please_wait),
                true);
    }

    public SaveBgRemoverImageTask(AddingBgToRemoverImagesActivity activity, Bitmap bitmap) {
        super();
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
