/*
 * One-shot effects for the gift dialog UI: close it, or open a link.
 */
package ru.renrevia.presentation.viewmodels.cart

sealed class FloctoryViewAction {

    object DismissDialog : FloctoryViewAction()

    class OpenLink(val link: String) : FloctoryViewAction()
}
