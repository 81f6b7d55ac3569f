/*
 * Declares turning a long link into a dynamic link that is delivered to a callback.
 */
package ru.renrevia.utils.managers.links

interface IDynamicLinksProtocol {
    fun createDynamicLink(longLink: String, onComplete: ((String) -> Unit))
}
