/*
 * Declares an empty object with no members, so it holds nothing.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.screen

internal object ComposableSingletonsProductCardViewKt
