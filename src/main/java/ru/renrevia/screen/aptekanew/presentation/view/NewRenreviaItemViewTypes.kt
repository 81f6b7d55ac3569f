/*
 * Maps each list item view model class to the layout that renders it, so a bound list can pick a
 * row layout from its item's type. One shared instance is built once and carries the whole
 * mapping.
 */
package ru.renrevia.screen.aptekanew.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerTileItemViewModel
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannersRowViewModel
import ru.renrevia.screen.aptekanew.presentation.viewmodel.CategoryTileAllItemViewModel
import ru.renrevia.screen.aptekanew.presentation.viewmodel.CategoryTileItemViewModel
import ru.renrevia.utils.SpaceViewModel

class NewRenreviaItemViewTypes: BaseViewTypes() {

	/**
	 *
	 * Singleton
	 *
	 */

	companion object {
		/**
		 * Created when the companion is first loaded; every caller gets this same registry.
		 */
		val instance = NewRenreviaItemViewTypes()
	}

	init {
		addViewType(SpaceViewModel::class, R.layout.space_20dp_layout)
		addViewType(CategoryTileItemViewModel::class, R.layout.category_tile_item)
		addViewType(CategoryTileAllItemViewModel::class, R.layout.category_tile_all_item)
		addViewType(SpaceViewModel::class, R.layout.space_20dp_layout)
		addViewType(BannerTileItemViewModel::class, R.layout.banner_tile_item)
		addViewType(BannersRowViewModel::class, R.layout.banners_row_item)
	}

}
