package com.ixmetor.photoeditor.collagemaker.image.editor.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * The app's folders under Pictures, and the file path behind a picked or captured image
 * (a content Uri, a file Uri or a plain path).
 */
public final class StoragePaths {
    private StoragePaths() {
    }

    private static final String PICTURES = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

    /** Saved collages and edited photos. */
    public static final String collageFolder = PICTURES + "/PhotoCollage";
    /** The home screen's working folder, made or emptied on each of its resumes; not the album. */
    public static final String collageFolderPath = PICTURES + "/PhotoCollageWork";
    public static final String path = collageFolder;

    /** Compressed copies of picked photos; emptied for every photo. */
    public static final String folderPath = PICTURES + "/PhotoCompr";
    /** The template screens' temp folder, emptied for every photo they take; their compressed
     *  copies go to PhotoCompr, so a multi-pick keeps each one until its slot has read it. */
    public static final String photoDirectory = PICTURES + "/PhotoTemp";
    public static final String tempDirectory = photoDirectory;
    public static final String tempImageFolder = photoDirectory;

    public static String resolvePath(Context context, String path) {
        if (path == null) return null;
        if (path.startsWith("content://") || path.startsWith("file://")) return resolvePath(context, Uri.parse(path));
        return path;
    }

    public static String resolvePath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (!"content".equals(uri.getScheme())) return uri.toString();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(0);
                if (data != null) return data;
            }
        } catch (RuntimeException ignored) {
            // a provider without a DATA column: fall back to the Uri's own path
        }
        return uri.getPath();
    }

    public static String getImagePath(Context context, String path) {
        return resolvePath(context, path);
    }

    public static String getPath(Context context, Uri uri) {
        return resolvePath(context, uri);
    }

    public static String resolve(Context context, Uri uri) {
        return resolvePath(context, uri);
    }
}
