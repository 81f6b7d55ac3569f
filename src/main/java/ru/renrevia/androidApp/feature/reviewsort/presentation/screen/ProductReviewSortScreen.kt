/*
 * Shows a titled list of three review sort options as radio rows and passes the tapped option up
 * to a view model. ProductReviewSortScreen gets the view model from Koin, seeded with the route,
 * and hands its state and a click callback to ProductReviewSortContent. The content reads the
 * current sort type and direction from that state to decide which radio button is checked. Each
 * row's tap sends a ProductReviewSortingIntent to the callback. The screen turns that intent into
 * a SortTypeClicked event, so the checked option follows the state and not the tap itself.
 */
package ru.renrevia.androidApp.feature.reviewsort.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.reviewsort.domain.model.ProductReviewSortScreenEvent
import ru.renrevia.feature.reviewsort.domain.model.ProductReviewSortViewState
import ru.renrevia.feature.reviewsort.presentation.viewmodel.ProductReviewSortViewModel

/**
 * The route is passed to Koin as a parameter, so the view model is created with the sort the
 * screen was opened with. A caller may instead supply its own model.
 */
@Composable
fun ProductReviewSortScreen(
    sort: Route.ProductReviewSort,
    model: ProductReviewSortViewModel = koinViewModel(
        parameters = { parametersOf(sort) })
) {
    // asStateFlow gives the content a read-only view of the view model's flow, so the content can
    // observe the state but not write to it.
    val state = model.state.asStateFlow()
    // The trailing lambda is the click callback. It copies both the sort type and the direction
    // from the intent into one event, so the view model always receives them together.
    ProductReviewSortContent(state) {
        model.onEvent(ProductReviewSortScreenEvent.SortTypeClicked(it.sortType, it.sortDirection))
    }
}

@Composable
fun ProductReviewSortContent(
    state: StateFlow<ProductReviewSortViewState>,
    onClick: (ProductReviewSortingIntent) -> Unit,
) {
    // Each emission recomposes the rows below, and every radio selection is derived from this
    // single value.
    val viewState by state.collectAsMutableState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.lbl_sort),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.text
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The whole row is the click target because the RadioButton inside has onClick = null,
        // which makes a Material 3 radio display-only. remember(onClick) keeps the same lambda
        // across recompositions until the callback itself changes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(
                    onClick = remember(onClick) { { onClick(ProductReviewSortingIntent.ByDateDesc) } }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This button is checked only when the type is ByDate and the direction is Desc. A
            // state of ByDate with Asc matches none of the three rows, so no button is shown as
            // checked. The colors are accent for both enabled states and secondary for both
            // disabled states.
            RadioButton(
                selected = viewState.sortType == ProductReviewSortType.ByDate && viewState.sortDirection == ProductReviewSortDirection.Desc,
                onClick = null,
                colors = RadioButtonColors(
                    RenreviaTheme.colors.accent,
                    RenreviaTheme.colors.accent,
                    RenreviaTheme.colors.secondary,
                    RenreviaTheme.colors.secondary
                )
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.lbl_by_date),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.label,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(
                    onClick = remember(onClick) { { onClick(ProductReviewSortingIntent.ByRatingDesc) } }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row differs from the next one only in direction, Desc here and Asc below. Since
            // the state holds one direction, at most one of these two rows is checked.
            RadioButton(
                selected = viewState.sortType == ProductReviewSortType.ByRating && viewState.sortDirection == ProductReviewSortDirection.Desc,
                onClick = null,
                colors = RadioButtonColors(
                    RenreviaTheme.colors.accent,
                    RenreviaTheme.colors.accent,
                    RenreviaTheme.colors.secondary,
                    RenreviaTheme.colors.secondary
                )
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.lbl_by_rating_desc),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.label,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))

        // The intent sent here must agree with the selected condition below, or a tap would
        // highlight a different row than the one the user chose.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(
                    onClick = remember(onClick) { { onClick(ProductReviewSortingIntent.ByRatingAsc) } }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = viewState.sortType == ProductReviewSortType.ByRating && viewState.sortDirection == ProductReviewSortDirection.Asc,
                onClick = null,
                colors = RadioButtonColors(
                    RenreviaTheme.colors.accent,
                    RenreviaTheme.colors.accent,
                    RenreviaTheme.colors.secondary,
                    RenreviaTheme.colors.secondary
                )
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.lbl_by_rating_asc),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.label,
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }

}
