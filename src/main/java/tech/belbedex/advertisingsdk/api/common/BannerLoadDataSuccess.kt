/*
 * A stateless data-load success event, so one shared object is enough.
 */
package tech.belbedex.advertisingsdk.api.common

internal object BannerLoadDataSuccess : BannerCreativeEvent
