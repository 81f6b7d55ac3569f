/*
 * One vitamins history entry: amount, date string and its cause.
 */
package ru.renrevia.screen.profilevitaminshistory.data.model.response

data class ProfVitaminsHistoryResponse(
        val id: String,
        val amount: Int,
        val date: String,
        val cause: Cause
)
