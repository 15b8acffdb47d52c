/*
 * Builds the same album-grouped gallery on GalleryAdapter2, without static state. onCreateView
 * starts PickerAlbumLoadTask, whose worker thread groups MediaStore image rows into albums by
 * bucket id. Its main-thread step then fills the grid and the spinner. The path list created there
 * goes to PickerSpinnerListener, which reuses it for "Recent", along with a second, empty list
 * that it fills for single albums. Grid taps reach the host through PickerItemListener when the
 * host implements it.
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
import adapters.GalleryAdapter2;
import callbacks.AdapterCallbacks;
import model.Album;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Responsible for displaying photos stored on device
 */
public final class ImagePickerFragment extends BaseFragment {
    /**
     * Assigned in onAttach; a host that does not implement AdapterCallbacks makes the cast throw
     * ClassCastException.
     */
    public AdapterCallbacks callbacks;
    /**
     * True until PickerSpinnerListener swallows the spinner's first selection callback.
     */
    public boolean firstLoad = true;
    /**
     * Replaced by PickerSpinnerListener with the chosen album's own path list.
     */
    public ArrayList selectedImages = new ArrayList();
    /**
     * Kept in spinner order, so a non-"Recent" spinner position is also an index here.
     */
    public ArrayList<Album> albums;
    public GridView gridView;
    /**
     * Null when the host does not implement PickerItemListener; grid taps are then ignored.
     */
    public PickerItemListener itemListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (AdapterCallbacks) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Use the host activity as listener if it implements it
        if (getActivity() instanceof PickerItemListener)
            itemListener = (PickerItemListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_image_picker_editor, container, false);
        gridView = rootView.findViewById(R.id.gridView);
        Spinner spinner = rootView.findViewById(R.id.spinner);

        // Notify activity of window focus changes
        addWindowFocusListener(spinner, new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (callbacks != null)
                    callbacks.onSpinnerFocusChanged(hasFocus);
            }
        });

        // Query MediaStore for photos and display thumbnails in gridview
        if (getActivity() != null) new PickerAlbumLoadTask(this,  spinner).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Alter title
        setTitle(getResources().getString(R.string.select_images));

        // Return view
        return rootView;
    }

    public static final class PickerAlbumLoadTask extends AsyncTask<Void, Void, ArrayList> {
        public final ImagePickerFragment owner;
        public final Spinner spinner;
        public PickerAlbumLoadTask(ImagePickerFragment owner, Spinner spinner) {
            this.owner = owner;
            this.spinner = spinner;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.i("galleryAlbum","GalleryAlbum called");
        }

        @Override
        public ArrayList doInBackground(Void... params) {
            // One Album per bucket id; the first row for a bucket sets its name and later rows
            // only add paths, e.g. rows (5, x), (5, y) give one album [x, y].
            Map<Long, Album> albumMap = new HashMap();
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String sortOrder = "";
            String selection = "";
            Cursor cursor = null;
            try {
                // Query MediaStore
                cursor = owner.getActivity().getContentResolver().query(uri, projection, selection, null, sortOrder);

                Log.i("ListingImages", " query count=" + cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        String albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                        String album_art = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        long bucketId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                        Album album = albumMap.get(bucketId);
                        if (album == null) {
                            album = new Album(albumName);
                            DateHelper.format(new Date(dateTaken));
                            album.paths.add(album_art);
                            albumMap.put(bucketId, album);
                        } else {
                            album.paths.add(album_art);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the cursor on both the normal path and the exception
                // path.
                if (cursor != null) cursor.close();
            }

            // Order follows HashMap iteration, which is unspecified, so album order can change
            // between runs.
            Collection<Album> values = albumMap.values();

            ArrayList<Album> albums = new ArrayList();
            albums.addAll(values);
            return albums;
        }

        @Override
        public void onPostExecute(ArrayList albumList) {
            super.onPostExecute(albumList);
            // Main-thread step; does nothing when the fragment has already lost its activity.
            if (owner.getActivity() != null) {
                if (albumList.size() == 0) {
                    Toast.makeText(owner.context, "No Photo Found", Toast.LENGTH_LONG).show();
                } else {
                    // Created for each load and later shared with PickerSpinnerListener, which
                    // clears and refills it for "Recent"; it stays empty if the activity check
                    // below fails.
                    ArrayList<String> imagePaths = new ArrayList<>();
                    GalleryAdapter2 pickerImageAdapter;
                    if (owner.isActivityAttached()) {
                        owner.albums = albumList;

                        for (int s = 0; s < albumList.size(); s++) {
                            // Paths are taken last to first within each album, and albums with a
                            // null name are skipped.
                            for (int h = ((Album) albumList.get(s)).paths.size() - 1; h >= 0; h--) {
                                if (((Album) albumList.get(s)).name != null) {
                                    imagePaths.add((String) ((Album) albumList.get(s)).paths.get(h));
                                    Log.i("myAblumInfo","albumName : "+((Album) albumList.get(s)).name+" : gallery : "+((Album)albumList.get(s)).paths.size()+": s: "+s+" : h :"+h+
                                            " : item : "+ ((Album) albumList.get(s)).paths.get(h));
                                }
                            }
                        }
                        for (int i=0;i<imagePaths.size();i++)
                            Log.i("albumlist", ""+imagePaths.get(i));
                        Log.i("albumListAll",""+imagePaths.size());
                        final ArrayList<String> images = new ArrayList();
                        // "camera" fills grid position 0, so photo k of imagePaths shows at
                        // position k + 1 and taps use images.get(position) directly.
                        images.add("camera");
                        images.addAll(imagePaths);
                        pickerImageAdapter = new GalleryAdapter2(owner.getActivity(), images);
                        owner.gridView.setAdapter(pickerImageAdapter);
                        owner.gridView.setOnItemClickListener(new PickerItemClickListener(this,images));
                    }

                    ArrayList<String> albumNames = new ArrayList<>();
                    for (int i = 0; i < albumList.size(); i++) {
                        // Same order as albumList, so spinner index i names albums.get(i); null
                        // names are included here.
                        albumNames.add(((Album) albumList.get(i)).name);
                    }
                    albumNames.add("Recent");
                    // Empty list that the spinner listener fills with one album's paths each time
                    // a non-"Recent" entry is chosen.
                    List<String> paths = new ArrayList<>();

                    StringListAdapter spinnerAdapter = new StringListAdapter(owner.getActivity(), albumNames);
                    spinner.setAdapter(spinnerAdapter);
                    // Selects "Recent", which sits at index albumList.size(); with 4 albums that
                    // is position 4.
                    spinner.setSelection(albumList.size());
                    spinner.setOnItemSelectedListener(new PickerSpinnerListener(this,albumNames,imagePaths,albumList,paths));

                    Log.i("galleryAlbum", "" + albumList);
                }
            }
        }
    }
}
