/*
 * Contract for handling a URL, returning whether it was handled.
 */
package ru.renrevia.utils.managers.links.linkshandler

interface ILinksHandler {
    fun handleLink(url: String?): Boolean
}
