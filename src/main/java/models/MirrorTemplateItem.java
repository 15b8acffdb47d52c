package models;

/**
 * One mirror preset in the template list: the icon shown for it.
 */
public class MirrorTemplateItem {
    public int iconResId;

    public MirrorTemplateItem(int iconResId) {
        this.iconResId = iconResId;
    }
}
