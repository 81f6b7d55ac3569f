package ru.renrevia.feature.vitamins.domain.model

/** Vitamins still to be credited for an order: amount, order number (title) and planned date. */
data class WaitingVitaminsModel(val amount: Int, val title: String, val date: String?)
