/*
 * Renders a review summary: a header row with a title and, when sorting is allowed, a clickable
 * sort caption, then, if a model is given, a row of three equal columns for total, positive and
 * negative reviews split by dividers. The sort caption is picked from the type and direction pair
 * and cross-fades when it changes. No state is held here: the caller owns type, direction and the
 * result of onSortClick, and must pass new values for the caption to change. With a null model
 * only the header row is drawn.
 */
package ru.renrevia.androidApp.ui.components.productreview

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.model.ReviewInfoModel

@Composable
fun GeneralReviewInfoView(
  modifier: Modifier,
  isSortable: Boolean,
  type: ProductReviewSortType,
  direction: ProductReviewSortDirection,
  model: ReviewInfoModel?,
  onSortClick: () -> Unit,
) {
  Column(modifier) {
    Row(Modifier.fillMaxWidth()) {
      // The Row measures the sort control first, then this weighted title takes the width that is
      // left, so a long title wraps instead of pushing the sort control off the row.
      Text(
        text = stringResource(2131887300),
        modifier = Modifier.padding(end = 6.dp).weight(1f),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.header,
      )
      // When isSortable is false the sort control is left out, so onSortClick cannot be triggered
      // from this view.
      if (isSortable) {
        // The icon and caption share one click target. The click only calls onSortClick, so the
        // caption changes only after the caller recomposes with a new type or direction.
        Row(
          modifier = Modifier.clickableEnabled({ onSortClick() }),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Image(painterResource(2131231331), "Sort icon")
          // Only the listed type/direction pairs have a caption
          val sortTitle = when {
            type == ProductReviewSortType.ByDate && direction == ProductReviewSortDirection.Desc -> stringResource(2131887298)
            type == ProductReviewSortType.ByRating && direction == ProductReviewSortDirection.Desc -> stringResource(2131887297)
            type == ProductReviewSortType.ByRating && direction == ProductReviewSortDirection.Asc -> stringResource(2131887296)
            else -> ""
          }
          // The content is keyed on the caption text. Going from ByRating Desc to ByRating Asc
          // fades the old caption out while the new one fades in; recomposing with the same text
          // runs no transition.
          AnimatedContent(
            targetState = sortTitle,
            modifier = Modifier.padding(start = 4.dp),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
          ) { text ->
            Text(text = text)
          }
        }
      }
    }
    if (model != null) {
      val count = model.reviewCount
      // IntrinsicSize.Min makes the row exactly as tall as its tallest column, which gives the two
      // VerticalDividers a bounded height to fill, less 6 dp at each end.
      Row(Modifier.padding(top = 9.dp).fillMaxWidth().height(IntrinsicSize.Min)) {
        // Each of the three columns has weight 1f, so they split evenly the width left after the
        // two dividers and their 16 dp padding on each side.
        Column(Modifier.weight(1f)) {
          Text(
            text = count.toString(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.number,
          )
          // count is passed twice: once as the quantity that picks the plural form and once as the
          // format argument that fills in the number.
          Text(
            text = pluralStringResource(2131755036, count, count),
            modifier = Modifier.padding(top = 2.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.caption,
          )
        }
        VerticalDivider(
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
          color = RenreviaTheme.colors.divider,
        )
        Column(Modifier.weight(1f)) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
              text = model.positiveReviewsCount.toString(),
              color = RenreviaTheme.colors.positive,
              style = RenreviaTheme.typography.number,
            )
            // The same format resource is used for the negative percentage below, so both columns
            // show their percentages the same way.
            Text(
              text = stringResource(2131887199, model.positiveReviewsPercent),
              modifier = Modifier.padding(start = 5.dp),
              color = RenreviaTheme.colors.textSecondary,
              style = RenreviaTheme.typography.body,
            )
          }
          // Step-based auto size shrinks the caption from the caption style size down to 8 sp so
          // it fits on one line in a third of the row; it is cut with an ellipsis only if it is
          // still too wide at 8 sp.
          Text(
            text = stringResource(2131887230),
            modifier = Modifier.padding(top = 2.dp),
            color = RenreviaTheme.colors.positive,
            autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = RenreviaTheme.typography.caption.fontSize),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.caption,
          )
        }
        VerticalDivider(
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
          color = RenreviaTheme.colors.divider,
        )
        Column(Modifier.weight(1f)) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
              text = model.negativeReviewsCount.toString(),
              color = RenreviaTheme.colors.negative,
              style = RenreviaTheme.typography.number,
            )
            Text(
              text = stringResource(2131887199, model.negativeReviewsPercent),
              modifier = Modifier.padding(start = 5.dp),
              color = RenreviaTheme.colors.textSecondary,
              style = RenreviaTheme.typography.body,
            )
          }
          // This mirrors the positive column's caption, with the negative color, so both columns
          // fit their caption the same way.
          Text(
            text = stringResource(2131887085),
            modifier = Modifier.padding(top = 2.dp),
            color = RenreviaTheme.colors.negative,
            autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = RenreviaTheme.typography.caption.fontSize),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.caption,
          )
        }
      }
    }
  }
}
