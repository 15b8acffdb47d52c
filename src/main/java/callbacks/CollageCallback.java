package callbacks;

/**
 * What the story maker's shape editor (CollageEditorFragment) asks of its host activity.
 */
public interface CollageCallback {
    /** 1 shows a rewarded video; any other mode starts the remove-ads purchase. */
    void showVideoOrRemoveAd(int mode);

    /** The saved story image, or "" when the save failed. */
    void startSaveAndShare(String path);

    /** True while the editor is filling its slots; shape buttons wait until it is false again. */
    void setAdShown(boolean adShown);
}
