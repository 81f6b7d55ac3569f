/*
 * Carries a close button's type through view state saving by wrapping the parent view's state,
 * with Visible as the default type.
 */
package tech.belbedex.advertisingsdk.api.common.closebutton

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import tech.belbedex.advertisingsdk.api.CloseButtonType

internal class CloseButtonSavedState : View.BaseSavedState {
    var closeButtonType: CloseButtonType = CloseButtonType.Visible

    constructor(superState: Parcelable?) : super(superState)

    /**
     * A null value read from the parcel leaves the Visible default in place.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        (parcel.readSerializable() as CloseButtonType?)?.let { closeButtonType = it }
    }
}
