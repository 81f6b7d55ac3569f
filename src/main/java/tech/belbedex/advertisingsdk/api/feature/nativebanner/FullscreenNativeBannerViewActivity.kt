/*
 * Shows a banner full screen in its own activity. launch keeps the listener in a companion field
 * and passes the query and refresh through intent extras. onCreate reads them back, marks the view
 * as full screen, hands lifecycle, view, refresh and listener to BannerCreative and starts
 * loading. Any exception reports both failure events, closes the view and finishes. Back presses
 * are swallowed.
 */
package tech.belbedex.advertisingsdk.api.feature.nativebanner

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.io.Serializable
import tech.belbedex.advertisingsdk.api.common.BannerCreative
import tech.belbedex.advertisingsdk.api.common.BannerCreativeEvent
import tech.belbedex.advertisingsdk.api.common.BannerLoadContentFail
import tech.belbedex.advertisingsdk.api.common.BannerLoadDataFail
import tech.belbedex.advertisingsdk.api.common.TechAdvertisingListener
import tech.belbedex.advertisingsdk.api.feature.banner.BannerCreativeQuery
import tech.belbedex.advertisingsdk.databinding.ActivityFullscreenNativeBannerViewBinding
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

class FullscreenNativeBannerViewActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "FullscreenBannerView"

        private const val CREATIVE_QUERY_KEY = "CREATIVE_QUERY_KEY"
        private const val CREATIVE_REFRESH_KEY = "CREATIVE_REFRESH_KEY"

        /**
         * The listener lives here rather than in the intent, so it is shared by every instance
         * until cleared in onDestroy.
         */
        private var listener: TechAdvertisingListener<BannerCreativeEvent>? = null

        fun launch(
            context: Context,
            query: BannerCreativeQuery,
            refresh: Int?,
            listener: TechAdvertisingListener<BannerCreativeEvent>
        ) {
            this.listener = listener

            val intent = Intent(context, FullscreenNativeBannerViewActivity::class.java)
            intent.putExtra(CREATIVE_QUERY_KEY, query)
            // The cast lets a null refresh be stored; getIntExtra then falls back to -1, which
            // onCreate turns back into null.
            intent.putExtra(CREATIVE_REFRESH_KEY, refresh as Serializable?)

            ContextCompat.startActivity(context, intent, null)
        }
    }

    private lateinit var binding: ActivityFullscreenNativeBannerViewBinding
    private lateinit var fullscreenContent: NativeBannerView
    /**
     * Captured at construction so onDestroy can tell whether a later launch has replaced the
     * shared listener.
     */
    private val launchListener = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFullscreenNativeBannerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            fullscreenContent = binding.nativeBannerView
            fullscreenContent.isInsideFullScreen = true

            // A refresh of -1 is indistinguishable from no refresh: either case yields null.
            val refresh = intent.getIntExtra(CREATIVE_REFRESH_KEY, -1).let {
                if (it == -1) null else it
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(CREATIVE_QUERY_KEY, BannerCreativeQuery::class.java)
                    ?.let { fullscreenContent.query = it }
            } else {
                // Deprecated since API 33
                intent.extras?.getParcelable<BannerCreativeQuery>(CREATIVE_QUERY_KEY)
                    ?.let { fullscreenContent.query = it }
            }

            // Without a stored listener, no BannerCreative is created and nothing loads.
            listener?.let { BannerCreative(lifecycle, fullscreenContent, refresh, it) }?.load()

            disableBackButton()
        } catch (e: Exception) {
            SKLogger.e(TAG, "[ERROR] Unable to load advertisement", e)

            listener?.onEvent(BannerLoadDataFail(e))
            listener?.onEvent(BannerLoadContentFail(fullscreenContent, e))

            fullscreenContent.close()
            finish()
        }
    }

    override fun onDestroy() {
        // Clearing only when finishing keeps the listener across recreation. The identity check
        // stops this activity from dropping a listener set by a newer launch.
        if (isFinishing && listener === launchListener) listener = null
        super.onDestroy()
    }

    private fun disableBackButton() {
        // Registering an empty callback consumes back presses, so the user cannot leave this way.
        onBackPressedDispatcher.addCallback { /* Do nothing. */ }
    }
}
