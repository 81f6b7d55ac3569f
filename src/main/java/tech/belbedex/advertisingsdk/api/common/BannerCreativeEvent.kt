/*
 * Sealed root type for the banner events passed to TechAdvertisingListener.
 */
package tech.belbedex.advertisingsdk.api.common

sealed interface BannerCreativeEvent
