/*
 * Data-load success event as a singleton object, with no payload to carry.
 */
package tech.belbedex.advertisingsdk.api.feature.product_creative

object ProductLoadDataSuccess: ProductCreativeEvent
