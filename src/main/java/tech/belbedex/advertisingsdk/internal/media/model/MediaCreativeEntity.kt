/*
 * Holds a media creative as its raw VAST document string.
 */
package tech.belbedex.advertisingsdk.internal.media.model

data class MediaCreativeEntity(
    val vast: String
)
