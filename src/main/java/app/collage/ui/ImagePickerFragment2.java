/*
 * Shows the device's external images in a grid under a folder spinner and reports a tapped image
 * path to the host activity. onCreateView inflates the layout, keeps the grid, and starts
 * ImageLoadTask. The task queries MediaStore on a pool thread, groups the rows into albums by
 * bucket id, and then on the main thread fills the grid with "camera" plus every path and fills
 * the spinner with the album names plus "Recent". AlbumSpinnerListener and AlbumItemClickListener2
 * then use this fragment's albums, gridView, ignoreFirstSelection and callback fields to rebuild
 * the grid and deliver taps.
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

import app.collage.editor.DateHelper;
import adapters.StringListAdapter;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import adapters.GalleryAdapter2;
import callbacks.AdapterCallbacks;
import model.Album;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class ImagePickerFragment2 extends BaseFragment {


    /**
     * Cast from the host context in onAttach, so a host without AdapterCallbacks makes onAttach
     * throw ClassCastException; it receives spinner window-focus changes.
     */
    public AdapterCallbacks listener;
    /**
     * Stays null unless the activity implements PickerItemListener; every click listener checks it
     * and ignores taps while it is null.
     */
    public PickerItemListener callback;
    /**
     * Assigned by the load task only while the activity is attached; the spinner listener indexes
     * it by spinner position.
     */
    public ArrayList<Album> albums;
    public GridView gridView;

    // The spinner reports an initial selection when its adapter is set; that one is skipped.
    public boolean ignoreFirstSelection = true;
    /**
     * Replaced by the spinner listener with the chosen album's own paths list.
     */
    public ArrayList selectedImages = new ArrayList();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (AdapterCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof PickerItemListener) {
            callback = (PickerItemListener) getActivity();
        }
    }

    /**
     * Loads albums on a pool thread and binds them to owner's grid and the given spinner.
     * owner.gridView must already be set, and onCreateView sets it before starting the task.
     */
    public final class ImageLoadTask extends AsyncTask<Void, Integer, ArrayList<Album>> {
        public final ImagePickerFragment2 owner;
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
                // Selection and sort order are empty strings. A null cursor fails at getCount and,
                // like any other exception, is caught, leaving the albums gathered so far,
                // possibly none.
                cursor = this.owner.getActivity().getContentResolver().query(uri, projection, "", null, "");
                Log.i("ListingImages", " query count=" + cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                        long dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
                        String dataPath = cursor.getString(cursor.getColumnIndex("_data"));
                        long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                        // A bucket's first row creates an Album named after the bucket; later rows
                        // append only their _data path, so paths keep cursor order.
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
            // The map gives no ordering guarantee, so album order, and therefore spinner order, is
            // not fixed.
            ArrayList<Album> result = new ArrayList<>();
            result.addAll(albumMap.values());
            return result;
        }

        @Override
        public void onPostExecute(ArrayList<Album> albums) {
            super.onPostExecute(albums);


            ArrayList imageAlbum;

            // Without an activity nothing happens. An empty result only shows a toast and leaves
            // the grid and spinner unchanged.
            if (this.owner.getActivity() != null)
                if (albums.size() == 0) {
                    Toast.makeText(context, "No Photo Found", Toast.LENGTH_LONG).show();
                } else {

                    ArrayList _folderNames;

                    imageAlbum = new ArrayList();

                    if (this.owner.isActivityAttached()) {

                        this.owner.albums = albums;

                        // Each album contributes its paths in reverse order, and albums with a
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

                        // With the example, the grid holds camera, a2, a1, b1, so position 2
                        // passes a1 and position 0 passes "camera".
                        ArrayList imgArr = new ArrayList();
                        imgArr.add("camera");
                        imgArr.addAll(imageAlbum);

                        GalleryAdapter2 adapter = new GalleryAdapter2(this.owner.getActivity(), imgArr);

                        this.owner.gridView.setAdapter(adapter);


                        this.owner.gridView.setOnItemClickListener(new AlbumItemClickListener2(this, imgArr));
                    }

                    // Names are added even when null, so folder index i matches album index i, and
                    // "Recent" sits at index albums.size().
                    _folderNames = new ArrayList();
                    for (int f = 0; f < albums.size(); f++)
                        _folderNames.add(((Album) albums.get(f)).name);


                    _folderNames.add("Recent");

                    final List selectedList = new ArrayList();

                    StringListAdapter folderAdapter = new StringListAdapter(this.owner.getActivity(), (ArrayList) _folderNames);

                    spinner.setAdapter(folderAdapter);
                    // Preselects "Recent", for example index 3 with three albums. The spinner's
                    // first callback reports this selection and is dropped through
                    // ignoreFirstSelection, so the grid set above stays.
                    spinner.setSelection(albums.size());

                    // AlbumSpinnerListener receives this list as its recent paths and refills it
                    // in place when "Recent" is picked.
                    final ArrayList paths = imageAlbum;

                    spinner.setOnItemSelectedListener(new AlbumSpinnerListener(this, _folderNames, paths, albums, selectedList));
                    androidx.fragment.app.LogAndWatermarkViewHelpers.appendListAndLog(albums, new StringBuilder().append(""), "galleryAlbum");
                }
        }

        public ImageLoadTask(ImagePickerFragment2 fragment, Spinner spinner) {
            this.owner = fragment;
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
        // Passes the spinner's window-focus changes to the host when listener is set.
        addWindowFocusListener(spinner, new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                Boolean focus = hasFocus;
                if (listener != null) {
                    listener.onSpinnerFocusChanged(focus);
                }
            }
        });


        // Uses the pool executor so the query does not queue behind other AsyncTasks; it starts
        // after gridView is assigned, which onPostExecute relies on.
        if (getActivity() != null)
            new ImageLoadTask(this, spinner).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        setTitle(getResources().getString(R.string.select_images));
        return view;
    }


}
