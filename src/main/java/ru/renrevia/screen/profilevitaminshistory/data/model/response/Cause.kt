/*
 * Reason code for a history entry, with its order when present.
 */
package ru.renrevia.screen.profilevitaminshistory.data.model.response

data class Cause(
        val code: String,
        val order: Order?
)
