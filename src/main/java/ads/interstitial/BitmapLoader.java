/*
 * Decodes image files into bitmaps shrunk by a power-of-two sample size, so the decoded size stays
 * near maxDimension. The source is either a file path or a Uri resolved to a path through
 * StoragePaths. Each decoder first reads only the bounds, then picks the sample size, then does
 * the real decode. createFitMatrix separately builds a cover-and-centre transform for drawing a
 * bitmap into a target area. maxDimension is a mutable static shared by all three decoders.
 */
package ads.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

public final class BitmapLoader {
    /**
     * Target size in pixels: halving stops as soon as either side would drop to this value or
     * below. Changing it affects every later decode.
     */
    public static int maxDimension = 256;

    /**
     * Returns null when decoding throws an Exception; an OutOfMemoryError is logged and rethrown
     * to the caller.
     */
    public static Bitmap decodeSampledFile(final String filePath)
            throws OutOfMemoryError {
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
            // outHeight.
            BitmapFactory.decodeFile(filePath, options);

            int width = options.outWidth;
            int height = options.outHeight;

            int inSampleSize = 1;
            // Halves while both halves stay above maxDimension. Example: 2000x1500 with
            // maxDimension 256 goes to 1000x750, then 500x375, then stops because 250 is not above
            // 256, giving inSampleSize 4. If the bounds could not be read, the sizes are -1 and
            // the loop never runs.
            while (width / 2 > maxDimension && height / 2 > maxDimension) {
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }

            // The flag must be cleared before the second decode, or it would again return only
            // bounds and no bitmap.
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            return BitmapFactory.decodeFile(filePath, options);
        } catch (final Exception e) {
            e.printStackTrace();
        } catch (final OutOfMemoryError o) {
            o.printStackTrace();
            throw o;
        }
        return null;
    }

    /**
     * Resolves the Uri to a file path and decodes it with the same sampling. Returns null for a
     * null Uri or when an Exception is thrown, and rethrows an OutOfMemoryError without logging
     * it.
     */
    public static Bitmap decodeSampledUri(
            final Context context,
            final Uri uri) {
        if (uri == null) {
            return null;
        }

        try {
            final String filePath = StoragePaths.getPath(context, uri);

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int width = options.outWidth;
            int height = options.outHeight;

            int inSampleSize = 1;
            while (width / 2 > maxDimension && height / 2 > maxDimension) {
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }

            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(filePath, options);
        } catch (final OutOfMemoryError f) {
            throw f;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes with the same sampling as decodeSampledUri and wraps the result in a BitmapDrawable.
     * On an OutOfMemoryError it shows a short toast and returns null instead of rethrowing.
     */
    public static BitmapDrawable decodeSampledDrawable(
            final Context context,
            final Uri uri) {
        try {
            final String filePath = StoragePaths.getPath(context, uri);

            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int width = options.outWidth;
            int height = options.outHeight;

            int inSampleSize = 1;
            while (width / 2 > maxDimension && height / 2 > maxDimension) {
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }

            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            final Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (final OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.waring_out_of_memory), Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A matrix that scales a bitmap of bitmapWidth x bitmapHeight to cover width x height (the
     * smaller scale that leaves no gap) and centres it there.
     */
    public static Matrix createFitMatrix(float width, float height, int bitmapWidth, int bitmapHeight) {
        // Taking the larger ratio makes the scaled bitmap at least as large as the target on both
        // axes, so one axis may overflow and be cropped. Example: target 400x300 and bitmap
        // 200x200 give scale max(2, 1.5) = 2, so the bitmap becomes 400x400.
        float scale = Math.max(width / bitmapWidth, height / bitmapHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The translation splits the overflow evenly between both sides. In the 400x300 example
        // the offset is (0, -50), which centres the cropped axis.
        matrix.postTranslate((width - bitmapWidth * scale) / 2f, (height - bitmapHeight * scale) / 2f);
        return matrix;
    }
}
