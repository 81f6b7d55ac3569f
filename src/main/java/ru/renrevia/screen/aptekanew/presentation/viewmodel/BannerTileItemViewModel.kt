/*
 * Banner view model that also records whether its tile sits in the first grid column.
 */
package ru.renrevia.screen.aptekanew.presentation.viewmodel

import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel

class BannerTileItemViewModel(
	banner: BannerInfoModel,
	val isFirstColumn: Boolean
): BannerViewModel(banner)
