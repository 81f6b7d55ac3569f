package ru.renrevia.utils

import unnamed.ComposableLambdaSlot

interface IKeyboardListener {
    /**
     * The method returns nothing; onChange is the only input.
     */
    fun onKeyboardStateChanged(onChange: ComposableLambdaSlot)
}
