/*
 * Shows one store product passed in the intent as a Parcelable (restored from saved state after
 * recreation), with its name, a horizontal list of its samples and a price/download button.
 * installState drives the screen: updateDownloadState draws the button, and the uninstall button
 * appears only for state 1. Confirming uninstall looks the product up in the ItemPackage table by
 * id and, when a row exists, sets the state back to 0 before redrawing. Each instance is added to
 * ActivityRegistry in onCreate and removed in onDestroy.
 */
package norvania.photoeditor.ui.activity;

import dialogs.ConfirmDialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import norvania.photoeditor.horizontalListView.widget.HListView;

import java.util.ArrayList;
import java.util.List;

import app.editor2.PackageCheckActivity;
import app.editor2.StoreItemListener;
import app.photo.adapters.MenuItemAdapter;
import model.MenuItem2;
import products.StoreProduct;

import appcontext.ContextHolder;
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths;
import database.ItemDatabase;
import registry.ActivityRegistry;
import model.ItemPackage;
import model.LocalizedString;

public class StoreItemDetailActivity extends PackageCheckActivity {

	public HListView itemListView;
	public TextView downloadView;
	public View progressBar;
	public View downloadLayout;
	
	public StoreProduct storeItem;
	public MenuItemAdapter adapter;
	public ArrayList<MenuItem2> items;
	public int selectedIndex = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_editor_activity_store_item_detail);

		storeItem = getIntent().getParcelableExtra("storeItem");
		// The saved copy replaces the intent's copy, so state changes made before recreation, such
		// as an uninstall, survive. onSaveInstanceState writes it under this same key.
		if (savedInstanceState != null) {
			storeItem = savedInstanceState.getParcelable("mStoreItem");
		}

		TextView titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText(storeItem.name);

		this.progressBar = findViewById(R.id.progressBar);

		ImageView sampleView = (ImageView) findViewById(R.id.sampleView);
		this.itemListView = (HListView) findViewById(R.id.itemListView);
		this.downloadView = (TextView) findViewById(R.id.downloadView);
		this.downloadLayout = findViewById(R.id.downloadLayout);
		this.downloadLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View paramView) {
				if (storeItem.installState == 0) {
					if (!(storeItem.price > 0) && storeItem.accessType.equalsIgnoreCase("VIP")) {
						// Reads the saved access token for a free VIP item
						PreferenceManager.getDefaultSharedPreferences(ContextHolder.app)
								.getString("Pref_accessToken", "");
					}
					String name = storeItem.name;
				}
			}
		});

		View backView = findViewById(R.id.backView);
		backView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		final View uninstallView = findViewById(R.id.uninstallView);
		uninstallView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ConfirmDialog.show(StoreItemDetailActivity.this,
						R.string.photo_editor_app_name, R.string.photo_editor_confirm_uninstall,
						new ConfirmDialog.ConfirmCallback() {
							@Override
							public void onConfirm() {
								ItemDatabase itemDatabase = new ItemDatabase(
										StoreItemDetailActivity.this);
								String itemId = storeItem.id;

								// Selects rows whose id_str equals the product id, passed as a
								// bind argument rather than built into the SQL text.
								Cursor cursor = itemDatabase.openDatabase().query("ItemPackage",
										null, "id_str = ?",
										new String[] { itemId }, null, null,
										null);
								ItemPackage item = null;
								if (cursor != null) {
									ArrayList<ItemPackage> list = (ArrayList<ItemPackage>) itemDatabase
											.toPackages(cursor);
									// The cursor is closed once toPackages has built the list, and
									// only the first matching package is used.
									cursor.close();
									if (list.size() > 0) {
										item = list.get(0);
									}
								}

								// With no matching row the state stays as it was, but the
								// uninstall button is still hidden and the button redrawn.
								if (item != null) {
									storeItem.installState = 0;

								}

								uninstallView.setVisibility(View.GONE);
								updateDownloadState(storeItem.installState);
							}

							@Override
							public void onCancel() {
							}
						});
			}
		});

		updateDownloadState(storeItem.installState);
		// Uninstall is offered only for installed items (state 1); states 0 and 2 hide it.
		if (storeItem.installState == 1) {
			uninstallView.setVisibility(View.VISIBLE);
		} else {
			uninstallView.setVisibility(View.GONE);
		}

		((List<Activity>) ActivityRegistry.getInstance().activities).add(this);

		SharedPreferences pref = ContextHolder.app.getSharedPreferences(
				"appPref", Context.MODE_PRIVATE);
		final String currentLanguage = pref.getString("language", "en");
		
		this.items = new ArrayList<MenuItem2>();
		for (StoreProduct.Sample sample : storeItem.samples) {
			MenuItem2 menuItem = new MenuItem2();
			
			// Falls back to the English name when no name matches the current language
			String name = null;
			// Holds the literal "en" until an English entry is seen. With language "fr", names
			// [de, en:"Hat"] give "Hat", and [fr:"Chapeau", en:"Hat"] stop at "Chapeau".
			String englishName = "en";
			for (LocalizedString language : sample.names) {
				if(language.language.equalsIgnoreCase(currentLanguage)) {
					name = language.text;
					break;
				}
				if (language.language.equalsIgnoreCase("en")) {
					englishName = language.text;
				}
			}
			menuItem.title = name != null ? name : englishName;
			menuItem.icon = StoragePaths.resolvePath(this, sample.iconPath);
			
			if(sample.thumbnailPath != null && sample.thumbnailPath.length() > 0) {
				menuItem.thumbnailPath = StoragePaths.resolvePath(this, sample.thumbnailPath);
			}
			
			menuItem.type = 0;
			menuItem.selected = false;
			this.items.add(menuItem);
		}

		// The first sample starts selected and is the one loaded below; a product with no samples
		// gets an empty list and no load.
		if (this.items.size() > 0) {
			this.items.get(0).selected = true;
		}
		this.adapter = new MenuItemAdapter(this, this.items, true);
		this.itemListView.setAdapter(adapter);
		this.itemListView.setOnItemClickListener(new StoreItemListener(
				StoreItemDetailActivity.this));
		
		if (this.items.size() > 0) {
			loadSample(0);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		((List<Activity>) ActivityRegistry.getInstance().activities)
				.remove(this);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("mStoreItem", storeItem);
	}

	/**
	 * State 0 shows the price with a "$" suffix (price 3 gives "3$"), or the free label when the
	 * price is 0 or less. State 2 shows the downloading label. Any other value, 1 included, shows
	 * the used label with the ic_ok_white icon and the "use" background.
	 */
	public final void updateDownloadState(int state) {
		if (state == 0) {
			if (storeItem.price > 0) {
				this.downloadView.setText(storeItem.price + "$");
			} else {
				this.downloadView.setText(R.string.photo_editor_free);
			}
			this.downloadView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.photo_editor_ic_downloaded, 0, 0, 0);
			this.downloadLayout.setBackgroundColor(getResources().getColor(
					R.color.photo_editor_price_view_normal));
		} else if (state == 2) {
			downloadView.setText(R.string.photo_editor_downloading);
			this.downloadView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.photo_editor_ic_downloaded, 0, 0, 0);
			this.downloadLayout.setBackgroundColor(getResources().getColor(
					R.color.photo_editor_price_view_normal));
		} else {
			downloadView.setText(R.string.photo_editor_used);
			this.downloadView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.photo_editor_ic_ok_white, 0, 0, 0);
			this.downloadLayout.setBackgroundColor(getResources().getColor(
					R.color.photo_editor_price_view_use));
		}
	}

	public final void loadSample(final int index) {
		// A null samples array or an out-of-range index is ignored, so loadSample(0) on an empty
		// array does nothing.
		if (this.storeItem.samples != null && index >= 0
				&& index < this.storeItem.samples.length) {
			this.progressBar.setVisibility(View.VISIBLE);
			String path = this.storeItem.samples[index].url;
			if (!path.startsWith("http://") && !path.startsWith("https://")) {
				StoragePaths.resolvePath(this, path);
			}
		}
	}
}
