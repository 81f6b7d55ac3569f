/*
 * Shows the empty state of the actions list: an optional banner carousel at the top, then an image
 * and a "no actions" message centred below it. The caller supplies topPadding so that the content
 * starts below whatever sits above this view. Only the banners are read from the view state.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actionslist.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.components.BannerCarousel
import ru.renrevia.domain.discounts.models.actionslist.ActionsListViewState

@Composable
fun EmptyView(
    viewState: ActionsListViewState,
    topPadding: Dp,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = topPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty banner list, the carousel and its 14dp of vertical padding are skipped
        // entirely, so the image and the message move up.
        if (viewState.banners.isNotEmpty()) {
            BannerCarousel(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = 4.dp,
                        bottom = 10.dp
                    ),
                banners = viewState.banners
            )
        }
        // This inner Column fills the space left by the parent Column after the carousel. The
        // image and the message are therefore centred in the area below the banners rather than on
        // the whole screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative for accessibility, because
            // the text below already gives the meaning.
            Image(painter = painterResource(id = R.drawable.img_no_sale_found), contentDescription = null)
            Spacer(modifier = Modifier.height(22.dp))
            // The text uses the secondary colour and the title style, which sets it apart from the
            // primary-coloured card text in the list.
            Text(
                text = stringResource(id = R.string.no_action_not_found),
                color = RenreviaTheme.colors().textSecondary,
                style = RenreviaTheme.typography().title
            )
        }
    }
}
