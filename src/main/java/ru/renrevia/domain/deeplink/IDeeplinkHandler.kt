/*
 * Maps an incoming intent to one DeeplinkDestination; DeeplinkHandler implements it.
 */
package ru.renrevia.domain.deeplink

import android.content.Intent

interface IDeeplinkHandler {
    fun getDestinationByIntent(intent: Intent): DeeplinkDestination
}
