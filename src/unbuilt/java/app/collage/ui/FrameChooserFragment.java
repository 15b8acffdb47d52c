/*
 * Shows nine frame thumbnails, and a tap on one opens a StickerMenuCallbacks fragment for that
 * frame. The width and height arguments read in onAttach are passed on unchanged together with the
 * frame index. The new fragment replaces the content of frame_container and adds a back stack
 * entry.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

public final class FrameChooserFragment extends BaseFragment {

    /**
     * Both stay 0 when the fragment has no arguments, and getInt also yields 0 for a missing key.
     */
    public int width = 0;
    public int height = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_choose_frame, container, false);

        // Each thumbnail maps to a zero-based index: frame1 sends 0 and frame9 sends 8.
        final ImageView nextButton = view.findViewById(R.id.frame1);
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(0);
            }
        });
        final ImageView nextButton2 = view.findViewById(R.id.frame2);
        nextButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(1);
            }
        });
        final ImageView nextButton3 = view.findViewById(R.id.frame3);
        nextButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(2);
            }
        });
        final ImageView nextButton4 = view.findViewById(R.id.frame4);
        nextButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(3);
            }
        });
        final ImageView nextButton5 = view.findViewById(R.id.frame5);
        nextButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(4);
            }
        });
        final ImageView nextButton6 = view.findViewById(R.id.frame6);
        nextButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(5);
            }
        });
        final ImageView nextButton7 = view.findViewById(R.id.frame7);
        nextButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(6);
            }
        });
        final ImageView nextButton8 = view.findViewById(R.id.frame8);
        nextButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(7);
            }
        });
        final ImageView nextButton9 = view.findViewById(R.id.frame9);
        nextButton9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFrame(8);
            }
        });

        return view;
    }

    public final void showFrame(int frameId) {

        // getActivity() is dereferenced below, and a click does nothing unless isActivityAttached() is true.
        if (!isActivityAttached()) {
            return;
        }

        // The new fragment receives the index under frame and the stored sizes under width and
        // height. For frame5 with 1080 by 720 arguments, the bundle holds frame 4, width 1080 and
        // height 720.
        final Fragment createFragment = new StickerMenuCallbacks();
        Bundle bundle = new Bundle();
        bundle.putInt("frame", frameId);
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        createFragment.setArguments(bundle);
        // Because the replace is added to the back stack, Back returns to this chooser. The
        // fragment manager can find the new fragment by the tag CREATE_FRAME_FRAGMENT.
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, createFragment, "CREATE_FRAME_FRAGMENT");
        transaction.addToBackStack(null);
        // commit schedules the transaction instead of running it at once, so the title below is
        // set before the new fragment is shown.
        transaction.commit();
        getActivity().setTitle(R.string.create_frame);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Arguments are read here, before onCreateView, so the sizes are ready before any
        // thumbnail can be tapped.
        if (this.getArguments() != null) {
            width = this.getArguments().getInt("width");
            height = this.getArguments().getInt("height");
        }
    }
}
