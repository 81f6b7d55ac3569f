/*
 * Declares a suspending request of an ads SDK URL that returns nothing.
 */
package ru.renrevia.domain.adsproductcreative

interface IAdsSdkRepository {
    suspend fun requestAdsSdkUrl(url : String)
}
