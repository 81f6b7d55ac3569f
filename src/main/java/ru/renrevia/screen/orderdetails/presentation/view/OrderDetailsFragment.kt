/*
 * Shows one order's details from the order id passed in the fragment arguments. onAttach builds
 * the DI component from that id, injects the view model and router, and binds the router to the
 * view model, so injection happens before any view code touches them. onViewCreated attaches the
 * view model to the data-binding layout and asynchronously prepares a static map. The map then
 * follows two view model streams, one placing a single pin and one fitting an area. Every resume
 * re-runs a cart check and logs show events tagged with the order id.
 */
package ru.renrevia.screen.orderdetails.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.styleMap
import ru.renrevia.databinding.OrderDetailsFragmentBinding
import ru.renrevia.screen.orderdetails.di.DaggerOrderDetailsComponent
import ru.renrevia.screen.orderdetails.di.OrderDetailsComponent
import ru.renrevia.screen.orderdetails.di.OrderDetailsModule
import ru.renrevia.screen.orderdetails.presentation.router.OrderDetailsRouter
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.hmsgms.Crash
import ru.renrevia.utils.hmsgms.getAsBounds
import ru.renrevia.utils.hmsgms.getLatLng

class OrderDetailsFragment : Fragment() {
    companion object {
        const val ARGS_ORDER_ID = "args_order_id"
    }

    @Inject
    lateinit var viewModel: OrderDetailsViewModel

    @Inject
    lateinit var router: OrderDetailsRouter

    // An empty or missing order id closes the screen
    private val orderId: String by lazy {
        (arguments?.getString(ARGS_ORDER_ID) ?: "")
                .takeIf { it.isNotEmpty() }
                ?: run { Crash.log("E/OrderDetailsFragment: Order id == null")
                    // This runs on the first read of orderId, which comes from building component
                    // in onAttach, so the pop is requested before any view exists and an empty id
                    // is still handed to the module.
                    NavHostFragment.findNavController(this).popBackStack()
                    ""
                }
    }

    /**
     * Built once per fragment instance and reused; the module receives the fragment itself plus
     * the order id.
     */
    val component: OrderDetailsComponent by lazy {
        DaggerOrderDetailsComponent.builder()
            .orderDetailsModule(OrderDetailsModule(this, orderId))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first because the router and view model are lateinit and reading
        // them earlier would throw.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<OrderDetailsFragmentBinding>(
            inflater,
            R.layout.order_details_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A view not inflated through data binding yields null, and then neither the map nor the
        // view model binding is set up.
        val binding = DataBindingUtil.getBinding<OrderDetailsFragmentBinding>(view) ?: return
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment
        // The callback may arrive after this method returns, so the map observers are registered
        // only once the map is ready.
        fragment.getMapAsync { googleMap ->
            context?.styleMap(googleMap)
            initMap(googleMap)
        }
        binding.vm = viewModel
        binding.scrollView.isNestedScrollingEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just the first, so returning from another screen re-checks
        // the cart state.
        viewModel.checkPutToCartInDetails()
        Analytics.logEvent(Event.ORDER_DETAILS_SHOW)
        Analytics.reportECommerce(
            ECommerceEvent.showScreenEvent(
                ECommerceScreen().setCategoriesPath(listOf("OrderDetails"))
                    .setName("OrderDetails")
                    .setPayload(mapOf("orderId" to orderId))
            )
        )
    }

    private fun initMap(map: GoogleMap) {
        // All controls and gestures are turned off, so the map acts as a fixed preview that only
        // the view model moves.
        with(map) {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.setAllGesturesEnabled(false)
        }
        viewModel.showAutoDestOnMap.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // A null item, or one without a usable coordinate, leaves the map unchanged.
            val latLng = it?.getLatLng() ?: return@Observer
            map.addMarker(
                MarkerOptions()
                    .icon(getBitmapDescriptor(if (it.eDrug == true) R.drawable.ic_renrevia_edrug_pin else R.drawable.ic_renrevia_pin))
                    .anchor(0.5f, 0.5f)
                    .position(latLng)
            )
            // The camera is centred on the pin at fixed zoom 15.5 rather than fitted to bounds.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.5f))
        })

        viewModel.showMapArea.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Create a bounds
            val bounds = it?.getAsBounds() ?: return@Observer

            // Move camera to fill the bounds to the screen
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        })
    }

    /**
     * Rasterizes the drawable at twice its intrinsic size, for example 24x32 becomes a 48x64
     * bitmap, and throws if the resource id resolves to no drawable.
     */
    private fun getBitmapDescriptor(id: Int): BitmapDescriptor {
        val vectorDrawable = ResourcesCompat.getDrawable(
            resources, id, null
        )!!
        val h: Int = vectorDrawable.intrinsicHeight * 2
        val w: Int = vectorDrawable.intrinsicWidth * 2
        vectorDrawable.setBounds(0, 0, w, h)
        // ARGB_8888 keeps the alpha channel, so transparent areas of the pin stay clear on the
        // map.
        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bm)
    }
}
