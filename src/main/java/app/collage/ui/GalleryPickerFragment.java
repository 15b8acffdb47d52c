/*
 * Loads every image in the device's MediaStore on a background thread, groups the paths by bucket
 * into Album objects, and fills a grid and an album spinner with them. onCreateView starts
 * AlbumLoadTask. Its onPostExecute stores the albums on the fragment and installs
 * AlbumItemClickListener and SpinnerSelectionListener, which later read the fragment's gridView,
 * albums, images, host and firstLoad fields. The grid lists built here and in
 * SpinnerSelectionListener begin with a "camera" entry, so grid position 0 hands that string to
 * the host instead of a path. Clicks reach the activity only when it implements
 * PickerItemListener.
 */
package app.collage.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import adapters.GalleryAdapter2;
import adapters.StringListAdapter;
import app.collage.editor.DateHelper;
import model.Album;
import callbacks.AdapterCallbacks;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for picking images from gallery
 */
public final class GalleryPickerFragment extends BaseFragment {
    public GridView gridView;
    public PickerItemListener host;

    /**
     * Replaced by the chosen album's own paths list when a named album is picked in the spinner.
     */
    public ArrayList images = new ArrayList();
    /**
     * Set only after a non-empty load while the activity is attached; spinner positions index into
     * it.
     */
    public ArrayList<Album> albums;

    public AdapterCallbacks callbacks;

    /**
     * SpinnerSelectionListener clears this on its first callback, which is the selection set in
     * code after loading, so that callback does not rebuild the grid.
     */
    public boolean firstLoad = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AdapterCallbacks; otherwise this cast throws
        // ClassCastException.
        callbacks = ((AdapterCallbacks) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // host stays null when the activity is not a PickerItemListener; image clicks are then ignored.
        if (getActivity() instanceof PickerItemListener) {
            host = (PickerItemListener) getActivity();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_image_picker_editor, container, false);
        gridView = (GridView) view.findViewById(R.id.gridView);



      Spinner spin = (Spinner) view.findViewById(R.id.spinner);

        // Forwards the spinner window's focus changes to the activity callbacks, once they are
        // set.
        addWindowFocusListener(spin, new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(final boolean b) {
                if (callbacks != null) {
                    callbacks.onSpinnerFocusChanged(b);
                }
            }
        });
        // Runs on the thread pool executor, so it runs alongside other AsyncTasks instead of
        // waiting on the default serial executor.
        if (getActivity() != null)
            new AlbumLoadTask(this, spin).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        setTitle(getResources().getString(R.string.select_images));

