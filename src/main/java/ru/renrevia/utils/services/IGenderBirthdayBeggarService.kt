package ru.renrevia.utils.services

interface IGenderBirthdayBeggarService {

    /**
     * A null argument keeps the current screen type but resets the countdown.
     */
    fun onScreenTypeChanged(screenTypeEnum: ScreenTypeEnum?)

    fun cancelTimer()

    fun onDestroy()
}
