/*
 * Draws the loading skeleton for the history screen: a scrollable column of fixed-size placeholder
 * boxes that roughly match the size of a history card.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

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

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun renderPlaceholderItem() {
    // Each placeholder has a fixed height of 294dp and the same 16dp side inset as a real card.
    PlaceholderBox( 4.dp, Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .height(294.dp ),
        true
    )
}

@Composable
fun renderPlaceholderList(){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,)
    {
        // With spacedBy(16.dp), this 16dp spacer plus one 16dp gap puts the first box 32dp below
        // the top. At the end, a 16dp gap plus the 32dp spacer leaves 48dp below the last box.
        Spacer(modifier = Modifier.height(16.dp))
        // The range 0..9 is inclusive, so exactly ten boxes are drawn.
        for (i in 0..9){
            renderPlaceholderItem()
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
