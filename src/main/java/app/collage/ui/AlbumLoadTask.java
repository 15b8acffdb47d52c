/*
 * Loads every image from the device's external MediaStore on a background thread and groups the
 * rows into Album objects keyed by bucket_id, so images from one bucket share one Album. Once
 * loading finishes, onPostExecute runs on the main thread. It fills the static
 * GalleryFragment.galleryPaths list, builds a grid adapter with "camera" as the first item, and
 * fills the spinner with the album names plus a final "Recent" entry. It also installs
 * AlbumSelectionListener, which reads fragment.albums, galleryPaths and fragment.firstSelection.
 * The result of doInBackground is the only data passed to onPostExecute.
 */
package app.collage.ui;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Spinner;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.CollageTemplateActivity;
import adapters.GalleryAdapter;
import adapters.StringListAdapter;
import model.Album;
import app.collage.editor.DateHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class AlbumLoadTask extends AsyncTask<Void, Void, ArrayList<Album>> {
    public final GalleryFragment fragment;
    public final Spinner spinner;


    @Override // android.os.AsyncTask
    public final ArrayList<Album> doInBackground(Void[] voids) {
        Void[] params = voids;
        GalleryFragment fragment = this.fragment;
        // Fails at once with a NullPointerException if the task was built without a fragment,
        // before any query runs.
        Objects.requireNonNull(fragment);

        // Keys are boxed bucket_id longs, so rows with the same bucket collect into one Album; the
        // iteration order of values() is not defined, so the album order is arbitrary.
        HashMap hashMap = new HashMap();
        String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            // Any exception from the query or the loop below, including a missing activity, is
            // caught and printed, and whatever albums were grouped so far are returned.
            Cursor query = fragment.getActivity().getContentResolver().query(uri, projection, "", null, "");

            cursor = query;
            Log.i("ListingImages", " query count=" + cursor.getCount());
            // An empty cursor skips the loop, which gives an empty list and later the "No Photo
            // Found" toast.
            if (cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                    Album album = (Album) hashMap.get(bucketId);
                    // The first row seen for a bucket creates the Album, named by that row's
                    // bucket display name; later rows only append their _data path.
                    if (album == null) {
                        Album newAlbum = new Album(bucketName);
                        DateHelper.formatDate(new Date(dateTaken));
                        newAlbum.paths.add(path);
                        hashMap.put(bucketId, newAlbum);
                    } else {
                        album.paths.add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The map values are copied into a new list, so callers get an ArrayList in HashMap order.
        Collection collection = hashMap.values();
        ArrayList albums = new ArrayList();
        albums.addAll(collection);
        return albums;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(ArrayList<Album> result) {
        ArrayList<Album> albums = result;
        super.onPostExecute(albums);
        // When the fragment has lost its activity, the result is dropped without touching any
        // views.
        if (fragment.getActivity() != null) {
            if (albums.size() == 0) {
                Toast.makeText(fragment.context, "No Photo Found", Toast.LENGTH_LONG).show();
            } else {
                // galleryPaths is replaced even when the fragment is detached, which leaves it
                // empty.
                GalleryFragment.galleryPaths = new ArrayList<>();
                if (this.fragment.isActivityAttached()) {
                    this.fragment.albums = albums;
                    for (int i = 0; i < albums.size(); i++) {
                        // Each album's paths are walked from last to first, so an album with paths
                        // [a, b, c] adds c, b, a to galleryPaths.
                        for (int size = albums.get(i).paths.size() - 1; size >= 0; size--) {
                            // An album with a null name adds nothing to the grid, but it still
                            // appears in the spinner names below.
                            if (albums.get(i).name != null) {
                                GalleryFragment.galleryPaths.add((String) albums.get(i).paths.get(size));
                                android.support.v4.media.LogAndShapeViewHelpers.appendAndLog(new StringBuilder().append("albumName : ")
                                        .append(albums.get(i).name).append(" : gallery : ")
                                        .append(albums.get(i).paths.size()).append(": s: ").append(i)
                                        .append(" : h :").append(size).append(" : item : "),
                                        (String) albums.get(i).paths.get(size), "myAblumInfo");
                            }
                        }
                    }
                    for (int index = 0; index < GalleryFragment.galleryPaths.size(); index++) {
                        Log.i("albumlist", android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("").append(GalleryFragment.galleryPaths.get(index)).toString());
                    }
                    StringBuilder builder = android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("");
                    androidx.fragment.app.LogAndWatermarkViewHelpers.appendListAndLog(GalleryFragment.galleryPaths, builder, "albumListAll");
                    if (GalleryFragment.galleryPaths != null) {
                        // The grid starts with a "camera" entry followed by all album images
                        final ArrayList<String> imagePaths = android.support.v4.media.session.PickerAndShapeEditorHelpers.newListWith("camera");
                        imagePaths.addAll(GalleryFragment.galleryPaths);
                        GalleryFragment fragment = this.fragment;
                        // The adapter shares CollageTemplateActivity.selectedImages, so images
                        // picked earlier can show as selected in the new grid.
                        final GalleryAdapter galleryAdapter = new GalleryAdapter(fragment.getActivity(), imagePaths, CollageTemplateActivity.selectedImages);
                        GalleryFragment.currentAdapter = galleryAdapter;
                        fragment.gridView.setAdapter(galleryAdapter);
                        // The click listener gets the same imagePaths list, so grid position i
                        // maps to imagePaths.get(i), and position 0 is the "camera" entry.
                        fragment.gridView.setOnItemClickListener(new AlbumItemClickListener(this, imagePaths));
                    }
                }
                // Names are added in the same order as albums, so spinner position p matches
                // fragment.albums index p; AlbumSelectionListener relies on this.
                ArrayList albumNames = new ArrayList();
                for (int index = 0; index < albums.size(); index++) {
                    albumNames.add(albums.get(index).name);
                }
                // "Recent" is always last; with 3 albums the names take positions 0 to 2 and
                // "Recent" is at position 3.
                albumNames.add("Recent");
                StringListAdapter stringListAdapter = new StringListAdapter(this.fragment.getActivity(), albumNames);
                this.spinner.setAdapter(stringListAdapter);
                // Selecting index albums.size() picks "Recent", which matches the all-albums grid
                // built above. The callback this triggers is skipped by the listener through
                // firstSelection.
                this.spinner.setSelection(albums.size());
                this.spinner.setOnItemSelectedListener(new AlbumSelectionListener(this, albumNames, albums));
                androidx.fragment.app.LogAndWatermarkViewHelpers.appendListAndLog(albums, new StringBuilder().append(""), "galleryAlbum");
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        // Only logs; all the work happens in doInBackground and onPostExecute.
        Log.i("galleryAlbum", "GalleryAlbum called");
    }
    /**
     * The spinner is kept so onPostExecute can fill it once the albums are known.
     */
    public AlbumLoadTask(GalleryFragment fragment, Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }
}
