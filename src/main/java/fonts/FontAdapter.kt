package fonts

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of count font samples; item i shows "Aa" in the asset font fonts/font<i>.ttf (the default
 * typeface when that file is missing). A tap tells the listener the position and the view.
 */
class FontAdapter(
    private val count: Int,
    private val context: Context,
    private val listener: OnFontClickListener
) : RecyclerView.Adapter<FontAdapter.ViewHolder>() {

    interface OnFontClickListener {
        fun onFontSelected(i: Int, anyRandomObject: View?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(context)
        val size = (56 * context.resources.displayMetrics.density).toInt()
        textView.layoutParams = ViewGroup.LayoutParams(size, size)
        textView.gravity = Gravity.CENTER
        textView.textSize = 20f
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.sample.text = "Aa"
        holder.sample.typeface = try {
            Typeface.createFromAsset(context.assets, "fonts/font$position.ttf")
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
        holder.sample.setOnClickListener { listener.onFontSelected(position, it) }
    }

    override fun getItemCount(): Int = count

    class ViewHolder(val sample: TextView) : RecyclerView.ViewHolder(sample)
}
