/*
 * Four Parcelable variants for a close button: Countdown and Appearing carry an Int timeout, while
 * Visible and None carry no data.
 */
package tech.belbedex.advertisingsdk.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CloseButtonType : Parcelable {

    @Parcelize
    data class Countdown(
        val timeout: Int
    ) : CloseButtonType

    @Parcelize
    data class Appearing(
        val timeout: Int
    ) : CloseButtonType

    @Parcelize
    object Visible : CloseButtonType

    @Parcelize
    object None : CloseButtonType
}
