/*
 * Holds one IAdsTechTracker supplied from outside and returns it; each set replaces the last.
 */
package ru.renrevia.utils.services

import ru.renrevia.analytics.engines.IAdsTechTracker

class AdsTechTrackerService : IAdsTechTrackerService {
    private var techTracker: IAdsTechTracker? = null

    override fun setTechTracker(tracker: IAdsTechTracker) {
        techTracker = tracker
    }

    /**
     * Null until setTechTracker has been called.
     */
    override fun getTechTracker(): IAdsTechTracker? = techTracker
}
