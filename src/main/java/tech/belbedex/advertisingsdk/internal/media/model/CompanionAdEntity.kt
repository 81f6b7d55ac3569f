package tech.belbedex.advertisingsdk.internal.media.model

/**
 * The companion image shown beside a media item.
 */
internal data class CompanionAdEntity(
    val url: String
)
