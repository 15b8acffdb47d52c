/*
 * Lets the user pick photos for a collage or puzzle. An AlbumFragment shows the album, and each
 * pick goes into one shared list in the companion object, drawn as a horizontal thumbnail strip
 * beside a " (n/N) " counter. Picks arrive through onImageSelected: gallery paths go to
 * AddPhotoTask, and the "camera" value starts a capture whose file is added in onActivityResult.
 * removeImage and the clear-all button take picks out again. After each change, both adapters, the
 * counter and the Next button are refreshed. Next either opens ProcessPuzzleActivity or returns
 * the list as this screen's result, while AdConfig and connectivity decide whether a banner ad is
 * shown.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ViewAndTextHelpers
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import actions.AddPhotoTask
import actions.SelectPhotoRunnable

import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import com.facebook.ads.AudienceNetworkAds

import adapters.PhotoThumbAdapter

import app.collage.ui.AlbumFragment
import app.collage.ui.PickerItemListener

import ads.interstitial.DialogFactory
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import ads.interstitial.PermissionUtils

import app.task.AdConfig
import app.task.BannerAdLoader
import banners.AudienceBannerLoader
import app.util.ClickGuard

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections

import callbacks.AdapterCallbacks

/**
 * The activity serves as the callback for the thumbnail adapter, the album picker and the adapter
 * callbacks, and it is passed twice to the PhotoThumbAdapter constructor in onCreate.
 */
class SelectPhotoActivity : AppCompatActivity(), PhotoThumbAdapter.SelectPhotoCallback, PickerItemListener, AdapterCallbacks {

    /**
     * Cap on the number of picks; the 10 here lasts only until onCreate sets 50 or 3, so the first
     * log line in onCreate still prints 10.
     */
    @JvmField var neededCount: Int = 10
    lateinit var imageCountLabel: TextView
    lateinit var maxCountLabel: TextView
    lateinit var adapter: PhotoThumbAdapter
    /**
     * Absolute path the camera app is told to write to; it is saved in onSaveInstanceState and
     * restored in onCreate so onActivityResult can still find it after the activity is recreated.
     */
    private var cameraImagePath: String? = ""
    /**
     * Read from the isMaxImageCount extra; when true the label starts with a plain prompt instead
     * of the counter, although later updates still write the " (n" counter text over it.
     */
    private var maxImageCount: Boolean = false
    /**
     * Read from the collagePuzzle extra; it raises the cap to 50 and makes Next open
     * ProcessPuzzleActivity instead of returning a result.
     */
    private var collageMode: Boolean = false
    private lateinit var neededMessage: String
    private lateinit var adConfig: AdConfig


    lateinit var bannerAd: AudienceBannerLoader
    @JvmField var saveOrShareView: TextView? = null

