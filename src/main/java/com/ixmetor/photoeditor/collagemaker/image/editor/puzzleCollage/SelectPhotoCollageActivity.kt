/*
 * Screen where the user builds a list of photos for a collage from gallery picks, camera shots and
 * removals, all of which change the shared companion list selectedImagePaths. Gallery picks arrive
 * through onImageSelected, camera results through onActivityResult, and removals through
 * onPhotoSelected. After each change the code refreshes the album adapter, the horizontal strip
 * adapter and the split " (n" + "/10) " counter, and shows Next only when the list is non-empty.
 * Next hands the list to ProcessPuzzleActivity. A banner ad is shown or hidden from the AdConfig
 * modes and current connectivity.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collage.ui.AlbumFragment
import app.collage.ui.PickerItemListener
import app.task.AdConfig
import app.task.BannerAdLoader
import app.util.ClickGuard
import ads.interstitial.DialogFactory
import ads.interstitial.PermissionUtils
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import adapters.SelectedPhotoAdapter
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import com.facebook.ads.AudienceNetworkAds
import banners.AudienceBannerLoader
import callbacks.AdapterCallbacks
import tasks.AdRevealTask
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class SelectPhotoCollageActivity : AppCompatActivity(), SelectedPhotoAdapter.OnPhotoSelectedListener,
    PickerItemListener, AdapterCallbacks {
    /**
     * Horizontal strip of the chosen photos; onCreate gives it selectedAdapter, which is built on
     * the same list object as selectedImagePaths.
     */
    lateinit var selectedImageList: RecyclerView
    lateinit var selectedAdapter: SelectedPhotoAdapter
    /**
     * Cap on picks: onImageSelected refuses any new pick, camera included, once the list size
     * equals this value, and the counter shows it after the slash.
     */
    var neededCount = 10
    /**
     * Target file of the camera capture in progress. It is empty until a capture starts, is saved
     * in onSaveInstanceState and restored in onCreate, so onActivityResult can still add it after
     * the activity is recreated.
     */
    var cameraPhotoPath: String = ""
    /**
     * Read from the launching intent's extra. When it is true, onCreate shows a plain prompt
     * instead of " (0/10) ", but later list changes rewrite the counter in the numeric form
     * anyway.
     */
    var isMaxImageCount = false

    lateinit var nextView: TextView
    lateinit var countView: TextView
    /**
     * Built in onCreate from you_need_photo and neededCount, and toasted when a pick is refused
     * because the cap is reached.
     */
    lateinit var neededPhotoMessage: String
    lateinit var clearAllButton: Button
    lateinit var secondCountView: TextView
    lateinit var adPolicy: AdConfig
    /**
     * Created at most once, in onCreate, for network mode 2.
     */
    var adBanner: AudienceBannerLoader? = null
    var adContainer: FrameLayout? = null
    lateinit var adLoadInfoLayout: LinearLayout
    /**
     * With show false, the container is hidden. With show true, it becomes visible only when ad
     * mode is 0, ads are enabled, network mode is 1 or 2 and the active network reports connected;
     * every other combination hides it.
     */
    override fun onSpinnerFocusChanged(show: Boolean) {
        if (show) {
            if (adPolicy.getAdMode() == 0 && adPolicy.isAdEnabled()) {
                if (adPolicy.getNetworkMode() == 1L) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        adContainer?.visibility = View.VISIBLE
                        // The return is needed because mode 1 fails the mode 2 test below, and its
                        // else branch would hide the container again.
                        return
                    } else adContainer?.visibility = View.GONE
                }
                if (adPolicy.getNetworkMode() == 2L) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        adContainer?.visibility = View.VISIBLE
                    } else {
                        adContainer?.visibility = View.GONE

                    }
                }
                else {
                    adContainer?.visibility = View.GONE
                }
            } else {
                // In this branch ads are off, so every sub-case hides the container; the
                // connectivity checks don't change the result.
                if (adPolicy.getNetworkMode() == 1L) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        adContainer?.visibility = View.GONE
                        return
                    } else adContainer?.visibility = View.GONE
                }
                if (adPolicy.getNetworkMode() == 2L) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        adContainer?.visibility = View.GONE
                    }
                    else adContainer?.visibility = View.GONE
                } else {
                    adContainer?.visibility = View.GONE
                }
            }
        } else {
            adContainer?.visibility = View.GONE
        }

    }
    var auxHelper: BannerAdLoader? = null

    companion object {
        @JvmField
        var selectedImagePaths = ArrayList<String?>()
    }


    /**
     * ArrayList.remove(Object) drops only the first matching entry: for example, [a, b, a] minus a
     * becomes [b, a], and the log shows how many copies of the path remain.
     */
    override fun onPhotoSelected(imagePath: String?) {
        selectedImagePaths.remove(imagePath)
        Log.i("imagePathSe", "ImagePath count : "+imagePath+" : count : "+
                Collections.frequency(selectedImagePaths, "" + imagePath))

        if (selectedImagePaths != null) {
            AlbumFragment.currentAdapter.notifyDataSetChanged()
            selectedAdapter!!.notifyDataSetChanged()
            // The counter spans two views: with 3 photos, " (3" here and "/10) " next to it read "
            // (3/10) ".
            countView.text = " (" + selectedImagePaths.size
            secondCountView.text = "/" + neededCount + ") "
        }

        // Next hides as soon as the last photo is removed.
        if (selectedImagePaths!!.size == 0) {
            nextView!!.visibility = View.GONE
        } else {
            nextView!!.visibility = View.VISIBLE
        }
    }

    override fun onImageSelected(imagePath: String?) {
        Log.i("selectedPhoto", "" + neededPhotoMessage)
        if (selectedImagePaths.size == neededCount) {
            Toast.makeText(this, "" + neededPhotoMessage, Toast.LENGTH_SHORT).show()

        } else {
            // The "camera" value from the picker starts a capture instead of adding a path; the
            // list changes only once the result comes back.
            if (imagePath == "camera") {


                // A second-resolution timestamp gives each capture its own file name in the public
                // Pictures folder.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

                val fileName = "cameraa${timeStamp}.jpg"
                cameraPhotoPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + fileName

                val photoFile = File(cameraPhotoPath)


                // The authority must match a FileProvider declared for this app, and the file must
                // lie under one of its configured paths, or getUriForFile throws.
                val photoUri = FileProvider.getUriForFile(
                    this,
                    "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
                    photoFile
                )
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // Request code 1 is the value onActivityResult checks before adding
                // cameraPhotoPath.
                startActivityForResult(takePictureIntent, 1)
            } else {
                  // The stored form is whatever StoragePaths.resolvePath returns for this path.
                  selectedImagePaths.add(StoragePaths.resolvePath(this,imagePath))
                if (selectedImagePaths != null) {
                    selectedAdapter!!.notifyDataSetChanged()
                    AlbumFragment.currentAdapter.notifyDataSetChanged()
                    countView.text = " (" + selectedImagePaths.size
                    secondCountView.text = "/" + neededCount + ") "
                }
            }
            // After a camera launch the list is unchanged, so this keeps Next as it was.
            if (selectedImagePaths.size == 0) {
                nextView!!.visibility = View.GONE
            } else {
                nextView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only a successful result for request 1 adds the photo; a cancelled capture leaves the list
     * as it is. The size was already checked against neededCount in onImageSelected before the
     * camera was launched, so no second check is made here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
              selectedImagePaths.add(StoragePaths.resolvePath(this,cameraPhotoPath)
              )
                if (selectedImagePaths != null) {
                    selectedAdapter!!.notifyDataSetChanged()
                    AlbumFragment.currentAdapter.notifyDataSetChanged()
                    countView.text = " (" + selectedImagePaths.size
                    secondCountView.text = "/" + neededCount + ") "
                }
                if (selectedImagePaths.size == 0) {
                    nextView.visibility = View.GONE
                } else {
                    nextView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A non-empty list asks for confirmation first: onOk finishes and onCancel keeps the screen.
     * An empty list finishes right away.
     */
    override fun onBackPressed() {
        if (selectedImagePaths.size != 0 ) {
            DialogFactory.showRestrictDialog(this, object : DialogFactory.RestrictCallbacks {
                override fun onOk() {
                    finish()
                }

                override fun onCancel() {

                }
            })
        } else {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_photo_collage)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(R.string.app_name)
        }
        nextView = findViewById(R.id.tbSaveOrShare)
        nextView.text = resources.getString(R.string.next_text)
        nextView.visibility = View.GONE
        adContainer = findViewById<FrameLayout>(R.id.adViewContainer)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)


        if (FirstMainActivityy.Frame) {
            neededCount = 10
        } else {
            neededCount = 10
        }
        // This must be read before the counter text below, which chooses its wording from this
        // flag.
        isMaxImageCount = intent.getBooleanExtra("isMaxImageCount", false)
        selectedImageList = findViewById(R.id.selectedImageRecyclerView)
        countView =
            findViewById(R.id.imageCountView)
        secondCountView = findViewById(R.id.imageCountViewSecond)
        clearAllButton = findViewById(R.id.btnClearAllSelectedImages)

        Log.i(
            "imageData",
            "mNeededImageCount : " + neededCount + " : mIsMaxImageCount : " + isMaxImageCount + "Select PhotoActivity called"
        )
        if (!isMaxImageCount) {
            countView.text = " (0"
            secondCountView.text = "/" + neededCount + ") "
        } else {
            countView.text = getString(R.string.please_select_photo_without_counting)
            secondCountView.text = ""
        }

        // Formatted after neededCount has its final value, so the toast names the real cap.
        neededPhotoMessage =
            String.format(
                getString(R.string.you_need_photo),
                neededCount
            )

        selectedImageList.setHasFixedSize(true)
        // The selected photos scroll sideways, left to right.
        selectedImageList!!.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        Log.i("selectedImages", "Images selected sizes : $selectedImagePaths")
        // The list lives in the companion object and outlives this activity, so it is emptied
        // on a fresh start before the adapter receives it; otherwise selections from an earlier
        // screen would reappear.
        if (savedInstanceState == null) {
            // This runs before the adapter is built, so the adapter starts on the emptied list.
            selectedImagePaths.clear()
        } else {
            // Only the camera path is restored. The list itself survives in the companion object,
            // so a recreated activity shows the earlier picks.
            cameraPhotoPath = savedInstanceState.getString("cameraPhotoPath", "")
        }
        // The adapter holds the same list object, so mutating selectedImagePaths and calling
        // notifyDataSetChanged is enough to redraw the strip.
        selectedAdapter = SelectedPhotoAdapter(selectedImagePaths, this)
        selectedImageList.setAdapter(selectedAdapter)
        // AlbumFragment goes into frame_container; its static currentAdapter is the one every
        // selection change refreshes.
        getFragmentManager().beginTransaction().replace(R.id.frame_container, AlbumFragment()).commit()
        adPolicy = AdConfig(this)
        // adPolicy must be initialised here, before the ad setup below and before any
        // onSpinnerFocusChanged call, because it is lateinit.
        adPolicy.init()
        // Network mode 1 reveals the ad through a posted task, mode 2 loads it through Audience Network
        run adSetup@{
            if (adPolicy.getAdMode() == 0 && adPolicy.isAdEnabled()) {
                if (adPolicy.getNetworkMode() == 1L) {
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        // Posting queues AdRevealTask on the UI thread after this pass.
                        // return@adSetup leaves only the run block, so the click listeners below
                        // are still installed.
                        adContainer!!.post(AdRevealTask(this))
                        return@adSetup
                    } else adContainer!!.visibility = View.GONE
                }
                if (adPolicy.getNetworkMode() == 2L) {
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        // The SDK is initialised before the first AudienceBannerLoader loads into
                        // the container.
                        AudienceNetworkAds.initialize(this)
                        // Building the loader only when it is null keeps onCreate to one
                        // AudienceBannerLoader per activity.
                        if (adBanner == null){
                            adBanner =
                                AudienceBannerLoader(this)
                            adBanner!!.loadAd(adContainer)
                        }
                    } else {
                        adContainer!!.visibility = View.GONE
                    }
                } else {
                    adContainer!!.visibility = View.GONE
                }
            } else {
                adContainer!!.visibility = View.GONE
            }
        }

        // Taps are debounced through the shared ClickGuard.lastClickTime, so a tap within 1000 ms
        // of any guarded click, Next included, is ignored: Next at 5000 and Clear at 5600 give
        // 600, which is under 1000. Any exception thrown inside is swallowed.
        clearAllButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    val clicked = currentTimeMillis - ClickGuard.lastClickTime >= 1000
                    if (clicked) {
                        ClickGuard.lastClickTime = currentTimeMillis
                        if (selectedImagePaths != null) {
                            // Emptying the shared list clears both the strip and the album's
                            // selection state once their adapters are notified.
                            selectedImagePaths.clear()
                            AlbumFragment.currentAdapter.notifyDataSetChanged()
                            selectedAdapter!!.notifyDataSetChanged()
                            // After a clear this reads " (0/10) ", even when isMaxImageCount had
                            // set the prompt text.
                            countView.text = " (" + selectedImagePaths.size
                            secondCountView.text = "/" + neededCount + ") "
                        }
                        if (selectedImagePaths != null) {
                            if (selectedImagePaths!!.size == 0) {
                                nextView!!.visibility = View.GONE
                            } else {
                                nextView!!.visibility = View.VISIBLE
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        })

        // Next uses the same one-second guard and timestamp as Clear All.
        nextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                val clicked = now - ClickGuard.lastClickTime >= 1000
                if (clicked) {
                    ClickGuard.lastClickTime = now
                    if (selectedImagePaths.size != 0) {
                        val processIntent = Intent(this@SelectPhotoCollageActivity, ProcessPuzzleActivity::class.java)
                        processIntent.putExtra("conditionFromActivity", "CollageImage")
                        // The list travels under "photo_path", and "CollageImage" tells
                        // ProcessPuzzleActivity which screen started it.
                        processIntent.putExtra("photo_path", selectedImagePaths)
                        startActivity(processIntent)
                    } else Toast.makeText(this@SelectPhotoCollageActivity, "No Photo Found", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow follows the same confirm-before-leaving rule as onBackPressed and
        // returns true to consume the event.
        if (id == android.R.id.home) {
            if (selectedImagePaths.size != 0) {
                DialogFactory.showRestrictDialog(this, object : DialogFactory.RestrictCallbacks {
                    override fun onOk() {
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
            } else {
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key matches the one onCreate reads when restoring.
        outState.putString("cameraPhotoPath", cameraPhotoPath)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the camera, so losing camera or
        // storage permission closes the screen.
        if (!PermissionUtils.hasCameraAndStoragePermissions(this)) {
            finish()
        }
    }
}
