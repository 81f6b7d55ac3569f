/*
 * Fetches the "Cart" category announcement and returns the repository's Result unchanged.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.core.model.AnnouncementResponse

suspend fun CartViewModel.loadAnnouncementResult(): Result<AnnouncementResponse> =
    announcementRepository.loadAnnouncement(
        category = "Cart"
    )
