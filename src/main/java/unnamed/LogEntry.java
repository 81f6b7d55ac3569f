/*
 * Parcelable log record with five immutable fields. It is written in SafeParcelWriter's tagged
 * layout, where each field is preceded by a header carrying its id (1 to 5) and its byte size.
 * CREATOR comes from a shared factory, selected by index 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LogEntry extends BaseParcelable {
    public static final Parcelable.Creator<LogEntry> CREATOR = new ParcelCreatorFactory(28);
    public final int code;
    public final String message;
    public final long timestampMillis;
    public final int priority;
    public final boolean enabled;

    public LogEntry(int code, String message, long timestampMillis, int priority, boolean enabled) {
        super(0);
        this.code = code;
        this.message = message;
        this.timestampMillis = timestampMillis;
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Returns the header's position so that finishObjectHeader can fill in the total length
        // once every field is written.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.code);
        // Unlike the fixed-size fields, the string gets no explicit header here; writeString
        // writes it along with the value.
        SafeParcelWriter.writeString(out, 2, this.message);
        SafeParcelWriter.writeHeader(out, 3, 8);
        out.writeLong(this.timestampMillis);
        SafeParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.priority);
        SafeParcelWriter.writeHeader(out, 5, 4);
        // Stored as a 4-byte int, 1 for true and 0 for false, matching the size declared in its
        // header.
        out.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
