/*
 * Lays out a summary for one feedback item as stacked rows: a status badge with an optional
 * copyable order number, the title with an optional type label, and an optional products line with
 * photos. Each optional part is dropped when its input is null or empty. Weighted spacers push the
 * trailing element of every row to the end edge.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode

@Composable
fun feedbackItemInfo(
    modifier: Modifier,
    status: FeedbackStatus,
    orderNumber: String,
    title: String,
    code: FeedbackTypeCode?,
    productsText: String?,
    photos: List<String>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FeedbackStatusBadge(status)
            Spacer(modifier = Modifier.weight(1f, fill = true))
            // An empty order number hides the copy control entirely instead of showing a blank
            // one. The spacer still fills the row, so the badge stays at the start.
            if (orderNumber.isNotEmpty()) {
                CopyableNumber(orderNumber)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.caption
            )
            Spacer(modifier = Modifier.weight(1f, fill = true))
            // A null code leaves out the type label, and the title then sits alone at the start of
            // the row.
            if (code != null) {
                FeedbackTypeLabel(code)
            }
        }

        // Both null and empty products text skip this whole block, including its top spacer, so no
        // 8dp gap is left under the title row. In that case photos are not shown, even when the
        // list has items.
        if (!productsText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.feedback_item_products_found_template, productsText),
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.body
                )
                Spacer(modifier = Modifier.weight(1f, fill = true))
                ProductPhotosRow(photos, 2)
            }
        }
    }
}
