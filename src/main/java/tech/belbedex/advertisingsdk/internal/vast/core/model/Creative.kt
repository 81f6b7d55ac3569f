/*
 * Bundles a creative's media files, tracking entries and click-through URLs, optionally with a
 * companion ad.
 */
package tech.belbedex.advertisingsdk.internal.vast.core.model

/**
 * Defaults give no media files, isCompanion true and no companion ad; tracking and clickThrough
 * must always be passed.
 */
data class Creative(
    val mediaFiles: List<VASTMediaFile> = mutableListOf(),
    val isCompanion: Boolean = true,
    val companionAd: CompanionAd? = null,
    val tracking: List<Tracking>,
    val clickThrough: List<String>,
)
