/*
 * Shows a store screen with three tabs (crop, frame and effect), whose items are read once from
 * the local item database into separate lists in onCreate. Clicking a tab stores its type in
 * itemType, highlights it through selectTab and copies that tab's list into displayedItems, the
 * list the single StoreItemAdapter was built with, then notifies the adapter. The intent extra
 * itemType picks the first tab by firing its click listener, which has to happen after the adapter
 * exists. The refresh button resets the page counter of the current tab.
 */
package norvania.photoeditor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.ArrayList;

import app.editor2.PackageCheckActivity;
import app.photo.adapters.StoreItemAdapter;

import database.DatabaseHelper;
import database.ItemDatabase;

public class StoreActivity extends PackageCheckActivity {

	public View refreshButton;
	
	public View cropFrame;
	public View frameFrame;
	public View effectFrame;
	
	public View cropView;
	public ImageView cropThumbnailView;
	public TextView cropNameView;
	
	public View frameView;
	public ImageView frameThumbnailView;
	public TextView frameNameView;
	
	public View effectView;
	public ImageView effectThumbnailView;
	public TextView effectNameView;
	
	public ListView itemList;
	public View progressBar;
	
	/**
	 * After a tab click this is "crop", "frame" or "filter". Until then it holds whatever the
	 * intent passed, and the refresh button compares it case-insensitively.
	 */
	public String itemType;
	
	/**
	 * Page counters, one per tab; in this class only the refresh button writes them, setting the
	 * current tab's counter back to 0.
	 */
	public int filterPage = 0;
	public int cropPage = 0;
	public int framePage = 0;

	/**
	 * Each tab list holds what ItemDatabase.getProducts returned for its type; displayedItems is
	 * cleared and refilled from one of them on every tab click.
	 */
	public ArrayList filterItems = new ArrayList();
	public ArrayList cropItems = new ArrayList();
	public ArrayList frameItems = new ArrayList();
	public ArrayList displayedItems = new ArrayList();

	public StoreItemAdapter adapter;
	public String keyword;

	/** The adapter's activityCallback: gives it this screen. */
	public final class StoreCallback implements StoreItemAdapter.ActivityCallback {
		public final StoreActivity outer = StoreActivity.this;
	}
	
