package ru.renrevia.utils.managers.favlistsmanager

import kotlinx.coroutines.flow.SharedFlow
import ru.renrevia.domain.core.models.FavoriteClickModel

/**
 * Emissions on navToChooseFavList carry no data, only the event itself.
 */
interface IFavoritesManager {
    val navToChooseFavList: SharedFlow<Unit>
    fun onFavClick(favoriteClickModel: FavoriteClickModel, callBack: () -> Unit)
}
