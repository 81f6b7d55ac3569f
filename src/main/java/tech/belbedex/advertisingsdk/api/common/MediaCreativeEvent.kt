/*
 * Sealed set of outcomes a media creative reports: load success or failure for data and content,
 * with an optional cause, close clicks, and no content.
 */
package tech.belbedex.advertisingsdk.api.common

sealed interface MediaCreativeEvent {
    object MediaLoadDataSuccess : MediaCreativeEvent
    data class MediaLoadDataFail(val throwable: Throwable?) : MediaCreativeEvent
    object MediaLoadContentSuccess : MediaCreativeEvent
    data class MediaLoadContentFail(val throwable: Throwable?) : MediaCreativeEvent
    object MediaCloseButtonClick : MediaCreativeEvent
    object NoAdContent : MediaCreativeEvent
}
