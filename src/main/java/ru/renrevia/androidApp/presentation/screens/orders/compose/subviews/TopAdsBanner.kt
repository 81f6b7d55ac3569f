/*
 * Embeds a view-based ad banner in Compose. The AndroidView factory inflates a layout, finds its
 * FrameLayout container and passes it to AdsBannerViewCreator along with the banner model,
 * lifecycle and success callback, then returns the inflated root. The factory runs only when the
 * view is first created, so later changes to adsBanner or lifecycle do not reach an existing view.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.adsbanners.AdsBannerViewCreator
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel

@Composable
fun TopAdsBanner(
    lifecycle: Lifecycle,
    adsBanner: AdsBannerModel,
    modifier: Modifier = Modifier,
    onBannerLoadSuccess: (Int) -> Unit
) {
    // Inflating with a null parent and attachToRoot false returns the root itself, which
    // AndroidView then attaches.
    AndroidView(
        factory = {

            val inflater = LayoutInflater.from(it)
            val view = inflater.inflate(
                R.layout.order_top_ads_banner,
                null, false
            )

            view.findViewById<FrameLayout>(R.id.topOrderBanner)!!.let { contentViewGroup ->
                AdsBannerViewCreator.addBannerViewToViewGroup(
                    contentViewGroup,
                    adsBanner,
                    lifecycle,
                    onBannerLoadSuccess
                )
            }

            view
        },
        modifier = modifier.then(
            Modifier.background(
                RenreviaTheme.colors.backgroundSecondary
            )
        )
    )
}
