package com.applovin.impl;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;

import refs.IntHolder;

/**
 * App click handler of the home screen's rate dialog that the shrinker placed under an SDK
 * package. Mode 1 is the second star; mode 2 is the Rate button.
 */
public final class RateBadOrSubmitClickListener implements View.OnClickListener {
    public final Object iconOrRating;
    public final FirstMainActivityy activity;
    public final Object ratingOrDialog;
    public final int mode;

    public RateBadOrSubmitClickListener(Object iconOrRating, FirstMainActivityy activity, Object ratingOrDialog, int mode) {
        this.iconOrRating = iconOrRating;
        this.activity = activity;
        this.ratingOrDialog = ratingOrDialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            // Like the other stars: show the level's icon and text, store it, blink the star.
            ImageView rateIcon = (ImageView) iconOrRating;
            IntHolder level = (IntHolder) ratingOrDialog;
            rateIcon.setBackgroundResource(R.drawable.rate_2);
            activity.getTvRateText().setText(activity.getResources().getString(R.string.drawer_bad));
            level.value = 2;
            activity.startRateBlink(level.value);
        } else {
            // Rate button: a good rating goes to the store page, any other closes with thanks.
            IntHolder level = (IntHolder) iconOrRating;
            ((Dialog) ratingOrDialog).dismiss();
            if (level.value >= 4) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.rate_thanks), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
