/*
 * Contract for a shareable discount link: url is required, name and photo may be null.
 */
package ru.renrevia.utils.managers.links.dynamiclinkcreators

interface IShareDiscountCreator {
    fun createDiscountDynamicLink(url: String, name: String?, photo: String?): String
}
