/*
 * Renders the cart's announcement section: an announcement card when a model is present, then a
 * weekend banner that forwards clicks to the view type when weekend models exist.
 */
package ru.renrevia.androidApp.presentation.screens.cart.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.renrevia.androidApp.presentation.screens.cart.compose.subview.AnnouncementCard
import ru.renrevia.androidApp.presentation.screens.cart.compose.subview.WeekendBanner
import ru.renrevia.domain.cart.viewtype.CartVT

@Composable
fun CartAnnouncement(viewType: CartVT.Announcement) {

    viewType.announcementModel?.let { announcementModel ->
        AnnouncementCard(announcementModel)
    }

    // Both a null and an empty list leave the banner out.
    if (!viewType.weekendModels.isNullOrEmpty()) {
        // The provider is re-created only when the view type changes
        val weekendModelsProvider = remember(viewType) { { viewType.weekendModels } }
        WeekendBanner { viewType.onWeekendClick() }
    }
}
