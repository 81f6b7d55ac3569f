/*
 * Gson form of regs, whose only field is the ext object.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class RegsDTO(
    @SerializedName("ext")
    val ext: RegsExtDTO,
)
