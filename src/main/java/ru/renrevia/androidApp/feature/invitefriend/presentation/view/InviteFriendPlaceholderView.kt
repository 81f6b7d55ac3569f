/*
 * Renders a static loading skeleton: a lazily composed vertical list of rounded placeholder
 * shapes, each passed showShimmer = true and laid out as a series of card-like sections.
 * PlaceholderList is the entry point and stacks the other composables as six fixed items in a set
 * top-to-bottom order. None of them hold state, take data or react to input, so recomposition only
 * redraws the same geometry. Spacing relies on Compose modifier order: padding applied before
 * background sits outside the painted shape, and padding applied after it insets the content.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

import unnamed.ShimmerBox
import unnamed.ShimmerLine

/**
 * The 16dp horizontal padding comes before fillMaxWidth, so the shape is the list width minus
 * 32dp, for example 328dp wide on a 360dp list, at a fixed 110dp height.
 */
@Composable
internal fun ShimmerBlock() {
    ShimmerBox(
        roundedCornerShape = 16.dp,
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(110.dp),
        showShimmer = true
    )
}

/**
 * The caller's modifier is applied first, and fillMaxWidth and the background are chained after
 * it, so any size or padding passed in wraps the painted background.
 */
@Composable
fun PlaceholderList(modifier: Modifier) {
    // The 32dp bottom content padding is scrollable space after the last item inside the list, not
    // an outer margin, and the rectangular background is drawn under it as well.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape),
        contentPadding = PaddingValues(bottom = 32.dp),
    ) {
        // Each section is a separate item, so LazyColumn composes only those in view; the order of
        // these six calls is the order shown on screen.
        item { InviteCardPlaceholder() }
        item { ShimmerCard() }
        item { ShimmerAvatarRow() }
        item { ShimmerTextRows() }
        item { ShimmerBlock() }
        item { ShimmerFooter() }
    }
}

@Composable
fun InviteCardPlaceholder() {
    // The 4dp bottom padding comes before the background, so it is a gap below the card, and only
    // the bottom corners are rounded; the 14dp vertical and 16dp horizontal paddings come after it
    // and inset the content within the card color.
    Column(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.card, RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
            .padding(vertical = 14.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Steps indicator
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The two bars with weight(1f) split whatever the fixed parts leave: the 90dp label
            // plus two 12dp spacers take 114dp, so on a 328dp content width each bar gets (328 -
            // 114) / 2 = 107dp.
            ShimmerBox(
                roundedCornerShape = 2.dp,
                modifier = Modifier.weight(1f).height(4.dp),
                showShimmer = true
            )
            Spacer(modifier = Modifier.width(12.dp))
            ShimmerBox(
                roundedCornerShape = 8.dp,
                modifier = Modifier.width(90.dp).height(14.dp),
                showShimmer = true
            )
            Spacer(modifier = Modifier.width(12.dp))
            // ShimmerLine takes its corner radius as a Float, whereas ShimmerBox takes a Dp.
            ShimmerLine(
                roundedCornerShape = 2f,
                modifier = Modifier.weight(1f).height(4.dp),
                showShimmer = true
            )
        }

        // Title
        ShimmerBox(
            roundedCornerShape = 12.dp,
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(18.dp),
            showShimmer = true
        )

        // Subtitle
        ShimmerBox(
            roundedCornerShape = 8.dp,
            modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally).width(220.dp).height(12.dp),
            showShimmer = true
        )

        // Reward card block
        ShimmerBox(
            roundedCornerShape = 16.dp,
            modifier = Modifier.padding(top = 20.dp).padding(horizontal = 16.dp).fillMaxWidth().height(52.dp),
            showShimmer = true
        )

        // Share link block
        ShimmerBox(
            roundedCornerShape = 24.dp,
            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp).fillMaxWidth().height(44.dp),
            showShimmer = true
        )

        // Link below button
        ShimmerLine(
            roundedCornerShape = 10f,
            modifier = Modifier.padding(top = 12.dp).align(Alignment.CenterHorizontally).width(200.dp).height(14.dp),
            showShimmer = true
        )
    }
}

