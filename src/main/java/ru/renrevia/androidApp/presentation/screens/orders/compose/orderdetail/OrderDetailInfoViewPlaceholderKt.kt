/*
 * Draws a fixed skeleton of the order detail layout while data loads, as a scrolling column of
 * rounded shimmer blocks, dividers and fixed-height spacers. It takes no input and emits no
 * events, and every block uses the same shimmer(true) call. From top to bottom the column has a
 * header row, a strip of square tiles, several rows and wide blocks, and six repeated list rows.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
internal fun orderDetailInfoViewPlaceholder() {
    // The scroll state is remembered so the offset survives recomposition. The column has to
    // scroll because the fixed heights below add up to about 1300dp: for example, the six list
    // rows alone take 6 × (12 + 86 + 12 + 1) = 666dp.
    val scrollState = rememberScrollState()
    Column(
        Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .verticalScroll(scrollState)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The left column is the only weighted child, so it takes all the width left after the
        // 100dp pill, whatever its 0.4f value. This pushes the pill to the right edge and leaves
        // SpaceEvenly no free space to share.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Column(modifier = Modifier.weight(0.4f)) {
                Box(
                    modifier = Modifier
                        .width(90.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .width(70.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )
            }
            // A 74dp corner radius on a 28dp-high box is scaled down to fit, so the block renders
            // as a full capsule.
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(28.dp)
                    .clip(RoundedCornerShape(74.dp))
                    .shimmer(true)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Ten 50dp squares with nine 4dp gaps need 10 × 50 + 9 × 4 = 536dp. The Row doesn't
            // scroll, so on a narrower row the last squares don't get their full size.
            repeat(10) {
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmer(true)
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Weights 0.8, 0.3 and 1 (total 2.1) split what remains after the two 10dp gaps. On a
            // 328dp row that leaves 308dp, giving about 117dp, 44dp of blank spacer and 147dp.
            Box(
                modifier = Modifier
                    .weight(0.8f)
                    .height(22.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .shimmer(true)
            )
            Spacer(modifier = Modifier.weight(0.3f))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(22.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .shimmer(true)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Two equal weights split the row after its 10dp gap, so on a 328dp row each block
            // gets 159dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .shimmer(true)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .shimmer(true)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(78.dp)
                .clip(RoundedCornerShape(10.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(150.dp)
                .clip(RoundedCornerShape(7.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Padding comes before size, so this 90×24dp block keeps its exact size and sits 16dp in
        // from the start edge instead of stretching.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(90.dp, 24.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // In each of the six rows, top padding is applied before height. The 12dp gap therefore
        // sits outside the 86dp block, and the divider adds its own 12dp above itself.
        repeat(6) {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(86.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .shimmer(true)
            )
            Divider(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.divider
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
