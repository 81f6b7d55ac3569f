/*
 * Lays out the shelf-life variants sheet: a title row with a close button, then a fixed-height
 * area with a scrollable variant list and a Select button pinned over its bottom. The view only
 * renders the given state and reports each tap as a ShelfLifeVariantsScreenEvent through onEvent.
 * Whoever owns the state handles selection and closing.
 */
package ru.renrevia.androidApp.feature.shelflife.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.feature.shelflife.domain.model.ShelfLifeVariantsScreenEvent
import ru.renrevia.feature.shelflife.domain.model.ShelfLifeVariantsViewState

@Composable
fun ShelfLifeVariantsScreenView(
    state: ShelfLifeVariantsViewState,
    onEvent: (ShelfLifeVariantsScreenEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // weight(1f) gives the title the width left over after the close button, so a long
            // title does not push the button off the row.
            Text(
                text = stringResource(R.string.shelf_life_variants_title),
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.title
            )
            CloseDialogButton(
                onClick = { onEvent(ShelfLifeVariantsScreenEvent.OnCloseClick) }
            )
        }
        val density = LocalDensity.current
        val windowSize = LocalWindowInfo.current.containerSize
        // containerSize is in pixels, so it is converted through density to dp, and .value takes
        // the raw float so it can be halved. Example: a 2400 px window at density 3 gives 800 dp,
        // so the list area is 400 dp high.
        val screenHeight = with(density) { windowSize.height.toDp() }.value

        // The list area takes half of the window height
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height((screenHeight / 2f).dp)
        ) {
            // The bottom padding is applied after verticalScroll, so it sits inside the scrolled
            // content and lets the last item scroll clear of the overlaid button.
            ShelfLifeVariantsView(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .matchParentSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 70.dp),
                list = state.variants,
                onVariantClick = { onEvent(ShelfLifeVariantsScreenEvent.OnShelfVariantClick(it)) }
            )
            // This button is declared after the list, so it draws on top of it. Its tap only sends
            // SelectVariantClick and leaves the chosen variant to the state holder.
            SecondaryPillButton(
                text = stringResource(R.string.select),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 22.dp)
                    .fillMaxWidth(),
                onClick = { onEvent(ShelfLifeVariantsScreenEvent.SelectVariantClick) }
            )
        }
    }
}
