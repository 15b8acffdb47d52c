/*
 * Carries one store item and its sample pictures across a Parcel. writeToParcel writes the fields
 * in a fixed order and the Parcel constructor reads them back in that same order, with the samples
 * nested as a typed array and each sample's names nested the same way through LocalizedString. A
 * new field has to go at the same place on both sides, or every value after it lands in the wrong
 * field.
 */
package products;

import android.os.Parcel;
import android.os.Parcelable;

import model.LocalizedString;

/**
 * A store item (crop, frame or filter pack): shown as a row of the store list and handed to the
 * detail screen as the Parcelable extra "storeItem". installState: 0 not installed (price or free),
 * 1 installed (used), 2 downloading.
 */
public class StoreProduct implements Parcelable {
    public String id;
    public String type;
    public String name;
    public int price;
    public String accessType;
    public int installState;
    public String imageUrl;
    public int count;
    public String description;
    /**
     * May be null: writeTypedArray writes a null array as such and createTypedArray reads it back
     * as null.
     */
    public Sample[] samples;

    /** One sample picture of the item, with its names per language. */
    public static class Sample implements Parcelable {
        public LocalizedString[] names;
        public String iconPath;
        public String thumbnailPath;
        public String url;

        public Sample() {
        }

        protected Sample(Parcel in) {
            // Read with LocalizedString.CREATOR, so the bytes here are laid out by
            // LocalizedString.writeToParcel.
            names = in.createTypedArray(LocalizedString.CREATOR);
            iconPath = in.readString();
            thumbnailPath = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Names go first, before the three strings, matching the read order in the constructor
            // above.
            dest.writeTypedArray(names, flags);
            dest.writeString(iconPath);
            dest.writeString(thumbnailPath);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Sample> CREATOR = new Creator<Sample>() {
            @Override
            public Sample createFromParcel(Parcel in) {
                return new Sample(in);
            }

            @Override
            public Sample[] newArray(int size) {
                return new Sample[size];
            }
        };
    }

    public StoreProduct() {
    }

    protected StoreProduct(Parcel in) {
        id = in.readString();
        type = in.readString();
        name = in.readString();
        price = in.readInt();
        accessType = in.readString();
        installState = in.readInt();
        imageUrl = in.readString();
        count = in.readInt();
        description = in.readString();
        // Samples are read last because they are written last; a zero count gives an empty array.
        samples = in.createTypedArray(Sample.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeInt(price);
        dest.writeString(accessType);
        dest.writeInt(installState);
        dest.writeString(imageUrl);
        dest.writeInt(count);
        dest.writeString(description);
        // flags are passed on to each sample, which passes them on to its names.
        dest.writeTypedArray(samples, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreProduct> CREATOR = new Creator<StoreProduct>() {
        @Override
        public StoreProduct createFromParcel(Parcel in) {
            return new StoreProduct(in);
        }

        @Override
        public StoreProduct[] newArray(int size) {
            return new StoreProduct[size];
        }
    };
}
