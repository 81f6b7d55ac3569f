/*
 * Bottom sheet that shows an order's share info with a small, non-interactive map. In onAttach it
 * builds its Dagger component from the arguments string and injects the view model. In
 * onViewCreated it binds the view model to the layout and turns view model events into a dismiss,
 * a dialer intent or the pharmacy map screen. It also keeps the MapView in step with onStart and
 * onStop.
 */
package ru.renrevia.screen.ordershareinfo.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.OrderShareInfoBottomSheetDialogBinding
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapActivity
import ru.renrevia.screen.favoritelistrename.presentation.view.DialogShowListener
import ru.renrevia.screen.ordershareinfo.di.DaggerOrderShareInfoComponent
import ru.renrevia.screen.ordershareinfo.di.OrderShareInfoComponent
import ru.renrevia.screen.ordershareinfo.di.OrderShareInfoModule
import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel

class OrderShareInfoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val orderShareInfo by lazy {
        // With no arguments or no value under the key, this falls back to an empty string instead
        // of null.
        arguments?.getString(ARGS_ORDER_SHARE_INFO) ?: ""
    }

    /**
     * Built lazily, so the first access in onAttach can read both the arguments and the app
     * component.
     */
    private val component: OrderShareInfoComponent by lazy {
        DaggerOrderShareInfoComponent.Builder()
                .setOrderShareInfoModule(
                        OrderShareInfoModule(
                                orderShareInfo,
                                this
                        )
                )
                .setAppComponent(appComponent(this))
                .build()
    }

    @Inject
    lateinit var viewModel: OrderShareInfoViewModel

    lateinit var mapView: MapView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreateView or onViewCreated touch the lateinit
        // viewModel. Reading it any earlier throws.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dialog?.window?.statusBarColor = Color.TRANSPARENT
        // Sets the listener on the fragment's dialog directly, so it is skipped if no dialog
        // exists yet.
        dialog?.setOnShowListener(DialogShowListener)

        // attachToRoot is false because the dialog framework adds the returned root view itself.
        val binding = DataBindingUtil.inflate<OrderShareInfoBottomSheetDialogBinding>(
                inflater,
                R.layout.order_share_info_bottom_sheet_dialog,
                container,
                false
        )
        return binding.root

    }

    override fun onStop() {
        super.onStop()
        // mapView is set in onViewCreated, which runs before onStart, so both map lifecycle calls
        // find it initialised.
        mapView.onStop()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // getBinding reads the binding that DataBindingUtil.inflate attached to this view in
        // onCreateView.
        DataBindingUtil.getBinding<OrderShareInfoBottomSheetDialogBinding>(view)?.apply {

            lifecycleOwner = viewLifecycleOwner

            // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed, not
            // when the fragment is.
            viewModel.close.observe(viewLifecycleOwner, Observer { dismiss() })

            viewModel.openDial.observe(viewLifecycleOwner,
                    Observer { startActivity(Intent(Intent.ACTION_DIAL, "tel:$it".toUri())) })

            viewModel.mapClick.observe(viewLifecycleOwner,
                    Observer { startActivity(Intent(requireContext(), PharmacyMapActivity::class.java).putExtra(PharmacyMapActivity.EXTRA_AUTO_DEST, it)) })

            vm = viewModel

            // Measuring in a delayed post gives layout a chance to run first, because height and
            // width read as 0 before the view is measured.
            mapImage.postDelayed({ viewModel.setImageHeightWidth(mapImage.height, mapImage.width) }, 20)

            val map = fragmentMap.map

            // Night mode is on only when the mode string resource equals "night".
            map.isNightModeEnabled = context?.getString(R.string.mode) == "night"
            // With rotate, scroll, tilt and zoom gestures off, the map stays a static preview that
            // only the view model moves.
            fragmentMap.map.isRotateGesturesEnabled = false
            fragmentMap.map.isScrollGesturesEnabled = false
            fragmentMap.map.isTiltGesturesEnabled = false
            fragmentMap.map.isZoomGesturesEnabled = false

            // A null point leaves the camera where it is. Otherwise the camera centres on the
            // point at zoom 16 with azimuth and tilt at 0.
            viewModel.mapPoint.observe(viewLifecycleOwner, Observer<Point?> { point -> point?.let { fragmentMap.map.move(CameraPosition(it, 16f, 0f, 0f)) } })

            mapView = fragmentMap

        }
    }

    companion object {
        /**
         * Key under which the caller stores the share info string read by orderShareInfo.
         */
        const val ARGS_ORDER_SHARE_INFO = "args_order_share_info"
    }
}
