/*
 * Holds a result code, a request code and an Intent, and writes them to a Parcel as fields 1, 2
 * and 3 in that order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel extends q3 {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ilc(26);
    public final Intent data;
    public final int resultCode;
    public final int requestCode;

    public ActivityResultParcel(int n, int n2, Intent intent) {
        super(0);
        this.resultCode = n;
        this.requestCode = n2;
        this.data = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // The value returned here goes back to v2d.s after the last field, so all three fields are
        // written between these two calls.
        int header = v2d.r(parcel, 20293);
        v2d.q(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        v2d.q(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        v2d.l(parcel, 3, this.data, n);
        v2d.s(parcel, header);
    }
}
