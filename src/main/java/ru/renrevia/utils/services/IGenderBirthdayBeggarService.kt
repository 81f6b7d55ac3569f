package ru.renrevia.utils.services

interface IGenderBirthdayBeggarService {

    /**
     * A null argument keeps the current screen type but resets the countdown.
     */
    fun onScreenTypeChanged(screenTypeEnum: ScreenTypeEnum?)

    fun cancelTimer()

    fun onDestroy()

    /**
     * The older screens' names: starting counts down on the given screen type (null keeps the
     * current one), stopping cancels the countdown.
     */
    fun startService(screenTypeEnum: ScreenTypeEnum? = null) = onScreenTypeChanged(screenTypeEnum)

    fun stopService() = cancelTimer()

    /**
     * Sign-in has begun: no prompt counts down meanwhile.
     */
    fun onAuthStarted() = cancelTimer()
}
