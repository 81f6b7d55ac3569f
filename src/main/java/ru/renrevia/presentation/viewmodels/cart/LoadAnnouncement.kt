/*
 * Fetches the announcement keyed by "Cart" from the view model's announcement repository and
 * returns its Result unchanged.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.core.model.AnnouncementResponse

internal suspend fun loadAnnouncement(viewModel: CartViewModelKmm): Result<AnnouncementResponse> =
    viewModel.announcementRepository.getAnnouncement("Cart")
