package tech.belbedex.advertisingsdk.api.feature.product_creative

/**
 * Event emitted when no product creative content is available for the requested placement.
 *
 * This event is sent for every query when loading fails because no advertisement was found.
 *
 * @property query The specific query (placementId) for which no content was available.
 */
data class NoAdContent(val query: ProductCreativeQuery) : ProductCreativeEvent
