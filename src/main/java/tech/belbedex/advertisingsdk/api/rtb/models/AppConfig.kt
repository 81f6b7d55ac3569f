/*
 * Groups an app's identity, store details, publisher and content into one record, and only its
 * categories list can change in place.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

data class AppConfig(
    val id: String,
    val name: String,
    val domain: String,
    val categories: MutableList<Int>,
    val publisher: Publisher,
    val content: Content,
    val bundle: String,
    val storeUrl: String
)
