/*
 * Renders the summary of one feedback entry as up to three stacked rows. The first holds the
 * status badge and an optional copyable number, the second the creation text and an optional type
 * label, and the third the order title with a photo list. An optional piece is dropped when its
 * input is null or empty rather than shown blank. No formatting happens here, so created and
 * orderTitle are displayed exactly as passed.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose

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
import ru.renrevia.androidApp.presentation.screens.feedback.compose.components.CopyNumberRow
import ru.renrevia.androidApp.presentation.screens.feedback.compose.components.StatusBadge
import ru.renrevia.androidApp.presentation.screens.feedback.compose.components.TypeLabel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.data.feedback.model.FeedbackStatus
import ru.renrevia.data.feedback.model.FeedbackTypeCode

/**
 * modifier has no default, so every caller must supply one. photoItems is read only inside the
 * order row, so photos never appear when orderTitle is null or empty.
 */
@Composable
fun FeedbackItemInfo(
    modifier: Modifier,
    status: FeedbackStatus,
    feedbackNum: String,
    created: String,
    code: FeedbackTypeCode?,
    orderTitle: String?,
    photoItems: List<String>
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            StatusBadge(status = status)

            // The weighted spacer pins the copy row to the right end. Without a number, it just
            // fills the space after the badge.
            Spacer(modifier = Modifier.weight(1f, true))

            // An empty feedbackNum omits the copy row entirely instead of showing an empty value.
            if (feedbackNum.isNotEmpty())
                CopyNumberRow(feedbackNum)
        }

        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // created is shown verbatim with an 8.dp start inset, while the status row above has
            // none.
            Text(
                text = created,
                modifier = Modifier.padding(start = 8.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
            Spacer(modifier = Modifier.weight(1f, true))
            // A null code leaves the right side of this row empty. The spacer still fills the
            // width.
            code?.let {
                TypeLabel(code)
            }
        }


        // Order Info:
        if (!orderTitle.isNullOrEmpty()) {
            // The 8.dp gap, the title and the photo list exist only when orderTitle is non-null
            // and non-empty. An entry with photos but no title therefore shows none of them.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // orderTitle is substituted into the placeholder string resource. The
                // isNullOrEmpty check above smart-casts it to non-null here.
                Text(
                    text = stringResource(
                        R.string.string_04154NotBoldPlaceHolder,
                        orderTitle
                    ),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.label
                )

                Spacer(modifier = Modifier.weight(1f, true))

                // itemsCollapsed is fixed at 2 for every entry. The list sits at the row's right
                // end after the weighted spacer.
                PhotoList(
                    photoItems = photoItems,
                    itemsCollapsed = 2
                )
            }
        }
    }
}
