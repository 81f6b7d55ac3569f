/*
 * Holds mutable click handlers, each a no-op by default, that the drawers attach to view types.
 */
package ru.renrevia.domain.cart.createodrderdrawer

class CreatedOrderCallbackContainer(
    var openBotClick: ()->Unit = {},
    var changeEmailClick: ()->Unit = {},
    var enableNotifClick: ()->Unit = {},
    var onRejectClick: ()->Unit = {},
    var onSelectClick: ()->Unit = {}
)
