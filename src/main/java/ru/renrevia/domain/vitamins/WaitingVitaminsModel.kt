/*
 * Holds an order's vitamin amount with its credit date, both formatted and raw.
 */
package ru.renrevia.domain.vitamins

class WaitingVitaminsModel (
    val orderNum: String,
    val vitsAmount: Int,
    val plannedVitaminsCredited: String,
    val creditDate: String?
)
