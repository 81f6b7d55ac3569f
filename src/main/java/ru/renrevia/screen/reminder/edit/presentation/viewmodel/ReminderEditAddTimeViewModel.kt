/*
 * Forwards each click as a payload-free event into the stream it was given.
 */
package ru.renrevia.screen.reminder.edit.presentation.viewmodel

import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class ReminderEditAddTimeViewModel(
    val clickStream: SingleLiveEvent<Unit>
) {

    fun click() = clickStream.call()

}
