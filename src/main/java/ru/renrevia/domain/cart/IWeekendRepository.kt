/*
 * Declares one suspend lookup by integer category that returns an untyped, nullable value.
 */
package ru.renrevia.domain.cart

interface IWeekendRepository {
    suspend fun loadWeekend(category: Int): Any?
}
