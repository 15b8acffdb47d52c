package model;

import java.util.ArrayList;

/**
 * One device folder (MediaStore bucket) as the photo pickers list it: its display name and the
 * paths of its images in query order.
 */
public class Album {
    public String name;
    public ArrayList<String> paths = new ArrayList<>();

    public Album(String name) {
        this.name = name;
    }
}
