package filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * The photo editor's filter row: one item per PhotoFilter of the photoeditor library, named after
 * it. A tap tells the listener the filter and its position.
 */
class FilterViewAdapter(private val listener: FilterListener) :
    RecyclerView.Adapter<FilterViewAdapter.ViewHolder>() {

    private val filters = PhotoFilter.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_filter_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.filterName.text = filters[position].name.replace('_', ' ')
        holder.itemView.setOnClickListener {
            listener.onPhotoFilterSelected(filters[position], position)
        }
    }

    override fun getItemCount(): Int = filters.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterName: TextView = itemView.findViewById(R.id.txtFilterName)
    }
}
