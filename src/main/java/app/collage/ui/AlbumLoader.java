/*
 * Loads the device's images from the media store on a background thread, groups them into albums,
 * and then fills the AlbumFragment's grid and spinner on the main thread. doInBackground reads one
 * row per image and returns the albums. onPostExecute flattens them into the static
 * AlbumFragment.imagePaths, installs a GalleryAdapter with a SafeItemClickListener, and fills the
 * spinner with the album names plus a final Recent entry. Later spinner choices are handled by
 * AlbumSpinnerListener2, which receives the same album list and reaches the fragment through this
 * loader.
 */
package app.collage.ui;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Spinner;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity;

import adapters.GalleryAdapter;
import adapters.StringListAdapter;
import app.collage.editor.DateHelper;
import model.Album;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class AlbumLoader extends AsyncTask<Void, Integer, ArrayList<Album>> {
    public final AlbumFragment albumFragment;
    public final Spinner spinner;

    @Override
    public final ArrayList<Album> doInBackground(Void... voidArr) {
        AlbumFragment albumFragment = this.albumFragment;
        // Throws NullPointerException at once if the loader was built with a null fragment.
        Objects.requireNonNull(albumFragment);
        HashMap hashMap = new HashMap();
        String[] strArr = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        // Any failure inside this block, including a null activity or a null cursor, is caught and
        // logged. The albums built so far are still returned, and that may be none.
        try {
            cursor = albumFragment.getActivity().getContentResolver().query(uri, strArr, "", null, "");
            Log.i("ListingImages", " query count=" + cursor.getCount());
            if (cursor.moveToFirst()) {
                do {
                    String string = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    long j = cursor.getLong(cursor.getColumnIndex("datetaken"));
                    String string2 = cursor.getString(cursor.getColumnIndex("_data"));
                    long j2 = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                    // images are grouped into albums by bucket id
                    Album album = (Album) hashMap.get(Long.valueOf(j2));
                    if (album == null) {
                        // An album takes the display name of the first row seen for its bucket;
                        // later rows for the same bucket only append their _data path.
                        album = new Album(string);
                        DateHelper.formatDate(new Date(j));
                        album.paths.add(string2);
                        hashMap.put(Long.valueOf(j2), album);
                    } else {
                        album.paths.add(string2);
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

        // Albums come out in HashMap iteration order, which is unspecified and need not follow the
        // query order.
        Collection values = hashMap.values();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(values);
        return arrayList;
    }

    @Override
    public final void onPostExecute(ArrayList<Album> result) {
        ArrayList<Album> arrayList = result;
        super.onPostExecute(arrayList);
        if (albumFragment.getActivity() != null) {
            int i;
            // An empty result only shows a toast; the grid and spinner are left without adapters.
            if (arrayList.size() == 0) {
                i = 1;
            } else {
                i = 0;
            }
            StringBuilder stringBuilder;
            if (i != 0) {
                Toast.makeText(albumFragment.context, "No Photo Found", Toast.LENGTH_LONG).show();
            } else {
                AlbumFragment.imagePaths = new ArrayList();
                // Only the grid depends on isActivityAttached(). The spinner below is filled either way.
                if (albumFragment.isActivityAttached()) {
                    int i2;
                    albumFragment.albums = arrayList;
                    // Each album's paths are appended last to first, so an album read as [a, b, c]
                    // contributes c, b, a. Albums with a null name add nothing to imagePaths, but
                    // their null name still goes into albumNames below.
                    for (i2 = 0; i2 < arrayList.size(); i2++) {
                        for (int i3 = ((Album) arrayList.get(i2)).paths.size() - 1; i3 >= 0; i3--) {
                            if (((Album) arrayList.get(i2)).name != null) {
                                AlbumFragment.imagePaths.add((String) ((Album) arrayList.get(i2)).paths.get(i3));
                                StringBuilder stringBuilder2 = new StringBuilder("albumName : ");
                                stringBuilder2.append(((Album) arrayList.get(i2)).name);
                                stringBuilder2.append(" : gallery : ");
                                stringBuilder2.append(((Album) arrayList.get(i2)).paths.size());
                                stringBuilder2.append(": s: ");
                                stringBuilder2.append(i2);
                                stringBuilder2.append(" : h :");
                                stringBuilder2.append(i3);
                                stringBuilder2.append(" : item : ");
                                stringBuilder2.append((String) ((Album) arrayList.get(i2)).paths.get(i3));
                                Log.i("myAblumInfo", stringBuilder2.toString());
                            }
                        }
                    }
                    for (i2 = 0; i2 < AlbumFragment.imagePaths.size(); i2++) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(AlbumFragment.imagePaths.get(i2));
                        Log.i("albumlist", stringBuilder.toString());
                    }
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(AlbumFragment.imagePaths);
                    Log.i("albumListAll", stringBuilder.toString());
                    if (AlbumFragment.imagePaths != null) {
                        // the grid starts with a "camera" entry
                        ArrayList paths = new ArrayList();
                        paths.add("camera");
                        paths.addAll(AlbumFragment.imagePaths);
                        AlbumFragment.currentAdapter = new GalleryAdapter(albumFragment.getActivity(), paths, SelectPhotoActivity.selectedImages);
                        albumFragment.gridView.setAdapter(AlbumFragment.currentAdapter);
                        // Grid position p maps to paths.get(p), so a tap on position 0 delivers
                        // the string "camera" to the listener.
                        albumFragment.gridView.setOnItemClickListener(new SafeItemClickListener(this, paths));
                    }
                }
                // Names are added in album order, so spinner position i matches albums.get(i) for
                // every album entry.
                for (int b = 0; b < arrayList.size(); b++) {
                    albumFragment.albumNames.add(((Album) arrayList.get(b)).name);
                }
                albumFragment.albumNames.add("Recent");
                StringListAdapter stringListAdapter = new StringListAdapter(albumFragment.getActivity(), albumFragment.albumNames);
                spinner.setAdapter(stringListAdapter);
                // Recent is appended after all album names, so its index equals the album count:
                // with three albums the names fill 0 to 2 and this selects 3. The first selection
                // event the spinner delivers is skipped through the fragment's ignoreSelection
                // flag, so the grid built above stays in place.
                spinner.setSelection(arrayList.size());
                spinner.setOnItemSelectedListener(new AlbumSpinnerListener2(this, arrayList));
                stringBuilder = new StringBuilder();
                stringBuilder.append(arrayList);
                Log.i("galleryAlbum", stringBuilder.toString());
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        Log.i("galleryAlbum", "GalleryAlbum called");
    }

    /**
     * Both references are kept for onPostExecute, which runs on the main thread after the query
     * finishes.
     */
    public AlbumLoader(AlbumFragment albumFragment, Spinner spinner) {
        this.albumFragment = albumFragment;
        this.spinner = spinner;
    }
}
