package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.editor.SaveResultObserver;

/**
 * Makes the file an edited picture is saved into, in Pictures/PhotoCollage: a MediaStore entry
 * kept pending until finishSaving where the MediaStore is used (Android 10 and later), else a
 * plain file. Work runs on executor; the result reaches listener on the main thread while the
 * activity is started.
 */
public class FileSaveHelper {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MutableLiveData<SaveResult> result = new MutableLiveData<>();
    public SaveListener listener;
    private final ContentResolver contentResolver;
    private Uri pendingUri;
    private ContentValues pendingValues;

    public FileSaveHelper(AppCompatActivity activity) {
        contentResolver = activity.getContentResolver();
        result.observe(activity, new SaveResultObserver(this));
    }

    public static boolean useMediaStore() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public Uri createImageUri(String fileName) throws IOException {
        return createUri(fileName, "image/png", Environment.DIRECTORY_PICTURES,
                useMediaStore() ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) : null);
    }

    public Uri createVideoUri(String fileName) throws IOException {
        return createUri(fileName, "video/mp4", Environment.DIRECTORY_MOVIES,
                useMediaStore() ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) : null);
    }

    private Uri createUri(String fileName, String mimeType, String directory, Uri collection) throws IOException {
        // the editor writes the picture into this folder by path, through the media store's entry too
        File folder = new File(Environment.getExternalStoragePublicDirectory(directory), "PhotoCollage");
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        if (collection == null) {
            return Uri.fromFile(new File(folder, fileName));
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/PhotoCollage");
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = contentResolver.insert(collection, values);
        if (uri == null) {
            throw new IOException("Cannot create " + fileName + " in the media store");
        }
        return uri;
    }

    /** The file path of a file Uri, or the DATA column of a media store Uri. */
    public String getPathFromUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    public void onSaveComplete(boolean success, String path, String message, Uri uri, ContentValues values) {
        pendingUri = uri;
        pendingValues = values;
        result.postValue(new SaveResult(success, path, message, uri));
    }

    /** Publishes the media store entry once the picture is written into it. */
    public void finishSaving(ContentResolver resolver) {
        if (useMediaStore() && pendingUri != null && pendingValues != null
                && !"file".equals(pendingUri.getScheme())) {
            pendingValues.clear();
            pendingValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(pendingUri, pendingValues, null, null);
        }
    }

    public interface SaveListener {
        void onSaveResult(boolean success, String path, String message, Uri uri);
    }

    public static final class SaveResult {
        public final boolean success;
        public final String path;
        public final String message;
        public final Uri uri;

        public SaveResult(boolean success, String path, String message, Uri uri) {
            this.success = success;
            this.path = path;
            this.message = message;
            this.uri = uri;
        }
    }
}
