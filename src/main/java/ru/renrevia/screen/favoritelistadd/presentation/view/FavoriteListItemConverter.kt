/*
 * Declares an empty singleton object with no members.
 */
package ru.renrevia.screen.favoritelistadd.presentation.view

object FavoriteListItemConverter
