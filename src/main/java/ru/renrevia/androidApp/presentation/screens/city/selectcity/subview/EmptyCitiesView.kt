/*
 * Lays out the screen shown when no cities are listed: the user's current city if one is known,
 * the find-by-location row, a message and a centred image. Only the location row sends anything
 * out, as a FindCityByLocation event through obtainEvent; everything else is read from viewState.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.city.selectcity.SelectCityScreenEvent
import ru.renrevia.domain.city.selectcity.SelectCityViewState

@Composable
fun renderEmptyCities(
    viewState: SelectCityViewState,
    obtainEvent: (SelectCityScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 106.dp)
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .testTag("empty_city_root"),
    ) {
        // A local val lets the null check smart-cast the value for UserCity. With null, the column
        // starts at the location row.
        val userCity = viewState.userCity
        if (userCity != null) {
            UserCity(userCity)
        }
        // isUpdateCityLoading becomes the row's loading flag, so its spinner shows while a city
        // update runs.
        renderFindCityByLocation(
            isLocationLoading = viewState.isUpdateCityLoading,
            onClick = { obtainEvent(SelectCityScreenEvent.FindCityByLocation) },
        )
        Text(
            text = stringResource(2131952627),
            modifier = Modifier
                .padding(top = 32.dp)
                .align(Alignment.CenterHorizontally),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body,
        )
        // The two equal-weight spacers split the leftover height. For example, 200 dp free gives
        // 100 dp above and 100 dp below the image, centring it in the space under the message.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(2131231286),
            contentDescription = "No city found",
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
