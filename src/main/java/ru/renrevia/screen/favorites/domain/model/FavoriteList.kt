package ru.renrevia.screen.favorites.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One of the user's favourite lists. The app's own lists (all favourites, the wait list) carry ids
 * of the form `favorites_..._id`, which the server does not know.
 */
@Parcelize
data class FavoriteList(
    val name: String? = null,
    val goodsCount: Int? = null,
    val favoriteListId: String? = null,
) : Parcelable {

    val isSystemList: Boolean
        get() = favoriteListId == null || favoriteListId.startsWith(SYSTEM_LIST_PREFIX)

    /** The id to send to the server: null for the app's own lists. */
    val favoriteListIdOrNull: String?
        get() = favoriteListId.takeUnless { isSystemList }

    private companion object {
        const val SYSTEM_LIST_PREFIX = "favorites_"
    }
}
