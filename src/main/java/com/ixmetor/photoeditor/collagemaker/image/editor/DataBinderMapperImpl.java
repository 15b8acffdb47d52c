/*
 * Turns Android data-binding requests for this app's layouts into concrete binding objects. Three
 * static tables drive it: layout resource id to a small internal code, root-view tag string to
 * layout id, and BR variable id to name. getDataBinder looks up the code for a layout id, checks
 * that the root view carries the expected tag, and builds the matching binding class. getLayoutId
 * maps a tag back to its layout id. The tables are filled in static initializers when the class
 * loads, so every lookup sees them complete.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogBackCameraGalleryBindingImpl;
import app.databinding.DialogBackInfoBindingImpl;
import app.databinding.DialogCameraGalleryBindingImpl;
import app.databinding.DialogRemoveAdBindingImpl;
import app.databinding.EditorActivityBindingImpl;
import app.databinding.LanguageBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.PanelBinding;
import app.databinding.SplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup method returns 0 or null for anything it does not know, so other mappers can answer
 * for those layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYBACKGROUNDFORREMOVERPHOTO = 1;

    private static final int LAYOUT_ACTIVITYFIRSTMAIN = 2;

    private static final int LAYOUT_ACTIVITYLANGUAGESELECT = 3;

    private static final int LAYOUT_ACTIVITYSPLASH = 4;

    private static final int LAYOUT_ACTIVITYTESTKOTLIN = 5;

    private static final int LAYOUT_DIALOGBACKINFO = 6;

    private static final int LAYOUT_DIALOGCAMERAGALLERY = 7;

    private static final int LAYOUT_DIALOGREMOVEAD = 8;

    private static final int LAYOUT_DIALOGSECONDCAMERAGALLERY = 9;

    private static final int LAYOUT_STORYMAKERACTIVITYMAIN = 10;

    // Maps layout resource ids to the internal binding codes above.
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(10);

    static {
        // Each layout is paired with its own code, and these codes are the case labels in
        // getDataBinder, so a new layout needs an entry here and a matching case there.
        layoutIdToCode.put(R.layout.activity_background_for_remover_photo, LAYOUT_ACTIVITYBACKGROUNDFORREMOVERPHOTO);
        layoutIdToCode.put(R.layout.activity_first_main, LAYOUT_ACTIVITYFIRSTMAIN);
        layoutIdToCode.put(R.layout.activity_language_select, LAYOUT_ACTIVITYLANGUAGESELECT);
        layoutIdToCode.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdToCode.put(R.layout.activity_test_kotlin, LAYOUT_ACTIVITYTESTKOTLIN);
        layoutIdToCode.put(R.layout.dialog_back_info, LAYOUT_DIALOGBACKINFO);
        layoutIdToCode.put(R.layout.dialog_camera_gallery, LAYOUT_DIALOGCAMERAGALLERY);
        layoutIdToCode.put(R.layout.dialog_remove_ad, LAYOUT_DIALOGREMOVEAD);
        layoutIdToCode.put(R.layout.dialog_second_camera_gallery, LAYOUT_DIALOGSECONDCAMERAGALLERY);
        layoutIdToCode.put(R.layout.story_maker_activity_main, LAYOUT_STORYMAKERACTIVITYMAIN);
    }

    // The root tag of each layout above, for DataBindingUtil.bind on a view of unknown layout.
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(10);

    static {
        // Each key is the tag string set on the root view of that layout, and the trailing _0 is
        // part of the string that must match exactly.
        tagToLayoutId.put("layout/activity_background_for_remover_photo_0", R.layout.activity_background_for_remover_photo);
        tagToLayoutId.put("layout/activity_first_main_0", R.layout.activity_first_main);
        tagToLayoutId.put("layout/activity_language_select_0", R.layout.activity_language_select);
        tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
        tagToLayoutId.put("layout/activity_test_kotlin_0", R.layout.activity_test_kotlin);
        tagToLayoutId.put("layout/dialog_back_info_0", R.layout.dialog_back_info);
        tagToLayoutId.put("layout/dialog_camera_gallery_0", R.layout.dialog_camera_gallery);
        tagToLayoutId.put("layout/dialog_remove_ad_0", R.layout.dialog_remove_ad);
        tagToLayoutId.put("layout/dialog_second_camera_gallery_0", R.layout.dialog_second_camera_gallery);
        tagToLayoutId.put("layout/story_maker_activity_main_0", R.layout.story_maker_activity_main);
    }

    // Names of the variables in BR, for error messages.
    public static final SparseArray<String> brIdToName = new SparseArray<String>(3);

    static {
        // The SparseArray is sized for these three entries, and convertBrIdToString returns null
        // for any id not put here.
        brIdToName.put(BR._all, "_all");
        brIdToName.put(BR.clickHandlers, "clickHandlers");
        brIdToName.put(BR.viewModel, "viewModel");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag skips the map lookup; a null tag and an unknown tag both end as 0.
        Integer layoutId = tag == null ? null : tagToLayoutId.get(tag);
        // 0 means no layout, since no real layout id is 0; for example, the tag
        // "layout/dialog_remove_ad_0" gives R.layout.dialog_remove_ad.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id that was never put, so callers get null rather than
        // an exception.
        return brIdToName.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The mapper from the androidx baseAdapters package is returned so the data-binding
        // runtime can consult it as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id not in the table, get returns 0, the test below fails and the method
        // returns null rather than throwing.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag identifies the inflated layout, so a view without one cannot be checked
            // and is rejected at once.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case uses the same pattern: an exact tag match builds the binding, and any
            // other tag throws, so a view is never bound to a layout it was not inflated from.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBACKGROUNDFORREMOVERPHOTO: {
                    if("layout/activity_background_for_remover_photo_0".equals(tag)) {
                        // The binding class is chosen by the code and not by the layout name, so
                        // activity_background_for_remover_photo is bound by
                        // EditorActivityBindingImpl.
                        return new EditorActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_background_for_remover_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFIRSTMAIN: {
                    if("layout/activity_first_main_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_first_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGESELECT: {
                    if("layout/activity_language_select_0".equals(tag)) {
                        return new LanguageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new SplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTESTKOTLIN: {
                    if("layout/activity_test_kotlin_0".equals(tag)) {
                        // activity_test_kotlin is bound by OnboardingBindingImpl; a view tagged
                        // "layout/activity_splash_0" would throw here instead.
                        return new OnboardingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_kotlin is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBACKINFO: {
                    if("layout/dialog_back_info_0".equals(tag)) {
                        return new DialogBackInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_back_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCAMERAGALLERY: {
                    if("layout/dialog_camera_gallery_0".equals(tag)) {
                        return new DialogCameraGalleryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_camera_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREMOVEAD: {
                    if("layout/dialog_remove_ad_0".equals(tag)) {
                        return new DialogRemoveAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_remove_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSECONDCAMERAGALLERY: {
                    if("layout/dialog_second_camera_gallery_0".equals(tag)) {
                        // dialog_second_camera_gallery is bound by
                        // DialogBackCameraGalleryBindingImpl, while dialog_camera_gallery above
                        // gets DialogCameraGalleryBindingImpl.
                        return new DialogBackCameraGalleryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_second_camera_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_STORYMAKERACTIVITYMAIN: {
                    if("layout/story_maker_activity_main_0".equals(tag)) {
                        // story_maker_activity_main is bound by PanelBinding, one of the two
                        // classes here, along with MainActivityBinding, whose name lacks the Impl
                        // suffix.
                        return new PanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for story_maker_activity_main is invalid. Received: " + tag);
                }
            }
        }
        // Only layouts missing from layoutIdToCode reach this line, since every mapped code either
        // returns a binding or throws above.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // bounds.
        if(views.length == 0) {
            return null;
        }
        // As in the single-view overload, an unmapped layout id gives 0 and skips the tag check.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag throws the same
            // RuntimeException as the single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that gets past the checks returns null, whatever layout the views came from.
        return null;
    }
}
