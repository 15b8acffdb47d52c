/*
 * Handles a tap on one template grid cell. Nothing happens when the adapter has no listener. While
 * TemplateTypesFragment.isDownloading is set, the tap only shows a "Please Wait ..." toast.
 * Otherwise the item at clickedPosition is passed to the listener's onTemplateClick. When the
 * catId at itemPosition is outside the fixed id list and the device has a connected active
 * network, the holder's progress layout is shown and its download icon is hidden.
 */
package adapters

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Toast
import app.collage.ui.TemplateClickListener
import app.collage.ui.TemplateTypesFragment

class TemplateGridClickListener(
  val adapter: TemplateGridAdapter,
  val itemPosition: Int,
  val clickedPosition: Int,
  val templateHolder: TemplateGridAdapter.TemplateHolder
) : View.OnClickListener {

  override fun onClick(v: View?) {
    Log.i("threadExecution", "Thread Excuted : click outside")
    // The casts below assume that any non-null listener is a TemplateClickListener; a listener of
    // another type would make the cast throw.
    if (adapter.listener != null) {
      //click is blocked because some other download is running
      if (TemplateTypesFragment.isDownloading) {
        Toast.makeText(adapter.context, "Please Wait ...", Toast.LENGTH_SHORT).show()
      } else {
        Log.i("threadExecution", "Thread Excuted : click Inside")
        // The id check reads the item at itemPosition, while the item passed on comes from
        // clickedPosition. For any id in this list, the callback is the only effect.
        if (adapter.items[itemPosition].catId
            .equals("7_1") || adapter.items[itemPosition].catId
            .equals("7_3") || adapter.items[itemPosition].catId
            .equals("8_4") || adapter.items[itemPosition].catId
            .equals("9_1") ||
          adapter.items[itemPosition].catId
            .equals("9_4") || adapter.items[itemPosition].catId
            .equals("10_0") || adapter.items[itemPosition].catId
            .equals("10_1") || adapter.items[itemPosition].catId
            .equals("10_2") ||
          adapter.items[itemPosition].catId
            .equals("10_4") || adapter.items[itemPosition].catId
            .equals("12_3") || adapter.items[itemPosition].catId
            .equals("12_4") || adapter.items[itemPosition].catId
            .equals("19_0") ||
          adapter.items[itemPosition].catId
            .equals("19_1") || adapter.items[itemPosition].catId
            .equals("19_2") || adapter.items[itemPosition].catId
            .equals("19_3") || adapter.items[itemPosition].catId
            .equals("19_4") ||
          adapter.items[itemPosition].catId
            .equals("20_1")
        ) {
          val info = adapter.items[clickedPosition]
          (adapter.listener as TemplateClickListener).onTemplateClick(
            clickedPosition,
            info
          )
        } else {
          val info = adapter.items[clickedPosition]
          (adapter.listener as TemplateClickListener).onTemplateClick(
            clickedPosition,
            info
          )
          // For ids outside the list, a connected active network switches the cell to its progress
          // state. With no active network, or one that is not connected, the cell keeps its
          // download icon.
          val connectivityManager: ConnectivityManager =
            adapter.context.getSystemService(
              Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
          val info2 = connectivityManager.activeNetworkInfo
          if (info2 != null && info2.isConnected) {
            templateHolder.progressLayout.setVisibility(View.VISIBLE)
            templateHolder.downloadIcon.setVisibility(View.GONE)
          }
        }
      }
    }
  }

}
