/*
 * One-off screen action reporting that a list named listName was created.
 */
package ru.renrevia.domain.favoritesNew.models.mainFavorites

sealed class MainFavoritesScreenAction {

    class ShowListCreatedMessage(val listName: String) : MainFavoritesScreenAction()
}
