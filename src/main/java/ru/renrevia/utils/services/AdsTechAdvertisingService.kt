/*
 * Holds one IAdsTechAdvertising supplied from outside and hands it back; a later set replaces the
 * earlier one.
 */
package ru.renrevia.utils.services

import ru.renrevia.analytics.adstracker.IAdsTechAdvertising

class AdsTechAdvertisingService : IAdsTechAdvertisingService {
    private var techAdvertising: IAdsTechAdvertising? = null

    override fun setTechAdvertising(advertising: IAdsTechAdvertising) {
        techAdvertising = advertising
    }

    /**
     * Null until setTechAdvertising runs, so callers must handle absence.
     */
    override fun getTechAdvertising(): IAdsTechAdvertising? = techAdvertising
}
