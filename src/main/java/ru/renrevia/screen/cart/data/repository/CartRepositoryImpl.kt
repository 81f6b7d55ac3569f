/*
 * Serves the cart screen's data needs by combining local DAOs for city, profile and cart items
 * with the remote API client. The auto-dest lookup reads the current city once. It requests points
 * inside that city's corner coordinates, then picks the point closest to the city center, or the
 * first point when the center is unknown. Cart contents and login state come from local storage.
 * Clearing is handed to the cart DAO, and the cart announcement is fetched remotely and converted
 * to a domain model.
 */
package ru.renrevia.screen.cart.data.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import ru.renrevia.base.commonapi.clients.AnnouncementClient
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.cart.data.converter.toDomain
import ru.renrevia.cart.data.db.CartItemDao
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.city.data.CityDAO
import ru.renrevia.screen.cart.data.converter.toDomain
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.cart.domain.model.AnnouncementModel
import ru.renrevia.screen.order.delivery.data.model.toDomain
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.profile.db.ProfileDAO

class CartRepositoryImpl(
    private val cityDAO: CityDAO,
    private val profileDAO: ProfileDAO,
    private val cartItemDao: CartItemDao,
    private val apiClient: RenreviaRuApiClient
) : CartRepository {

    override fun getNearestAutoDest(): Maybe<AutoDestCommon> {
        // The city is read right away when the method is called, not on subscription. The same
        // value feeds both the bounding box and the center check. With no current city, all four
        // bounds are passed as null.
        val city = cityDAO.getCurrentCity()
        return apiClient.autoDestClient.getPointList(
            inLatitudeTop = city?.leftTopPoint?.latitude,
            inLongitudeLeft = city?.leftTopPoint?.longitude,
            inLatitudeBottom = city?.rightBottomPoint?.latitude,
            inLongitudeRight = city?.rightBottomPoint?.longitude
        ).flatMapMaybe { list -> Maybe.fromCallable<AutoDestCommon> {
            // Example: center (55.0, 37.0), points (55.1, 37.0) → 0.01 and (55.0, 37.2) → 0.04, so
            // the first point wins.
            val lt = city?.centerCoords?.latitude
            val lg = city?.centerCoords?.longitude
            // Without both center coordinates the first point in server order is taken; an empty
            // list gives null, which completes the Maybe empty.
            if (lt != null && lg != null) {
                // Points missing either coordinate are dropped here, before the selector
                // dereferences them with !!.
                val filter = list.filter { it.latitudeNum != null && it.longitudeNum != null }
                // Point with the smallest squared distance to the city center
                val minDistancePoint = filter.minByOrNull { pt ->
                    (pt.latitudeNum!! - lt) * (pt.latitudeNum!! - lt) + (pt.longitudeNum!! - lg) * (pt.longitudeNum!! - lg)
                }
                // If every point was filtered out, this is null and the Maybe completes empty; the
                // first-point fallback is not used in that case.
                minDistancePoint?.toDomain()
            } else {
                list.firstOrNull()?.toDomain()
            }
        } }
    }

    override fun getCartItems(): List<CartItem> {
        // Runs synchronously on the caller's thread, unlike the other methods, which return Rx
        // types.
        return cartItemDao.getCartItems().map { it.toDomain() }
    }

    override fun isLoggedIn(): Single<Boolean> {
        // fromCallable defers the profile read until subscription and emits true only when a
        // stored profile row exists.
        return Single.fromCallable { profileDAO.getProfileDb() != null }
    }

    override fun clearLocalCart(): Completable {
        // Returns the DAO's Completable as is, so the work runs only when the caller subscribes.
        return cartItemDao.clear()
    }

    override fun getAnnouncement(): Single<AnnouncementModel> {
        // Asks for the announcement of the Cart placement only and maps the response to
        // AnnouncementModel.
        return apiClient.announcementClient
            .getAnnouncement(AnnouncementClient.AnnouncementPlace.Cart)
            .map { it.toDomain() }
    }
}
