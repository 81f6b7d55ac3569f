/*
 * Mutable media item value with an optional companion ad, null when absent.
 */
package tech.belbedex.advertisingsdk.internal.media.model

internal data class MediaItemEntity(
    var value: String,
    var companionAd: CompanionAdEntity? = null
)
