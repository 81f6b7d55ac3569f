/*
 * Holds the strings and the create-order button state for the cart's button.
 */
package ru.renrevia.domain.cart.cartdrawer

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.CreateOrderButtonState
import ru.renrevia.utils.managers.resourses.MRString

class ButtonDrawer {

    /**
     * Resolved from the DI container when the object is built.
     */
    val buttonStrings : MRString = Inject.directDI().instance()
    lateinit var createOrderButtonState : CreateOrderButtonState
}
