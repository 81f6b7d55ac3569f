/*
 * Builds the skeleton shown while a category page loads: a banner bar, a name bar, five
 * drawPlaceholder calls, a row of eight CategoryTilePlaceholder tiles, a section-title bar and
 * three PlaceholderRow entries, all stacked in one vertically scrolling column. Every piece is
 * fixed in size and count, so the skeleton looks the same whatever data later arrives.
 */
package ru.renrevia.androidApp.feature.category.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.feature.allcategories.presentation.view.drawPlaceholder
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.PlaceholderRow

import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * The 6.dp and true arguments go by position into the first and third parameters, and modifier is
 * named in its own second slot, which is what lets Kotlin mix the two styles.
 */
@Composable
fun CategoryTilePlaceholder() {
    PlaceholderBox(6.dp, modifier = Modifier.size(103.dp, 64.dp), true)
}

@Composable
fun CategoryInfoPlaceholder(
    topPadding: Float = 0f
) {
    // Modifiers apply outside-in: the banner sets height before padding, so it stays 84dp tall
    // with 16dp cut from each side, while the name bar pads 22dp top and 16dp sides before size,
    // giving a 210×28dp bar in a 242×50dp footprint.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Banner placeholder
        PlaceholderBox(
            radius = 4.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp)
                .padding(horizontal = 16.dp),
            showAnimation = true
        )

        // Category name placeholder
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp)
                .size(210.dp, 28.dp),
            showAnimation = true
        )

        // Subcategory list placeholder (vertical list)
        repeat(5) {
            // Called five times with no arguments, so every row is identical and the count does
            // not depend on how many subcategories later load.
            drawPlaceholder()
        }

        // Brands section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Eight tiles with 4dp gaps between them; the Row starts 16dp in and has no end
            // padding.
            repeat(8) {
                CategoryTilePlaceholder()
            }
        }

        // Section title placeholder
        PlaceholderBox(
            radius = 6.dp,
            modifier = Modifier
                .padding(start = 16.dp, top = 22.dp)
                .size(210.dp, 24.dp),
            showAnimation = true
        )

        // Horizontal goods list placeholder
        PlaceholderRow(modifier = Modifier.padding(start = 16.dp, top = 10.dp))
        // Each row carries its own 10dp top padding, so consecutive rows sit 10dp apart.
        PlaceholderRow(modifier = Modifier.padding(start = 16.dp, top = 10.dp))
        PlaceholderRow(modifier = Modifier.padding(start = 16.dp, top = 10.dp))
    }
}
