/*
 * Contract for a holder of one IAdsTechTracker; getter may return null.
 */
package ru.renrevia.utils.services

import ru.renrevia.analytics.engines.IAdsTechTracker

interface IAdsTechTrackerService {
    fun getTechTracker(): IAdsTechTracker?

    fun setTechTracker(tracker: IAdsTechTracker)
}
