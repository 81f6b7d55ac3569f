/*
 * Draws two equal-width buttons over a transparent gradient strip: a postpone button that calls
 * onSkipBtClick and a create button that calls saveGoodsToListClick. The create button takes its
 * loading and enabled flags from AddGoodsToFavViewState in the same way as SaveGoodsButton.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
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
fun SkipAndAddButtonView(
    modifier: Modifier,
    viewState: AddGoodsToFavViewState,
    onSkipBtClick: () -> Unit,
    saveGoodsToListClick: () -> Unit,
) {
    // The Box height comes from the 105dp gradient unless the caller's modifier sets it, and the
    // Row is pinned to the bottom of that area.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Gradient backdrop behind the buttons
        ButtonGradient(
            Modifier
                .height(105.dp)
                .fillMaxWidth(),
            Color.Transparent,
        )
        // The Row fills the width, keeps 16dp of inset at the sides and bottom, and lays out its
        // children from the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons have weight 1f, so after the 8dp spacer they split the remaining width
            // evenly. This one has a fixed 38dp height. Its label is a literal rather than a
            // string resource.
            Button(
                onClick = onSkipBtClick,
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp),
            ) { Text(text = "Отложить") }
            Spacer(modifier = Modifier.width(8.dp))
            // The button is disabled whenever isSaveBtnLoading is true, whatever isSaveBtnEnabled
            // says.
            PrimaryButton(
                text = stringResource(id = R.string.btn_create),
                modifier = Modifier.weight(1f),
                isLoading = viewState.isSaveBtnLoading,
                isEnabled = viewState.isSaveBtnEnabled && !viewState.isSaveBtnLoading,
                onClick = saveGoodsToListClick,
            )
        }
    }
}
