/*
 * Shows a one-line header for the orders list that depends on how many orders are active. A
 * positive count gives a left-aligned caption; any other count gives a centered grey message with
 * more vertical space around it. Both texts use the theme's h3 style and are resolved from string
 * resources at composition time.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Renders the component inside a Surface with a count of 2, so it takes the positive-count branch.
 */
@Composable
private fun CurrentOrdersInfo_Preview() {
    Surface {
        CurrentOrdersInfo(
            activeOrderCount = 2
        )
    }
}

@Composable
fun CurrentOrdersInfo(activeOrderCount: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Zero and negative counts both fall to the else branch; for example, -1 shows the empty
        // message.
        if (activeOrderCount > 0) {
            // The count is passed as the string resource's format argument, so 2 is substituted
            // into the caption text.
            Text(
                text = stringResource(
                    id = R.string.orders_list_actual_orders_count,
                    activeOrderCount
                ),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 0.dp,
                        top = 8.dp,
                        bottom = 4.dp,
                    ),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.h3,
            )
        } else {
            // Here align is the Column scope modifier, which overrides the Column's Start
            // alignment for this child only.
            Text(
                text = stringResource(
                    id = R.string.orders_list_no_actual_orders,
                    activeOrderCount
                ),
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 40.dp,
                        bottom = 30.dp,
                    )
                    .align(Alignment.CenterHorizontally),
                color = RenreviaTheme.colors.textGrey,
                style = RenreviaTheme.typography.h3,
            )
        }
    }
}
