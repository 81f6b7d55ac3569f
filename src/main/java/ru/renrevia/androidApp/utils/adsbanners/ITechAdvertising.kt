package ru.renrevia.androidApp.utils.adsbanners

/**
 * Contract for initializing the advertising SDK, with no arguments.
 */
interface ITechAdvertising {
    fun initTechAdvertising()
}
