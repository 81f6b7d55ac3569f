package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.constants

// Auction type: first price or second price plus.
enum class AuctionTypeConstant(val value: Int) {
    /**
     * Send value, not ordinal: FIRST_PRICE is 1 while its ordinal is 0.
     */
    FIRST_PRICE(1),
    SECOND_PRICE_PLUS(2)
}
