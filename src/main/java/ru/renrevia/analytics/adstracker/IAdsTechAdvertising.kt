/*
 * Contract for passing a user identifier to an ad tracking component.
 */
package ru.renrevia.analytics.adstracker

interface IAdsTechAdvertising {
    fun setUserUid(uid: String)
}
