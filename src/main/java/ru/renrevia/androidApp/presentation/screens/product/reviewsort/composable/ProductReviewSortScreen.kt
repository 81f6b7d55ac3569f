/*
 * Renders the review sort picker and sends the user's choice to ProductReviewSortViewModel.
 * ProductReviewSortScreen only wires the view model's state flow and its obtainEvent handler into
 * ProductReviewSortContent. ProductReviewSortContent takes only a StateFlow and a callback, so it
 * draws from whatever flow it is given. It shows a title and three radio rows: newest first,
 * rating high to low, and rating low to high. A tap on a row emits SortTypeClicked with that row's
 * type and direction pair. The view model then decides the new state, and the rows redraw from the
 * state that flows back.
 */
package ru.renrevia.androidApp.presentation.screens.product.reviewsort.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.product.productreviewsort.ProductReviewSortScreenEvent
import ru.renrevia.domain.product.productreviewsort.ProductReviewSortViewState
import ru.renrevia.presentation.viewmodels.product.ProductReviewSortViewModel

@Composable
fun ProductReviewSortScreen(model: ProductReviewSortViewModel = viewModel()) {
    // model.state is a MutableStateFlow, since asStateFlow is defined on that type. The content
    // therefore gets a read-only view and can change the state only through obtainEvent.
    ProductReviewSortContent(model.state.asStateFlow(), model::obtainEvent)
}

@Composable
fun ProductReviewSortContent(
    viewStateFlow: StateFlow<ProductReviewSortViewState>,
    obtainEvent: (ProductReviewSortScreenEvent) -> Unit
) {
    // viewState is read through the delegate. All three selected checks below compare against the
    // same current state.
    val viewState by viewStateFlow.collectAsMutableState()
    val modifier = Modifier.fillMaxWidth()
    // The top corners are clipped before the background is drawn, so the background takes the
    // rounded sheet shape.
    Column(modifier = modifier
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .background(RenreviaTheme.colors.background)
        .padding(horizontal = 16.dp)
    ) {
        // The glyph is centred on its own with align, while the title and rows stay start-aligned
        // in the padded column.
        Glyph(modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.product_reviews_sort),
            color = RenreviaTheme.colors.textTitle,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The whole row is the click target. Every option sends the full type and direction pair,
        // so the view model gets the complete choice from one tap, for example ByDate with Desc
        // here.
        Row(modifier = Modifier.fillMaxWidth().clickableItem(onClick = { obtainEvent(ProductReviewSortScreenEvent.SortTypeClicked(ProductReviewSortType.ByDate, ProductReviewSortDirection.Desc)) }), verticalAlignment = Alignment.CenterVertically) {
            // onClick is null, so the button only shows state and taps go to the row. A row is
            // marked only when both type and direction match. For example, state ByDate with Asc
            // matches none of the three rows, so nothing is selected. In the colors, primary is
            // used for the enabled selected and unselected states and disabled for both disabled
            // states.
            RadioButton(
                selected = viewState.sortType == ProductReviewSortType.ByDate && viewState.sortDirection == ProductReviewSortDirection.Desc,
                onClick = null,
                colors = RadioButtonColors(
                    RenreviaTheme.colors.primary,
                    RenreviaTheme.colors.primary,
                    RenreviaTheme.colors.disabled,
                    RenreviaTheme.colors.disabled
                )
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.product_reviews_sort_by_date),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // This row and the next share ByRating and differ only in direction. Desc here matches the
        // high-to-low string.
        Row(modifier = Modifier.fillMaxWidth().clickableItem(onClick = { obtainEvent(ProductReviewSortScreenEvent.SortTypeClicked(ProductReviewSortType.ByRating, ProductReviewSortDirection.Desc)) }), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = viewState.sortType == ProductReviewSortType.ByRating && viewState.sortDirection == ProductReviewSortDirection.Desc,
                onClick = null,
                colors = RadioButtonColors(
                    RenreviaTheme.colors.primary,
                    RenreviaTheme.colors.primary,
                    RenreviaTheme.colors.disabled,
                    RenreviaTheme.colors.disabled
                )
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.product_reviews_sort_by_rating_desc),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Asc is the only ascending option. With state ByRating and Asc, only this row is
        // selected.
        Row(modifier = Modifier.fillMaxWidth().clickableItem(onClick = { obtainEvent(ProductReviewSortScreenEvent.SortTypeClicked(ProductReviewSortType.ByRating, ProductReviewSortDirection.Asc)) }), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = viewState.sortType == ProductReviewSortType.ByRating && viewState.sortDirection == ProductReviewSortDirection.Asc,
                onClick = null,
                colors = RadioButtonColors(
                    RenreviaTheme.colors.primary,
                    RenreviaTheme.colors.primary,
                    RenreviaTheme.colors.disabled,
                    RenreviaTheme.colors.disabled
                )
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.product_reviews_sort_by_rating_asc),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
        }
        // The larger bottom gap separates the last option from the bottom edge of the sheet.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
