/*
 * Fetches the announcement for the "Cart" page, passing the repository's Result through unchanged.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.data.model.AnnouncementResponse

internal suspend fun CartViewModel.loadAnnouncement(): Result<AnnouncementResponse> =
    announcementRepository.getAnnouncement("Cart")
