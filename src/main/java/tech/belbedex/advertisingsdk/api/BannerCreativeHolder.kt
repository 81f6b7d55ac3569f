/*
 * Reuses one BannerCreative controller per BannerView inside a RecyclerView row and starts loading
 * through it. Both load paths go through getController, which builds a controller on first use
 * from the holder's lifecycle, the view, the refresh value and the listener, then caches it.
 * loadIfNeeded loads only while the view has no bidEntity, whereas load always calls the
 * controller.
 */
package tech.belbedex.advertisingsdk.api

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ConcurrentHashMap
import tech.belbedex.advertisingsdk.api.common.BannerCreative
import tech.belbedex.advertisingsdk.api.common.BannerCreativeEvent
import tech.belbedex.advertisingsdk.api.common.BaseBannerView
import tech.belbedex.advertisingsdk.api.common.TechAdvertisingListener
import tech.belbedex.advertisingsdk.api.feature.banner.BannerView

/**
 * Use it inside your ViewHolder class. Call loadIfNeeded and this will prevent
 * multiple loading of the same data
 */
class BannerCreativeHolder(
    view: View,
    private val lifecycle: Lifecycle,
    private val listener: TechAdvertisingListener<BannerCreativeEvent>
) : RecyclerView.ViewHolder(view) {

    /**
     * Keyed by BannerView, and entries are never removed, so a view keeps its first controller for
     * the holder's life.
     */
    private val map: ConcurrentHashMap<BannerView, BannerCreative<BannerView>> = ConcurrentHashMap()

    fun loadIfNeeded(
        path: String = "",
        bannerView: BannerView,
        refresh: Int? = null
    ) {
        loadAdvertisementIfNeeded(
            path = path,
            bannerView = bannerView,
            refresh = refresh
        )
    }

    /**
     * Can be used directly, but then will be multiple loading of advertisement on the same screen
     */
    fun load(
        path: String = "",
        bannerView: BannerView,
        refresh: Int? = null
    ) {
        getController(bannerView, refresh).load(path)
    }

    private fun loadAdvertisementIfNeeded(path: String, bannerView: BannerView, refresh: Int?) {
        val bidEntity = bannerView.bidEntity
        // A view that already has a bidEntity skips the request, so rebinding the same view does
        // not load again.
        if (bidEntity == null) {
            getController(bannerView, refresh).load(path)
        }
    }

    /**
     * A cached controller is returned as is, so a refresh passed on a later call for the same view
     * is ignored.
     */
    private fun getController(bannerView: BannerView, refresh: Int?): BannerCreative<BannerView> {
        return if (map[bannerView] != null) {
            map[bannerView]!!
        } else {
            val controller = BannerCreative(
                lifecycle,
                bannerView,
                refresh,
                listener
            )
            map[bannerView] = controller

            return controller
        }
    }
}