@Composable
fun ShimmerTextRows() {
    // Horizontal padding is applied before fillMaxWidth and the 12dp top padding after it, so the
    // section is inset 16dp on each side and starts 12dp below the previous list item.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // title
        ShimmerBox(
            roundedCornerShape = 10.dp,
            modifier = Modifier.fillMaxWidth().height(16.dp),
            showShimmer = true
        )
        // line 1
        ShimmerBox(
            roundedCornerShape = 8.dp,
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(12.dp),
            showShimmer = true
        )
        // line 2
        ShimmerBox(
            roundedCornerShape = 8.dp,
            modifier = Modifier.padding(top = 8.dp).width(180.dp).height(12.dp),
            showShimmer = true
        )
        // button by content
        Row(
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This weighted bar takes the row width minus the fixed 60dp box, the 8dp and 6dp
            // spacers and the 20dp square, which is 94dp; on a 328dp row it is 234dp wide.
            ShimmerBox(
                roundedCornerShape = 8.dp,
                modifier = Modifier.weight(1f).height(14.dp),
                showShimmer = true
            )
            Spacer(Modifier.width(8.dp))
            ShimmerBox(
                roundedCornerShape = 10.dp,
                modifier = Modifier.width(60.dp).height(20.dp),
                showShimmer = true
            )
            Spacer(Modifier.width(6.dp))
            // copy icon placeholder
            ShimmerLine(
                roundedCornerShape = 6f,
                modifier = Modifier.size(20.dp),
                showShimmer = true
            )
        }
        // second line
        ShimmerLine(
            roundedCornerShape = 2f,
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth().height(4.dp),
            showShimmer = true
        )
    }
}

@Composable
fun ShimmerAvatarRow() {
    // Outer 16dp horizontal insets come first, and the 12dp top and 10dp bottom padding after
    // fillMaxWidth add vertical space around the thin bar and the row.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // first line
        ShimmerBox(
            roundedCornerShape = 2.dp,
            modifier = Modifier.fillMaxWidth().height(4.dp),
            showShimmer = true
        )
        // A fixed spacer, rather than top padding on the row, separates the 4dp bar from the row
        // below it.
        Spacer(Modifier.height(14.dp))
        // Row: name + short line
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // name
            ShimmerBox(
                roundedCornerShape = 10.dp,
                modifier = Modifier.height(16.dp).width(180.dp),
                showShimmer = true
            )
            // The Row has no fillMaxWidth and wraps its content, so the group is 180 + 8 + 64 =
            // 252dp wide from the start edge. The Box after this spacer is clipped to 8dp corners
            // before shimmer is applied.
            Spacer(Modifier.width(8.dp))
            // short line
            Box(
                modifier = Modifier
                    .height(14.dp)
                    .width(64.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(showShimmer = true)
            )
        }
    }
}

@Composable
fun ShimmerCard() {
    // The top 8dp and horizontal 16dp padding sit outside the 20dp rounded background, and the
    // inner 16dp padding sits inside it, so the shapes start 32dp from each list edge; a
    // fillMaxWidth title on a 360dp list is 296dp wide. The background uses the same theme
    // background color that PlaceholderList paints behind it.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // title
        ShimmerBox(
            roundedCornerShape = 10.dp,
            modifier = Modifier.fillMaxWidth().height(16.dp),
            showShimmer = true
        )
        // line
        ShimmerBox(
            roundedCornerShape = 10.dp,
            modifier = Modifier.padding(top = 12.dp).width(200.dp).height(14.dp),
            showShimmer = true
        )
        // centered line
        ShimmerLine(
            roundedCornerShape = 8f,
            modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally).width(180.dp).height(14.dp),
            showShimmer = true
        )
    }
}

@Composable
fun ShimmerFooter() {
    // The 14dp top padding comes before the background, so it is a gap above the card, which has
    // only its top corners rounded. The inner padding is horizontal only, so vertical spacing
    // comes from each child's top padding and the bottom row's 16dp bottom padding.
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.card, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // combobox
        ShimmerBox(
            roundedCornerShape = 12.dp,
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(18.dp),
            showShimmer = true
        )
        // text input
        ShimmerBox(
            roundedCornerShape = 10.dp,
            modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally).width(180.dp).height(12.dp),
            showShimmer = true
        )
        // button
        ShimmerBox(
            roundedCornerShape = 12.dp,
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(48.dp),
            showShimmer = true
        )
        // bottom row
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With Arrangement.Center, the group of the 160dp box, the 12dp spacer and the 24dp
            // square is 196dp wide, so on a 328dp row each side gets 66dp of empty space.
            ShimmerBox(
                roundedCornerShape = 10.dp,
                modifier = Modifier.width(160.dp).height(16.dp),
                showShimmer = true
            )
            Spacer(Modifier.width(12.dp))
            // The 24dp square is clipped to 6dp corners before the shimmer modifier is applied.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(showShimmer = true)
            )
        }
    }
}
