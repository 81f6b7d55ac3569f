/*
 * Abstract ConstraintLayout base for banner views that tracks views and taps per placement id and
 * manages showing and hiding. While the view is attached, a draw listener tells the delegate when
 * a loaded banner's content becomes visible, and records this in bannerState. open and close
 * switch the visibility, and the visibility is also what isClosed reads. close cancels the close
 * button and the child coroutines of the view's scope, and can notify the delegate. redirect
 * reports a tap when bannerState allows it, then launches the URL. Subclasses supply
 * displayAdvertisement and scaleToFit.
 */
package tech.belbedex.advertisingsdk.api.common

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.cancelChildren
import tech.belbedex.advertisingsdk.api.CloseButtonType
import tech.belbedex.advertisingsdk.api.common.closebutton.CloseButtonView
import tech.belbedex.advertisingsdk.api.feature.banner.BannerCreativeQuery
import tech.belbedex.advertisingsdk.internal.common.BannerState
import tech.belbedex.advertisingsdk.internal.common.BannerViewDelegate
import tech.belbedex.advertisingsdk.internal.common.getViewScope
import tech.belbedex.advertisingsdk.internal.ext.isContentVisible
import tech.belbedex.advertisingsdk.internal.ext.startActivityIfExists
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative.BannerCreativeBidEntity

abstract class BaseBannerView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    var query: BannerCreativeQuery? = null

    internal val bannerState: BannerState = BannerState()
    internal var delegate: BannerViewDelegate? = null
    internal lateinit var closeButtonView: CloseButtonView
    internal var bidEntity: BannerCreativeBidEntity? = null
    internal var isInsideFullScreen: Boolean = false

    internal var isAdvertisementLoaded: Boolean = false
    private var onGlobalUIChangedListener: ViewTreeObserver.OnDrawListener? = null

    abstract var scaleToFit: Boolean

    /**
     * Any visibility other than VISIBLE, including INVISIBLE, counts as closed, so open and close
     * use visibility as their only state flag.
     */
    internal val isClosed: Boolean
        get() = visibility != VISIBLE

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // --- Track banner body visibility ---
        onGlobalUIChangedListener = ViewTreeObserver.OnDrawListener {
            // Runs on every draw pass, so the delegate call is gated on bannerState for the
            // placement id and on isAdvertisementLoaded; any exception is logged instead of being
            // thrown from the draw callback.
            runCatching {
                if (
                    bannerState.isFirstView(query?.placementId ?: "") &&
                    this.isContentVisible &&
                    isAdvertisementLoaded
                ) {
                    bannerState.setAsViewed(query?.placementId ?: "")

                    delegate?.onBannerShownInVisibleFrame(this)
                }
            }.onFailure { ex ->
                SKLogger.e(message = "Unable to send `view` event", throwable = ex)
            }
        }

        onGlobalUIChangedListener?.let { viewTreeObserver.addOnDrawListener(it) }
    }

    override fun onDetachedFromWindow() {

        // Removes the same instance that was added, then clears it so a second detach skips
        // removal.
        onGlobalUIChangedListener?.let {
            viewTreeObserver.removeOnDrawListener(it)
            onGlobalUIChangedListener = null
        }

        super.onDetachedFromWindow()
    }

    /**
     * closeButtonView is lateinit and must be assigned before this runs. In full screen,
     * close(true) notifies the delegate first, then the context is cast to Activity and finished.
     */
    internal fun setupCloseButton() {
        closeButtonView.setOnClickListener {
            close(true)
            // If it is presented in full screen mode then the banner must close the current activity
            if (isInsideFullScreen)
                (context as Activity).finish()
        }
    }

    internal abstract suspend fun displayAdvertisement(bannerCreativeBidEntity: BannerCreativeBidEntity)

    // Events
    fun open() {
        if (!isClosed) return

        // Reloads the close button on each reopen, falling back to CloseButtonType.None when there
        // is no query or no type.
        closeButtonView.load(query?.closeButtonType ?: CloseButtonType.None)

        visibility = VISIBLE
    }

    internal fun close(notify: Boolean = false) {
        if (isClosed) return

        if (notify) {
            delegate?.onBannerClose(this)
        }

        closeButtonView.cancel()

        // Cancels only the child jobs, so the scope itself stays active for work started after a
        // later open.
        getViewScope(this).coroutineContext.cancelChildren()

        visibility = GONE
    }

    internal fun redirect(url: Uri) {
        runCatching {
            // The delegate is told only when bannerState.isFirstClick holds, but the URL is opened
            // on every call; failures are logged.
            if (bannerState.isFirstClick(query?.placementId ?: "")) {
                bannerState.setAsClicked(query?.placementId ?: "")
                delegate?.onBannerContentTap(this)
            }

            context.startActivityIfExists(url.toString())
        }.onFailure { ex ->
            SKLogger.e(message = "Unable to send `click` event", throwable = ex)
        }
    }

    companion object {
        const val ADVERTISEMENT_CLIPBOARD_KEY = "ADVERTISEMENT_CLIPBOARD_KEY"
    }
}
