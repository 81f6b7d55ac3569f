/*
 * Event for a failed data load that carries no view, where the cause may be null.
 */
package tech.belbedex.advertisingsdk.api.common

internal data class BannerLoadDataFail(val throwable: Throwable?) : BannerCreativeEvent
