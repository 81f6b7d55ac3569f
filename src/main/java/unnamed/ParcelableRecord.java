/*
 * Holds five strings and two PayloadRecords and writes them to a Parcel as numbered fields inside
 * one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends BaseParcelable {
    /**
     * The platform looks up this static field by name to rebuild instances of this class from a
     * parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator(18);
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String quaternaryText;
    public final String detailText;
    public final PayloadRecord primaryRecord;
    public final PayloadRecord secondaryRecord;

    public ParcelableRecord(String str, String str2, String str3, String str4, String str5, PayloadRecord payloadRecord, PayloadRecord payloadRecord2) {
        super(0);
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.quaternaryText = str4;
        this.detailText = str5;
        this.primaryRecord = payloadRecord;
        this.secondaryRecord = payloadRecord2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must go to finishObjectHeader after every field has been written.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Strings take ids 1 to 5 in field order and the records take 6 and 7; changing an id
        // changes the layout any reader of this parcel expects.
        SafeParcelWriter.m(parcel, 1, this.primaryText);
        SafeParcelWriter.m(parcel, 2, this.secondaryText);
        SafeParcelWriter.m(parcel, 3, this.tertiaryText);
        SafeParcelWriter.m(parcel, 4, this.quaternaryText);
        SafeParcelWriter.m(parcel, 5, this.detailText);
        // The write flags i are passed on to each nested record.
        SafeParcelWriter.l(parcel, 6, this.primaryRecord, i);
        SafeParcelWriter.l(parcel, 7, this.secondaryRecord, i);
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
