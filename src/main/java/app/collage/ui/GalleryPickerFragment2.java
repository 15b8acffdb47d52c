/*
 * Lists the device's external images in a grid under a folder spinner and hands a tapped path to
 * the host activity. onCreateView inflates the layout, stores the grid, hooks spinner window-focus
 * changes to the host, and starts GalleryLoadTask. The task queries MediaStore on a pool thread
 * and groups the rows into albums by bucket id. Back on the main thread it fills the grid with
 * "camera" followed by every path, and fills the spinner with the album names plus "Recent". The
 * click and spinner listeners it installs receive the task itself.
 */
package app.collage.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import adapters.StringListAdapter;
import app.collage.editor.DateHelper;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import callbacks.AdapterCallbacks;
import listeners.ExtraPickerListener;
import model.Album;
import adapters.GalleryAdapter2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Picker fragment like ImagePickerFragment2, but using GalleryAdapter2 for the grid and
 * FolderSelectListener for the spinner.
 */
public final class GalleryPickerFragment2 extends BaseFragment {


    /**
     * Cast from the host context in onAttach, so a host that does not implement AdapterCallbacks
     * makes onAttach throw ClassCastException; it receives spinner window-focus changes.
     */
    public AdapterCallbacks listener;
    /**
     * Stays null unless the activity implements PickerItemListener.
     */
    public PickerItemListener callback;
    /**
     * Also cast in onAttach, so the host must implement ExtraPickerListener as well.
     */
    public ExtraPickerListener secondaryListener;


    /**
     * Assigned by the load task only while the activity is attached.
     */
    public ArrayList<Album> albums;
    public GridView gridView;

