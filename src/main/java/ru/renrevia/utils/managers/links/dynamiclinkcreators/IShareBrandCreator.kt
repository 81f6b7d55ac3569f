/*
 * Contract for a shareable brand link built from nullable url, name and photo.
 */
package ru.renrevia.utils.managers.links.dynamiclinkcreators

interface IShareBrandCreator {
    fun createBrandDynamicLink(url: String?, name: String?, photo: String?): String
}
