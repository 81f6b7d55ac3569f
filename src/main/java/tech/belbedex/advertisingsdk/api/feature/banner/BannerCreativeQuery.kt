package tech.belbedex.advertisingsdk.api.feature.banner

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import tech.belbedex.advertisingsdk.api.CloseButtonType
import tech.belbedex.advertisingsdk.api.common.Size

/**
 * What a banner view asks the server for: its placement, the sizes it can show and the custom
 * parameters. requestId is set anew by each load.
 */
@Parcelize
data class BannerCreativeQuery(
    val placementId: String,
    val sizes: List<Size> = emptyList(),
    val width: Int? = null,
    val height: Int? = null,
    val floorPrice: Double? = null,
    val currency: String? = null,
    val customParams: Map<String, String>? = null,
    val closeButtonType: CloseButtonType = CloseButtonType.None
) : Parcelable {
    @IgnoredOnParcel
    internal var requestId: String? = null
}
