/*
 * Lets the user pick one of ten background drawables from a three-column grid and returns the
 * choice to the caller. onCreate builds the id array, attaches a ColorAdapter to the RecyclerView,
 * and sets up the done and close buttons. Each cell tap goes to GridItemClickListener with the
 * activity, the position and the adapter. The adapter highlights the cell that matches its own
 * selectedPosition. Done returns the activity's selectedPosition as the "pos" extra with
 * RESULT_OK, and close returns RESULT_CANCELED.
 */
package com.syneno.layout.collagemaker.photocollage.photogrid.piccollage.freeStyle

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.NoOpClickListener
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.squareup.picasso.Picasso as ImageLoader
import selection.GridItemClickListener

class BackgroundColorsActivity : AppCompatActivity() {

    var adHolder: FrameLayout? = null
    lateinit var stickerList: IntArray
    var emojiRecycler: RecyclerView? = null
    var closeButton: ConstraintLayout? = null
    var doneButton: ImageView? = null
    /**
     * This value goes back under "pos" when done is tapped. It starts at 0, so confirming without
     * any change returns the first background.
     */
    var selectedPosition: Int = 0

    /**
     * No result is set on this path, so the caller receives Activity's default canceled result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_background_colors)
        val window: Window = window

        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = resources.getColor(R.color.status_bar_color)

        closeButton = findViewById(R.id.closeEmojiBtn)
        doneButton = findViewById(R.id.emojiDoneBtn)
        emojiRecycler = findViewById(R.id.rvEmoji)
        adHolder = findViewById(R.id.adholder)

        val shimmerFrameLayout: ShimmerFrameLayout = findViewById(R.id.shimmer_view_container)

        // The order here sets the meaning of "pos": index 0 is bg_1 and index 9 is bg_10.
        stickerList = intArrayOf(
            R.drawable.bg_1,
            R.drawable.bg_2,
            R.drawable.bg_3,
            R.drawable.bg_4,
            R.drawable.bg_5,
            R.drawable.bg_6,
            R.drawable.bg_7,
            R.drawable.bg_8,
            R.drawable.bg_9,
            R.drawable.bg_10

        )

        // With three columns, the ten cells fill rows of 3, 3, 3 and 1.
        val mStickerLayoutManager = GridLayoutManager(this, 3)
        emojiRecycler?.let {
            emojiRecycler?.layoutManager=mStickerLayoutManager
        }

        val mAdapter = ColorAdapter()
        emojiRecycler?.adapter = mAdapter

        // Turning off the item animator makes a rebind after a selection change swap the highlight
        // at once, with no change animation.
        emojiRecycler?.itemAnimator = null

        doneButton?.setOnClickListener(View.OnClickListener {
            var i = Intent()
            i.putExtra("pos", selectedPosition)
            setResult(RESULT_OK, i)
            finish()
        })

        // The canceled result carries an empty Intent, so the caller gets no "pos" on this path.
        closeButton?.setOnClickListener(View.OnClickListener {
            var i2 = Intent()
            setResult(RESULT_CANCELED, i2)
            finish()
        })

    }

    override fun onDestroy() {
        super.onDestroy()

    }


    inner class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        /**
         * This is the adapter's own highlight index and is separate from the activity's
         * selectedPosition. Only the activity field is sent back on done.
         */
        var selectedPosition: Int = 0

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            ImageLoader.get().load(stickerList[position]).into(holder.thumbnail, null)
            // The listener is rebuilt on each bind with the activity, the position, this adapter
            // and 0. The sticker grid passes 2 in the same place.
            holder.itemView.setOnClickListener(GridItemClickListener(this@BackgroundColorsActivity, position, this, 0))
            // The selected cell gets a light grey background, and all others get white.
            if(selectedPosition == position){
                holder.thumbnail.setBackgroundColor(Color.parseColor("#e7ebe6"))
            } else {
                holder.thumbnail.setBackgroundColor(Color.parseColor("#ffffff"))
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            return ColorViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_background_activity, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return stickerList.size
        }

        inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val thumbnail: ImageView
            init {
                // This placeholder listener is replaced by the one that onBindViewHolder sets on
                // the same itemView during each bind.
                view.setOnClickListener(NoOpClickListener.BACKGROUND_COLORS_INSTANCE)
                thumbnail = view.findViewById(R.id.imgbg)
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
