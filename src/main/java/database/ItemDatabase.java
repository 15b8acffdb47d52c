/*
 * Stores store items in the ItemPackage table and reads them back as StoreProduct objects.
 * openDatabase makes sure the table exists before returning the shared writable database.
 * toPackages turns cursor rows into ItemPackage objects. getProducts queries by type and copies
 * each package field into a StoreProduct.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import model.ItemPackage;
import products.StoreProduct;

/**
 * The store's items in the app's local database (DatabaseHelper): table "ItemPackage", one row per
 * item, keyed by id_str.
 */
public final class ItemDatabase {
    private final DatabaseHelper helper;

    public ItemDatabase(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    public SQLiteDatabase openDatabase() {
        SQLiteDatabase db = helper.createDatabase();
        // Runs on every open; IF NOT EXISTS makes repeat calls harmless, and callers never query a
        // missing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS ItemPackage (id_str TEXT PRIMARY KEY, type TEXT, name TEXT,"
                + " price INTEGER, access_type TEXT, install_state INTEGER, image_url TEXT, item_count INTEGER,"
                + " description TEXT)");
        return db;
    }

    /**
     * Reads from the cursor's current position to its end. It does not close the cursor, so the
     * caller closes it. An empty cursor gives an empty list.
     */
    public List<ItemPackage> toPackages(Cursor cursor) {
        ArrayList<ItemPackage> packages = new ArrayList<>();
        while (cursor.moveToNext()) {
            ItemPackage item = new ItemPackage();
            // getColumnIndexOrThrow throws if a column is missing, so the query must return all
            // nine columns (null columns selects all).
            item.idStr = cursor.getString(cursor.getColumnIndexOrThrow("id_str"));
            item.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            item.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            item.price = cursor.getInt(cursor.getColumnIndexOrThrow("price"));
            item.accessType = cursor.getString(cursor.getColumnIndexOrThrow("access_type"));
            item.installState = cursor.getInt(cursor.getColumnIndexOrThrow("install_state"));
            item.imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("image_url"));
            item.count = cursor.getInt(cursor.getColumnIndexOrThrow("item_count"));
            item.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
            packages.add(item);
        }
        return packages;
    }

    /** The items of one type ("crop", "frame", "filter") as store products. */
    public List<StoreProduct> getProducts(String type) {
        ArrayList<StoreProduct> products = new ArrayList<>();
        // The type is bound as an argument and matched exactly. A type with no rows gives an empty
        // list.
        Cursor cursor = openDatabase().query("ItemPackage", null, "type = ?", new String[]{type}, null, null, null);
        for (ItemPackage item : toPackages(cursor)) {
            StoreProduct product = new StoreProduct();
            product.id = item.idStr;
            product.type = item.type;
            product.name = item.name;
            product.price = item.price;
            product.accessType = item.accessType;
            product.installState = item.installState;
            product.imageUrl = item.imageUrl;
            product.count = item.count;
            product.description = item.description;
            // Products from the database carry no samples, so the array is empty rather than null.
            product.samples = new StoreProduct.Sample[0];
            products.add(product);
        }
        cursor.close();
        return products;
    }
}
