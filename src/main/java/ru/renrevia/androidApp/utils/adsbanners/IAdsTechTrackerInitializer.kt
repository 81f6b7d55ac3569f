package ru.renrevia.androidApp.utils.adsbanners

/**
 * Contract for setting up the ad event tracker, with no arguments.
 */
interface IAdsTechTrackerInitializer {
    fun initTechTracker()
}
