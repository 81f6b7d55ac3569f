/*
 * Wraps a read-only list of ConfirmOrderVT items in one holder.
 */
package ru.renrevia.domain.cart.confirmorder

class ConfirmOrderDrawerCallback(
    val viewTypes: List<ConfirmOrderVT>
)
