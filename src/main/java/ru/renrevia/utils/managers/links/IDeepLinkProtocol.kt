/*
 * Contract for reacting to a click on a link, which may be null.
 */
package ru.renrevia.utils.managers.links

interface IDeepLinkProtocol {
    fun onClickAction(link: String?)
}
