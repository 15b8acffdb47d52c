/*
 * Lets the user pick a gallery image or take a camera photo, sends it to EditImageActivity, then
 * saves the edited result as a PNG and opens SaveAndShareActivity. onCreate sets up the toolbar,
 * puts a GalleryPickerFragment2 in the frame container and creates photoPicker, which
 * onSpinnerFocusChanged reads later. Taps from the picker reach onImageSelected. It starts either
 * the camera with request code 1 or the editor with request code 9990, and onActivityResult
 * handles both codes. cameraImagePath survives recreation through the saved-instance bundle, and
 * editorOpening blocks a second editor launch until onResume clears it.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites;

import app.task.AdConfig;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import adapters.SelectedPhotoAdapter;

import app.collage.ui.PickerItemListener;
import app.collage.ui.GalleryPickerFragment2;

import ads.interstitial.PermissionUtils;

import app.collage.editor.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import callbacks.AdapterCallbacks;
import listeners.ExtraPickerListener;

import app.util.ClickGuard;

public class SelectPhotoEditorImageActivity extends AppCompatActivity implements SelectedPhotoAdapter.OnPhotoSelectedListener, PickerItemListener, AdapterCallbacks, ExtraPickerListener {

    public TextView dialogHeader, dialogBelowHeader;
    public TextView shareYesText, shareNoText;
    public TextView saveOrShareText;

    public Dialog shareSaveDialog, cameraGalleryDialog;

    public AdConfig photoPicker;
    public ActionBar actionBar;
    /**
     * Holds the data URI from the most recent editor result; it is overwritten by every 9990
     * result.
     */
    public Uri imageUri = null;

    /**
     * Reset to true at the start of each save. A failed MediaStore delete or a failed write sets
     * it to false, and the share screen opens only while it is still true.
     */
    public boolean saveSucceeded = true;
    public Typeface regularTypeface, semiBoldTypeface;

    public FrameLayout frameContainer;

    /**
     * Set when a gallery tap launches the editor and cleared in onResume, so repeated taps before
     * the editor covers this screen start only one editor.
     */
    public boolean editorOpening = false;
    /**
     * Absolute path the camera app is told to write to; it stays empty until the first camera tap
     * and is read back in the request-code-1 result.
     */
    public String cameraImagePath = "";

    public FrameLayout adContainer;

    @Override
    public final void onSpinnerFocusChanged(boolean isClosed) {
        Log.i("mySpinnerFocus", "the focus : " + isClosed);
        if (photoPicker.getMode() == 0)
            if (photoPicker.isMultiSelect()) {
                if (isClosed)
                    adContainer.setVisibility(View.VISIBLE);
                else
                    adContainer.setVisibility(View.GONE);
            } else
                adContainer.setVisibility(View.GONE);
        else
            adContainer.setVisibility(View.GONE);

    }

    @Override
    public final void onPhotoSelected(String path) {

    }

    @Override
    public final void onImageSelected(String imageWithout) {
        Log.i("myImage", "imageWithout : " + imageWithout);
        // ignore taps that come within a second of the previous accepted one
        long now = System.currentTimeMillis();
        boolean clickAllowed;
        // Example: with lastClickTime at 5000 and now at 5600 the gap is 600, so the tap is
        // dropped and 5000 stays stored. At 6100 the gap is 1100, so the tap passes and 6100
        // becomes the new reference. The field is static, so this window is shared with every
        // other reader of ClickGuard.lastClickTime.
        if (now - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = now;
            clickAllowed = true;
        } else {
            clickAllowed = false;
        }
        if (clickAllowed) {
            // The literal "camera" marks the camera tile; any other value is treated as a file
            // path.
            if (imageWithout.equals("camera")) {
                // The name uses a second-resolution timestamp, so two shots taken in the same
                // second would get the same path.
                String file = "cameraa" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
                cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + file;

                // getUriForFile throws IllegalArgumentException if this authority is not a
                // declared provider or the Pictures path is outside its configured paths. The
                // camera app receives the content URI, not the raw path.
                Uri outputFileUri = FileProvider.getUriForFile(this,
                        "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
                        new File(cameraImagePath));
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(cameraIntent, 1);
            } else {
                // If editorOpening is already true, the tap is dropped without feedback even
                // though it passed the one-second guard.
                if (!editorOpening) {
                    editorOpening = true;
                    Intent intent = new Intent(this, EditImageActivity.class);
                    intent.putExtra("imageUri", new File(imageWithout).getPath());
                    // Request code 9990 brings the editor's result back here to be saved.
                    startActivityForResult(intent, 9990);
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results for either request code are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:

                    if (cameraImagePath != null) {
                        File image = new File(cameraImagePath);
                        Bitmap bitmap = null;
                        // The editor opens only when the camera actually wrote the file.
                        if (image.exists()) {
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(image.getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(SelectPhotoEditorImageActivity.this, EditImageActivity.class);
                            intent.putExtra("imageUri", image.getPath());
                            // This uses startActivity rather than startActivityForResult, so the
                            // editor's result for a camera photo never reaches the 9990 branch and
                            // is not saved here.
                            startActivity(intent);
                        }
                    }
                    break;

                case 9990:

                    // The editor returns the image as the data URI, and its path is then used as a
                    // plain file path.
                    this.imageUri = data.getData();
                    if (this.imageUri != null) {
                        Log.i("myPhotoUri", "The image uri : " + imageUri.getPath());
                        File file = new File(imageUri.getPath());
                        this.saveSucceeded = true;
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

                        StrictMode.setVmPolicy(builder.build());
                        Bitmap bitmap = null;
                        // The timestamp has second resolution, so two saves in the same second map
                        // to the same Collage-*.png name and the second replaces the first.
                        String timeStamp = new SimpleDateFormat("dd-MM-yyyy HH.mm.ss").format(new Date());
                        String extStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCollage";

                        Log.i("ImageSaving", "ImageSaving" + timeStamp.replace(" ", ""));
                        File myDir = new File(extStorageDirectory);
                        // Creates Pictures/PhotoCollage if needed. If the directory still does not
                        // exist, the FileOutputStream below fails and the save is abandoned.
                        myDir.mkdirs();
                        String fname = "Collage-" + timeStamp + ".png";

                        File file2 = new File(myDir, fname);
                        System.out.println(file2.getAbsolutePath());
                        // A file with the same name is deleted together with its MediaStore row,
                        // matched on the _data column. If the MediaStore delete throws, the save
                        // is marked failed but the new file is still written.
                        if (file2.exists()) {
                            Log.i("ImageSaving", "ImageSaving file.exist");
                            file2.delete();
                            try {
                                this.getApplication().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{file2.getPath()});
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                this.saveSucceeded = false;
                            }
                        }
                        try {
                            Log.i("ImageSaving", "ImageSaving try bitmap : " + file.getAbsolutePath());
                            // decodeFile returns null for an unreadable file; the exception that
                            // follows is caught below and ends the method before scanning or
                            // opening the share screen.
                            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            try (FileOutputStream fout = new FileOutputStream(file2)) {
                                // PNG is lossless, so compress ignores the quality argument of 0.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 0, fout);

                                fout.flush();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.saveSucceeded = false;
                            return;
                        }
                        String[] strArr = new String[]{file2.getPath()};
                        String[] strArr2 = new String[]{"image/png"};
                        // The scan registers the new PNG with the media store. It runs
                        // asynchronously with no completion callback.
                        MediaScannerConnection.scanFile(this, strArr, strArr2, null);
                        // The share screen opens only for a non-empty file with no earlier
                        // failure; otherwise only a log line is written.
                        if (file2.length() == 0 || !this.saveSucceeded) {
                            Log.i("ImageSaving", "file.length()");
                        } else {

                            Log.i("ImageSaving", "else ImageSaving");
                            // Converting to a file URI and back yields the same absolute path as
                            // file2.
                            Uri tempUri = Uri.fromFile(new File(file2.getPath()));
                            File finalFile = new File(tempUri.getPath());
                            Intent intent2 = new Intent(SelectPhotoEditorImageActivity.this, SaveAndShareActivity.class);
                            // Passes the saved path and a fromEditor marker of "photoEditor" to
                            // SaveAndShareActivity.
                            intent2.putExtra("imageFilePath", finalFile + "");
                            intent2.putExtra("fromEditor", "photoEditor");
                            startActivity(intent2);
                        }

                    } else
                        Toast.makeText(this, "Select Image First", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before anything else, so a camera result delivered after the activity was
            // recreated still finds the path set in onImageSelected.
            cameraImagePath = savedInstanceState.getString("cameraImagePath", "");
        }
        setContentView(R.layout.activity_select_photo_editor_image);

        ImageView ivImage = findViewById(R.id.ivImage);
        this.frameContainer = findViewById(R.id.frame_container);
        adContainer = findViewById(R.id.adViewContainer);
        LinearLayout lnloadInfo = findViewById(R.id.lnAdLoadInfo);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        actionBar = getSupportActionBar();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.save_text));
        }
        saveOrShareText = mToolbar.findViewById(R.id.tbSaveOrShare);
        saveOrShareText.setText(getResources().getString(R.string.save_text));
        saveOrShareText.setVisibility(View.GONE);

        Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.ttf");
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        semiBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-SemiBold.ttf");

        // This uses the platform fragment manager, so the picker must be a platform Fragment. On
        // recreation, a new picker replaces whatever sits in frame_container.
        android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
        GalleryPickerFragment2 mPopularFragment = new GalleryPickerFragment2();
        transaction.replace(R.id.frame_container, mPopularFragment);

        transaction.commit();

        // Both dialogs are built once, each with a transparent window and its own layout. Their
        // text views get the Montserrat typefaces, so those typefaces must be loaded before this
        // point.
        shareSaveDialog = new Dialog(this);
        shareSaveDialog.setCancelable(true);
        shareSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        UiUtils.setWindowBackgroundColor(0, shareSaveDialog.getWindow());
        shareSaveDialog.setContentView(R.layout.share_save_image_dialog);
        shareYesText = shareSaveDialog.findViewById(R.id.tvShareImageYes);
        shareNoText = shareSaveDialog.findViewById(R.id.tvShareImageNo);
        TextView shareDialogHeader = shareSaveDialog.findViewById(R.id.tvDialogHeader);
        shareDialogHeader.setTypeface(semiBoldTypeface);
        shareYesText.setTypeface(regularTypeface);
        shareNoText.setTypeface(regularTypeface);


        cameraGalleryDialog = new Dialog(this);
        cameraGalleryDialog.setCancelable(true);
        cameraGalleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        UiUtils.setWindowBackgroundColor(0, cameraGalleryDialog.getWindow());
        cameraGalleryDialog.setContentView(R.layout.camera_gallery_dialog);
        TextView shareStoryYes = cameraGalleryDialog.findViewById(R.id.tvDialogCamera);
        TextView shareStoryNo = cameraGalleryDialog.findViewById(R.id.tvDialogGallery);
        dialogHeader = cameraGalleryDialog.findViewById(R.id.tvDialogHeader);
        dialogBelowHeader = cameraGalleryDialog.findViewById(R.id.tvDialogBelowHeader);
        dialogHeader.setTypeface(semiBoldTypeface);
        dialogBelowHeader.setTypeface(regularTypeface);

        // Must be created before any onSpinnerFocusChanged callback, because that method
        // dereferences photoPicker.
        photoPicker = new AdConfig(this);
        photoPicker.start();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the camera path because the activity can be destroyed while the camera app is in
        // front.
        outState.putString("cameraImagePath", cameraImagePath);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow simply closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the camera or editor. Missing camera or
        // storage permission closes the screen; otherwise editorOpening is cleared so the next
        // gallery tap can open the editor again.
        if (!PermissionUtils.hasCameraAndStoragePermissions(this)) {
            finish();
        } else {
            editorOpening = false;
        }

    }
}
