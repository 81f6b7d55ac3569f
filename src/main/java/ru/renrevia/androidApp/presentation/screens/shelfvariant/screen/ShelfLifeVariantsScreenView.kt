/*
 * Draws the sheet's content from top to bottom: a handle glyph, a title row with a close button,
 * and a fixed-height area. In that area a scrolling variants list sits under an overlaid save
 * button. The view keeps no state of its own. Every user action becomes a
 * ShelfLifeVariantsScreenEvent passed to eventHandler, so the caller decides what close, picking a
 * variant and save actually do.
 */
package ru.renrevia.androidApp.presentation.screens.shelfvariant.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.shelfvariant.subview.ShelfLifeVariantsView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.shelflife.ShelfLifeVariantsScreenEvent
import ru.renrevia.domain.shelflife.ShelfLifeVariantsViewState

@Composable
fun ShelfLifeVariantsScreenView(
    viewState: ShelfLifeVariantsViewState,
    eventHandler: (ShelfLifeVariantsScreenEvent) -> Unit,
) {

    // Links Compose scrolling with the hosting View system, so scrolling the list can cooperate
    // with the bottom sheet's drag instead of the sheet taking every vertical gesture.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    // clip comes before background so that the background is drawn inside the rounded top corners.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background)
            .nestedScroll(nestedScrollInterop),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Glyph(
            modifier =
            Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(22.dp))

        Row(
            modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f, fill = true) gives the title all width left over after the close button,
            // so a long title wraps instead of pushing the button out of the row.
            Text(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f, true),
                text = stringResource(R.string.how_much_was),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.title
            )

            CloseDialogButton {
                eventHandler.invoke(ShelfLifeVariantsScreenEvent.OnCloseClick)
            }
        }

        // The height is half the screen height regardless of how many variants there are; an
        // 800dp-tall screen gives a 400dp box.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(1f)
                .height((LocalConfiguration.current.screenHeightDp / 2).dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier order matters here. matchParentSize takes the box's size, and
            // verticalScroll makes the content scroll. The padding after it is applied inside the
            // scrolled content, adding 70dp at the end so the last variant can scroll clear of the
            // save button.
            ShelfLifeVariantsView(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .matchParentSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 70.dp),
                viewState = viewState,
                eventHandler = { eventHandler(ShelfLifeVariantsScreenEvent.OnShelfVariantClick(it)) }
            )

            // The button is declared after the list in the same Box, so it is drawn on top of it,
            // pinned to the bottom centre 22dp above the edge.
            PrimaryButton(
                text = stringResource(R.string.save),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 22.dp)
                    .fillMaxWidth(1f),
                onClick = { eventHandler.invoke(ShelfLifeVariantsScreenEvent.SelectVariantClick) }
            )
        }

    }

}
