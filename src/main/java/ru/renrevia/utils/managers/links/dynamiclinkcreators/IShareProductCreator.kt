/*
 * Contract for a shareable product link from a required id plus optional url, name and photo.
 */
package ru.renrevia.utils.managers.links.dynamiclinkcreators

interface IShareProductCreator {
    fun createProductDynamicLink(
        id: String,
        url: String?,
        name: String?,
        photo: String?
    ): String
}
