/*
 * Builds a sectioned template grid by inserting a header item before each run of consecutive
 * templates that share the same photo count. The constructor fills its own list with headers and
 * templates and writes firstPosition, sectionManager and isHeader onto the caller's TemplateItem
 * objects. getItemViewType and onCreateViewHolder pick the header or template layout.
 * onBindViewHolder sets the title or loads the thumbnail, then fills the sectioned layout params
 * from the item's header index, and refreshHeaders rebinds only header rows.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.tonicartos.superslim.LayoutManager;

import models.TemplateItem;

import imaging.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public final class SectionedTemplateAdapter extends RecyclerView.Adapter {

	public final Context context;
	public final ArrayList<TemplateItem> items;

	public boolean compactMode;
	public int spanCount;

	public ItemViewHolder.TemplateSelectListener listener;

	public LayoutInflater inflater;

	public SectionedTemplateAdapter(Context context, int spanCount, ArrayList<TemplateItem> items,
			ItemViewHolder.TemplateSelectListener listener) {
		this.context = context;
		this.spanCount = spanCount;
		this.listener = listener;
		this.items = new ArrayList<>();
		this.inflater = LayoutInflater.from(context);

		// A header item is placed before each run of templates with the same photo count
		int headerSectionManager = -1;
		String headerSectionName = "";
		int headerCount = 0;
		int headerSectionVisibleItem = 0;
		// Trace for photo counts 2, 2, 3: a header goes at 0 and the templates at 1 and 2 with
		// firstPosition 0. A second header goes at 3 (i of 2 plus one earlier header), and the
		// last template at 4 with firstPosition 3. The empty starting name forces a header before
		// the first template, so every item gets sectionManager 1.
		for (int i = 0; i < items.size(); i++) {
			TemplateItem template = items.get(i);
			String sectionName = "" + template.images.size();
			if (!TextUtils.equals(headerSectionName, sectionName)) {
				TemplateItem header = new TemplateItem();
				headerSectionVisibleItem = i + headerCount;
				headerCount++;
				header.isHeader = true;
				header.sectionTitle = sectionName;
				header.sectionManager = 1;
				header.firstPosition = headerSectionVisibleItem;

				this.items.add(header);
				headerSectionName = sectionName;
				headerSectionManager = 1;
			}

			template.firstPosition = headerSectionVisibleItem;
			template.sectionManager = headerSectionManager;
			template.isHeader = false;
			this.items.add(template);
		}
	}

	/**
	 * Useful after compactMode changes, since only headers read it when setting their layout
	 * params.
	 */
	public final void refreshHeaders() {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isHeader) {
				notifyItemChanged(i);
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (items.get(position).isHeader) {
			return 1;
		}

		return 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		ItemViewHolder thisve = (ItemViewHolder) holder;
		TemplateItem item = items.get(pos);
		View view = thisve.itemView;
		ItemViewHolder.TemplateSelectListener listener = this.listener;

		if (thisve.position == 1 && thisve.textView != null) {
			thisve.textView.setText(item.sectionTitle);
		} else {
			if (thisve.imageView != null) {
				View itemView = thisve.imageView;
				itemView.getContext();
				String path = item.thumbnailPath;
				if (path != null && path.length() > 1) {
					if (!path.startsWith("http://") && !path.startsWith("https://")) {
						if (path.startsWith("drawable://")) {
							try {
								int resId = Integer.parseInt(path.substring(11));
								ImageLoader.get().load(resId).into(thisve.imageView, null);
							} catch (Exception e) {
								// A non-numeric id is only printed, leaving the image unset.
								e.printStackTrace();
							}
						} else if (path.startsWith("assets://")) {
							String assetPath = path.substring(9);
							ImageLoader.get().load(Uri.parse("file:///android_asset/".concat(assetPath)))
									.into(thisve.imageView, null);
						} else {
							ImageLoader.get().load(Uri.fromFile(new File(path))).into(thisve.imageView, null);
						}
					} else {
						ImageLoader.get().load(path).into(thisve.imageView, null);
					}
				}
				thisve.imageView.setOnClickListener(new TemplateClickListener(listener, item));
			}
		}
		com.tonicartos.superslim.a_2.a_3 lp = com.tonicartos.superslim.a_2.a_3.l(view.getLayoutParams());

		if (item.isHeader) {
			lp.f = spanCount;
			if (lp.g() || (compactMode && !lp.h())) {
				// -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT widths.
				lp.width = -1;
			} else {
				lp.width = -2;
			}

			boolean b = !compactMode;
			lp.i = lp.j = b;
		}

		lp.l = item.sectionManager != 0 ? 2 : 1;

		lp.p = context.getResources().getDimensionPixelSize(R.dimen.grid_column_width);
		int ny = item.firstPosition;
		// Never negative for items built by the constructor, since header indexes start at 0.
		if (ny >= 0) {
			lp.m = ny;
			view.setLayoutParams(lp);
		} else {
			throw new LayoutManager.a_2.a_3();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		if (viewType == 1) {
			view = inflater.inflate(R.layout.header_item, parent, false);
		} else {
			view = inflater.inflate(R.layout.item_template, parent, false);
		}

		return new ItemViewHolder(view, viewType);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