        return view;
    }


    public final class AlbumLoadTask extends AsyncTask<Void, Void, ArrayList> {
        public final GalleryPickerFragment picker;
        public final Spinner spinner;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.i("galleryAlbum", "GalleryAlbum called");
        }

        @Override
        public ArrayList doInBackground(Void... voids) {
            // Keyed by BUCKET_ID, so images from the same bucket land in one Album even when
            // display names repeat across buckets.
            final Map<Long, Album> photosMap = new HashMap<>();
            String[] PROJECTION_BUCKET = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN
            };

            String order = "";
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String selection = "";

            String[] selectionArgs = null;
            Cursor cursor = null;
            try {
                // Any exception from here on, including one caused by a null cursor, is caught
                // below; the task then returns the albums gathered so far, possibly none.
                cursor = getActivity().getContentResolver().query(uri, PROJECTION_BUCKET, selection, selectionArgs, order);

                Log.i("ListingImages", " query count=" + cursor.getCount());
                if (cursor.moveToFirst()) {
                    String bucketName;
                    String data;
                    do {
                        bucketName  = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                        data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                        // The first image of a bucket creates the Album with that row's display
                        // name; later rows only append their path. Example: rows (bucket 7,
                        // a.jpg), (bucket 9, b.jpg), (bucket 7, c.jpg) give two albums, one
                        // holding [a.jpg, c.jpg].
                        Album full = photosMap.get(bucketId);
                        if (full == null) {
                            full = new Album(bucketName);

                            DateHelper.logDate(new Date(date));
                            full.paths.add(data);
                            photosMap.put(bucketId, full);
                        } else {
                            full.paths.add(data);
                        }

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor on success and on failure.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // HashMap values have no defined order, so album order, and with it spinner order, can
            // differ between loads.
            Collection<Album> values = photosMap.values();
            ArrayList<Album> albumsList = new ArrayList<>();
            albumsList.addAll(values);
            return albumsList;
        }


        @Override
        public void onPostExecute(final ArrayList list) {
            super.onPostExecute(list);


            // If the fragment has detached in the meantime, the result is dropped without touching
            // any views.
            if (picker.getActivity() != null)
                if (list.size() == 0) {
                    // An empty result, whether there are no images or the query failed, only shows
                    // a toast and leaves the grid and spinner unset.
                    Toast.makeText(picker.activity, "No Photo Found", Toast.LENGTH_LONG).show();
                } else {

                    ArrayList<String> albumListAll = new ArrayList<>();
                    // The grid and the albums field are set only while attached; the spinner below
                    // is set up either way, so albumListAll may stay empty.
                    if (isActivityAttached()) {
                        albums = list;
                        for (int i = 0; i < list.size(); i++) {

                            // Each album's paths are added last to first, and albums with a null
                            // name are skipped. Example: albums A [a1, a2] and B [b1] yield a2,
                            // a1, b1.
                            for (int h = ((Album) list.get(i)).paths.size() - 1; h >= 0; h--) {

                                if (((Album) list.get(i)).name != null) {
                                    albumListAll.add((String) ((Album) list.get(i)).paths.get(h));
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("albumName : ").append(((Album) list.get(i)).name).append(" : gallery : ").append(((Album) list.get(i)).paths.size()).append(": s: ").append(i).append(" : h :").append(h).append(" : item : ");
                                    String newItem = sb.toString();
                                    newItem+=((String) ((Album) list.get(i)).paths.get(h));
                                    Log.i("myAblumInfo", newItem);
                                }
                            }
                        }

                        for (int i = 0; i < albumListAll.size(); i++)
                            Log.i("albumlist", "" + albumListAll.get(i));
                        Log.i("albumListAll", "" + albumListAll.size());
                        ArrayList<String> spinnerString = new ArrayList<>();
                        spinnerString.add("camera");
                        // "camera" takes position 0 and shifts every path by one; with the example
                        // above the grid list is camera, a2, a1, b1.
                        spinnerString.addAll(albumListAll);

                        GalleryAdapter2 adapter = new GalleryAdapter2(picker.getActivity(), spinnerString);
                        picker.gridView.setAdapter(adapter);
                        picker.gridView.setOnItemClickListener(new AlbumItemClickListener(this, spinnerString));
                    }
                    // Spinner Drop down elements
                    ArrayList<String> spinnerString = new ArrayList<>();

                    // Spinner labels follow the order of list, so spinner position i names
                    // list.get(i); "Recent" is appended at index list.size().
                    for (int i = 0; i < list.size(); i++)
                        spinnerString.add(((Album) list.get(i)).name);

                    spinnerString.add("Recent");
                    final ArrayList<String> strings1 = albumListAll;
                    List<String> recent = new ArrayList<>();
                    final StringListAdapter dataAdapter = new StringListAdapter(picker.getActivity(), spinnerString);
                    spinner.setAdapter(dataAdapter);
                    // Preselects "Recent", which matches the all-albums grid already shown; this
                    // fires the first listener callback, which firstLoad skips.
                    spinner.setSelection(list.size());

                    // albumListAll becomes the listener's path buffer for "Recent", and the empty
                    // recent list becomes its reusable buffer for single albums.
                    spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, spinnerString, strings1, list, recent));

                    StringBuilder sb = new StringBuilder();
                    sb.append(list.size());
                    Log.i("galleryAlbum", sb.toString());


                }
        }


        public AlbumLoadTask(GalleryPickerFragment picker, Spinner spinner) {
            this.picker = picker;
            this.spinner = spinner;
        }
    }
}
