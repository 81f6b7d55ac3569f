/*
 * Builds a survey card in Compose and holds small helpers for a blur-masked paint, survey text
 * lookup and price lookup. SurveyCard stacks a header with a chip and close button, then a
 * scrollable image and title, a prompt, a primary button, a divider and a text button. All three
 * actions wrap the same onClick in a TaggedAction with its own tag, so the caller tells them apart
 * by tag alone. The helpers do not depend on the card or on each other.
 */
package unnamed

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

val surveyStyle = ComposableLambdaHolder(SurveyStyleHolder(15), false, 1636213992)

@Composable
fun SurveyCard(
    title: String,
    onClick: (Any?) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.colors.chipBackground)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131887355),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.titleStyle
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(2131887354),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.captionStyle
                )
            }
            // The weighted spacer takes all leftover width, which pushes the close button to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // remember keyed on onClick rebuilds the wrapper only when the callback changes, so
            // CloseButton gets the same lambda across recompositions.
            val onClose = remember(onClick) { TaggedAction(17, onClick) }
            CloseButton(onClick = onClose)
        }
        Spacer(modifier = Modifier.height(10.dp))
        // weight with fill = false lets this area shrink to its content but grow only into the
        // height the fixed parts leave. When the image and title are taller than that, they scroll
        // while the prompt and buttons stay in place.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Image(
                painter = painterResource(2131231343),
                contentDescription = "Survey image",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = title,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.bodyStyle
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(2131887353),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.titleStyle
        )
        Spacer(modifier = Modifier.height(16.dp))
        val buttonText = stringResource(2131887351)
        // Tags 17, 18 and 19 mark close, primary and secondary presses, since all three share one
        // onClick.
        val onPrimary = remember(onClick) { TaggedAction(18, onClick) }
        PrimaryButton(
            text = buttonText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 154.dp),
            onClick = onPrimary
        )
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 19.dp).fillMaxWidth(),
            color = AppTheme.colors.dividerColor
        )
        Spacer(modifier = Modifier.height(12.dp))
        val onSecondary = remember(onClick) { TaggedAction(19, onClick) }
        TextButton(
            onClick = onSecondary,
            modifier = Modifier.fillMaxWidth(),
            content = SurveyCardContent.textButton
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Sets color, style and flags on the holder, then attaches the blur filter straight to the
 * underlying android Paint.
 */
fun applyBlurMask(holder: PaintHolder, filter: BlurMaskFilter, options: Int) {
    val color = ColorConstants.maskColor
    // Bit 8 of options picks the flags. For example, options 12 has the bit and gives 0, while
    // options 4 lacks it and gives 1.
    val flags = if ((options and 8) != 0) 0 else 1
    holder.setColor(color)
    holder.setStyle(3)
    holder.setFlags(flags)
    (holder.nativePaint as Paint).maskFilter = filter
}

/**
 * For the good-set type this reads the first good's name. Otherwise it reads the first checked
 * item in the first selected group, where null flags count as false. A null list, no match or a
 * null name all give an empty string.
 */
fun findSurveyText(info: GroupInfoResult): String {
    val text = if (info.type == HorizontalAlignment.IPhGoodSet) {
        info.goods?.firstOrNull()?.name
    } else {
        info.groups?.firstOrNull { it.isSelected == true }?.items
            ?.firstOrNull { it.isChecked == true }?.name
    }
    return text ?: ""
}

/**
 * Returns the first price whose type and code both match, or null when prices is null or nothing
 * matches.
 */
fun findLocalizedItem(item: ItemInfo, priceType: PriceType, code: String): ShortPriceAndRestTypedModel? =
    item.prices?.firstOrNull { it.priceType == priceType && it.code == code }
