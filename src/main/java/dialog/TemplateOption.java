package dialog;

import android.graphics.drawable.Drawable;

/** One choice of a PickerDialog: the id its listener receives, its title and icon. */
public class TemplateOption {
    public final int id;
    public final String title;
    public final Drawable icon;

    public TemplateOption(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