    // The spinner reports an initial selection when its adapter is set; that one is skipped.
    public boolean ignoreFirstSelection = true;
    public ArrayList selectedImages = new ArrayList();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (AdapterCallbacks) context;
        this.secondaryListener = (ExtraPickerListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof PickerItemListener) {
            callback = (PickerItemListener) getActivity();
        }
    }

    /**
     * Loads albums off the main thread and binds them to galleryFragment's grid and the given
     * spinner. It needs galleryFragment.gridView to be set already, and onCreateView sets it
     * before starting the task.
     */
    public final class GalleryLoadTask extends AsyncTask<Void, Integer, ArrayList<Album>> {
        public final GalleryPickerFragment2 galleryFragment;
        public final Spinner spinner;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.i("galleryAlbum", "GalleryAlbum called");

        }

        @Override
        public ArrayList<Album> doInBackground(Void... params) {
            // Groups all external images into albums keyed by their bucket id.
            HashMap<Long, Album> albumMap = new HashMap<>();
            String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = null;
            try {
                // Empty strings are passed for selection and sort order. A null cursor fails at
                // getCount and lands in the catch like any other exception, so the result holds
                // only the albums gathered so far, possibly none.
                cursor = this.galleryFragment.getActivity().getContentResolver().query(uri, projection, "", null, "");
                Log.i("ListingImages", " query count=" + cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                        long dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
                        String dataPath = cursor.getString(cursor.getColumnIndex("_data"));
                        long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                        // The first row of a bucket creates an Album named after the bucket
                        // display name; later rows only append their _data path, so each album
                        // keeps cursor row order.
                        Album album = albumMap.get(bucketId);
                        if (album == null) {
                            Album newAlbum = new Album(bucketName);
                            DateHelper.formatDate(new Date(dateTaken));
                            newAlbum.paths.add(dataPath);
                            albumMap.put(bucketId, newAlbum);
                        } else {
                            album.paths.add(dataPath);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // HashMap.values() has no defined order, so the order of albums, and of spinner
            // entries, can differ between runs.
            ArrayList<Album> result = new ArrayList<>();
            result.addAll(albumMap.values());
            return result;
        }

        @Override
        public void onPostExecute(ArrayList<Album> albums) {
            super.onPostExecute(albums);


            ArrayList imageAlbum;

            // Without an activity nothing is shown. An empty result only raises a toast and leaves
            // the grid and spinner as they were.
            if (this.galleryFragment.getActivity() != null)
                if (albums.size() == 0) {
                    Toast.makeText(context, "No Photo Found", Toast.LENGTH_LONG).show();
                } else {

                    ArrayList _folderNames;

                    imageAlbum = new ArrayList();

                    // Once detached, the grid keeps no adapter and galleryFragment.albums stays
                    // unassigned.
                    if (this.galleryFragment.isActivityAttached()) {

                        this.galleryFragment.albums = albums;

                        // Flattens the albums: each album's paths are reversed, and albums with a
                        // null name are skipped. Example: A [a1, a2] and B [b1] give [a2, a1, b1].
                        for (int s = 0; s < albums.size(); s++) {
                            for (int h = albums.get(s).paths.size() - 1; h >= 0; h--) {

                                if (albums.get(s).name != null) {
                                    imageAlbum.add(albums.get(s).paths.get(h));

                                    String dataPath = (String) albums.get(s).paths.get(h);

                                    android.support.v4.media.LogAndShapeViewHelpers.appendAndLog(new StringBuilder().append("albumName : ")
                                            .append(albums.get(s).name).append(" : gallery : ")
                                            .append(albums.get(s).paths.size()).append(": s: ").append(s)
                                            .append(" : h :").append(h).append(" : item : "),
                                            dataPath, "myAblumInfo");
                                }

                            }
                        }


                        for (int v = 0; v < imageAlbum.size(); v++)
                            Log.i("albumlist", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("").append((String) imageAlbum.get(v)).toString());

                        Log.i("albumListAll", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("").append(imageAlbum.size()).toString());

                        // The grid list becomes camera, a2, a1, b1 for the example, so grid
                        // position 0 is the "camera" entry and position 3 is b1.
                        ArrayList imgArr = new ArrayList();
                        imgArr.add("camera");
                        imgArr.addAll(imageAlbum);


                        GalleryAdapter2 adapter = new GalleryAdapter2(this.galleryFragment.getActivity(), imgArr);

                        this.galleryFragment.gridView.setAdapter(adapter);


                        this.galleryFragment.gridView.setOnItemClickListener(new AlbumItemClickListener3(this, imgArr));
                    }

                    // Null names are kept here, so folder index i stays equal to album index i,
                    // and "Recent" ends up at index albums.size().
                    _folderNames = new ArrayList();
                    for (int f = 0; f < albums.size(); f++)
                        _folderNames.add(((Album) albums.get(f)).name);


                    _folderNames.add("Recent");

                    final List selectedList = new ArrayList();

                    StringListAdapter folderAdapter = new StringListAdapter(this.galleryFragment.getActivity(), (ArrayList) _folderNames);

                    spinner.setAdapter(folderAdapter);
                    // Preselects "Recent"; with three albums that is index 3. The spinner reports
                    // this initial selection first, and ignoreFirstSelection drops it, so the
                    // flattened grid set above stays.
                    spinner.setSelection(albums.size());

                    // Handed to the spinner listener as its list of recent paths. If the activity
                    // was detached, it is still empty here.
                    final ArrayList paths = imageAlbum;

                    spinner.setOnItemSelectedListener(new FolderSelectListener(this, _folderNames, paths, albums, selectedList));
                    androidx.fragment.app.LogAndWatermarkViewHelpers.appendListAndLog(albums, new StringBuilder().append(""), "galleryAlbum");
                }
        }

        public GalleryLoadTask(GalleryPickerFragment2 fragment, Spinner spinner) {
            this.galleryFragment = fragment;
            this.spinner = spinner;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_picker_editor, container, false);

        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        this.gridView = gridView;

        Spinner spinner = (Spinner) view.findViewById(R.id.spinner);

        // Forwards the spinner's window-focus changes to the host through listener, when one is
        // attached.
        addWindowFocusListener(spinner, new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                Boolean focus = hasFocus;
                if (listener != null) {
                    listener.onSpinnerFocusChanged(focus);
                }
            }
        });
        if (getActivity() != null) {
            // THREAD_POOL_EXECUTOR lets the query run without waiting behind other AsyncTasks. The
            // task starts after gridView is assigned, which onPostExecute depends on.
            new GalleryLoadTask(this, spinner).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }


        setTitle(getResources().getString(R.string.select_images));
        return view;
    }


}
