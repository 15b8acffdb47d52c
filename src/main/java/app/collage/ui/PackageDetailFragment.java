package app.collage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of one package ("packageType" folder of the assets when "packageFolder" is
 * null, else the files of that folder) in a grid; a tap hands the image's path to the host's
 * {@link PickerItemListener}.
 */
public final class PackageDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both keys come from the arguments; a missing or null packageFolder selects the assets
        // branch.
        String type = getArguments().getString("packageType");
        String folder = getArguments().getString("packageFolder");
        List<String> paths = new ArrayList<>();
        if (folder == null) {
            try {
                for (String name : activity.getAssets().list(type)) paths.add("assets://" + type + "/" + name);
            } catch (IOException ignored) {
            }
        } else {
            // listFiles returns null when the folder is missing or is not a directory, which
            // leaves the grid empty; subfolders are listed along with files.
            File[] files = new File(folder).listFiles();
            if (files != null) for (File file : files) paths.add(file.getAbsolutePath());
        }
        GridView grid = new GridView(activity);
        grid.setNumColumns(3);
        // Resource id 0 is passed because getView builds its own ImageView and never inflates a
        // layout.
        grid.setAdapter(new ArrayAdapter<String>(activity, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as is; Glide's into replaces that view's earlier
                // request, so a fast scroll does not show a stale image.
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(activity);
                view.setAdjustViewBounds(true);
                String path = getItem(position);
                Glide.with(activity).load(path.startsWith("assets://")
                        ? "file:///android_asset/" + path.substring(9) : path).into(view);
                return view;
            }
        });
        // The cast needs the host activity to implement PickerItemListener; the position indexes
        // the same paths list the adapter shows.
        grid.setOnItemClickListener((parent, view, position, id) ->
                ((PickerItemListener) activity).onImageSelected(paths.get(position)));
        return grid;
    }
}
