/*
 * Draws the loading skeleton that stands in for the variant list: a top gap, six fixed-height
 * shimmer bars and a bottom gap. It scrolls vertically like the real list.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun ProductFavoriteVariantsPlaceholder() =
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(16.dp))
        // Padding comes before height, so each bar takes 6 + 62 = 68dp; with the 16dp and 32dp
        // spacers, the column is 16 + 6 × 68 + 32 = 456dp tall.
        repeat(6) {
            Box(
                Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth()
                    .height(62.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
        }
        Spacer(Modifier.height(32.dp))
    }
