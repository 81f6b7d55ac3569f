/*
 * Maps a block input to a copy carrying the cart's progress-bar state, the usage info, the
 * products, the coupon syncer and the progressive discount of the item matching the vendor model's
 * id. All other fields are kept.
 */
package unnamed

class UsageInfoUpdater(
    val seconds: CartResponse?,
    val third: CouponSyncer?,
    val fourth: CameraPresenceProvider,
    val fifth: List<Usage>,
    val sixth: GoodVendorModel?,
    val kind: Int,
) : (BlockInput) -> BlockInput {
    override fun invoke(pr: BlockInput): BlockInput {
        val discount: ProgressiveDiscount? = when (kind) {
            0 -> {
                // The kind 0 lookup requires a non-null vendor model whenever the cart has items,
                // while other kinds simply match nothing when it is null.
                seconds?.items?.find { it.itemId == sixth!!.id }?.progressiveDiscount
            }

            else -> {
                seconds?.items?.find { it.itemId == sixth?.id }?.progressiveDiscount
            }
        }

        return pr.copy(
            progressBarState = ProgressState2.fromCart(
                seconds,
                third?.couponCode,
            ),
            usageInfo = fourth,
            products = fifth,
            progressiveDiscount = discount,
            couponSyncer = third,
        )
    }
}
