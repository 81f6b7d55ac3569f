/*
 * Shows a map of AutoDestCommon points whose setup runs in lifecycle order: a lazily built Dagger
 * component injects the view model and router in onAttach, and the router is then bound to that
 * view model. onViewCreated connects the toolbar's search and list items to view model LiveData
 * and requests the map asynchronously. subscribeMap then links a cluster manager and several view
 * model observers to that map. Taps on items, the map or view model selections all go through
 * handlePharmacySelection, which keeps the view model, the markers' selected flags and the camera
 * in step. One stored disposable covers the location permission request.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.codyy.rx.permissions.RxPermissions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.sqrt
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.styleMap
import ru.renrevia.databinding.UnauthorizedMapFragmentBinding
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.presentation.view.AutoDestClusterManager
import ru.renrevia.screen.order.delivery.presentation.view.AutoDestMarkerCluster
import ru.renrevia.screen.order.delivery.presentation.view.BackPressConsumer
import ru.renrevia.screen.order.delivery.presentation.view.OwnIconRendered
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel
import ru.renrevia.screen.unauthorized.map.di.DaggerUnauthorizedMapComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedMapComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedMapModule
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedPointSelectionRouter
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.hmsgms.asLatLng
import ru.renrevia.utils.hmsgms.debounceLocation
import ru.renrevia.utils.hmsgms.getAsBounds
import ru.renrevia.utils.hmsgms.getLatLng

/**
 * Implements BackPressConsumer so a back press can close the open search field before anything
 * else handles it.
 */
class UnauthorizedMapFragment : Fragment(), BackPressConsumer {
    @Inject
    lateinit var viewModel: OrderDeliveryMapViewModel

    @Inject
    lateinit var router: UnauthorizedPointSelectionRouter
    /**
     * Holds only the latest permission request so a new request or onDestroy can dispose of it.
     */
    private var locationPermissionSubscription: Disposable? = null
    /**
     * Reads the preselected point from the fragment arguments. It is null when there are no
     * arguments or the stored value is not an AutoDestCommon.
     */
    private val selectedAutoDestArgs: AutoDestCommon? by lazy {
        arguments?.getSerializable(ARGS_SELECTED_AUTO_DEST) as? AutoDestCommon
    }

