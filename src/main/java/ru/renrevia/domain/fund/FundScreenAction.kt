/*
 * Declares actions the fund screen can emit.
 */
package ru.renrevia.domain.fund

sealed class FundScreenAction {

    /**
     * A class, not an object, so each instance is distinct by identity.
     */
    class OnBackClick : FundScreenAction()

}
