/*
 * Holds one RecyclerView row with an image view and a text view, plus the position passed in when
 * the holder was built. The nested TemplateSelectListener declares no methods and serves only as a
 * type for callbacks; TemplateClickListener casts it to the activity.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set once in the constructor and never updated here, so it keeps the creation-time value if
     * the holder is rebound to another position.
     */
    public int position;
    public ImageView imageView;
    public TextView textView;

    public ItemViewHolder(@NonNull View itemView, int position) {
        super(itemView);

        this.position = position;
        textView = itemView.findViewById(R.id.text);
        imageView = itemView.findViewById(R.id.imageView);
    }

    public interface TemplateSelectListener {
    }
}
