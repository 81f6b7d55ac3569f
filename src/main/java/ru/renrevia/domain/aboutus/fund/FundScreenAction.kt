/*
 * Sealed hierarchy of fund screen actions; OnBackClick is a class, so instances are compared by
 * identity.
 */
package ru.renrevia.domain.aboutus.fund

sealed class FundScreenAction{
    class OnBackClick: FundScreenAction()
}
