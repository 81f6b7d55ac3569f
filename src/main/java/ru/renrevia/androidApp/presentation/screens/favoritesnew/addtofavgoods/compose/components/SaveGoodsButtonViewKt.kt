/*
 * Draws the single save button that sits over a transparent gradient strip at the bottom of the
 * add-to-favorites screen. Its loading and enabled state come from AddGoodsToFavViewState, and a
 * tap calls saveGoodsToListClick.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavViewState

@Composable
fun SaveGoodsButton(modifier: Modifier, viewState: AddGoodsToFavViewState, saveGoodsToListClick: () -> Unit) {
    // The Box takes its size from the caller's modifier and its largest child, the 105dp gradient,
    // so the bottom-aligned button lands at the foot of that strip.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Gradient backdrop behind the button
        ButtonGradient(
            Modifier
                .height(105.dp)
                .fillMaxWidth(),
            Color.Transparent,
        )
        // The padding comes before fillMaxWidth, so the button spans the width minus 16dp on each
        // side and sits 16dp above the bottom. While isSaveBtnLoading is true the button is
        // disabled even if isSaveBtnEnabled is true, so a tap during a save cannot fire the click
        // again.
        PrimaryButton(
            text = stringResource(id = R.string.btn_save),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            isLoading = viewState.isSaveBtnLoading,
            isEnabled = viewState.isSaveBtnEnabled && !viewState.isSaveBtnLoading,
            onClick = saveGoodsToListClick,
        )
    }
}
