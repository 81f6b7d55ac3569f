/*
 * Declares a composable that lays out a FlowRow, whose children wrap onto new lines with 8 dp
 * horizontal gaps and a centered vertical arrangement, over a count parameter.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * FlowRow is marked with ExperimentalLayoutApi, so calling it requires this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AmountProducts(count: Int, modifier: Modifier) {
    FlowRow(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Center){
        repeat(count){
        }
    }
}
