/*
 * Carries the order identifier tied to a confirmed purchase.
 */
package ru.renrevia.screen.search.domain.model

class OrderConfirmPurchase(val orderId: String)
