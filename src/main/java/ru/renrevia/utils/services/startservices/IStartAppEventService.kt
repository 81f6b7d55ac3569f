/*
 * Contract for delivering startup events to one listener and stopping delivery.
 */
package ru.renrevia.utils.services.startservices

interface IStartAppEventService {
    fun setStartAppEventListener(listener:((StartEvent)-> Unit))
    fun stopService()
}
