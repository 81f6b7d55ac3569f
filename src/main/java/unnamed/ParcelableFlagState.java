/*
 * Saved view state that adds one boolean to its parent's parcel data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagState extends AbsSavedState {
    public static final Parcelable.Creator<ParcelableFlagState> CREATOR = new SavedStateCreator(4);
    public boolean enabled;

    public ParcelableFlagState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            ParcelableFlagState.class.getClassLoader();
        }
        // Must run after the super constructor and read exactly what writeToParcel wrote after
        // super: one int, where only 1 means true.
        this.enabled = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The flag is written after the parent's data, which fixes the read order in the parcel
        // constructor.
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    /**
     * Wraps the parent's state, leaving enabled false until a caller sets it.
     */
    public ParcelableFlagState(Parcelable parcelable) {
        super(parcelable);
    }
}
