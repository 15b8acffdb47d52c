/*
 * Hosts the album picker screen, made of a grid of image thumbnails and a spinner of album names.
 * onAttach and onCreate bind the host callbacks. onCreateView inflates the layout and starts an
 * AlbumLoader, which queries the media store off the main thread and later fills both views. The
 * static imagePaths and currentAdapter are shared with AlbumLoader and AlbumSpinnerListener2,
 * which replace them whenever the grid content changes.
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

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import adapters.GalleryAdapter;
import callbacks.AdapterCallbacks;
import model.Album;

import java.util.ArrayList;

public final class AlbumFragment extends BaseFragment {
    public static GalleryAdapter currentAdapter;
    public AdapterCallbacks fragmentListener;
    public GridView gridView;
    // the first spinner selection event is skipped
    public boolean ignoreSelection = true;
    public static ArrayList<String> imagePaths;
    public PickerItemListener photoSelectListener;
    public ArrayList selectedImages = new ArrayList<>();
    public ArrayList<Album> albums;
    public ArrayList<String> albumNames = new ArrayList();

    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement AdapterCallbacks; any other context makes this cast
        // throw ClassCastException.
        this.fragmentListener = (AdapterCallbacks) context;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the activity is not a PickerItemListener, the listener stays null and grid clicks
        // select nothing.
        if (getActivity() instanceof PickerItemListener) {
            photoSelectListener = (PickerItemListener) getActivity();
        }
    }

    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gallery_album, viewGroup, false);
        this.gridView = (GridView) inflate.findViewById(R.id.gridView);
        Spinner spinnerView = (Spinner) inflate.findViewById(R.id.spinner);

        addWindowFocusListener(spinnerView, new ViewTreeObserver.OnWindowFocusChangeListener() {
            public final void onWindowFocusChanged(boolean focused) {
                if (fragmentListener != null) {
                    fragmentListener.onSpinnerFocusChanged(focused);
                }
            }
        });
        // The loader runs on the thread pool executor, so it does not wait behind tasks queued on
        // the default serial AsyncTask executor.
        if (this.getActivity() != null) {
            (new AlbumLoader(this, spinnerView)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        this.setTitle(this.getResources().getString(R.string.select_images));
        return inflate;
    }
}
