package ru.renrevia.utils

interface IKeyboardListener {
    /**
     * The method returns nothing; the listener is the only input, null clears it.
     */
    fun setKeyboardListener(listener: ((Boolean) -> Unit)?)
}
