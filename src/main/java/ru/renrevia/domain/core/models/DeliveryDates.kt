/*
 * Holds shipping start, end and deadline as plain, unparsed strings.
 */
package ru.renrevia.domain.core.models

data class DeliveryDates(val shipTimeStart: String, val shipTimeEnd: String, val deadline: String)
