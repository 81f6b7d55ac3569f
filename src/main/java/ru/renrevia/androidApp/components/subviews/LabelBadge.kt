/*
 * Renders a product badge as a card with the badge icon and a label that stays empty until tapped.
 * A tap loads the label text through getLabelText, and the text's animated size change grows the
 * card over 2000 ms. When that animation ends, the label is cleared, so the badge shrinks back to
 * icon-only width.
 */
package ru.renrevia.androidApp.components.subviews

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.product.getBadgeIcon
import ru.renrevia.androidApp.utils.product.getLabelText
import ru.renrevia.domain.core.models.badges.BadgeModel

@Composable
fun LabelBadge(badge: BadgeModel) {
  // An empty string is the collapsed state. rememberSaveable keeps the current text across
  // recreation of the screen.
  val badgeText = rememberSaveable { mutableStateOf("") }
  // The context is captured during composition because LocalContext.current cannot be read inside
  // the click lambda.
  val ctx = LocalContext.current
  Card(
    modifier =
      Modifier.padding(start = 0.dp, top = 2.dp, end = 4.dp, bottom = 0.dp).clickable {
        badgeText.value = badge.getLabelText(ctx)
      },
    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 15.dp, bottomEnd = 15.dp, bottomStart = 0.dp),
    backgroundColor = RenreviaTheme.colors.backgroundPrimary,
    elevation = 2.dp
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      modifier =
         Modifier.widthIn(0.dp, 134.dp).padding(start = 6.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
    ) {
      Image(
        painter = painterResource(badge.getBadgeIcon()),
        modifier = Modifier.padding(start = 4.dp).size(16.dp).align(Alignment.CenterVertically),
        contentDescription = null,
      )

      Text(
        text = badgeText.value,
        // Once the size animation finishes, the label is hidden again.
        modifier = Modifier.padding(start = 6.dp).animateContentSize(tween(2000, 0, FastOutSlowInEasing)) {
         // Runs after every size animation. After the collapse it sets an already empty value, so
         // nothing changes and the cycle stops.
         _, _ -> badgeText.value = ""
        },
        color = RenreviaTheme.colors.textBody,
        style = RenreviaTheme.typography.body11Normal,
      )
    }
  }
}
