/*
 * Shows a list of AdjustItem entries in a RecyclerView, one adjust_item row per item with its
 * title and icon. The row whose index equals selectedPosition gets the item's selected icon and
 * the selected text color, and every other row gets the unselected pair. Clicks on a row go to a
 * SelectPositionListener built with this adapter and that row's position.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import adjustment.AdjustItem

class AdjustAdapter(
  val context: Context,
  @JvmField val items: List<AdjustItem>,
  @JvmField val listener: AdjustListener,
) :
  RecyclerView.Adapter<AdjustAdapter.AdjustViewHolder>() {
  interface AdjustListener {
    fun onItemSelected(value: String, position: Int)
  }

  /**
   * Starts at 0, so the first item is drawn as selected before any click. It is a plain field:
   * changing it redraws nothing until rows are bound again.
   */
  @JvmField var selectedPosition = 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustViewHolder {
    val itemView =
      LayoutInflater.from(parent.context).inflate(R.layout.adjust_item, parent, false)
    return AdjustViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: AdjustViewHolder, position: Int) {
    val item = items[position]
    holder.titleView.text = item.title
    if (position == selectedPosition) {
      holder.iconView.setBackgroundResource(items[position].selectedIcon)
      holder.titleView.setTextColor(context.resources.getColor(R.color.EditImageActivityAdjustTextSelected))
    } else {
      holder.iconView.setBackgroundResource(items[position].unselectedIcon)
      holder.titleView.setTextColor(context.resources.getColor(R.color.EditImageActivityAdjustTextUnSelected))
    }
    // A new listener is made on every bind, so a recycled holder always carries the index of the
    // item it now shows, not one it showed before.
    holder.itemView.setOnClickListener(
      SelectPositionListener(
        this,
        position
      )
    )
  }

  class AdjustViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tvAdjustType)
    val iconView: ImageView = itemView.findViewById(R.id.ivAdjustIcon)

  }

  override fun getItemCount(): Int = items.size
}
