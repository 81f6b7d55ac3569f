/*
 * Fills the screen shown when a city search finds nothing. If a saved city exists, it is shown
 * first, followed by the find-by-location row and a no-results message. An illustration sits below
 * them. Two equal-weight spacers split the leftover height evenly above and below the image, so
 * the image stays centred in whatever space the text leaves.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.city.domain.model.UserSelectedCityModel

@Composable
internal fun EmptyCitiesView(
    userCity: UserSelectedCityModel?,
    cityLoading: Boolean,
    onLocationClick: (Unit) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 106.dp)
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .testTag("empty_city_root")
    ) {

        // A null userCity skips this block entirely, so the location row moves up to the top
        // padding.
        if (userCity != null) {
            UserCityView(userCity)
        }
        // onLocationClick takes a Unit argument, so this lambda adapts it to the no-argument
        // callback of FindCityByLocation. cityLoading is passed through to control the spinner and
        // the click state.
        FindCityByLocation(cityLoading, { onLocationClick(Unit) })
        Text(
            text = stringResource(R.string.search_no_results),
            modifier = Modifier
                .padding(top = 32.dp)
                .align(Alignment.CenterHorizontally),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
        )
        // This spacer and the one after the image both have weight 1. For example, 200dp of spare
        // height gives 100dp above the image and 100dp below it.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.search_no_results),
            contentDescription = "No city found",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(233.dp, 170.dp),
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
