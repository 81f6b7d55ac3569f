/*
 * Draws a loading skeleton for the destination detail screen as a scrolling column of two rounded
 * surface-colored cards built from animated placeholder boxes. AutoDestDetailPlaceholder stacks
 * DetailCard above DetailSection, and DetailSection lays out three DetailRow columns before its
 * list of item blocks. The only real content is the section title read from string resources.
 * Nothing here holds state except the remembered scroll position.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
internal fun AutoDestDetailPlaceholder(
    toolbarHeight: Dp = 0.dp
) {
    // The padding comes after verticalScroll, so the toolbarHeight gap is part of the scrolled
    // content and scrolls away with it rather than staying fixed. With the default of 0 the first
    // card starts at the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(top = toolbarHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Card 1: Destination card placeholder
        DetailCard()

        // Card 2: Details section placeholder
        DetailSection()

        // Trailing space keeps the bottom of the second card off the screen edge when scrolled to
        // the end.
        Spacer(modifier = Modifier.size(32.dp))
    }
}

@Composable
internal fun DetailCard() {
    // The card pads only vertically, so each child sets its own horizontal inset: 16dp for the
    // title, time row, large block and price, and 24dp for the info lines.
    Column(
        Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RoundedCornerShape(10.dp))
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title placeholder
        PlaceholderBox(
            6.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .height(22.dp)
                .fillMaxWidth(0.4f),
            showAnimation = true
        )

        Spacer(Modifier.size(12.dp))
        
        // Time and delivery info placeholder
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
                    // A Row measures children in order, so the following bar's fillMaxWidth takes
                    // only the width left after this 20dp square and its own 4dp start padding.
                    PlaceholderBox(4.dp, Modifier.size(20.dp), showAnimation = true)
        PlaceholderBox(4.dp, Modifier
            .padding(start = 4.dp)
            .height(20.dp)
            .fillMaxWidth(), showAnimation = true)
        }
        Spacer(Modifier.size(16.dp))
        // At 210dp tall, this block is the largest shape in the card.
        PlaceholderBox(10.dp, Modifier
            .padding(horizontal = 16.dp)
            .height(210.dp)
            .fillMaxWidth(), showAnimation = true)

        Spacer(Modifier.size(16.dp))
        
        // Pharmacy info placeholder
        PlaceholderBox(4.dp, Modifier.padding(horizontal = 24.dp).height(16.dp).fillMaxWidth(0.4f), showAnimation = true)
        Spacer(Modifier.size(6.dp))
        Row(Modifier.padding(horizontal = 24.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PlaceholderBox(4.dp, Modifier.size(20.dp), showAnimation = true)
        PlaceholderBox(4.dp, Modifier
            .padding(start = 4.dp)
            .height(20.dp)
            .fillMaxWidth(), showAnimation = true)
        }
        Spacer(Modifier.size(16.dp))
        PlaceholderBox(4.dp, Modifier.padding(horizontal = 24.dp).height(16.dp).fillMaxWidth(0.4f), showAnimation = true)
        
        // Destination info placeholder
        Spacer(Modifier.size(6.dp))
        Row(Modifier.padding(horizontal = 24.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PlaceholderBox(4.dp, Modifier.size(20.dp), showAnimation = true)
        // The 0.6 fraction applies to the width remaining after the icon, so this line is shorter
        // than the two similar rows above.
        PlaceholderBox(4.dp, Modifier
            .padding(start = 4.dp)
            .height(20.dp)
            .fillMaxWidth(0.6f), showAnimation = true)
        }
        Spacer(Modifier.size(16.dp))
        PlaceholderBox(4.dp, Modifier.padding(horizontal = 24.dp).height(16.dp).fillMaxWidth(0.4f), showAnimation = true)
        
        // Medication chips placeholder
        FlowRow(
            Modifier.padding(top = 8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Render placeholder chips with different sizes to simulate real content
            PlaceholderBox(26.dp, Modifier.width(87.dp), showAnimation = true)
            // The five widths plus four 8dp gaps total 87+122+92+87+108+32 = 528dp. On any
            // narrower width the FlowRow wraps onto extra lines. The FlowRow has no horizontal
            // padding, so the chips start at the card's own edge.
            PlaceholderBox(26.dp, Modifier.width(122.dp), showAnimation = true)
            PlaceholderBox(26.dp, Modifier.width(92.dp), showAnimation = true)
            PlaceholderBox(26.dp, Modifier.width(87.dp), showAnimation = true)
            PlaceholderBox(26.dp, Modifier.width(108.dp), showAnimation = true)
        }

        Spacer(Modifier.size(16.dp))
        
        // Price placeholder
        PlaceholderBox(48.dp, Modifier
            .padding(horizontal = 16.dp)
            .height(48.dp)
            .fillMaxWidth(), showAnimation = true)
    }
}

@Composable
internal fun DetailSection() {
    // The first padding is applied before background, so it becomes a 10dp transparent gap between
    // the two cards. The later 16dp padding is the inset inside the card.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RoundedCornerShape(10.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section title
        Text(
            text = stringResource(id = R.string.label_details),
            modifier = Modifier
                .padding(end = 6.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        
        // Delivery info row placeholder
        Row(
            Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The row's IntrinsicSize.Min height gives each VerticalDivider a finite height equal
            // to the tallest DetailRow. That is 24 + 4 + 16 = 44dp, which leaves 32dp of visible
            // line after the 6dp vertical padding.
            repeat(3) { index ->
                DetailRow()
                
                if (index < 2) {
                    // Only indices 0 and 1 add a divider, so three columns get two separators and
                    // none trails the last one.
                    VerticalDivider(
                        Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                        color = RenreviaTheme.colors.divider
                    )
                }
            }
        }
        
        Spacer(Modifier.size(12.dp))
        // Price placeholder
        PlaceholderBox(6.dp, Modifier.height(48.dp).fillMaxWidth(), showAnimation = true)
        Spacer(Modifier.size(16.dp))
        
        // Detail items placeholder
        repeat(5) { index ->
            
            PlaceholderBox(6.dp, Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .height(120.dp), showAnimation = true)
            
            // Divider between items
            if (index < 4) {
                // Each item box is placed before height, so it occupies 136dp with 120dp drawn.
                // Dividers are drawn for indices 0 to 3 only, so five items get four separators.
                // The last item ends with its own 16dp gap plus the card's 16dp inner padding.
                HorizontalDivider(modifier = Modifier.padding(bottom = 16.dp), color = RenreviaTheme.colors.divider)
            }
        }
    }
}

/**
 * The column has no width modifier, so it is as wide as its wider child, 70dp. Its height is 44dp,
 * which sets the height of the row in DetailSection.
 */
@Composable
internal fun DetailRow() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Icon placeholder
        PlaceholderBox(6.dp, Modifier.size(40.dp, 24.dp), showAnimation = true)
        
        // Time text placeholder
        PlaceholderBox(6.dp, Modifier.padding(top = 4.dp).size(70.dp, 16.dp), showAnimation = true)
    }
}
