/*
 * Pairs a navigation route with a drawable and a string resource id.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MainTab(
    val route: Route,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
)
