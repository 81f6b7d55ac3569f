/*
 * Skeleton placeholders for the invite-friend screen, built only from PlaceholderBox shapes with
 * fixed dp sizes and corner radii, and every box passes true as its third positional argument.
 * PlaceholderList stacks three of them (progress, invite card, details) in a LazyColumn. Header,
 * banner and footer are separate composables that callers place themselves. In these layouts,
 * padding placed before background or fillMaxWidth acts as an outer margin, and padding placed
 * after background acts as inner spacing.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * Because the horizontal padding comes before fillMaxWidth, the 110dp box is inset 16dp from each
 * edge. On a 360dp-wide screen it is 328dp wide.
 */
@Composable
fun ProgressBarPlaceholder() {
    PlaceholderBox(
        radius = 16.dp,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(110.dp),
        true,
    )
}

/**
 * The card has only its bottom corners rounded (20dp). The 4dp bottom padding sits outside the
 * surface background, and the 14dp vertical and 16dp horizontal padding sit inside it.
 */
@Composable
fun InviteCardPlaceholder() {
    Column(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp
                )
            )
            .padding(vertical = 14.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two weight(1f) lines split whatever width the fixed parts leave. The fixed parts
        // total 114dp (90 + 12 + 12). On a 360dp screen the row is 328dp wide, so each line gets
        // (328 − 114) / 2 = 107dp, which centres the 90dp pill between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlaceholderBox(
                radius = 2.dp,
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp),
                true,
            )

            Spacer(modifier = Modifier.width(12.dp))

            PlaceholderBox(
                radius = 8.dp,
                modifier = Modifier
                    .width(90.dp)
                    .height(14.dp),
                true,
            )

            Spacer(modifier = Modifier.width(12.dp))

            PlaceholderBox(
                radius = 2.dp,
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp),
                true,
            )
        }
        // Top padding is applied before the size, so the 16dp gap adds to this box's footprint
        // rather than shrinking its 18dp height.
        PlaceholderBox(
            radius = 12.dp,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(18.dp),
            true,
        )
        // align(CenterHorizontally) overrides the column's Alignment.Start for this child only, so
        // the 220dp bar is centred.
        PlaceholderBox(
            radius = 8.dp,
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
                .width(220.dp)
                .height(12.dp),
            true,
        )
        // This horizontal padding stacks on the card's own 16dp inner padding, so the box is 32dp
        // narrower than the rows above. On a 360dp screen that makes it 296dp wide.
        PlaceholderBox(
            radius = 16.dp,
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(52.dp),
            true,
        )
        // This uses the same double inset as the 52dp box above. The larger 24dp radius gives a
        // rounder 44dp-tall shape.
        PlaceholderBox(
            radius = 24.dp,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(44.dp),
            true,
        )

        // Centred like the 220dp bar, but 20dp narrower and 2dp taller.
        PlaceholderBox(
            radius = 10.dp,
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally)
                .width(200.dp)
                .height(14.dp),
            true,
        )
    }
}

/**
 * The caller's modifier is applied first, so any size or padding it carries wraps the full-width
 * background fill. The 32dp bottom content padding keeps the last item clear of the list's end.
 */
@Composable
fun PlaceholderList(
    modifier: Modifier
) {
    // Each placeholder is its own item, so the lazy list can compose them separately. Their order
    // here sets the vertical order on screen.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape
            ),
        contentPadding = PaddingValues(bottom = 32.dp)
    ) {
        item {
            ProgressBarPlaceholder()
        }
        item {
            InviteCardPlaceholder()
        }
        item {
            InviteDetailsPlaceholder()
        }
    }
}

/**
 * No background is drawn here, so the parent's colour shows through. The 12dp top padding follows
 * fillMaxWidth and therefore acts inside the 16dp side margins.
 */
