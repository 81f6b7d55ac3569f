/*
 * Contract for one suspending request that yields a push token or null.
 */
package ru.renrevia.domain.push

interface ITokenRequester {
    suspend fun requestToken(): String?
}
