/*
 * Click listener type given to StoreItemAdapter by StoreActivity; it declares no members.
 */
package norvania.photoeditor.ui.activity;

import app.photo.adapters.StoreItemAdapter;

public final class StoreAdapterListener implements StoreItemAdapter.ItemClickListener {

}
