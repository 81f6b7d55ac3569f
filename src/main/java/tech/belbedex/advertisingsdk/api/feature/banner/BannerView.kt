/*
 * Loads a bid's image into the banner with Coil and reports the outcome to the delegate.
 * displayAdvertisement records the bid and the placement, then on the main thread either closes
 * for a missing source or opens the view and enqueues the image request. The request's listener
 * sets isAdvertisementLoaded and calls onBannerContentLoaded.
 */
package tech.belbedex.advertisingsdk.api.feature.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.net.toUri
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.R
import tech.belbedex.advertisingsdk.api.common.BaseBannerView
import tech.belbedex.advertisingsdk.api.common.closebutton.CloseButtonView
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative.BannerCreativeBidEntity

/**
 * BannerView shows an image banner: the bid's ad source is loaded into it, a tap opens the bid's
 * URL, a long tap the share menu.
 */
class BannerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBannerView(context, attributeSet, defStyleAttr) {

    private val imageSourceView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_banner_view, this)
        // The layout must contain both ids; otherwise the !! throws while the view is being
        // constructed.
        closeButtonView = findViewById<CloseButtonView>(R.id.cbv_close_advertisement)!!
        imageSourceView = findViewById<ImageView>(R.id.imageSourceView)!!
        // GONE takes no layout space while no advertisement is shown.
        visibility = GONE
        setupCloseButton()
        setOnClickListener { bidEntity?.url?.toUri()?.let { redirect(it) } }
        // Returning true consumes the long tap, so no click follows it.
        setOnLongClickListener { delegate?.onBannerLongTap(this); true }
    }

    override var scaleToFit: Boolean
        get() = imageSourceView.scaleType == ImageView.ScaleType.FIT_CENTER
        set(value) {
            // FIT_XY stretches the image to fill the view and ignores its aspect ratio; FIT_CENTER
            // keeps the ratio.
            imageSourceView.scaleType = if (value) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY
        }

    override suspend fun displayAdvertisement(bannerCreativeBidEntity: BannerCreativeBidEntity) {
        // Reset first so the flag reflects only this bid's image; the success callback sets it.
        isAdvertisementLoaded = false
        bidEntity = bannerCreativeBidEntity
        bannerState.setAsLoaded(query?.placementId ?: "")
        // View calls must run on the main thread.
        withContext(Dispatchers.Main) {
            val source = bannerCreativeBidEntity.adSource
            if (source == null) {
                delegate?.onBannerContentLoaded(this@BannerView, Error("Advertisement source is invalid"))
                close()
                return@withContext
            }
            open()
            val request = ImageRequest.Builder(context).data(source).target(imageSourceView).listener(
                onSuccess = { _, _ ->
                    isAdvertisementLoaded = true
                    delegate?.onBannerContentLoaded(this@BannerView, null)
                },
                onError = { _, result ->
                    delegate?.onBannerContentLoaded(this@BannerView, Error(result.throwable))
                    close()
                }
            ).build()
            // enqueue returns at once, so this function ends before the image loads; the result
            // arrives through the listener.
            context.imageLoader.enqueue(request)
        }
    }
}
