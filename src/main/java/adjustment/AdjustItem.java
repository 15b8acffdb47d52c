package adjustment;

/**
 * One tool of the photo editor's adjust list: its icon, its icon when selected and its title.
 * value is what the list reports when the tool is picked: the title.
 */
public class AdjustItem {
    public final int unselectedIcon;
    public final int selectedIcon;
    public final String title;
    public final String value;

    public AdjustItem(int unselectedIcon, int selectedIcon, String title) {
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
        this.title = title;
        this.value = title;
    }
}
