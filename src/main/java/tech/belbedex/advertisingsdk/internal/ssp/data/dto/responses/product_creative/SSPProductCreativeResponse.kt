/*
 * Wraps the list of bids that Gson reads from the response's bids key.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.product_creative

import com.google.gson.annotations.SerializedName

internal data class SSPProductCreativeResponse(@SerializedName("bids") val bids: List<SSPProductCreativeBidDTO>)
