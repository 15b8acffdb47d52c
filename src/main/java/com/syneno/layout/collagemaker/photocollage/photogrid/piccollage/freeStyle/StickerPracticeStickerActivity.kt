/*
 * Lets the user pick one of sixty sticker drawables from a five-column grid and returns the index
 * of the choice. onCreate builds the id array, attaches a StickerAdapter to the RecyclerView, and
 * wires the done and close buttons. Each cell tap is handed to GridItemClickListener along with
 * the activity, the position and the adapter. The adapter highlights the cell that matches its own
 * selectedPosition. Done returns the activity's selectedPosition as "pos" with RESULT_OK, and
 * close returns RESULT_CANCELED with an empty Intent.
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

class StickerPracticeStickerActivity : AppCompatActivity() {

    var adHolder: FrameLayout? = null
    lateinit var stickerList: IntArray
    var closeButton: ConstraintLayout? = null
    var doneButton: ImageView? = null
    /**
     * This field is returned under "pos" on done. It starts at 0, so confirming right away returns
     * st_1.
     */
    var selectedPosition: Int = 0

    /**
     * No result is set here, so back leaves the caller with the default canceled result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sticker)
        val shimmerFrameLayout: ShimmerFrameLayout = findViewById(R.id.shimmer_view_container)
        val window: Window = window

        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = resources.getColor(R.color.status_bar_color)

        adHolder = findViewById(R.id.adholder)

        closeButton = findViewById(R.id.closeEmojiBtn)
        doneButton = findViewById(R.id.emojiDoneBtn)

        // The RecyclerView is used without a null check, so the layout must contain rvEmoji or the
        // calls below throw.
        val emojiRecycler = findViewById<RecyclerView>(R.id.rvEmoji)

        // The "pos" index counts through this array, not through the drawable numbers. Indices 0
        // to 9 are st_1 to st_10. After that, each row of five steps by ten: indices 10 to 14 are
        // st_11, st_21, st_31, st_41 and st_51. So index 12 is st_31, and the last row, indices 55
        // to 59, runs from st_20 to st_60.
        stickerList = intArrayOf(

            R.drawable.st_1,
            R.drawable.st_2,
            R.drawable.st_3,
            R.drawable.st_4,
            R.drawable.st_5,

            R.drawable.st_6,
            R.drawable.st_7,
            R.drawable.st_8,
            R.drawable.st_9,
            R.drawable.st_10,
            R.drawable.st_11,
            R.drawable.st_21,
            R.drawable.st_31,
            R.drawable.st_41,
            R.drawable.st_51,
            R.drawable.st_12,
            R.drawable.st_22,
            R.drawable.st_32,
            R.drawable.st_42,
            R.drawable.st_52,
            R.drawable.st_13,
            R.drawable.st_23,
            R.drawable.st_33,
            R.drawable.st_43,
            R.drawable.st_53,
            R.drawable.st_14,
            R.drawable.st_24,
            R.drawable.st_34,
            R.drawable.st_44,
            R.drawable.st_54,
            R.drawable.st_15,
            R.drawable.st_25,
            R.drawable.st_35,
            R.drawable.st_45,
            R.drawable.st_55,
            R.drawable.st_16,
            R.drawable.st_26,
            R.drawable.st_36,
            R.drawable.st_46,
            R.drawable.st_56,
            R.drawable.st_17,
            R.drawable.st_27,
            R.drawable.st_37,
            R.drawable.st_47,
            R.drawable.st_57,
            R.drawable.st_18,
            R.drawable.st_28,
            R.drawable.st_38,
            R.drawable.st_48,
            R.drawable.st_58,
            R.drawable.st_19,
            R.drawable.st_29,
            R.drawable.st_39,
            R.drawable.st_49,
            R.drawable.st_59,
            R.drawable.st_20,
            R.drawable.st_30,
            R.drawable.st_40,
            R.drawable.st_50,
            R.drawable.st_60,



            )

        // With five columns, the sixty ids fill exactly twelve rows. Because of that, the order of
        // the array sets which sticker appears in each column.
        val mStickerLayoutManager = GridLayoutManager(this, 5)
        emojiRecycler.layoutManager = mStickerLayoutManager

        emojiRecycler.adapter = StickerAdapter()

        // Any caller must map the returned "pos" back through the same ordering to get the
        // drawable.
        doneButton?.setOnClickListener(View.OnClickListener {
            var i = Intent()
            i.putExtra("pos", selectedPosition)
            setResult(RESULT_OK, i)
            finish()
        })

        closeButton?.setOnClickListener(View.OnClickListener {
            var i2 = Intent()
            setResult(RESULT_CANCELED, i2)
            finish()
        })

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {
        /**
         * The highlight index is kept apart from the activity's selectedPosition, and only the
         * activity field is sent back.
         */
        var selectedPosition: Int = 0

        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            // Picasso loads the drawable resource by its id. The null callback means success and
            // failure are not reported back.
            ImageLoader.get().load(stickerList[position]).into(holder.thumbnail, null)
            // A new listener is created on each bind, capturing the current position, and passes 2
            // where the background grid passes 0.
            holder.itemView.setOnClickListener(GridItemClickListener(this@StickerPracticeStickerActivity, position, this, 2))
            // Cells are compared by position each time they are bound, so a recycled holder always
            // gets the color that matches its current index.
            if(selectedPosition == position){
                holder.thumbnail.setBackgroundColor(Color.parseColor("#e7ebe6"))
            } else {
                holder.thumbnail.setBackgroundColor(Color.parseColor("#ffffff"))
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
            return StickerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_sticker_activity, parent, false))
        }

        override fun getItemCount(): Int {
            return stickerList.size
        }

        inner class StickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val thumbnail: ImageView
            init {
                // This placeholder listener is overwritten by the one that onBindViewHolder sets
                // on the same itemView.
                view.setOnClickListener(NoOpClickListener.STICKER_STICKER_INSTANCE)
                thumbnail = view.findViewById(R.id.imgSticker)
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
