/*
 * Shows the local language screen by inflating its layout; the activity keeps no state and wires
 * no listeners.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.R

class LocalLanguageActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_language)
    }
}
