/*
 * RecyclerView adapter that shows mirror template icons from MirrorTemplateItem.iconResId, tinted
 * according to a parallel list of selection states. The row count comes from items, but each bind
 * reads selectedStates at the same index, so selectedStates needs at least as many entries as
 * items. No click handling is attached here. A row's colour only changes when selectedStates is
 * updated and that row is bound again.
 */
package adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import models.MirrorTemplateItem;

import java.util.ArrayList;

public final class MirrorTemplateAdapter extends RecyclerView.Adapter
{
	public ArrayList<MirrorTemplateItem> items;
	/**
	 * One entry per item at the same index: 1 marks a selected template, 0 an unselected one.
	 */
	public ArrayList<Integer> selectedStates;
	public Context context;
	
	public MirrorTemplateAdapter(ArrayList<MirrorTemplateItem> items,ArrayList<Integer> selectedStates, Context context) {
		this.items = items;
		this.selectedStates=selectedStates;
		this.context = context;
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
		.inflate(R.layout.mirror_template_list_item, parent, false);
		LinearLayout ln=(LinearLayout)view.findViewById(R.id.ln_rowLayout);
		MirrorTemplateHolder holder = new MirrorTemplateHolder(view);
		
		return holder;
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MirrorTemplateHolder adapterViewHolder = (MirrorTemplateHolder) holder;
		adapterViewHolder.image.setImageResource(items.get(position).iconResId);
		// The neutral tint goes on first, so a state other than 0 or 1 still shows the unselected
		// colour instead of a recycled row's old tint.
		adapterViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.GeneralScrIconcolorSecond), PorterDuff.Mode.SRC_IN);
		// Unboxing throws NullPointerException on a null entry, and get throws if this list is
		// shorter than items.
		int state=selectedStates.get(position);
		if (state == 1) {
			adapterViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorSelectedLanguage), PorterDuff.Mode.SRC_IN);
		}
		else if (state == 0) {
			adapterViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.GeneralScrIconcolorSecond), PorterDuff.Mode.SRC_IN);
		}
		
	}
	
	public static final class MirrorTemplateHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		
		public MirrorTemplateHolder(View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.ivMirrorTemplate);
			ImageView iv_selector=(ImageView) itemView.findViewById(R.id.ivSelector);
			LinearLayout itemLayout=(LinearLayout)itemView.findViewById(R.id.ln_rowLayout);
		}
	}
	
	@Override
	public final int getItemCount() {
		return items.size();
	}
	
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}
	
	
}
