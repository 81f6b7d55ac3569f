/*
 * Immutable companion ad: its URL, tracking entries and optional click-through link.
 */
package tech.belbedex.advertisingsdk.internal.vast.core.model

data class CompanionAd(
    val url: String,
    val tracking: List<Tracking>,
    val clickThrough: String?
)
