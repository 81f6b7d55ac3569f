/*
 * Shows a sort picker for product reviews as a sheet-like column with a grab bar, a title and
 * three radio rows. Each row stands for one fixed pair of ProductReviewSortType and
 * ProductReviewSortDirection: ByDate with Desc, ByRating with Desc, and ByRating with Asc. The
 * radio marks are read from the manager's currentSortType and currentSortDirection. A tap on a row
 * sends its pair to onSortTypeClicked and then calls closeDialog. The dialog keeps no state of its
 * own, so which row is marked comes only from the manager it is given.
 */
package ru.renrevia.androidApp.presentation.screens.product.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.LightDarkPreview
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.product.ProductReviewSortManager

@Composable
fun ProductReviewSortDialog(
    model: ProductReviewSortManager,
    closeDialog: () -> Unit,
) {
    // Only the two top corners are rounded at 10 dp. The clip comes before background, so the fill
    // follows that shape. The 16 dp horizontal padding comes after background, so it insets the
    // content rather than the fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp))
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // This is the grab bar, a 38 by 4 dp pill. align centres it even though the column places
        // its other children at the start.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
                .size(38.dp, 4.dp)
                .background(RenreviaTheme.colors.iconGrey, CircleShape)
        )

        Spacer(modifier = Modifier.height(22.dp))

        Text(
            text = stringResource(id = R.string.sort),
            style = RenreviaTheme.typography.h3,
            color = RenreviaTheme.colors.textAccent2
        )

        Spacer(modifier = Modifier.height(22.dp))

        // The click lambda first hands the row's type and direction to the manager and only then
        // closes the dialog, so one tap both applies a sort and dismisses.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickableEnabled(false) {
                    model.onSortTypeClicked(
                        ProductReviewSortType.ByDate,
                        ProductReviewSortDirection.Desc
                    )

                    closeDialog()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The button is selected only when both type and direction match. With onClick null
            // the radio button takes no taps itself, so the row's click is the only touch target.
            // For example, a current state of ByRating with Asc marks only the third row, and a
            // pair that no row lists leaves all three unmarked.
            RadioButton(
                selected = (model.currentSortType == ProductReviewSortType.ByDate && model.currentSortDirection == ProductReviewSortDirection.Desc),
                onClick = null,
                colors = RadioButtonColors(
                    selectedColor = RenreviaTheme.colors.counterLine,
                    unselectedColor = RenreviaTheme.colors.counterLine,
                    disabledSelectedColor = RenreviaTheme.colors.iconGrey,
                    disabledUnselectedColor = RenreviaTheme.colors.iconGrey,
                ),
            )

            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = stringResource(id = R.string.product_review_sort_new),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textBody,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // This row has the same layout as the first but sends ByRating with Desc.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickableEnabled(false) {
                    model.onSortTypeClicked(
                        ProductReviewSortType.ByRating,
                        ProductReviewSortDirection.Desc
                    )

                    closeDialog()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            RadioButton(
                selected = (model.currentSortType == ProductReviewSortType.ByRating && model.currentSortDirection == ProductReviewSortDirection.Desc),
                onClick = null,
                colors = RadioButtonColors(
                    selectedColor = RenreviaTheme.colors.counterLine,
                    unselectedColor = RenreviaTheme.colors.counterLine,
                    disabledSelectedColor = RenreviaTheme.colors.iconGrey,
                    disabledUnselectedColor = RenreviaTheme.colors.iconGrey,
                ),
            )

            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = stringResource(id = R.string.product_review_sort_good_review),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textBody,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // This row shares ByRating with the row above and differs only in direction. Its radio
        // must compare direction too, or both rows would show as selected together.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickableEnabled(false) {
                    model.onSortTypeClicked(
                        ProductReviewSortType.ByRating,
                        ProductReviewSortDirection.Asc
                    )

                    closeDialog()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            RadioButton(
                selected = (model.currentSortType == ProductReviewSortType.ByRating && model.currentSortDirection == ProductReviewSortDirection.Asc),
                onClick = null,
                colors = RadioButtonColors(
                    selectedColor = RenreviaTheme.colors.counterLine,
                    unselectedColor = RenreviaTheme.colors.counterLine,
                    disabledSelectedColor = RenreviaTheme.colors.iconGrey,
                    disabledUnselectedColor = RenreviaTheme.colors.iconGrey,
                ),
            )

            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = stringResource(id = R.string.product_review_sort_bad_review),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textBody,
            )
        }

        // The 32 dp gap below the last row is larger than the 12 dp gaps between rows.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@LightDarkPreview
@Composable
private fun ProductReviewSortDialogPreview() {
    RenreviaTheme {
    }
}
