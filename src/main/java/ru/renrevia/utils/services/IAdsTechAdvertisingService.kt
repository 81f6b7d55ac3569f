/*
 * Contract for a holder of one IAdsTechAdvertising; the getter may return null.
 */
package ru.renrevia.utils.services

import ru.renrevia.analytics.adstracker.IAdsTechAdvertising

interface IAdsTechAdvertisingService {
    fun getTechAdvertising(): IAdsTechAdvertising?

    fun setTechAdvertising(advertising: IAdsTechAdvertising)
}
