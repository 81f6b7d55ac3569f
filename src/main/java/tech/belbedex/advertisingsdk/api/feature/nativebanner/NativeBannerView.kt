/*
 * Displays a single image creative in a banner and reports the outcome to the delegate.
 * displayAdvertisement stores the bid and gets its adSource through loadContent, which also
 * updates bannerState. On the main thread it calls open() and queues a Coil request into
 * imageSourceView. The loader's event listener reports success or error later. Any failure,
 * including a caller's timeout, reaches the delegate as an Error and is followed by close(). Taps
 * redirect to the bid's url, and long taps notify the delegate.
 */
package tech.belbedex.advertisingsdk.api.feature.nativebanner

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.net.toUri
import coil.ComponentRegistry
import coil.EventListener
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.R
import tech.belbedex.advertisingsdk.api.AdvertisingSDKExperimental
import tech.belbedex.advertisingsdk.api.CloseButtonType
import tech.belbedex.advertisingsdk.api.common.BaseBannerView
import tech.belbedex.advertisingsdk.api.common.closebutton.CloseButtonView
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative.BannerCreativeBidEntity

/**
 * NativeBannerView is used to display a native image banner on the screen.
 */
@AdvertisingSDKExperimental
public class NativeBannerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBannerView(context, attributeSet, defStyleAttr) {

    private lateinit var imageSourceView: ImageView
    /**
     * Built once per view. ImageDecoderDecoder is used on API 28 and up and GifDecoder below it,
     * so animated images decode on every supported level.
     */
    private val imageLoader: ImageLoader

    init {
        imageLoader =
            ImageLoader.Builder(context).components(ComponentRegistry.Builder()
                .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory()) else add(
                    GifDecoder.Factory())
            }.build()).eventListener(object : EventListener {
                // Runs for every request this loader completes. It marks the banner loaded and
                // reports a null error.
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    isAdvertisementLoaded = true
                    invalidate(); delegate?.onBannerContentLoaded(this@NativeBannerView, null);
                }

                // Passes the load error to the delegate, then closes the banner.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    delegate?.onBannerContentLoaded(this@NativeBannerView,
                        Error(result.throwable)); close()
                }
            }).build()

        this.inflateLayout(context)
        // Starts hidden, before any creative has been displayed.
        this.visibility = View.GONE
        this.setupCloseButton()
    }

    /**
     * true maps to FIT_CENTER (keeps the aspect ratio) and false maps to FIT_XY (stretches). Any
     * other scale type set elsewhere reads back as false.
     */
    override var scaleToFit: Boolean
        get() = imageSourceView.scaleType == ImageView.ScaleType.FIT_CENTER
        set(value) {
            imageSourceView.scaleType = if (value) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY
        }

    override suspend fun displayAdvertisement(bannerCreativeBidEntity: BannerCreativeBidEntity) {
        try {
            // Cleared first so the flag reflects only this bid. The loader's onSuccess sets it
            // back to true.
            isAdvertisementLoaded = false
            bidEntity = bannerCreativeBidEntity

            val result = this.loadContent(bannerCreativeBidEntity)
            val imageUrl = result.getOrNull()
            // The image is only queued here. Whether it loads is reported later by the event
            // listener, not by this method.
            if (result.isSuccess && imageUrl != null) {
                // The views and the Coil target must be touched on the main thread.
                withContext(Dispatchers.Main) {
                    this@NativeBannerView.open()
                    imageLoader.enqueue(ImageRequest.Builder(imageSourceView.context).data(imageUrl)
                        .target(imageSourceView).build())
                }
            }

            // loadContent fails only when adSource is null. Its error is reported the same way as
            // a failed image load.
            result.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    this@NativeBannerView.delegate?.onBannerContentLoaded(this@NativeBannerView, Error(it))
                    this@NativeBannerView.close()
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            withContext(NonCancellable + Dispatchers.Main) {
                this@NativeBannerView.delegate?.onBannerContentLoaded(this@NativeBannerView, Error(timeout))
                this@NativeBannerView.close()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                this@NativeBannerView.delegate?.onBannerContentLoaded(this@NativeBannerView, Error(throwable))
                this@NativeBannerView.close()
            }
        }
    }

    /**
     * Falls back to CloseButtonType.None when there is no query or it has no closeButtonType.
     */
    private fun getCloseButtonType(): CloseButtonType = this.query?.closeButtonType ?: CloseButtonType.None

    private fun inflateLayout(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_native_banner_view, this
        )

        // The !! fails at construction if the layout lacks either id.
        this.closeButtonView = findViewById<CloseButtonView>(R.id.cbv_close_advertisement)!!
        this.imageSourceView = findViewById<ImageView>(R.id.imageSourceView)!!

        this.setOnClickListener {
            // A tap with no bid or no url does nothing.
            val advertisementUrl = this.bidEntity?.url?.toUri()
            if (advertisementUrl != null) this.redirect(advertisementUrl)
        }

        // Returning true consumes the long press, so the click listener does not also fire.
        this.setOnLongClickListener { this.delegate?.onBannerLongTap(this); return@setOnLongClickListener true }
    }

    /**
     * Fetches nothing. The adSource string itself is returned as the image source.
     */
    private fun loadContent(advertisement: BannerCreativeBidEntity): Result<String> {
        val advertisementContent = advertisement.adSource
        if (advertisementContent == null) {
            return Result.failure(Error("Advertisement source is invalid"))
        }

        try {
            // Marks the placement loaded only on its first load. Errors here are logged and
            // swallowed, so a state failure never blocks display.
            if (bannerState.isFirstLoad(this.query?.placementId ?: "")) {
                this.bannerState.setAsLoaded(this.query?.placementId ?: "")
            }
        } catch (exception: Throwable) {
            SKLogger.e(message = "Unable to send `imp` event", throwable = exception)
        }

        return Result.success(advertisementContent)
    }

 private companion object { const val TAG: String = "NativeBannerView" }}
