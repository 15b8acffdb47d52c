package models;

import java.util.ArrayList;

import model.ModelItem;

/**
 * A collage frame or template: its title, the frame artwork drawn over the photos
 * (frameImagePath, an "assets://" path) and its photo slots in order.
 */
public class TemplateItem {
    public String title;
    public String frameImagePath;
    public ArrayList<ModelItem> photoItems = new ArrayList<>();
}
