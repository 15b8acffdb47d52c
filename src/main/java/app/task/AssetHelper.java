package app.task;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picture from the app's assets (e.g. "sticker/st_1.png") to a file, so the editors can
 * open it by path. Copies go under rootPath/assets, which the home screen clears on resume.
 */
public final class AssetHelper {
    private AssetHelper() {
    }

    public static final String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    public static final String assetsFolderPath = rootPath + "/assets";

    /** The copy of assetPath in dir (made if missing); null when the asset can't be read or written. */
    public static File assetToFile(Context context, String dir, String assetPath) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, new File(assetPath).getName());
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
