/*
 * Maps an OpenRTB bid response to the SDK's advertisement model, keeping only the id and markup of
 * one matching bid.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data

import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.responses.RTBAdvertisementPostResponse
import tech.belbedex.advertisingsdk.internal.openRTB.domain.model.RtbAdvertisementModel

internal class RtbResponseModelConverter {
    companion object {
        // Expects a successful bid response: the first seatbid must contain a bid for the response id.
        fun rtbAdvertisementPostResponseModelToRtbAdvertisementModel(rtbAdvertisementPostResponse: RTBAdvertisementPostResponse): RtbAdvertisementModel {
            // An empty seatbid list fails with an index exception before the search starts. If
            // several bids match, firstOrNull picks the earliest.
            val bid =
                rtbAdvertisementPostResponse.seatbid[0].bid.firstOrNull { it.impid == rtbAdvertisementPostResponse.id }
                    ?: throw IllegalStateException("Could not find bid with immid=${rtbAdvertisementPostResponse.id}")
            return RtbAdvertisementModel(bid.id, bid.adm)
        }
    }
}
