package ru.renrevia.androidApp.presentation.screens.maps.autodestphoto.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import ru.renrevia.domain.maps.autodestphoto.AutoDestPhotoGalleryViewState

/**
 * The preview strip's content: as the live gallery's strip does, composing it writes the pager's
 * current page back into the index the gallery scrolls to.
 */
@Composable
fun AutoDestPhotoIndicatorContent(
    pagerState: PagerState,
    viewState: State<AutoDestPhotoGalleryViewState>,
    currentIndex: MutableIntState
) {
    currentIndex.intValue = pagerState.currentPage
}