	/**
	 * Resets all three tabs to the normal icon and text colour, then marks one as pressed. The
	 * reset has to come first, or the previously chosen tab would stay highlighted. Any view other
	 * than cropView or frameView marks the effect tab.
	 */
	public static void selectTab(StoreActivity activity, View tab) {
		activity.cropThumbnailView.setImageResource(R.drawable.photo_editor_ic_crop_normal);
		activity.cropNameView.setTextColor(activity.getResources().getColor(R.color.photo_editor_normal_text_main_topbar));
		activity.frameThumbnailView.setImageResource(R.drawable.photo_editor_ic_frame_normal);
		activity.frameNameView.setTextColor(activity.getResources().getColor(R.color.photo_editor_normal_text_main_topbar));
		activity.effectThumbnailView.setImageResource(R.drawable.photo_editor_ic_effect_normal);
		activity.effectNameView.setTextColor(activity.getResources().getColor(R.color.photo_editor_normal_text_main_topbar));
		
		if(tab == activity.cropView) {
			activity.cropThumbnailView.setImageResource(R.drawable.photo_editor_ic_crop_pressed);
			activity.cropNameView.setTextColor(activity.getResources().getColor(R.color.photo_editor_selected_text_main_topbar));
		}
		else if(tab == activity.frameView) {
			activity.frameThumbnailView.setImageResource(R.drawable.photo_editor_ic_frame_pressed);
			activity.frameNameView.setTextColor(activity.getResources().getColor(R.color.photo_editor_selected_text_main_topbar));
		}
		else {
			activity.effectThumbnailView.setImageResource(R.drawable.photo_editor_ic_effect_pressed);
			activity.effectNameView.setTextColor(activity.getResources().getColor(R.color.photo_editor_selected_text_main_topbar));
			
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_editor_activity_store);

		// Creates the local database on first use and opens it when it already exists.
		if(!DatabaseHelper.getInstance(this).isDatabaseCreated()) {
        	DatabaseHelper.getInstance(this).createDatabase();
        } else {
        	DatabaseHelper.getInstance(this).openDatabase();
        }
		// Each tab's items come from the local ItemDatabase table.
		ItemDatabase itemDatabase = new ItemDatabase(this);
		cropItems.addAll(itemDatabase.getProducts("crop"));
		frameItems.addAll(itemDatabase.getProducts("frame"));
		// The effect tab is fed from the "filter" product type, which matches the itemType its
		// click sets.
		filterItems.addAll(itemDatabase.getProducts("filter"));
		
		refreshButton = findViewById(R.id.refreshButton);
		refreshButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null or empty itemType skips the reset; "sticker" and unknown types reach a
				// branch but change nothing.
				if(itemType != null && itemType.length() > 0) {
					if(itemType.equalsIgnoreCase("sticker")) {
						// nothing to reset
					}
					else if(itemType.equalsIgnoreCase("frame")) {
						framePage = 0;
					}
					else if(itemType.equalsIgnoreCase("filter")) {
						filterPage = 0;
					}
					else if(itemType.equalsIgnoreCase("crop")) {
						cropPage = 0;
					}
					else {
						// nothing to reset
					}
				}
				
			}
		});
		
		cropFrame = findViewById(R.id.cropFrame);
		frameFrame = findViewById(R.id.frameFrame);
		effectFrame = findViewById(R.id.effectFrame);
		
		cropView = findViewById(R.id.cropView);
		cropThumbnailView = (ImageView) findViewById(R.id.cropThumbnailView);
		cropNameView = (TextView) findViewById(R.id.cropNameView);
		cropView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				itemType = "crop";
				selectTab(StoreActivity.this, cropView);
				
				// Refills the list handed to the adapter in place instead of replacing the field,
				// then notifyDataSetChanged redraws the rows.
				displayedItems.clear();
				displayedItems.addAll(cropItems);
				adapter.notifyDataSetChanged();
				
				if(cropItems != null && !cropItems.isEmpty()) {
					int page = cropPage;
				}
				
			}
		});
		
		effectView = findViewById(R.id.effectView);
		effectThumbnailView = (ImageView) findViewById(R.id.effectThumbnailView);
		effectNameView = (TextView) findViewById(R.id.effectNameView);
		effectView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The effect tab uses the "filter" type, the same value the refresh button and the
				// intent extra check for.
				itemType = "filter";
				selectTab(StoreActivity.this, effectView);
				
				displayedItems.clear();
				displayedItems.addAll(filterItems);
				adapter.notifyDataSetChanged();
				
				if(filterItems != null && !filterItems.isEmpty()) {
					int page = filterPage;
				}
			}
		});
		
		frameView = findViewById(R.id.frameView);
		frameThumbnailView = (ImageView) findViewById(R.id.frameThumbnailView);
		frameNameView = (TextView) findViewById(R.id.frameNameView);
		frameView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				itemType = "frame";
				selectTab(StoreActivity.this, frameView);
				
				displayedItems.clear();
				displayedItems.addAll(frameItems);
				adapter.notifyDataSetChanged();
				
				if(frameItems != null && !frameItems.isEmpty()) {
					int page = framePage;
				}
			}
		});
		
		itemList = (ListView) findViewById(R.id.itemList);
		
		View backButton = findViewById(R.id.backButton);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		this.progressBar = findViewById(R.id.progressBar);
		
		// This is null when the intent has no such extra; then no tab is selected below and the
		// list starts empty.
		this.itemType = this.getIntent().getStringExtra("itemType");
		
		// The tab listeners above use adapter. They run after onCreate returns, or below once it
		// is set.
		this.adapter = new StoreItemAdapter(this, displayedItems, new StoreAdapterListener());
		adapter.activityCallback = new StoreCallback();
		
		itemList.setAdapter(this.adapter);

		// Matching is case-insensitive, so "Frame" opens the frame tab; callOnClick runs the
		// listener at once, and it stores the lowercase type.
		if("crop".equalsIgnoreCase(itemType)) {
			cropView.callOnClick();
		}
		else if("frame".equalsIgnoreCase(itemType)) {
			frameView.callOnClick();
		}
		else if("filter".equalsIgnoreCase(itemType)) {
			effectView.callOnClick();
		}

		getSharedPreferences("storeItemPref", MODE_PRIVATE);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Redraws the current rows each time the screen returns to the foreground.
		if(this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}
}
