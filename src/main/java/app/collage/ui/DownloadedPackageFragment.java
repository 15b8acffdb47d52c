/*
 * Hosts a default package list by swapping a PackageDetailFragment into R.id.frame_container each
 * time its view is created. The packageType argument chooses between a default background set and
 * a default sticker set; a missing value falls back to background. The child fragment receives a
 * fixed negative package id, a display name, the type and a null folder, and this fragment's title
 * is set to match.
 */
package app.collage.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.ArrayList;

/**
 * Fragment for displaying downloaded packages
 */
public final class DownloadedPackageFragment extends BaseFragment {
    private static final String BACKGROUND_URI = "assets://" + "background/bg_1.png";
    private static final String STICKER_URI = "assets://" + "sticker/st_1.png";
    public String packageType;


    public DownloadedPackageFragment() {
        new ArrayList();
        // Starting value until onCreateView reads the argument; it matches the fallback applied
        // there.
        packageType = "background";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloaded_package, container, false);
        // Read on each view creation, so the choice follows the fragment arguments rather than the
        // constructor default.
        packageType = getArguments().getString("packageType");
        Log.i("myBackground","DownloadedPackageFragment");


        if (packageType == null) {
            packageType = "background";
        }
        // Only the exact string "background" selects backgrounds; "sticker" or any other non-null
        // value takes the else branch.
        if ("background".equals(packageType)) {
            setTitle(title = getString(R.string.background));
            Bundle args = new Bundle();
            args.putLong("packageId", -100L);
            args.putString("packageName", "Default Backgrounds");
            args.putString("packageType", "background");
            args.putString("packageFolder", null);
            Fragment fragment = new PackageDetailFragment();
            fragment.setArguments(args);
            FragmentManager fragmentManager = getActivity().getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes the fragment already in frame_container, so recreating this view
            // does not stack children; commit schedules the transaction rather than running it at
            // once.
            fragmentTransaction.replace(R.id.frame_container, fragment);
            fragmentTransaction.commit();
        } else {
            setTitle(title = getString(R.string.sticker));
            Bundle args = new Bundle();
            args.putLong("packageId", -99L);
            args.putString("packageName", "Default Stickers");
            args.putString("packageType", "sticker");
            args.putString("packageFolder", null);
            Fragment fragment = new PackageDetailFragment();
            fragment.setArguments(args);
            FragmentManager fragmentManager = getActivity().getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, fragment);
            fragmentTransaction.commit();

        }
        return view;


    }




    @Override
    public void onPause() {
        super.onPause();
    }


}
