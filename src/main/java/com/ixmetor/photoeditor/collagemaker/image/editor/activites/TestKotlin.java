/*
 * Shows a screen built from the activity_test_kotlin layout, with no other logic or state.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

public final class TestKotlin extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come before setContentView so the activity is set up first.
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_kotlin);
    }
}
