/*
 * Shows delivery points on a Google map, lets the user search, switch to a list or pick a point,
 * and keeps the map in step with the view model. The Dagger component is built from the host
 * activity's component and injected in onAttach. The toolbar, the LiveData observers and, once the
 * map is ready, a cluster manager are wired in onViewCreated. Taps on markers, clusters and the
 * bare map, plus selections posted by the view model, all go through handlePharmacySelection,
 * which updates the view model, the markers' selected flags and the camera. Location permission is
 * requested through RxPermissions, and the one live subscription is disposed before each new
 * request and in onDestroy.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.codyy.rx.permissions.RxPermissions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.sqrt
import ru.renrevia.R
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.base.styleMap
import ru.renrevia.databinding.OrderDeliveryMapBinding
import ru.renrevia.screen.order.delivery.di.DaggerOrderDeliveryComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryComponent
import ru.renrevia.screen.order.delivery.di.OrderDeliveryModule
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.presentation.router.DeliveryPointSelectionRouter
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.hmsgms.asLatLng
import ru.renrevia.utils.hmsgms.debounceLocation
import ru.renrevia.utils.hmsgms.getAsBounds
import ru.renrevia.utils.hmsgms.getLatLng
import ru.renrevia.utils.worker.showErrorAlert

class DeliveryMapFragment : Fragment(), BackPressConsumer {

    @Inject
    lateinit var router: DeliveryPointSelectionRouter

    @Inject
    lateinit var viewModel: OrderDeliveryMapViewModel

    private var locationPermissionSubscription: Disposable? = null

    /**
     * Lazy, so the arguments bundle is read once. It is null when the argument is missing or is
     * not an AutoDestCommon.
     */
    private val selectedAutoDestArgs by lazy {
        arguments?.getSerializable(ARGS_SELECTED_AUTO_DEST) as? AutoDestCommon
    }

    /**
     * Built lazily on first access in onAttach, when the activity is available. The casts throw
     * unless the host activity is a ComponentHolder whose component is an
     * OrderDeliveryActivityComponent.
     */
    val component: OrderDeliveryComponent by lazy {
        DaggerOrderDeliveryComponent.builder()
            .orderDeliveryActivityComponent(
                (activity as ComponentHolder<*>).component as OrderDeliveryActivityComponent
            )
            .orderDeliveryModule(OrderDeliveryModule(this, selectedAutoDestArgs))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because router and viewModel are lateinit, and reading them
        // earlier throws.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<OrderDeliveryMapBinding>(
            inflater, R.layout.order_delivery_map, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Fetches the binding created by onCreateView's inflate. If none is attached, nothing
        // below is wired.
        val binding = DataBindingUtil.getBinding<OrderDeliveryMapBinding>(view)
            ?: return

        // Binds to the view lifecycle so bound LiveData stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.showMyLocationRequest.observe(viewLifecycleOwner) {
            if (it != null) {
                requestLocationPermission()
            }
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            if (it != null) {
                context?.showErrorAlert(it)
            }
        }

        binding.vm = viewModel


        with(binding.toolbar) {
            // Clearing before inflating keeps a recreated view from holding the menu items twice.
            menu.clear()
            inflateMenu(R.menu.pharmacy_map)
            // Every click returns true, so each item is treated as handled. The search listeners
            // are attached only when the search item is clicked.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.search -> {
                        // If the action view is not a SearchView, the click is still consumed but
                        // nothing is wired.
                        val searchView = menuItem.actionView as? SearchView ?: return@setOnMenuItemClickListener true
                        searchView.queryHint = getString(R.string.search)

                        // While search is expanded, the to_list item is hidden and isSearchOpen is
                        // true, which onBackPressed reads.
                        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                                Analytics.logEvent(Event.PHARMACIES_SEARCH_FIELD_ACTIVATED)
                                binding.toolbar.menu.findItem(R.id.to_list).isVisible = false
                                viewModel.isSearchOpen.postValue(true)
                                return true
                            }

                            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                                binding.toolbar.menu.findItem(R.id.to_list).isVisible = true
                                viewModel.isSearchOpen.postValue(false)
                                return true
                            }
                        })

                        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            // Both submit and every text change post the query. Returning false
                            // leaves SearchView's default handling in place.
                            override fun onQueryTextSubmit(query: String?): Boolean {
                                viewModel.searchQuery.postValue(query)
                                return false
                            }

                            override fun onQueryTextChange(newText: String?): Boolean {
                                viewModel.searchQuery.postValue(newText)
                                return false
                            }

                        })
                    }
                    R.id.to_list -> viewModel.openList()
                }
                true
            }
        }

        // The cast throws if the child map fragment is absent from the layout.
        val map = childFragmentManager
            .findFragmentById(R.id.fragment_view_map) as SupportMapFragment

        // If the fragment is detached when the map arrives, context is null and the map is neither
        // styled nor subscribed.
        map.getMapAsync { googleMap ->
            context?.let {
                it.styleMap(googleMap)
                subscribeMap(googleMap, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.PHARMACIES_MAP_SHOW)
    }

    private fun subscribeMap(map: GoogleMap, context: Context) {

        val clusterManager = AutoDestClusterManager(context, map, viewModel)
        clusterManager.renderer = OwnIconRendered(context, map, clusterManager)
        clusterManager.setAnimation(true)

        // A cluster tap zooms in 2.5 levels around it over 150 ms, for example from 12 to 14.5.
        // Returning true stops the default marker handling.
        clusterManager.setOnClusterClickListener {
            val latLng = it.position
            val zoom = map.cameraPosition.zoom
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom + 2.5f), 150, null)
            true
        }

        clusterManager.setOnClusterItemClickListener {
            val selectedAutoDest = it.autoDest
            handlePharmacySelection(map, clusterManager, selectedAutoDest)
            true
        }

        // A tap on empty map passes null, which deselects every marker.
        map.setOnMapClickListener {
            handlePharmacySelection(map, clusterManager, null)
        }

        // The cluster manager re-clusters when the camera goes idle and routes marker clicks to
        // the two listeners above.
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)

        viewModel.mapState.observe(viewLifecycleOwner) { newState ->
            newState ?: return@observe
            // Ids already in the algorithm are skipped, so repeated states add no duplicates. The
            // ids are read before markersToRemove is applied.
            val clustersItems = clusterManager.algorithm.items
            val clusterIds = clustersItems.map { it.autoDest.id }
            val markersToAdd = newState.markers
                .filter { !clusterIds.contains(it.autoDest.id) }
                .map { AutoDestMarkerCluster(it.autoDest, it.isSelected) }
            clusterManager.removeMarkers(newState.markersToRemove)
            clusterManager.addItems(markersToAdd)
            clusterManager.cluster()
            val coordinate = newState.coordinate
            // Without a coordinate, the camera fits the state's area to the full screen size with
            // zero padding. With a coordinate, it centres there, using the state's zoom or keeping
            // the current one.
            if (coordinate == null) {
                newState.area?.getAsBounds()?.let {
                    val width = resources.displayMetrics.widthPixels
                    val height = resources.displayMetrics.heightPixels
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(it, width, height, 0))
                }
            } else {
                val location = coordinate.value
                map.debounceLocation(location) {
                    val zoom = newState.zoom ?: map.cameraPosition.zoom
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
                }
            }
        }

        // Centres on the user's position at zoom 15, one level below DEFAULT_ZOOM.
        viewModel.showUserLocation.observe(viewLifecycleOwner) { userGeoPosition ->
            userGeoPosition ?: return@observe
            val myPosition = userGeoPosition.asLatLng()
            map.debounceLocation(myPosition) {
                val update = CameraUpdateFactory.newLatLngZoom(myPosition, DEFAULT_ZOOM-1)
                map.moveCamera(update)
            }
        }

        // A selection posted by the view model zooms to 15 and collapses any open toolbar action
        // view, such as search.
        viewModel.selectedAutoDestUI.observe(viewLifecycleOwner) { autoDest ->
            autoDest ?: return@observe
            handlePharmacySelection(map, clusterManager, autoDest,  DEFAULT_ZOOM - 1)
            view!!.findViewById<Toolbar>(R.id.toolbar).collapseActionView()
        }

        // For any value except 22, the clusters are recomputed and then all items are cleared. The
        // zoom is 16 minus half the square root of the value: 4 gives 15, and 22 gives about
        // 13.65.
        viewModel.scrollAndScaleMap.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it != 22) {
                clusterManager.cluster()
                clusterManager.clearItems()
            }
            requestLocationPermission()
            val zoom = DEFAULT_ZOOM - sqrt(it.toFloat()) / 2
            map.animateCamera(CameraUpdateFactory.zoomTo(zoom))
        }
    }


    /**
     * Resets every item's selected flag and sets it only on the item whose id matches, so at most
     * one marker looks selected. A null autoDest clears them all and leaves the camera still. The
     * camera animates over 250 ms only when autoDest yields coordinates, keeping the current zoom
     * when zoom is null.
     */
    private fun handlePharmacySelection(
        map: GoogleMap,
        clusterManager: AutoDestClusterManager,
        autoDest: AutoDestCommon?,
        zoom: Float? = null
    ) {
        viewModel.setSelectedAutoDest(autoDest)
        val rendered = clusterManager.renderer as? OwnIconRendered
        clusterManager.algorithm.items.forEach {
            it.isSelected = false
            if (autoDest?.id == it.autoDest.id) {
                it.isSelected = true
            }
            // Redraws each item so the renderer shows its new selected state.
            rendered?.updateMarker(it)
        }
        autoDest?.getLatLng()?.let { latLng->
            map.debounceLocation(latLng) {
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, zoom ?: map.cameraPosition.zoom),
                    250, null
                )
            }
        }
    }


    /**
     * Back is consumed only to collapse an open search; otherwise the host handles it.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.isSearchOpen.value == true){
            with(view!!.findViewById<Toolbar>(R.id.toolbar)){
                this.menu.findItem(R.id.search).collapseActionView()
            }
            return true
        }
        return false
    }

    private fun requestLocationPermission() {
        // Disposing the previous request first keeps repeated requests from stacking
        // subscriptions. Location is requested from the view model only when the permission is
        // granted.
        locationPermissionSubscription?.dispose()
        locationPermissionSubscription = RxPermissions(childFragmentManager)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { isGranted: Boolean ->
                if (isGranted) viewModel.requestLocation()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // On RESULT_OK this resets the distance filter and navigates to the point map. Other
            // results with this code are ignored, and other codes go to the superclass.
            2013 -> {
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    viewModel.resetAutoDestDistanceFilter()
                    findNavController().navigate(R.id.to_point_map)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Disposes any pending permission subscription so its callback cannot reach the view model
     * after destruction.
     */
    override fun onDestroy() {
        locationPermissionSubscription?.dispose()
        super.onDestroy()
    }

    companion object {
        const val ARGS_SELECTED_AUTO_DEST = "args_selected_auto_dest"
        /**
         * Zoom level used as the base for the user-location, selection and scroll-and-scale zooms
         * above.
         */
        const val DEFAULT_ZOOM = 16f
    }
}
