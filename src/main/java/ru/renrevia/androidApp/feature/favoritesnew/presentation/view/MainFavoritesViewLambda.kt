/*
 * Holds the full-size loading skeleton as a stored ColumnScope composable lambda, which
 * MainFavoritesContent calls inside a Column.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val MainFavoritesViewLambda: @Composable ColumnScope.() -> Unit = {
    MainFavoritesLoadingState(
        modifier = Modifier.fillMaxSize()
    )
}
