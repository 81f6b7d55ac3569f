/*
 * Parcelable status made of an int code and a message. It is written in a safe-parcel layout with
 * field ids 1 and 2, and compared by both values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelCreatorFactory(23);

    public final int code;

    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ParcelableStatus)) {
            return false;
        } else {
            ParcelableStatus status = (ParcelableStatus) obj;
            return status.code == this.code && ChipGroup.equal(status.message, this.message);
        }
    }

    @Override
    public final int hashCode() {
        // Hashing only the code still agrees with equals, because equal statuses always share a
        // code.
        return this.code;
    }

    @Override
    public final String toString() {
        // Code 404 with message "Not found" prints as "404:Not found".
        return this.code + ":" + this.message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1 gets a header announcing 4 bytes, which matches the single writeInt that
        // follows.
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        SafeParcelWriter.writeString(dest, 2, this.message);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public ParcelableStatus(int code, String message) {
        super(0);
        this.code = code;
        this.message = message;
    }
}
