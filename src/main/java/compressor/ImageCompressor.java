/*
 * Loads the source bitmap or decodes the source file, scales it down to fit the config's box, and
 * writes it as a uniquely named JPEG. A CompressionConfig linked by setConfig starts the run.
 * onStart fires on the calling thread, the work runs on a shared background thread, and onSuccess
 * with the written File or onError is posted to the main thread. The output folder must be set
 * through one of the setter aliases first.
 */
package compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses one image (a {@link FileSource} or a {@link BitmapSource}) into a JPEG in the output
 * folder, scaled down to fit the config's maxWidth x maxHeight box at the config's quality. The work
 * runs on a background thread; the listener hears back on the main thread.
 */
public class ImageCompressor {

    public interface CompressionListener<T> {
        void onStart();

        void onSuccess(T result);

        void onError(Throwable error);
    }

    /**
     * One thread shared by all instances, so runs happen one at a time in the order they were
     * started.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Object source;
    private String outputDir;

    /**
     * Only source is kept; the context and the third argument are ignored.
     */
    public ImageCompressor(Context context, Object source, Object unused) {
        this.source = source;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public void setOutputDir(String dir) {
        outputDir = dir;
    }

    public void setOutputFolder(String dir) {
        setOutputDir(dir);
    }

    public void setOutputPath(String dir) {
        setOutputDir(dir);
    }

    public void setOutputDirectory(String dir) {
        setOutputDir(dir);
    }

    public void setDestination(String dir) {
        setOutputDir(dir);
    }

    /**
     * setConfig, attach and setup only point the config back at this compressor so config.start()
     * can run it.
     */
    public void setConfig(CompressionConfig config) {
        config.compressor = this;
    }

    public void attach(CompressionConfig config) {
        setConfig(config);
    }

    public void setup(CompressionConfig config) {
        setConfig(config);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void compress(CompressionConfig config) {
        CompressionListener listener = config.callback;
        Handler main = new Handler(Looper.getMainLooper());
        // onStart runs synchronously on the caller's thread, before any work is queued.
        if (listener != null) listener.onStart();
        EXECUTOR.execute(() -> {
            try {
                File out = write(config);
                main.post(() -> { if (listener != null) listener.onSuccess(out); });
            } catch (Throwable e) {
                main.post(() -> { if (listener != null) listener.onError(e); });
            }
        });
    }

    private File write(CompressionConfig config) throws Exception {
        Bitmap bitmap = source instanceof BitmapSource
                ? ((BitmapSource) source).bitmap
                : BitmapFactory.decodeFile(((FileSource) source).file.getAbsolutePath());
        if (bitmap == null) throw new IllegalArgumentException("cannot decode " + source);
        // The scale is capped at 1 so images are only ever shrunk. For example, 4000x3000 in a
        // 1000x1000 box gives min(0.25, 0.333) = 0.25, so the output is 1000x750.
        float scale = Math.min(1f, Math.min(config.maxWidth / bitmap.getWidth(), config.maxHeight / bitmap.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true)
                : bitmap;
        // With no output folder set, new File throws a NullPointerException, which the caller's
        // catch reports through onError.
        File dir = new File(outputDir);
        dir.mkdirs();
        // nanoTime gives a fresh name on each run, so earlier outputs are not overwritten.
        File out = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, config.quality, stream);
        }
        return out;
    }
}
