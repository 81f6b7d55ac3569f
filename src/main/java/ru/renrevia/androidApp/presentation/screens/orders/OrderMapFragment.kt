/*
 * Shows one order's location as a pin on a Yandex map and offers a route to it. The target point
 * always comes from the view model, and every map action reads it. The lifecycle callbacks start
 * and stop the map view and hide the activity's bottom menu while this screen is resumed. The
 * direction button opens the Yandex Navigator app when one resolves the intent; otherwise it loads
 * the current location and navigates to a web map screen with a built URL.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.OrderDetailMapFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.isNightMode
import ru.renrevia.androidApp.utils.maps.DrawableImageProvider
import ru.renrevia.presentation.viewmodels.orders.OrderMapViewModel
import ru.renrevia.utils.moveToPoint
import ru.renrevia.utils.navigationListeners.BottomMenuManager

class OrderMapFragment : BaseFragment<OrderMapViewModel>(R.layout.order_detail_map_fragment) {

    override val viewModel: OrderMapViewModel by viewModels()

    private val binding: OrderDetailMapFragmentBinding by viewBinding(
        OrderDetailMapFragmentBinding::bind
    )

    /**
     * Lazy, so requireContext runs only on first use, which is addPlaceMarkOnMap during
     * onViewCreated, when the fragment is attached.
     */
    private val imageProvider by lazy {
        DrawableImageProvider(requireContext(), ru.renrevia.R.drawable.ic_renrevia_pin)
    }

    /**
     * A getter, so each use reads viewModel.yandexPoint again instead of keeping a copy.
     */
    private val point get() = viewModel.yandexPoint


    /**
     * Null when the activity does not implement BottomMenuManager, so the visibility calls are
     * skipped; it is cleared in onDestroyView.
     */
    private var buttonVisibilityBottomMenu: BottomMenuManager? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        buttonVisibilityBottomMenu = requireActivity() as? BottomMenuManager
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Night mode is on only when the context exists and isNightMode returns true.
        binding.mapView.map.isNightModeEnabled = view.context?.isNightMode() == true
        addPlaceMarkOnMap()
        binding.direction.setOnClickListener { createRouteInYandexNavigator() }
    }

    override fun onResume() {
        super.onResume()
        // The map is started here and stopped in onPause, paired with hiding and restoring the
        // bottom menu.
        binding.mapView.onStart()
        buttonVisibilityBottomMenu?.setVisibilityBottomMenu(isVisible = false)
    }

    override fun onPause() {
        binding.mapView.onStop()
        buttonVisibilityBottomMenu?.setVisibilityBottomMenu(isVisible = true)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        buttonVisibilityBottomMenu = null
    }

    private fun addPlaceMarkOnMap() {
        with(binding) {
            mapView.map.mapObjects.addPlacemark(
                point,
                imageProvider,
                IconStyle()
            )

            // The camera first centres on the pin, and the location button re-centres on the same
            // point.
            mapView.moveToPoint(point)
            location.setOnClickListener { mapView.moveToPoint(point) }
        }
    }

    private fun onWebView(location: Point?) {
        // The pin URL puts longitude first and the route URL puts latitude first; for a point at
        // 55.75, 37.62 the pin form gives pt=37.62,55.75 and the route form ends
        // ~55.75,37.62&rtt=auto.
        val url = if (location == null) {
            "https://yandex.ru/maps/?pt=${point.longitude},${point.latitude}&z=16&l=map"
        } else {
            "https://yandex.ru/maps/?rtext=${location.latitude},${location.longitude}~${point.latitude},${point.longitude}&rtt=auto"
        }

        // The URL reaches the web view destination under the "WEB_URL" key.
        findNavController().navigate(
            R.id.action_orderMapFragment_to_yandexWebViewOrder,
            bundleOf("WEB_URL" to url)
        )
    }

    private fun createRouteInYandexNavigator() {
        val intent = getYandexNavigatorIntent()
        val packageManager = requireActivity().packageManager
        val activities: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, 0)
        // An empty list means no activity matched the intent, so starting it is skipped.
        val isIntentSafe = activities.isNotEmpty()

        if (isIntentSafe) {
            startActivity(intent)
        } else {
            // Without Yandex Navigator the route is shown on the web map instead
            goScopeOfView {
                // The current location opens the web map, with a null location giving a pin-only
                // map instead of a route.
                viewModel.locationWrapper.loadCurrentLocation().let { coordinates ->
                    if (coordinates == null) {
                        onWebView(null)
                    } else {
                        onWebView(
                            Point(
                                coordinates.latitude, coordinates.longitude
                            )
                        )
                    }
                }
            }
        }
    }

    private fun getYandexNavigatorIntent(): Intent {
        // For a latitude of 55.75 this adds lat_to=55.75, with lon_to added the same way.
        val builder: Uri.Builder = Uri.parse("yandexnavi://build_route_on_map").buildUpon()
            .appendQueryParameter("lat_to", point.latitude.toString())
            .appendQueryParameter("lon_to", point.longitude.toString())

        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        // Limits the intent to the navigator package, so only that app can resolve it.
        intent.setPackage("ru.yandex.yandexnavi")
        return intent
    }
}
