/*
 * Holds one-shot actions for the favorites screen; the only action carries a message for a newly
 * created list.
 */
package ru.renrevia.feature.favoritesnew.domain.model

sealed class MainFavoritesScreenAction {
    class ShowListCreatedMessage(val message: String) : MainFavoritesScreenAction()
}
