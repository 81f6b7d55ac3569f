/*
 * Draws loading placeholders for the feedback history screen. FeedbackHistoryPlaceholder is one
 * padded, full-width PlaceholderBox, and FeedbackHistoryPlaceholderList stacks ten of them in a
 * scrolling column.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.PlaceholderBox

@Composable
fun FeedbackHistoryPlaceholder() {
    PlaceholderBox(
        amount = 4,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(294.dp),
        isTransparent = true
    )
}

@Composable
fun FeedbackHistoryPlaceholderList() {

    // spacedBy also puts 16dp gaps around both spacers, so the first block starts 32dp from the
    // top and the last ends 48dp from the bottom. The total is 16 + 10×294 + 11×16 + 32 = 3164dp,
    // far taller than a screen, which is why verticalScroll is needed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        // 0..9 is inclusive, giving ten placeholders.
        for (i in 0..9) {
            FeedbackHistoryPlaceholder()
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
