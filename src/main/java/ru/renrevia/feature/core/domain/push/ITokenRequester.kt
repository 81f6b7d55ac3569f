/*
 * Suspending source of a new push token; the result may be null.
 */
package ru.renrevia.feature.core.domain.push

interface ITokenRequester {
    suspend fun requestToken(): String?
}
