/*
 * Hosts the album picker screen: it inflates a grid and a spinner, then starts AlbumLoadTask to
 * fill both. The task sets albums, and the selection listener sets images and consumes
 * firstSelection. The static galleryPaths and currentAdapter hold the paths and adapter most
 * recently shown. The attaching context must implement AdapterCallbacks. The activity may
 * optionally implement PickerItemListener, which receives clicked image paths.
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

import adapters.GalleryAdapter;
import callbacks.AdapterCallbacks;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import model.Album;

import java.util.ArrayList;

public final class GalleryFragment extends BaseFragment {

    /**
     * Static, so the value is shared by every instance and outlives a single fragment.
     */
    public static GalleryAdapter currentAdapter;
    public static ArrayList<String> galleryPaths;
    public GridView gridView;
    public ArrayList<Album> albums;
    public ArrayList images = new ArrayList();
    public AdapterCallbacks focusListener;
    public PickerItemListener host;
    /**
     * Consumed by AlbumSelectionListener to skip the spinner callback caused by its initial
     * programmatic selection.
     */
    public boolean firstSelection = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context does not implement AdapterCallbacks,
        // so the host must implement it.
        this.focusListener = (AdapterCallbacks) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is not a PickerItemListener, host stays null and grid clicks are
        // ignored.
        if (getActivity() instanceof PickerItemListener) {
            this.host = (PickerItemListener) getActivity();
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_gallery_album, container, false);
        this.gridView = (GridView) view.findViewById(R.id.gridView);
        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);

        // Spinner window focus changes are forwarded to the AdapterCallbacks host, if one is set.
        addWindowFocusListener(spinner, new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public final void onWindowFocusChanged(boolean hasFocus) {
                Boolean hasFocus1 = hasFocus;
                AdapterCallbacks adapterCallbacks = GalleryFragment.this.focusListener;
                if (adapterCallbacks != null) {
                    adapterCallbacks.onSpinnerFocusChanged(hasFocus1);
                }
            }
        });
        if (getActivity() != null) {
            // THREAD_POOL_EXECUTOR lets the load run in parallel with other AsyncTasks instead of
            // queuing on the default serial executor.
            new AlbumLoadTask(this, spinner).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        setTitle(getResources().getString(R.string.select_images));
        return view;
    }
}
