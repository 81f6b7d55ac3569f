package tech.belbedex.advertisingsdk.internal.openRTB.domain.model

/**
 * The winning bid: its id and its markup (adm).
 */
internal data class RtbAdvertisementModel(
    val id: String,
    val adm: String
)