    @JvmField var adCallback: BannerAdLoader? = null
    var adContainer: FrameLayout? = null
    var adLoadInfo: LinearLayout? = null
    private var clearAllButton: Button? = null
    /**
     * Reads adConfig, which is lateinit and set only in onCreate, so a call that arrives before
     * onCreate reaches that point throws UninitializedPropertyAccessException.
     */
    override fun onSpinnerFocusChanged(isShow: Boolean) {
        if (isShow) {
            // When ads are not eligible, every path in this branch ends with the container GONE,
            // whatever the network type or connection.
            if (adConfig.adState() != 0 || !adConfig.isAdsEnabled()) {
            if (adConfig.adNetworkType() == 1L) {
                val cm =
                    this@SelectPhotoActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected) {

                        adContainer?.visibility = View.GONE
                        return
                    }
                }
            }

            if (adConfig.adNetworkType() == 2L) {
                val cm =
                    this@SelectPhotoActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected) {

                        adContainer?.visibility = View.GONE
                        return
                    }
                }
            }
            adContainer?.visibility = View.GONE

        } else {
            if (adConfig.adNetworkType() == 1L) {
                val cm =
                    this@SelectPhotoActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected) {

                        adContainer?.visibility = View.VISIBLE
                        return
                    }
                }
            }

            if (adConfig.adNetworkType() == 2L) {
                val cm =
                    this@SelectPhotoActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected) {

                        adContainer?.visibility = View.VISIBLE
                        return
                    }
                }
            }
            adContainer?.visibility = View.GONE
        }

        } else {
            // isShow false hides the container in every case.
            adContainer?.visibility = View.GONE
        }
    }
    private lateinit var selectedImageRecycler: RecyclerView

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Keeps the camera target path across recreation, so a capture that finishes after a
        // rotation or process restart can still be added.
        cameraImagePath = savedInstance?.getString("cameraImagePath") ?: cameraImagePath
        setContentView(R.layout.activity_select_photo)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.app_name)
        }
        saveOrShareView = findViewById(R.id.tbSaveOrShare)
        // The Next button starts hidden and is shown only once the shared list holds at least one
        // path.
        saveOrShareView!!.text = resources.getString(R.string.next_text)
        saveOrShareView!!.visibility = View.GONE
        adContainer = findViewById(R.id.adViewContainer)
        adLoadInfo = findViewById(R.id.lnAdLoadInfo)
        maxImageCount = intent.getBooleanExtra("isMaxImageCount", false)
        collageMode = intent.getBooleanExtra("collagePuzzle", false)
        selectedImageRecycler =
            findViewById(R.id.selectedImageRecyclerView)
        imageCountLabel = findViewById(R.id.imageCountView)
        maxCountLabel = findViewById(R.id.imageCountViewSecond)
        clearAllButton =
            findViewById(R.id.btnClearAllSelectedImages)
        Log.i(
            "imageData",
            "mNeededImageCount : $neededCount : mIsMaxImageCount : $maxImageCount" + "Select PhotoActivity called"
        )


        // Collage mode allows up to 50 picks; any other mode allows 3.
        neededCount = if (collageMode) 50 else 3

        if (!maxImageCount) {
            // With neededCount 3 the two labels together read " (0/3) ", and later updates rewrite
            // both halves.
            imageCountLabel.text = " (0"
            maxCountLabel.text = "/$neededCount) "
        } else {
            imageCountLabel.text = getString(R.string.please_select_photo_without_counting)
        }
        // With neededCount 3, the you_need_photo template gets 3 in its format slot; this message
        // is shown when a pick is refused at the cap.
        neededMessage = String.format(getString(R.string.you_need_photo), neededCount)
        selectedImageRecycler.setHasFixedSize(true)
        selectedImageRecycler.layoutManager = LinearLayoutManager(
            applicationContext,
            RecyclerView.HORIZONTAL,
            false
        )
        Log.i(
            "selectedImages",
            "Images selected sizes : " + selectedImages?.size
        )
        // On a fresh start, clears whatever an earlier visit left in the shared list before the
        // thumbnail adapter is bound to it; a recreated screen keeps its picks.
        if (savedInstance == null) selectedImages?.clear()
        else if (!selectedImages.isNullOrEmpty()) saveOrShareView!!.visibility = View.VISIBLE
        adapter = PhotoThumbAdapter(
            selectedImages,
            this@SelectPhotoActivity, this@SelectPhotoActivity
        )
        selectedImageRecycler.adapter = adapter
        // The album grid lives in frame_container; replace leaves only the new AlbumFragment
        // there.
        fragmentManager.beginTransaction().replace(
            R.id.frame_container,
            AlbumFragment()
        ).commit()
        // The configuration must be loaded before the ad checks below, and onSpinnerFocusChanged
        // reads the same object later.
        adConfig = AdConfig(this);
        adConfig.load();
        // network type 2 is Facebook Audience Network
        run {

                // The same state, enabled and connectivity checks decide whether an ad loads at
                // all. Type 1 posts SelectPhotoRunnable on the container. Type 2 starts Audience
                // Network and loads an AudienceBannerLoader. Any other case hides the container.
                if (adConfig.adState() == 0 && adConfig.isAdsEnabled()) {
                if (adConfig.adNetworkType() == 1L) {
                    val cm =
                        this@SelectPhotoActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected) {
                            adContainer!!.post(SelectPhotoRunnable(this@SelectPhotoActivity))
                            return@run
                        }
                    }
                }
                if (adConfig.adNetworkType() == 2L) {
                    val cm =
                        this@SelectPhotoActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                    if (activeNetwork != null) {
                        if (activeNetwork.isConnected) {
                            AudienceNetworkAds.initialize(this@SelectPhotoActivity)
                            // At most one banner loader is created per activity instance, even if
                            // this block runs again.
                            if (!::bannerAd.isInitialized) {
                                bannerAd = AudienceBannerLoader(this@SelectPhotoActivity)
                                bannerAd.loadAd(adContainer)
                            }
                            return@run
                        }
                    }
                    // Type 2 without a connected network hides the container.
                    adContainer!!.visibility = View.GONE
                } else {
                    adContainer!!.visibility = View.GONE
                }

            } else {
                adContainer!!.visibility = View.GONE
            }
        }
                // clicks closer than one second to the last one are ignored
                clearAllButton?.setOnClickListener {
                    // Any exception thrown in this handler is caught and ignored, so a failure
                    // leaves the list and labels as they were at that point.
                    try {
                        val currentTimeMillis = System.currentTimeMillis()
                        // ClickGuard.lastClickTime is one shared timestamp. A tap on clear-all
                        // also blocks a tap on Next within the same 1000 ms, and the reverse.
                        val timeElapsed = currentTimeMillis - ClickGuard.lastClickTime >= 1000
                        if (timeElapsed) {
                            ClickGuard.lastClickTime = currentTimeMillis
                            if (selectedImages != null) {
                                selectedImages!!.clear()
                                AlbumFragment.currentAdapter.notifyDataSetChanged()
                                adapter.notifyDataSetChanged()
                                // After clearing, the size is 0, so with neededCount 3 the labels
                                // read " (0/3) " again.
                                imageCountLabel.text = " (" + selectedImages!!.size
                                maxCountLabel.text = "/$neededCount) "
                            }

                            if (selectedImages != null) {
                                if (selectedImages!!.size == 0) {
                                    saveOrShareView!!.visibility = View.GONE
                                } else {
                                    saveOrShareView!!.visibility = View.VISIBLE
                                }
                            }

                        }
                    } catch (e: Exception) {
                    }

                }

                saveOrShareView?.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val timeElapsed = currentTimeMillis - ClickGuard.lastClickTime >= 1000
                    if (timeElapsed) {
                        ClickGuard.lastClickTime = currentTimeMillis
                        // An empty list only shows a toast and keeps this screen open.
                        if (selectedImages!!.size != 0) {
                            if (collageMode) {    // for Puzzle activity
                                // This activity is not finished here, so returning from the puzzle
                                // screen finds the same picks still selected.
                                val intent = Intent(this@SelectPhotoActivity, ProcessPuzzleActivity::class.java)
                                intent.putExtra("conditionFromActivity", "CollageImage")
                                intent.putExtra("photo_path", selectedImages)
                                startActivity(intent)
                            } else {
                                // The picks go back to the caller under the "selectedImages"
                                // extra, and the screen closes with RESULT_OK.
                                val data = Intent()
                                data.putExtra("selectedImages", selectedImages)
                                // Index 0 exists here because the size was checked to be non-zero.
                                Log.i("myImageSize", selectedImages!!.size.toString() + " : mSelectedImages : " + selectedImages!![0])
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            }
                        } else {
                            Toast.makeText(this@SelectPhotoActivity, "No Photo Found", Toast.LENGTH_SHORT).show()
                        }

                    }
                }

    }

    /**
     * The toolbar up button follows the same rule as the back key: it asks for confirmation only
     * when picks would be lost.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (selectedImages!!.size != 0) {

                // onOk closes the screen, and onCancel leaves the screen and its picks unchanged.
                DialogFactory.showRestrictDialog(this@SelectPhotoActivity, object : DialogFactory.RestrictCallbacks {
                    override fun onOk() {
                        finish()
                    }

                    override fun onCancel() {
                    }
                })
            } else finish()

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called for a single thumbnail; it refreshes the same views as clear-all but removes only one
     * entry.
     */
    fun removeImage(imagePath: String) {
        // ArrayList.remove drops only the first equal entry; if a path was picked twice, the log
        // below reports a count of 1 left.
        selectedImages!!.remove(imagePath)
        Log.i(
            "imagePathSe", "ImagePath count : " + imagePath + " : count : " + Collections.frequency(
                selectedImages!!, "" + imagePath
            )
        )
        if (selectedImages != null) {
            AlbumFragment.currentAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            imageCountLabel.text = " (" + selectedImages!!.size
            maxCountLabel.text = "/$neededCount) "
        }

        if (selectedImages!!.size == 0) {
            saveOrShareView!!.visibility = View.GONE
        } else {
            saveOrShareView!!.visibility = View.VISIBLE

        }

    }

    /**
     * Handles a tap in the album, where imagePath is either a file path or the literal "camera".
     */
    override fun onImageSelected(imagePath: String) {
        Log.i("selectedPhoto", "" + imagePath)
        // The cap is an equality test against the current size. With neededCount 3 and three
        // picks, a fourth tap only shows neededMessage and adds nothing.
        if (selectedImages!!.size == neededCount) {
            Toast.makeText(this, neededMessage, Toast.LENGTH_SHORT).show()
        } else {
            val mSelectedImagePath: String = imagePath

            // "camera" is a marker value, not a file; it starts a capture into a new file in the
            // public Pictures folder.
            if (mSelectedImagePath == "camera") {
                // the capture is written to a new file in the public Pictures folder
                val mCurrentDate = ViewAndTextHelpers.formatNow(SimpleDateFormat("yyyyMMdd_HHmmss"))
                val imageFileName = ViewAndTextHelpers.concat("cameraa", mCurrentDate, ".jpg")
                cameraImagePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + imageFileName
                // FileProvider.getUriForFile requires this authority to match a provider declared
                // in the manifest and throws IllegalArgumentException if the file is outside its
                // configured paths.
                val mPhotoUri: Uri = FileProvider.getUriForFile(
                    this,
                    "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
                    File(cameraImagePath)
                )
                val mCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri)
                // Request code 1 is the value onActivityResult checks before adding the captured
                // file.
                startActivityForResult(mCameraIntent, 1)
            } else {
                // Any other value is treated as a path and passed to AddPhotoTask together with
                // this activity.
                val task = AddPhotoTask(this, mSelectedImagePath)
                task.execute()
            }


            // This refreshes the Next button from the list size as it is at this point; AddPhotoTask
            // shows it again once its photo is in the list.
            if (selectedImages!!.size == 0) {
                saveOrShareView!!.visibility = View.GONE
            } else {
                saveOrShareView!!.visibility = View.VISIBLE

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture adds nothing; cameraImagePath still holds the path that
        // was not used.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // No cap check is needed here because onImageSelected checked the size before it
                // launched the camera.
                selectedImages!!.add(StoragePaths.getImagePath(this, cameraImagePath))
                if (selectedImages != null) {
                    adapter.notifyDataSetChanged()
                    AlbumFragment.currentAdapter.notifyDataSetChanged()
                    imageCountLabel.text = " (" + selectedImages!!.size
                    maxCountLabel.text = "/$neededCount) "
                    saveOrShareView!!.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate; without it the capture path would be empty after
        // recreation.
        outState.putString("cameraImagePath", cameraImagePath)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the camera, so revoking permission while
        // the app is away closes this screen.
        if (!PermissionUtils.hasCameraAndStoragePermissions(this)) finish()
    }

    override fun onBackPressed() {
        // Back with picks asks for confirmation through the same dialog as the up button, and back
        // with no picks closes at once.
        if (selectedImages!!.size != 0) {
            DialogFactory.showRestrictDialog(this@SelectPhotoActivity, object : DialogFactory.RestrictCallbacks {
                override fun onOk() {
                    finish()
                }

                override fun onCancel() {
                }
            })
        } else finish()
    }

    /**
     * One list is shared by every instance of this screen and by the album view, which is
     * refreshed through AlbumFragment.currentAdapter after each change. onCreate empties it on a
     * fresh start, so each visit starts with no selection.
     */
    companion object {
        @JvmField
        var selectedImages: ArrayList<String>? = ArrayList()
    }
}
