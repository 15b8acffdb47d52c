package model;

/**
 * One entry of a menu row (MenuItemAdapter): its title, icon paths and whether it is selected.
 */
public class MenuItem2 {
    public String title;
    public String icon;
    public String selectedIcon;
    public String thumbnailPath;
    public int type;
    public boolean selected;
}
