/*
 * Shows a pharmacy map built on a Yandex MapKit view and turns view-model flows into camera moves,
 * markers, search results and an info panel for the selected point. onCreate reads the optional
 * deep link, registers the back callback and the pharmacy-list result listener. onViewCreated
 * creates the MapObjectManager for the new view and attaches the camera listener. onResume starts
 * the map and sets the map-tap listener, and onPause stops the map. The view model is the shared
 * state: clicks, searches, camera stops and map taps go into it, and the collectors in
 * setOnSubscribeData carry its flows back to the views.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.UnauthMapLayoutBinding
import ru.renrevia.androidApp.presentation.adapters.maps.YandexSearchAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.androidApp.utils.isNightMode
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showAuthErrorDialog
import ru.renrevia.androidApp.utils.maps.MapObjectManager
import ru.renrevia.feature.core.domain.model.PharmacyInfoModel
import ru.renrevia.presentation.viewmodels.maps.OldMapViewModel
import ru.renrevia.presentation.viewmodels.maps.MapViewModelKmm
import ru.renrevia.utils.getAsBoundingBox
import ru.renrevia.utils.moveToBox
import ru.renrevia.utils.moveToPoint
import ru.renrevia.utils.navigate
import ru.renrevia.utils.navigationListeners.BottomMenuManager

class MapFragment : BaseFragment<OldMapViewModel>(R.layout.unauth_map_layout) {

    internal val binding: UnauthMapLayoutBinding by viewBinding(UnauthMapLayoutBinding::bind)

    /**
     * Points to binding.yandexMapview once onViewCreated has run and is null before that, so
     * callers use safe calls.
     */
    internal var mapView: MapView? = null
    /**
     * Set by setSearchMenuListener on the first tap on the search item; until then clearSearchView
     * has no action view to collapse.
     */
    private var mapMenu: MenuItem? = null
    /**
     * Holds the host activity only if it implements BottomMenuManager; otherwise it is null and
     * every bottom-menu visibility call is skipped.
     */
    private var cartIndicatorChanger: BottomMenuManager? = null
    internal var userLocationLayer: UserLocationLayer? = null
    /**
     * Rebuilt in onViewCreated for each new view; it draws markers and the user location and
     * reports map taps.
     */
    internal var mapObjectManager: MapObjectManager? = null
    override val viewModel: OldMapViewModel by viewModels()
    /**
     * True when the screen was opened without a deep link; it decides whether the bottom menu is
     * shown and whether the toolbar gets a back icon.
     */
    private var isShowButtonNav: Boolean = false

    internal val yandexSearchAdapter by lazy { YandexSearchAdapter() }

    // Updates the distance filter and the last shown region once the camera has stopped
    private val cameraListener =
        CameraListener { map, cameraPosition, _, finished ->
            if (finished) {
                // The update is skipped when either coordinate is exactly 0.0; for example, a
                // target of (55.7, 0.0) is ignored.
                if (cameraPosition.target.latitude != 0.0 && cameraPosition.target.longitude != 0.0) {
                    // The distance filter and the stored region both come from the same visible
                    // box, and the zoom is stored with the region.
                    viewModel.setDistanceFilter(map.visibleRegion.getAsBoundingBox())
                    viewModel.setLastShowRegion(
                        map.visibleRegion.getAsBoundingBox(),
                        map.cameraPosition.zoom
                    )
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cartIndicatorChanger = requireActivity() as? BottomMenuManager
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation component stores the launching deep link Intent under this key; if it is
        // missing or not an Intent, the route is null.
        val intent = arguments?.get(deepLinkArguments) as? Intent
        val deepLinkRoute = intent?.dataString

        // A null or "" route gives true (normal entry). Any non-empty deep link gives false, which
        // hides the bottom menu and shows the back icon.
        isShowButtonNav = deepLinkRoute.isNullOrEmpty()

        // Back presses go to the view model, and the screen navigates up only when
        // backOnPressClick emits true.
        addBackPressedCallBack()

        // A true result clears the flag that onResume checks, so the pharmacy list is not reopened
        // on the next resume.
        setFragmentResultListener("request_key") { _, bundle ->
            val result: Boolean = bundle.getBoolean("bundle_key")
            if (result) viewModel.setOpenPharmacyDialogFlag(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a successful login, this saves the pharmacy id that was stored by
        // setClickedAutoDestId before the login dialog was shown, and it asks for a back event.
        setFragmentResultListener("authSuccessRequestKey") { _, _ ->
            (viewModel as MapViewModelKmm).saveSelectedAutoDest(
                needBackEvent = true
            )
        }

        userLocationLayer = null

        val context = requireContext()
        // A new manager is built for each view, so it never refers to a map view that has been
        // destroyed.
        mapObjectManager = MapObjectManager(context, binding.yandexMapview)
        viewModel.onRemoveFlow()
        // Night mode follows the current UI mode only at view creation.
        binding.yandexMapview.map.isNightModeEnabled = requireContext().isNightMode()
        mapView = binding.yandexMapview

        cartIndicatorChanger?.setVisibilityBottomMenu(isShowButtonNav)
        if (!isShowButtonNav) binding.mapToolbar.setNavigationIcon(ru.renrevia.R.drawable.ic_back_button)

        // The bottom menu is shown again before the screen is popped, so the previous screen does
        // not open with it hidden.
        binding.mapToolbar.setNavigationOnClickListener {
            cartIndicatorChanger?.setVisibilityBottomMenu(true)
            findNavController().popBackStack()
        }

        // The search results panel stays hidden until yandexSearchResultList emits a non-empty
        // list.
        binding.yandexSearch.setVisible(false)

        mapView?.map?.addCameraListener(cameraListener)
        binding.searchYandexRV.adapter = yandexSearchAdapter
    }

    override fun setOnClickListener() {
        super.setOnClickListener()

        binding.mapToolbar.apply {
            inflateMenu(ru.renrevia.R.menu.map_menu)
            // Returns true for every item, so all menu clicks are consumed; only the search item
            // is handled.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.search -> {
                        setSearchMenuListener(menuItem)
                    }
                }
                true
            }
        }

        // Clears the current info and flags a location change before it opens the city-selection
        // deep link.
        binding.changeCity.setOnClickListener {
            viewModel.cleanInfo()
            viewModel.setChangeLocationEvent()
            clearSearchView()
            navigate(getString(ru.renrevia.R.string.deepLinkSelectCity))
        }

        binding.filterPharmacy.setOnClickListener {
            showBottomFilterDialog()
        }

        binding.findLocationBtn.setOnClickListener {
            clearSearchView()
            loadGetUserLocation()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        goScopeOfView {
            viewModel.moveMapToPoint.collect { point ->
                binding.yandexMapview.moveToPoint(
                    com.yandex.mapkit.geometry.Point(point.latitude, point.longitude)
                )
            }
        }

        goScopeOfView {
            // An empty list hides the panel and empties the adapter.
            viewModel.yandexSearchResultList.collect { items ->
                binding.yandexSearch.setVisible(items.isNotEmpty())
                yandexSearchAdapter.updateList(items)
            }
        }

        goScopeOfView {
            // A non-null click only closes the search UI; null emissions are ignored.
            viewModel.yandexItemClick.collect { yandexItemClick ->
                yandexItemClick?.let {
                    clearSearchView()
                }
            }
        }

        goScopeOfView {
            // Each filter emission triggers loadDate.
            viewModel.mapFilter.collect {
                viewModel.loadDate()
            }
        }


        goScopeOfView {
            viewModel.mapOnZoomDistanceFilter.collect {
                mapView?.moveToBox(it)
            }
        }

        // launchWhenResumed suspends collection while the fragment is not resumed, so the info
        // panel is filled only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.pharmacyInfo.collect { content ->
                setPharmacyInfo(content)
            }
        }

        goScopeOfView {
            viewModel.cityUserName.collect {
                binding.changeCity.text = it
            }
        }

        goScopeOfView {
            // Navigates up on every emission, unlike backOnPressClick, which checks its value
            // first.
            viewModel.backEvent.collect {
                findNavController().navigateUp()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // A null location is ignored; otherwise the user marker is updated and then the camera
            // is centered on it.
            viewModel.userLocation.collect { userLocation ->
                userLocation?.let {
                    mapObjectManager?.updateUserLocation(it)
                    mapView?.moveToPoint(com.yandex.mapkit.geometry.Point(it.latitude, it.longitude))
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.markers.collect {
                // Each emitted pair is passed to addPoint as its two arguments.
                mapObjectManager?.addPoint(it.first, it.second)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Null targets are dropped before the camera is moved.
            viewModel.startMove.filterNotNull().collect { startMoveTo ->
                binding.yandexMapview.moveToPoint(
                    com.yandex.mapkit.geometry.Point(startMoveTo.latitude, startMoveTo.longitude)
                )
            }
        }

        goScopeOfView {
            viewModel.backOnPressClick.collect { isFinish ->
                if (isFinish) {
                    findNavController().navigateUp()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Fragment results reach the listener while the fragment is started, so a true
        // "request_key" result has already cleared the flag by this point. The stored result is
        // removed afterwards.
        if (viewModel.needToOpenPharmacyDialogFlag) showPharmacyListFragment()
        clearFragmentResult("request_key")
        viewModel.setMapScreenShown()

        // The MapView start and stop calls are tied to resume and pause, and paired in onPause.
        mapView?.onStart()
        viewModel.loadDate()
        // A tap with no object clears the selection and shows the browse buttons. A tap on an
        // object hides them and loads info by its id ("" when the id is null).
        mapObjectManager?.setOnMapClickListener { selectedObject ->
            if (selectedObject == null) viewModel.clearSelectedAutoDest()
            setMapOfButtonVisible(selectedObject == null)
            if (selectedObject != null) {
                (viewModel as MapViewModelKmm).loadInfoAutoDest(selectedObject.id ?: "")
            }
        }
    }

    /**
     * The bottom sheet is shown on the parent fragment manager and is then given this fragment's
     * view model.
     */
    private fun showPharmacyListFragment() {
        clearSearchView()
        val bottomSheetDialogFragment = PharmacyListFragment()
        bottomSheetDialogFragment.show(parentFragmentManager, "PharmacyFragment")
        bottomSheetDialogFragment.bindViewModel(viewModel)
    }

    override fun onPause() {
        mapView?.onStop()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Screen info is cleaned every time the fragment stops, including when the app goes to the
        // background.
        viewModel.cleanInfoOnStop()
    }

    override fun onDestroy() {
        // Restores the bottom menu for whatever screen comes next, then drops the activity
        // reference.
        cartIndicatorChanger?.setVisibilityBottomMenu(true)
        cartIndicatorChanger = null
        super.onDestroy()
    }

    override fun onDetach() {
        // The last shown region is cleared only on detach, so view recreation alone keeps it.
        viewModel.clearLastShowRegion()
        super.onDetach()
    }

    /**
     * True means browse mode (city and filter buttons shown). False means selection mode (info
     * panel and confirm shown).
     */
    internal fun setMapOfButtonVisible(isVisible: Boolean) {
        binding.pharmacyInfoLayout.setVisible(!isVisible)
        binding.confirm.setVisible(!isVisible)
        binding.changeCity.setVisible(isVisible)
        binding.filterPharmacy.setVisible(isVisible)
    }

    private fun showFullInfo(autoDestId: String?) {
        clearSearchView()
        // A null id is sent as "".
        viewModel.openPharmacyInfoDialog(autoDestId.orEmpty())
    }

    /**
     * Listeners are reattached on every call, so each button acts on the latest content. The
     * confirm button lies outside the pharmacyInfo layout but is bound here too.
     */
    internal fun setPharmacyInfo(content: PharmacyInfoModel) {
        clearSearchView()
        binding.pharmacyInfo.apply {
            pharmacyTitle.text = content.name
            // A zero count hides both the count and the reviews link.
            reviewsCount.setVisible(content.reviewsCount > 0)
            reviews.setVisible(content.reviewsCount > 0)
            info.setOnClickListener {
                showFullInfo(content.id)
            }


            reviews.setOnClickListener {
                showFullInfo(content.id)
            }
            // Address and working hours are shown on two lines.
            pharmacyDescription.text = "${content.address} \n${content.workTime}"
            // The payment-type label is shown only when cashless is false.
            pharmacyPaymentType.setVisible(!content.cashless)
            rating.rating = content.rating.toFloat()
            reviewsCount.text = viewModel.resourceManager.reviewsCount(content.reviewsCount)

            binding.confirm.setOnClickListener {
                // A logged-in user saves the pharmacy at once. Otherwise the id is stored and the
                // auth dialog is shown; its retry opens the login deep link, and the
                // authSuccessRequestKey listener completes the save.
                if (viewModel.isUserLogin()) {
                    (viewModel as MapViewModelKmm).saveSelectedAutoDest(
                        pharmacyId = content.id ?: ""
                    )
                } else {
                    viewModel.setClickedAutoDestId(id = content.id ?: "")
                    requireContext().showAuthErrorDialog(
                        text = viewModel.resourceManager.mapErrorLoginMessage,
                        onTryAgain = { navigateToLoginFragment() }
                    )
                }
            }

        }
        // When the content has no point, the camera stays where it is.
        content.point?.let { point ->
            mapView?.moveToPoint(
                com.yandex.mapkit.geometry.Point(
                    point.latitude,
                    point.longitude
                )
            )
        }
    }

    private fun loadGetUserLocation() {
        viewModel.onLoadingUserLocation()
    }

    private fun showBottomFilterDialog() {
        viewModel.reportMapFilterClick()
        clearSearchView()
        val bottomSheetDialogFragment = FilterBottomSheetDialog()
        bottomSheetDialogFragment.show(parentFragmentManager, "FilterBottomDialog")
        bottomSheetDialogFragment.bindViewModel(viewModel)
    }

    internal fun navigateToLoginFragment() {
        navigate(getString(ru.renrevia.R.string.deepLinkLogin))
    }

    internal fun clearSearchView() {
        mapMenu?.collapseActionView()
        hideKeyboard()
    }

    private fun setSearchMenuListener(menuItem: MenuItem) {
        // If the action view is not a SearchView, nothing is set up and mapMenu stays unchanged.
        val searchView = menuItem.actionView as? SearchView
        searchView?.let {
            val searchEditText =
                searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
            val myMapToolbar = binding.mapToolbar
            searchEditText.setTextColor(Color.WHITE)
            searchView.queryHint = getString(ru.renrevia.R.string.search)
            menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                // Expanding the search hides the to_map item and the title.
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    viewModel.setPharmacySearchActivated()
                    myMapToolbar.menu?.findItem(ru.renrevia.R.id.to_map)?.isVisible = false
                    binding.titleText.setVisible(false)
                    return true
                }

                // Collapsing restores the title and the to_map item and clears any shown results.
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    myMapToolbar.menu?.findItem(ru.renrevia.R.id.to_map)?.isVisible = true
                    binding.yandexSearch.setVisible(false)
                    binding.titleText.setVisible(true)
                    yandexSearchAdapter.updateList(emptyList())
                    return true
                }
            })

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submit and every text change both send the query. Returning false leaves default
                // SearchView handling in place.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    viewModel.setSearchYandexQuery(query.orEmpty())
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.setSearchYandexQuery(newText.orEmpty())
                    return false
                }
            })
            mapMenu = menuItem
        }
    }

    private fun addBackPressedCallBack() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressClick()
        }
    }

    companion object {
        // Argument key under which the navigation component stores the deep link intent
        const val deepLinkArguments = "android-support-nav:controller:deepLinkIntent"
    }
}
