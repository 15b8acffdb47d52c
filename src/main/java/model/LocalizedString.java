/*
 * Holds a language code with its text and passes both through a Parcel, so the pair can travel
 * inside Parcelable store items such as StoreProduct samples.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text in one language ("en", "fr"...), e.g. one of a store sample's names.
 */
public class LocalizedString implements Parcelable {
    public String language;
    public String text;

    public LocalizedString() {
    }

    /**
     * Reads in the order writeToParcel writes, language then text; swapping the order on either
     * side alone swaps the two values.
     */
    protected LocalizedString(Parcel in) {
        language = in.readString();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalizedString> CREATOR = new Creator<LocalizedString>() {
        @Override
        public LocalizedString createFromParcel(Parcel in) {
            return new LocalizedString(in);
        }

        @Override
        public LocalizedString[] newArray(int size) {
            return new LocalizedString[size];
        }
    };
}
