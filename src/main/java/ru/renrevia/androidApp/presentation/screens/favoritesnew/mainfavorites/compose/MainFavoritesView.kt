/*
 * Lays out the favorites screen in a full-size box kept clear of the system bars. The search
 * toolbar container wraps the lists content, supplies pull-to-refresh and takes its loading and
 * refreshing flags from viewState. Each toolbar click and the refresh gesture is sent to
 * obtainEvent as its own MainFavoritesScreenEvent. A snackbar host at the bottom shows messages
 * placed in the shared host state.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.mainfavorites.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesScreenEvent
import ru.renrevia.domain.favoritesNew.models.mainFavorites.MainFavoritesViewState

@Composable
fun MainFavoritesView(
    viewState: MainFavoritesViewState,
    snackbarHostState: SnackbarHostState,
    obtainEvent: (MainFavoritesScreenEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first, so anything declared after it in the Box draws on top of it.
        SearchToolbarScreenContainer(
            onScanClick = { obtainEvent(MainFavoritesScreenEvent.OnScanClick) },
            onSearchClick = { obtainEvent(MainFavoritesScreenEvent.OnSearchClick) },
            onSpeakerClick = { obtainEvent(MainFavoritesScreenEvent.OnSpeakerClick) },
            isLoading = viewState.isLoading,
            loadingLottieBytes = { },
            isRefreshing = viewState.isRefreshing,
            onRefresh = {
                obtainEvent(MainFavoritesScreenEvent.OnSwipeRefresh)
            }
        ) {
            when {

                else -> {
                    FavoritesListsContent(
                        state = viewState,
                        obtainEvent = obtainEvent
                    )
                }
            }
        }
        // Drawn after the toolbar so snackbars overlay the content, centered at the bottom with
        // 16dp margins inside the system bar insets.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            Snackbar(snackbarData = it)
        }
    }
}
