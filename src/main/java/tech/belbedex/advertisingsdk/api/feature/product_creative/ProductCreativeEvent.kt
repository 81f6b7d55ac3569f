package tech.belbedex.advertisingsdk.api.feature.product_creative

/**
 * Interface representing events related to product creative loading and handling.
 * This interface is used to define a set of possible outcomes or states
 * when dealing with product creative advertisements.
 *
 * Implementations of this interface can represent various scenarios such as successful data loading,
 * failure during data loading, or specific events related to the content of the product creative.
 */
interface ProductCreativeEvent
