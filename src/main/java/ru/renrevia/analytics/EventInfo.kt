/*
 * Holds one analytic event's category, action string and description.
 */
package ru.renrevia.analytics

data class EventInfo(val category: Category , val action :String, val description: String)
