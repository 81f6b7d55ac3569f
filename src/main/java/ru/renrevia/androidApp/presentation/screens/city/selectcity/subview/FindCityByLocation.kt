/*
 * Draws the find-my-location row: an image, a label that takes the remaining width, and an 18 dp
 * progress indicator while loading. The loading state and the action both come from the caller, so
 * the row holds no state of its own.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * renderEmptyCities calls this with viewState.isUpdateCityLoading and an onClick that emits
 * SelectCityScreenEvent.FindCityByLocation.
 */
@Composable
fun renderFindCityByLocation(
    isLocationLoading: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .clickableEnabled(false, !isLocationLoading) {
                onClick()
            }
            .testTag("select_city_find_by_location"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(2131231173),
            contentDescription = "Find my location",
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(2131951847),
            style = RenreviaTheme.typography.body,
            modifier = Modifier.weight(1f, true),
            color = RenreviaTheme.colors.accent,
        )
        if (isLocationLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp).testTag("select_city_find_by_location_progress"),
                color = RenreviaTheme.colors.accent,
                strokeWidth = 2.dp,
            )
        }
    }
}