    /**
     * Built on first access. The first access is the inject call in onAttach, so the arguments
     * must already be set by then.
     */
    val component: UnauthorizedMapComponent by lazy {
        DaggerUnauthorizedMapComponent.builder()
            .appComponent(appComponent(this)).unauthorizedMapModule(
                UnauthorizedMapModule(this, selectedAutoDestArgs)
            ).build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bindViewModel, because both lateinit fields are read on the
        // next line.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: UnauthorizedMapFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.unauthorized_map_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gets back the binding attached in onCreateView. If it is null, the safe call skips every
        // step below, including loading the map.
        val binding = DataBindingUtil.getBinding<UnauthorizedMapFragmentBinding>(view)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            // Any non-null emission starts a fresh location permission request.
            viewModel.showMyLocationRequest.observe(viewLifecycleOwner, Observer {
                it?.let {
                    requestLocationPermission()
                }
            })

            this.vm = viewModel

            // Clears the menu before inflating so that a recreated view does not get duplicate
            // items.
            binding.toolbar.menu.clear()
            binding.toolbar.inflateMenu(R.menu.pharmacy_map)
            binding.toolbar.setOnMenuItemClickListener menuItemClick@{ menuItem ->
                when (menuItem.itemId) {
                    R.id.search -> {
                        val search = menuItem.actionView
                        if (search is SearchView) {
                            search.queryHint = getString(R.string.search)
                            // While search is expanded the list item is hidden, and isSearchOpen
                            // follows the state. onBackPressed reads that flag.
                            menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                                override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                                    Analytics.logEvent(Event.PHARMACIES_SEARCH_FIELD_ACTIVATED)
                                    binding.toolbar.menu.findItem(R.id.to_list).isVisible = false
                                    // postValue sets the value later on the main thread, so
                                    // isSearchOpen.value does not change at once.
                                    viewModel.isSearchOpen.postValue(true)
                                    return true
                                }

                                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                                    binding.toolbar.menu.findItem(R.id.to_list).isVisible = true
                                    viewModel.isSearchOpen.postValue(false)
                                    return true
                                }
                            })
                            search.setOnQueryTextListener(
                                object : SearchView.OnQueryTextListener {
                                    override fun onQueryTextSubmit(query: String?): Boolean {
                                        viewModel.searchQuery.postValue(query)
                                        // Returning false lets SearchView carry out its default
                                        // submit behaviour. Both submit and each keystroke push
                                        // the text into searchQuery.
                                        return false
                                    }

                                    override fun onQueryTextChange(newText: String?): Boolean {
                                        viewModel.searchQuery.postValue(newText)
                                        return false
                                    }
                                }
                            )
                        }
                    }
                    R.id.to_list -> {
                        viewModel.openList()
                    }
                }
                // Every menu click is reported as handled, including ids that match neither
                // branch.
                return@menuItemClick true
            }

            // Expects the layout to contain a SupportMapFragment with this id, since the cast is
            // not nullable.
            val fragment = childFragmentManager
                .findFragmentById(R.id.fragment_view_map) as SupportMapFragment
            // Styling is applied first, and then observers are attached once the map object
            // exists.
            fragment.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(googleMap: GoogleMap) {
                    context?.let { it1 ->
                        it1.styleMap(
                            googleMap
                        )
                    }
                    subscribeMap(googleMap)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.PHARMACIES_MAP_SHOW)
    }

    private fun subscribeMap(googleMap: GoogleMap) {
        // The cluster manager is created once per map and shared by every listener and observer
        // below.
        val clusterManager = AutoDestClusterManager(requireContext(), googleMap, viewModel)
        // The renderer is set only while a context exists. handlePharmacySelection can only redraw
        // markers through an OwnIconRendered.
        clusterManager.renderer =
            context?.let { OwnIconRendered(it, googleMap, clusterManager) }
        clusterManager.setAnimation(true)

        // A cluster tap zooms in by 2.5 levels around the cluster, for example from zoom 10 to
        // 12.5, over 150 ms.
        clusterManager.setOnClusterClickListener { cluster ->
            val coordinate: LatLng = cluster.position
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    coordinate,
                    googleMap.cameraPosition.zoom + 2.5f
                ),
                150, null
            )
            return@setOnClusterClickListener true
        }

        // A tap on a single item selects its point. A tap on empty map below passes null, which
        // clears the selection.
        clusterManager.setOnClusterItemClickListener { clusterItem ->
            handlePharmacySelection(googleMap, clusterManager, clusterItem.autoDest)
            return@setOnClusterItemClickListener true
        }

        googleMap.setOnMapClickListener {
            handlePharmacySelection(googleMap, clusterManager, null)
        }

        // Routes camera-idle and marker-click events to clusterManager, which is where the cluster
        // and item listeners above are triggered.
        googleMap.setOnCameraIdleListener(clusterManager)

        googleMap.setOnMarkerClickListener(clusterManager)
        // Only markers not yet known to the cluster manager are added
        viewModel.mapState.observe(viewLifecycleOwner, Observer { mapState ->
            mapState?.let {
                // Ids are collected before the removal and addition below run.
                val idsToCheck = clusterManager.algorithm.items.map { it.autoDest.id }
                val toAdd = it.markers.filterNot { it.autoDest.id in idsToCheck }.map { marker ->
                    AutoDestMarkerCluster(marker.autoDest, marker.isSelected)
                }
                // Removals and additions are applied together and then reclustered, so the map is
                // redrawn once for each state.
                clusterManager.removeMarkers(it.markersToRemove)
                clusterManager.addItems(toAdd)
                clusterManager.cluster()

                // An explicit coordinate takes priority. Its zoom falls back to the current camera
                // zoom when mapState gives none.
                it.coordinate?.let { coordinate ->
                    val latLng = coordinate.value
                    googleMap.debounceLocation(latLng) {
                        googleMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                it.zoom ?: googleMap.cameraPosition.zoom
                            )
                        )
                    }
                } ?: run {
                    // Only when there is no coordinate does the camera fit the area's bounds,
                    // using the full screen pixel size and zero padding.
                    it.area?.getAsBounds()?.let { bounds ->
                        val width = resources.displayMetrics.widthPixels
                        val height = resources.displayMetrics.heightPixels
                        googleMap.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds, width, height, 0
                            )
                        )
                    }
                }
            }
        })

        // The user's own location is always shown at a fixed zoom of 15.
        viewModel.showUserLocation.observe(viewLifecycleOwner, Observer {
            it?.let {
                val latLng = it.asLatLng()
                googleMap.debounceLocation(latLng) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
            }
        })

        // A selection coming from the view model zooms to 15 and collapses the toolbar's expanded
        // action view, which closes the search.
        viewModel.selectedAutoDestUI.observe(viewLifecycleOwner, Observer {
            it?.let {
                handlePharmacySelection(googleMap, clusterManager, it, 15f)
                requireView().findViewById<Toolbar>(R.id.toolbar).collapseActionView()
            }
        })

        // Any value other than 22 reclusters and then clears all items. The location request and
        // the zoom change happen for every value.
        viewModel.scrollAndScaleMap.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it != 22) {
                    clusterManager.cluster()
                    clusterManager.clearItems()
                }

                requestLocationPermission()

                // The zoom is 16 minus half the square root of the value. For example, 4 gives 16
                // - 1 = 15 and 16 gives 16 - 2 = 14.
                var zoom = 16f
                zoom -= sqrt(it.toFloat()) / 2
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom))
            }
        })
    }

    /**
     * Selects autoDest, or clears the selection when it is null. If a zoom is given the camera
     * moves to that level, otherwise it keeps the current zoom.
     */
    private fun handlePharmacySelection(
        googleMap: GoogleMap,
        clusterManager: AutoDestClusterManager,
        autoDest: AutoDestCommon?,
        zoom: Float? = null
    ) {
        viewModel.setSelectedAutoDest(autoDest)
        // If the renderer is not an OwnIconRendered, the selected flags still change but no marker
        // is redrawn.
        val renderer = clusterManager.renderer as? OwnIconRendered
        // Every item is reset and then re-marked by id, so at most one id is selected. Passing
        // null leaves all items unselected.
        clusterManager.algorithm.items.apply {
            forEach {
                it.isSelected = false
                if (autoDest?.id == it.autoDest.id) {
                    it.isSelected = true
                }
                renderer?.updateMarker(it)
            }
        }

        // The camera moves only when the point has a coordinate, and the animation lasts 250 ms.
        autoDest?.let {
            val coordinate = it.getLatLng()
            coordinate?.let {
                googleMap.debounceLocation(coordinate) {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            coordinate,
                            zoom ?: googleMap.cameraPosition.zoom
                        ), 250, null
                    )
                }
            }
        }
    }

    /**
     * Returns true only when it closed an open search. Otherwise it returns false so the back
     * press is handled further up.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.isSearchOpen.value == true) {
            requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
                .collapseActionView()
            true
        } else {
            false
        }
    }

    private fun requestLocationPermission() {
        // Disposes of any earlier pending request so that only one result subscription is active.
        locationPermissionSubscription?.dispose()
        locationPermissionSubscription = RxPermissions(childFragmentManager)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe {
                // A denied permission is ignored, and the location is requested only when it is
                // granted.
                if (it) {
                    viewModel.requestLocation()
                }
            }
    }

    /**
     * Only these two request codes are handled here, and each acts only on RESULT_OK. Code 2013
     * resets the distance filter before navigating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1226 -> {
                if (resultCode == Activity.RESULT_OK) {
                    findNavController().navigate(R.id.to_cart_section)
                }
            }
            2013 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.resetAutoDestDistanceFilter()
                    findNavController().navigate(R.id.to_map_section)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val ARGS_SELECTED_AUTO_DEST = "args_selected_auto_dest"
    }

    /**
     * The permission subscription is disposed of when the fragment is destroyed, not when its view
     * is destroyed.
     */
    override fun onDestroy() {
        locationPermissionSubscription?.dispose()
        super.onDestroy()
    }
}
