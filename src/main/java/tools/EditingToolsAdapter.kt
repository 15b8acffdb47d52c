package tools

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmetor.photoeditor.collagemaker.image.editor.R

/**
 * Tool bar of the free-style screen. Each row reports its ToolType; the screen acts on the type's
 * ordinal: SHAPE opens text, TEXT adds a photo, CROP the background, EMOJI and STICKER their sheets.
 */
class EditingToolsAdapter(private val listener: OnItemSelected, context: Context) :
    RecyclerView.Adapter<EditingToolsAdapter.ToolViewHolder>() {

    interface OnItemSelected {
        fun onToolSelected(toolType: ToolType)
    }

    private val tools = listOf(
        context.getString(R.string.freestyle_tool_text) to ToolType.SHAPE,
        context.getString(R.string.freestyle_tool_photo) to ToolType.TEXT,
        context.getString(R.string.freestyle_tool_background) to ToolType.CROP,
        context.getString(R.string.freestyle_tool_emoji) to ToolType.EMOJI,
        context.getString(R.string.freestyle_tool_sticker) to ToolType.STICKER
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ToolViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_freestyle_tool, parent, false)
    )

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        holder.title.text = tools[position].first
        holder.itemView.setOnClickListener { listener.onToolSelected(tools[position].second) }
    }

    override fun getItemCount() = tools.size

    class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txtFreeStyleTool)
    }
}
