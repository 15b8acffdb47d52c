/*
 * Handles taps in the store detail screen's horizontal list by moving the selection flag between
 * items, scrolling the list, refreshing the adapter and loading the tapped item's sample.
 */
package app.editor2;

import norvania.photoeditor.horizontalListView.widget.HListView;
import norvania.photoeditor.ui.activity.StoreItemDetailActivity;

public final class StoreItemListener implements HListView.OnItemClickListener {
  public final StoreItemDetailActivity activity;

   public StoreItemListener(StoreItemDetailActivity activity) {
      this.activity = activity;
   }

  @Override
  public final void onItemClick(int index) {
      StoreItemDetailActivity activity = this.activity;
      // A tap on the already selected item is ignored, except for the last item, which is always
      // reprocessed.
      if(activity.selectedIndex != index || index == activity.items.size() - 1) {
         activity.items.get(activity.selectedIndex).selected = false;
         // Scroll so that the neighbouring item in the direction of movement is visible.
         if(activity.selectedIndex < index) {
            if(index < activity.items.size() - 1) {
               activity.itemListView.smoothScrollToPosition(index + 1);
            } else {
               activity.itemListView.smoothScrollToPosition(index);
            }
         } else if(index > 0) {
            activity.itemListView.smoothScrollToPosition(index - 1);
         } else {
            activity.itemListView.smoothScrollToPosition(index);
         }

         activity.items.get(index).selected = true;
         activity.adapter.notifyDataSetChanged();
         activity.loadSample(index);
         // Updated last, so loadSample still sees the previous selection index.
         activity.selectedIndex = index;
      }
   }
}
