package models;

import android.graphics.Bitmap;

/**
 * One story template in the template grid: its file name, category, id within the category
 * (catId, e.g. "1_0"), thumbnail drawable, download URL and picture count; downloaded is set once
 * its image is stored, bitmap holds the image just downloaded.
 */
public class TemplateInfo {
    public String name;
    public String category;
    public String catId;
    public int thumbnailRes;
    public String url;
    public int picCount;
    public boolean downloaded;
    public Bitmap bitmap;

    public TemplateInfo(String name, String category, String catId, int thumbnailRes, String url, int picCount) {
        this.name = name;
        this.category = category;
        this.catId = catId;
        this.thumbnailRes = thumbnailRes;
        this.url = url;
        this.picCount = picCount;
    }
}
