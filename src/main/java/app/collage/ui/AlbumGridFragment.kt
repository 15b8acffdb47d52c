/*
 * Builds a grid of the entries in the shared collage folder each time the view is created, ordered
 * newest first, and passes their count to the host activity. onAttach, which Android runs before
 * onCreateView, sets the listener that updateCount reports through. The files, imagePaths and
 * imagePathList fields hold the same entries in the same order, so position n in the grid maps to
 * index n in each. Every resume clears Glide's memory cache and starts a ScreenTask on a new
 * thread.
 */
package app.collage.ui

import adapters.MirrorGalleryAdapter
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import callback.OnDataPassedListener
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import java.io.File

/**
 * Lists images in Pictures/PhotoCollage, the folder SaveBitmapFunction writes to, and reports
 * their count to the host's OnDataPassedListener.
 */
class AlbumGridFragment : BaseFragment() {
    var listener: OnDataPassedListener? = null

    var gridView: GridView? = null

    /**
     * Null until onCreateView builds it.
     */
    var albumPath: String? = null

    val imagePaths = ArrayList<String>()
    var imagePathList = ArrayList<String>()

    /**
     * Kept between onCreateView calls; it is cleared only when the folder has at least one entry,
     * so a missing or empty folder leaves it as it was.
     */
    var files = ArrayList<File>()

    companion object {
        const val defaultPosition = 0
    }

    /**
     * listener stays null unless the host implements OnDataPassedListener. updateCount then does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDataPassedListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {



        val v = inflater.inflate(R.layout.fragment_gallery_grid_album, container, false)
        gridView = v.findViewById<View>(R.id.gridView) as GridView

        val sb = StringBuilder()
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
        sb.append("/PhotoCollage")
        albumPath = sb.toString()

        val listFile1 = File(albumPath!!)



        Log.i("listFile","check  : ${files.size}")

        // The folder may not exist before the first save, since SaveBitmapFunction is what creates
        // it.
        if(listFile1.exists()) {
            // listFiles() is null when the folder can't be read; that lists nothing
            val listFile= listFile1.listFiles() ?: arrayOf()

            if (listFile.isEmpty()) {
                updateCount(files!!.size)
                Log.i("listFile", "isEmpty : " + files)
            } else {
                Log.i("listFile", "else isEmpty" + files)
            }


            // No filter is applied: every entry, including any subfolder or non-image file, is
            // listed and counted.
            if (listFile.isNotEmpty()) {
                files.clear()
                imagePaths.clear()
                imagePathList.clear()

                // listFiles() comes in no set order; oldest first here, so the reverse below is newest first
                files.addAll(listFile.sortedBy { it.lastModified() })

                // Newest saved images first
                files.reverse()

                Log.i("listFile", "" + files)

                updateCount(files.size)
                val listLength = files.size
                // Example: entries modified at 100, 300 and 200 end up as 300, 200, 100, so
                // imagePaths[0] is the most recent file.
                for (i in 0 until listLength) {
                    imagePaths.add(files[i].path)
                    Log.i("listPath", "myPath : " + files[i].path)

                    imagePathList.add(imagePaths[i])


                }

                val adapter = MirrorGalleryAdapter(activity, imagePaths)
                gridView!!.adapter = adapter

                // The click listener gets the fragment itself, not the path list.
                gridView!!.onItemClickListener = AlbumItemClickListener(this)
            }
        }else {
            if (files != null) {
                updateCount(files!!.size)
                Log.i("listFile", "doesnot exist : " + files)
            }
        }

        setTitle(resources.getString(R.string.txt_my_album))



        return v
    }






    override fun onResume() {
        super.onResume()
        // Glide requires clearMemory on the main thread, which onResume runs on.
        com.bumptech.glide.Glide.get(activity).clearMemory()

        val gridDataTask= Thread(androidx.activity.ScreenTask(this,13))
        gridDataTask.start()

    }



    fun updateCount(imageCount: Int) {
        listener?.onDataPassed(imageCount)
    }
}
