/*
 * Gives a RecyclerView row one BannerCreative controller per banner query and starts ad loads
 * through it. Both load methods go through getController, which reuses the cached controller for
 * the view's query or builds one from the holder's lifecycle and listener. loadIfNeeded loads only
 * while the view has no bid entity.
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
import tech.belbedex.advertisingsdk.api.feature.banner.BannerCreativeQuery
import tech.belbedex.advertisingsdk.api.feature.nativebanner.NativeBannerView

@AdvertisingSDKExperimental
class NativeBannerCreativeHolder(
    view: View,
    private val lifecycle: Lifecycle,
    private val listener: TechAdvertisingListener<BannerCreativeEvent?>,
) :
    RecyclerView.ViewHolder(view) {

    /**
     * Views with a null query are never stored here, so every call builds them a fresh controller.
     */
    private val map = ConcurrentHashMap<BannerCreativeQuery, BannerCreative<NativeBannerView>>()

    fun loadIfNeeded(path: String = "", nativeBannerView: NativeBannerView, refresh: Int? = null) {
        loadAdvertisementIfNeeded(path, nativeBannerView, refresh)
    }

    fun load(path: String = "", bannerView: NativeBannerView, refresh: Int? = null) {
        getController(
            bannerView, refresh
        ).load(path)
    }

    private fun loadAdvertisementIfNeeded(
        path: String,
        bannerView: NativeBannerView,
        refresh: Int?
    ) {
        // A non-null bidEntity means content is already there, so nothing is loaded.
        if (bannerView.bidEntity == null) {
            getController(
                bannerView, refresh
            ).load(path)
        }
    }

    private fun getController(bannerView: NativeBannerView, refresh: Int?): BannerCreative<NativeBannerView> {
        // On a hit, the bannerView and refresh passed now are ignored and the cached controller
        // keeps the ones it was built with.
        return if (bannerView.query != null && map[bannerView.query] != null) {
            map[bannerView.query]!!
        } else {
            val entity = BannerCreative(
                lifecycle,
                bannerView,
                refresh = refresh,
                listener
            )

            bannerView.query?.let {
                map[it] = entity
            }

            entity
        }
    }
}
