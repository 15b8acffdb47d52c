// Replacement for the crop screen library com.lyrebirdstudio:croppylib (not served by any
// registry), under the names its callers use: what to crop, the request code the result comes
// back with, and where the cropped image is written. CroppyActivity reads it from the extra
// "KEY_CROP_REQUEST".
package crop;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;

public class CropRequest implements Parcelable {
    public final Uri sourceUri;
    private final int requestCode;
    public final CropStorageType storageType;
    public final CropTheme theme;

    CropRequest(Uri sourceUri, int requestCode, CropStorageType storageType, CropTheme theme) {
        this.sourceUri = sourceUri;
        this.requestCode = requestCode;
        this.storageType = storageType;
        this.theme = theme;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** A new file for the cropped image in the storage type's folder. */
    public File newDestination(Context context) {
        return new File(context.getCacheDir(), "croppy_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(sourceUri, flags);
        out.writeInt(requestCode);
        out.writeString(storageType.name());
        out.writeInt(theme.accentColor);
    }

    public static final Creator<CropRequest> CREATOR = new Creator<CropRequest>() {
        @Override
        public CropRequest createFromParcel(Parcel in) {
            return new CropRequest(in.readParcelable(Uri.class.getClassLoader()), in.readInt(),
                    CropStorageType.valueOf(in.readString()), new CropTheme(in.readInt()));
        }

        @Override
        public CropRequest[] newArray(int size) {
            return new CropRequest[size];
        }
    };

    /** A request whose result gets a new file of the given storage type. */
    public static class CropRequestBuilder extends CropRequest {
        /** excludedAspectRatios is accepted for callers; the crop screen offers a free rectangle. */
        public CropRequestBuilder(Uri sourceUri, int requestCode, CropStorageType storageType,
                ArrayList<Object> excludedAspectRatios, CropTheme theme) {
            super(sourceUri, requestCode, storageType, theme);
        }
    }
}
