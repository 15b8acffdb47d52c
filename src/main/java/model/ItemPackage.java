package model;

/**
 * One row of the local "ItemPackage" table: a store item (crop, frame or filter pack) kept on the
 * device, with its install state (0 not installed, 1 installed, 2 downloading).
 */
public class ItemPackage {
    public String idStr;
    public String type;
    public String name;
    public int price;
    public String accessType;
    public int installState;
    public String imageUrl;
    public int count;
    public String description;
}
