package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Container for the result code and data returned by an activity.
 */
public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedParcelCreator(1);

    /**
     * Result code returned by the activity.
     */
    public final int resultCode;

    /**
     * Additional data returned by the activity, may be null.
     */
    public final Intent data;

    /**
     * @param data        the returned Intent, may be null
     * @param resultCode  the returned result code
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{"
                + "resultCode=" + ResultCodes.nameOf(resultCode)
                + ", data=" + data
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        if (data != null) {
            out.writeInt(1);
            data.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
    }
}
