/*
 * Holds a vitsAmount and success flag; isShowVitsDialog is true only when vitsAmount exceeds zero.
 */
package ru.renrevia.domain.orders

class OrderReceiveSuccessModel(
    val vitsAmount: Int,
    val successCode: Boolean
) {
    val isShowVitsDialog
        get() = vitsAmount > 0
}