@Composable
fun InviteDetailsPlaceholder() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 10.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            true,
        )

        PlaceholderBox(
            radius = 8.dp,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(12.dp),
            true,
        )
        // A fixed 180dp width keeps this line shorter than the full-width line above it.
        PlaceholderBox(
            radius = 8.dp,
            modifier = Modifier
                .padding(top = 8.dp)
                .width(180.dp)
                .height(12.dp),
            true,
        )

        // The weight(1f) bar takes the row width minus 94dp of fixed parts (60 + 8 + 6 + 20). On a
        // 328dp-wide row that leaves 234dp.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlaceholderBox(
                radius = 8.dp,
                modifier = Modifier
                    .weight(1f)
                    .height(14.dp),
                true,
            )

            Spacer(modifier = Modifier.width(8.dp))

            PlaceholderBox(
                radius = 10.dp,
                modifier = Modifier
                    .width(60.dp)
                    .height(20.dp),
                true,
            )

            Spacer(modifier = Modifier.width(6.dp))

            // size(20.dp) makes a square whose height matches the 60dp pill beside it, so both
            // centre on the same line.
            PlaceholderBox(
                radius = 6.dp,
                modifier = Modifier
                    .size(20.dp),
                true,
            )
        }

        // This 4dp full-width strip uses the same 2dp radius and height as the thin lines in the
        // card and header.
        PlaceholderBox(
            radius = 2.dp,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(4.dp),
            true,
        )
    }
}

/**
 * The top and bottom padding sit inside the 16dp side margins because they come after
 * fillMaxWidth.
 */
@Composable
fun InviteHeaderPlaceholder() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 2.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp),
            true,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // This row has no fillMaxWidth, so it wraps its content: 180 + 8 + 64 = 252dp. It starts
        // at the column's left edge.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlaceholderBox(
                radius = 10.dp,
                modifier = Modifier
                    .height(16.dp)
                    .width(180.dp),
                true,
            )

            Spacer(modifier = Modifier.width(8.dp))

            PlaceholderBox(
                radius = 8.dp,
                modifier = Modifier
                    .height(14.dp)
                    .width(64.dp),
                true,
            )
        }
    }
}

/**
 * The top 8dp and side 16dp padding come before the background, so they act as margins around a
 * fully rounded (20dp) card. The 16dp padding after the background is inner spacing, leaving 296dp
 * of content width on a 360dp screen.
 */
@Composable
fun InviteBannerPlaceholder() {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 10.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            true,
        )
        PlaceholderBox(
            radius = 10.dp,
            modifier = Modifier
                .padding(top = 12.dp)
                .width(200.dp)
                .height(14.dp),
            true,
        )
        // Centred within the banner despite the column's Alignment.Start.
        PlaceholderBox(
            radius = 8.dp,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
                .width(180.dp)
                .height(14.dp),
            true,
        )
    }
}

/**
 * Only the top corners are rounded, mirroring InviteCardPlaceholder's bottom-only rounding. The
 * inner padding is horizontal only, so vertical spacing comes from the first box's 16dp top
 * padding and the row's 16dp bottom padding.
 */
@Composable
fun InviteFooterPlaceholder() {
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderBox(
            radius = 12.dp,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(18.dp),
            true,
        )
        PlaceholderBox(
            radius = 10.dp,
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
                .width(180.dp)
                .height(12.dp),
            true,
        )

        PlaceholderBox(
            radius = 12.dp,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            true,
        )

        // Arrangement.Center centres the 196dp group (160 + 12 + 24) horizontally. The bottom
        // padding closes the footer, since the column adds no vertical inner padding of its own.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlaceholderBox(
                radius = 10.dp,
                modifier = Modifier
                    .width(160.dp)
                    .height(16.dp),
                true,
            )

            Spacer(modifier = Modifier.width(12.dp))

            // This 24dp square is 8dp taller than the 16dp bar beside it, and CenterVertically
            // lines up their midpoints.
            PlaceholderBox(
                radius = 6.dp,
                modifier = Modifier
                    .size(24.dp),
                true,
            )
        }
    }
}
