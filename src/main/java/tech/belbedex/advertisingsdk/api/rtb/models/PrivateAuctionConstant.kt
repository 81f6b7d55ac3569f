/*
 * Encodes the auction rule as 0 when all bids are accepted and 1 when bids are restricted.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

enum class PrivateAuctionConstant(val value: Int) {
    ALL_BIDS_ACCEPTED(0),
    BIDS_RESTRICTED(1)
}
