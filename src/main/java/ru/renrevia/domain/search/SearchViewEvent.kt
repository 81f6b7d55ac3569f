/*
 * Three data-less search screen events, each a singleton object compared by identity.
 */
package ru.renrevia.domain.search

sealed class SearchViewEvent {
    object OpenSortDialog : SearchViewEvent()
    object OpenAttributeDialog : SearchViewEvent()
    object NextBanner : SearchViewEvent()
}
