/*
 * Shows the empty state of the actions list: an optional banner carousel at the top, then a
 * centered image and message filling the rest of the screen.
 */
package ru.renrevia.androidApp.feature.actionslist.presentation.view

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
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.feature.core.domain.model.BaseBannerModel

@Composable
fun ActionsListEmpty(banners: List<BaseBannerModel>, topPadding: Float) {
    // topPadding is a plain Float read as dp, so a caller passing 56f gets 56dp of space above
    // everything.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(top = topPadding.dp)) {
        // With no banners the carousel and its 4dp/18dp padding are skipped, so the image and text
        // center in the whole area below topPadding.
        if (banners.isNotEmpty()) {
            BannerCarousel(
                banners = banners,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 18.dp)
            )
        }
        // fillMaxSize inside the outer Column takes the height left after the carousel, so the
        // content centers in that remaining space.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_discounts),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(22.dp))
            Text(
                text = stringResource(R.string.actions_list_main_empty_text),
                style = RenreviaTheme.typography.headline,
                color = RenreviaTheme.colors.textSecondary
            )
        }
    }
}
