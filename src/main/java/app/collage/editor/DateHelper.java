package app.collage.editor;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.interstitial.InterstitialCallback;

/**
 * Formats the date a photo was taken. An instance is also an interstitial load callback with
 * nothing to do.
 */
public class DateHelper implements InterstitialCallback {

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    public static String format(Date date) {
        return formatDate(date);
    }

    public static String logDate(Date date) {
        String text = formatDate(date);
        Log.i("DateHelper", text);
        return text;
    }

    @Override
    public void onAdLoaded() { }

    @Override
    public void onAdFailed(String error) { }
}
