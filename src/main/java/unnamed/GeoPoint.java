/*
 * Parcelable latitude and longitude pair that is written as two tagged double fields inside a
 * block that ParcelWriter opens and closes, and CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint extends BaseParcelable {
	public static final Parcelable.Creator<GeoPoint> CREATOR = new PointCreator(22);
	public final double latitude;
	public final double longitude;

	public GeoPoint(double latitude, double longitude) {
		super(0);
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int beginHeader = ParcelWriter.beginHeader(out, 20293);
		// Each field is preceded by a header holding its id, 1 or 2, and its size of 8 bytes, the
		// width of one double.
		ParcelWriter.writeHeader(out, 1, 8);
		out.writeDouble(this.latitude);
		ParcelWriter.writeHeader(out, 2, 8);
		out.writeDouble(this.longitude);
		// endHeader uses the position that beginHeader returned to close the block after both
		// fields are written.
		ParcelWriter.endHeader(out, beginHeader);
	}
}
