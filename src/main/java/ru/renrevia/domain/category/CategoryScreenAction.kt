/*
 * Holds screen actions; sharing a link string is the only one.
 */
package ru.renrevia.domain.category

sealed class CategoryScreenAction {
    class ShareProductCreativeLink(val link: String) : CategoryScreenAction()
}
