/*
 * Shows a MapKit map with a pin at the destination point passed in the fragment arguments, and
 * reacts to three view-model events: build a route, recenter the camera, or close the host
 * activity. Dependencies are injected in onAttach from a lazily built Dagger component, so the
 * view model is ready before any view callback runs. onViewCreated binds the view, subscribes the
 * observers and configures the map view. onStart and onStop then forward to that map view.
 */
package ru.renrevia.pharmacymap.presentation.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.mapview.MapView
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.isNightMode
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.PharmacyMapFragmentBinding
import ru.renrevia.pharmacymap.di.DaggerPharmacyMapComponent
import ru.renrevia.pharmacymap.di.PharmacyMapModule
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel
import ru.renrevia.androidApp.utils.maps.DrawableImageProvider
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.point
import ru.renrevia.utils.extensions.moveCameraTo

class PharmacyMapFragment : Fragment() {

    /**
     * Filled by component.inject in onAttach; onViewCreated reads it, so injection has to happen
     * first.
     */
    @Inject
    lateinit var viewModel: PharmacyMapViewModel

    lateinit var binding: PharmacyMapFragmentBinding

    /**
     * Built on first access, which is the inject call in onAttach; the module receives this
     * fragment.
     */
    private val component by lazy {
        DaggerPharmacyMapComponent.builder()
            .appComponent(appComponent(this))
            .pharmacyMapModule(PharmacyMapModule(this))
            .build()
    }

    /**
     * Assigned in onViewCreated; onStart and onStop dereference it, so they rely on the view being
     * created before the fragment starts.
     */
    lateinit var mapView: MapView

    /**
     * Null when there are no arguments or the value is not an AutoDestCommon; every use goes
     * through a safe call, so a missing destination skips the pin, camera move and routing.
     */
    private val autoDest by lazy { arguments?.getSerializable(ARGS_AUTO_DEST) as? AutoDestCommon }

    /**
     * Lazy because requireContext throws before attach; first used when the placemark is added.
     */
    private val imageProvider by lazy {
        DrawableImageProvider(requireContext(), R.drawable.ic_renrevia_pin)
    }




    override fun onAttach(context: Context) {
        super.onAttach(context)

        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.pharmacy_map_fragment, null, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Map view lifecycle follows the fragment's start and stop.
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.bind<PharmacyMapFragmentBinding>(view)?.also { binding ->
            viewModel.buildRouteEvent.observe(
                viewLifecycleOwner,
                Observer<Unit> { event ->
                    if (event == null) return@Observer
                    // Without a destination point the route event does nothing.
                    autoDest?.point?.let { point ->
                        // try open Yandex.Navi to build route
                        val uri = Uri.parse("yandexnavi://build_route_on_map").buildUpon()
                            .appendQueryParameter("lat_to", point.latitude.toString())
                            .appendQueryParameter("lon_to", point.longitude.toString())
                            .build()
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("ru.yandex.yandexnavi")
                        val packageManager = context?.packageManager
                        val activities = packageManager?.queryIntentActivities(
                            intent,
                            0
                        )
                        // Any matching activity in the navigator package means the app is
                        // installed; a null context or an empty list gives false and leads to the
                        // web fallback.
                        val isIntentSafe = activities?.isNotEmpty() ?: false
                        if (isIntentSafe) {
                            startActivity(intent)
                        } else {
                            // fallback: open Yandex.Maps in the web view, with a route when the user location is known
                            val fallbackLink = viewModel.userLocation?.let {
                                "https://yandex.ru/maps/?rtext=${it.latitude},${it.longitude}~${point.latitude},${point.longitude}&rtt=auto"
                            } ?: "https://yandex.ru/maps/?pt=${point.longitude},${point.latitude}&z=16&l=map"

                            // With a known user location at 55.75, 37.62 and a point at 55.70,
                            // 37.50 the link carries rtext=55.75,37.62~55.70,37.50; without it, pt
                            // lists longitude before latitude at zoom 16.
                            findNavController().navigate(
                                R.id.to_web_view,
                                bundleOf(
                                    "args_url" to fallbackLink
                                ),
                                null
                            )
                        }
                    }
                }
            )

            viewModel.moveCameraEvent.observe(
                viewLifecycleOwner,
                Observer<Unit> { event ->
                    if (event == null) return@Observer
                    // Passes the destination point, which may be null.
                    mapView.moveCameraTo(
                        autoDest?.point
                    )
                }
            )

            viewModel.finishEvent.observe(
                viewLifecycleOwner,
                Observer<Unit> { event ->
                    if (event == null) return@Observer
                    // Closes the whole host activity, not only this fragment.
                    activity?.finish()
                }
            )

            // Exposes the view model to the layout's binding expressions.
            binding.setVm(viewModel)

            // setup map-fragment
            mapView = binding.fragmentMap.apply {
                // A null context counts as day mode.
                map.isNightModeEnabled = this@PharmacyMapFragment.context?.isNightMode() == true
                map.isRotateGesturesEnabled = false
                map.isTiltGesturesEnabled = false

                // The user location layer is only added when fine location is already granted; no
                // permission is requested here.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    MapKitFactory
                        .getInstance()
                        .createUserLocationLayer(mapWindow)
                        .apply { isVisible = true }
                }

                // Pins the destination and centers the camera on it when the view is first set up.
                autoDest?.point?.let { shopPoint ->
                    map.mapObjects.addPlacemark(
                        shopPoint,
                        imageProvider,
                        IconStyle()
                    )

                    this@apply.moveCameraTo(shopPoint)
                }
            }
        }
    }

    companion object {
        const val ARGS_AUTO_DEST = "agrs_auto_dest"
    }
}
