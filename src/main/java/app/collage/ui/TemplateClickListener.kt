/*
 * Handles a tap on a template item in three ways: ids in a fixed list only show a Coming Soon
 * toast, a downloaded template opens an editor activity chosen by its picture count, and any other
 * template starts a download when none is running and a connected network exists. The tapped
 * position is stored on the fragment, and the download check uses TemplateTypesFragment's
 * isDownloading flag and downloadTask field, which are read through the class and so are shared by
 * every instance.
 */
package app.collage.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.widget.Toast
import listeners.DownloadActionListener
import models.TemplateInfo
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.FivePicTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity

class TemplateClickListener(private val fragment: TemplateTypesFragment) : DownloadActionListener {
    override fun onTemplateClick(po: Int, item: TemplateInfo) {
        // The position is stored before any check, so it is set even for Coming Soon items.
        fragment.position = po
        Log.i("positionClicked", "the position : $po : catId: ${item.catId} : cat : ${item.category}")

        // String equality against 17 fixed ids; a catId matching any of them skips both the editor
        // and the download.
        if(item.catId!="7_1" && item.catId!="7_3" && item.catId!="8_4" && item.catId!="9_1" && item.catId!="9_4" && item.catId!="10_0" && item.catId!="10_1" && item.catId!="10_2" && item.catId!="10_4" && item.catId!="12_3" && item.catId!="12_4" && item.catId!="19_0" && item.catId!="19_1" && item.catId!="19_2" && item.catId!="19_3" && item.catId!="19_4" && item.catId!="20_1") {
            Log.i("templateCheckInfo","Else Part")

            // Only picCount 1, 2, 3 and 5 have an editor; a downloaded template with picCount 4,
            // for example, matches no branch and the tap does nothing. Each editor gets the same
            // four extras.
            if (item.downloaded) {
                if (item.picCount == 1) {
                    val intentTemplateEdit =
                        Intent(fragment.activity, OnePicTemplateActivity::class.java)
                    intentTemplateEdit.putExtra("Data", "fromMain")
                    intentTemplateEdit.putExtra("TemplateIdinCategory", item.catId)
                    intentTemplateEdit.putExtra("TemplateCategory", item.category)
                    intentTemplateEdit.putExtra("TemplateName", item.name)
                    fragment.startActivity(intentTemplateEdit)
                }
                if (item.picCount == 2) {
                    val intentTemplateEdit =
                        Intent(fragment.activity, TwoPicTemplateActivity::class.java)
                    intentTemplateEdit.putExtra("Data", "fromMain")
                    intentTemplateEdit.putExtra("TemplateIdinCategory", item.catId)
                    intentTemplateEdit.putExtra("TemplateCategory", item.category)
                    intentTemplateEdit.putExtra("TemplateName", item.name)
                    fragment.startActivity(intentTemplateEdit)
                }
                if (item.picCount == 3) {
                    val intentTemplateEdit =
                        Intent(fragment.activity, ThreePicTemplateActivity::class.java)
                    intentTemplateEdit.putExtra("Data", "fromMain")
                    intentTemplateEdit.putExtra("TemplateIdinCategory", item.catId)
                    intentTemplateEdit.putExtra("TemplateCategory", item.category)
                    intentTemplateEdit.putExtra("TemplateName", item.name)
                    fragment.startActivity(intentTemplateEdit)
                }
                if (item.picCount == 5) {
                    val intentTemplateEdit =
                        Intent(fragment.activity, FivePicTemplateActivity::class.java)
                    intentTemplateEdit.putExtra("Data", "fromMain")
                    intentTemplateEdit.putExtra("TemplateIdinCategory", item.catId)
                    intentTemplateEdit.putExtra("TemplateCategory", item.category)
                    intentTemplateEdit.putExtra("TemplateName", item.name)
                    fragment.startActivity(intentTemplateEdit)
                }

            }
            else {
                // This method only reads isDownloading and never sets it, so the guard holds only
                // as long as other code keeps the flag current.
                if (TemplateTypesFragment.isDownloading==false){
                    val connMgr = fragment.activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when no network is active, which takes the toast
                    // branch.
                    val networkInfo = connMgr.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        // The task is stored in the shared downloadTask field before execute
                        // receives the tapped item.
                        fragment.TemplateDownloadTask(fragment.activity).also { TemplateTypesFragment.downloadTask = it }.execute(item)

                        Log.i("threadExecution","Thread Excuted : "+TemplateTypesFragment.isDownloading)



                    }else{
                        Toast.makeText(fragment.activity, "Please Check Internet ...", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(fragment.activity, "Template Downloading In Progress ...", Toast.LENGTH_SHORT).show()
                }
            }
        }else{
            // Shown for every id in the fixed list, whether downloaded or not.
            Toast.makeText(fragment.activity, "Coming Soon ...", Toast.LENGTH_SHORT).show()
            Log.i("templateCheckInfo","If Part")
        }



    }
}
