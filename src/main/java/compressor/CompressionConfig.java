/*
 * Holds the settings for one compression run. ImageCompressor.setConfig must link it before
 * start() or compress() hands it back to run. A box of Float.MAX_VALUE means no size limit, and
 * quality 100 is the top JPEG quality.
 */
package compressor;

/** Size box, quality and listener of one {@link ImageCompressor} run; start() begins it. */
public class CompressionConfig {
    public float maxWidth = Float.MAX_VALUE;
    public float maxHeight = Float.MAX_VALUE;
    public int quality = 100;
    @SuppressWarnings("rawtypes")
    public ImageCompressor.CompressionListener callback;
    /**
     * Set by ImageCompressor.setConfig; start() calls through it.
     */
    ImageCompressor compressor;

    @SuppressWarnings("rawtypes")
    public ImageCompressor.CompressionListener getListener() {
        return callback;
    }

    @SuppressWarnings("rawtypes")
    public void setListener(ImageCompressor.CompressionListener listener) {
        callback = listener;
    }

    public void start() {
        compressor.compress(this);
    }

    public void compress() {
        start();
    }
}
