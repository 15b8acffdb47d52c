package com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * Shows the image saved at the path passed under FilePathUtil.IMAGE_URI_BUNDLE.
 */
class ImageViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        intent.getStringExtra(FilePathUtil.IMAGE_URI_BUNDLE)?.let { imageView.setImageURI(Uri.fromFile(File(it))) }
        setContentView(imageView)
    }
}
