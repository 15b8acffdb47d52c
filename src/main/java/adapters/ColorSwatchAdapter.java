/*
 * Binds a list of color swatches, each an ImageView whose background comes from a resource id in
 * colors, with a tick shown only on the row at selectedPosition. Taps go through the holder to the
 * optional OnItemClickListener. The adapter never moves the tick itself, so the owner sets
 * selectedPosition and notifies.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.List;

public final class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.SwatchHolder> {

	public List<Integer> colors;
	public Context context;
	/**
	 * -1 matches no row, so no tick shows until the owner assigns an index.
	 */
	public int selectedPosition = -1; // Track the selected item position


	public ColorSwatchAdapter(List<Integer> colors, Context context) {
		this.colors = colors;
		this.context = context;
	}

	@NonNull
	@Override
	public ColorSwatchAdapter.SwatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent,
				false);
		return new SwatchHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ColorSwatchAdapter.SwatchHolder holder, final int position) {
		// Each Integer is used as a drawable or color resource id, not as a raw color value.
		holder.backgroundImage.setBackgroundResource(colors.get(position));

		if (position == selectedPosition) {
			holder.tickImage.setVisibility(View.VISIBLE);
		} else {
			holder.tickImage.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return colors.size();
	}

	public OnItemClickListener listener;
	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public final class SwatchHolder extends RecyclerView.ViewHolder {
		public ImageView backgroundImage;
		public ImageView tickImage;

		public SwatchHolder(@NonNull View itemView) {
			super(itemView);

			backgroundImage = itemView.findViewById(R.id.backgroundImage);
			tickImage = itemView.findViewById(R.id.tickImage);

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Skips NO_POSITION, which a holder reports while its row is being removed or
					// is not yet laid out.
					int position = getAdapterPosition();
					if (listener != null && position != RecyclerView.NO_POSITION) {
						listener.onItemClick(position);
					}
				}
			});
		}
	}
}
