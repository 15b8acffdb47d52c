package listener;

/**
 * Told which row of a bottom menu (MenuItemAdapter) was tapped.
 */
public interface MenuClickListener {
    void onMenuItemClick(int position);
}
