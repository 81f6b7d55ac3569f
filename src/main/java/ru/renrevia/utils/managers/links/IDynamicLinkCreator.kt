/*
 * Contract for sharing product and discount links built from a url.
 */
package ru.renrevia.utils.managers.links

interface IDynamicLinkCreator {
    fun createProductShareLink(url: String)

    fun createDiscountShareLink(url: String)
}
