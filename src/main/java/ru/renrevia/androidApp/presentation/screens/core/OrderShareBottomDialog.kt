/*
 * Shows a bottom sheet with a shared order's number, sum, delivery date, destination address and
 * phone, plus a fixed map preview of the destination. Each view model flow is collected in the
 * view's scope and written into the binding. Taps on the map overlay and the phone row go to the
 * view model, which answers through flows with a navigation target or a number to dial. The
 * fragment then carries these out. The map must be set up in onViewCreated before the resume and
 * pause callbacks touch it.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.androidApp.databinding.OrderShareInfoBottomSheetBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseBottomSheetFragment
import ru.renrevia.androidApp.utils.isNightMode
import ru.renrevia.androidApp.utils.openDial
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.core.ShareOrderViewModel
import ru.renrevia.utils.navigate

class OrderShareBottomDialog : BaseBottomSheetFragment<ShareOrderViewModel>() {

    override val viewModel: ShareOrderViewModel by viewModels()

    private lateinit var binding: OrderShareInfoBottomSheetBinding

    /**
     * Lateinit and assigned only in initMap, so onResume and onPause depend on onViewCreated
     * having run first.
     */
    lateinit var mapView: MapView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the sheet's content is the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OrderShareInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap(binding.fragmentMap)
        setClickListeners()
        subscribeData()
    }

    override fun onResume() {
        super.onResume()
        // The map starts and stops with the fragment's resume and pause.
        mapView.onStart()
    }

    override fun onPause() {
        super.onPause()
        mapView.onStop()
    }

    private fun subscribeData() {
        goScopeOfView {
            viewModel.orderNum.collect {
                binding.orderNumber.text = it
            }
        }

        goScopeOfView {
            viewModel.orderSum.collect {
                binding.orderSum.text = it
            }
        }

        goScopeOfView {
            viewModel.orderDate.collect {
                binding.orderDeliveryDate.text = it
            }
        }

        goScopeOfView {
            viewModel.autoDestAddress.collect {
                binding.deliveryAutodest.text = it
            }
        }

        goScopeOfView {
            viewModel.autoDestPhone.collect {
                binding.deliveryAutodestPhone.text = it
                // An empty phone hides the row, so there is no blank clickable line.
                binding.deliveryAutodestPhone.setVisible(it.isNotEmpty())
            }
        }

        goScopeOfView {
            viewModel.isShowRenreviaIcon.collect {
                binding.renreviaIcon.setVisible(it)
            }
        }

        goScopeOfView {
            viewModel.openPhoneDial.collect {
                requireContext().openDial(it)
            }
        }

        goScopeOfView {
            // True shows the spinner and hides the details, false does the reverse; the two views
            // are never visible together.
            viewModel.loadingState.collect {
                binding.progress.setVisible(it)
                binding.orderDetailsContainer.setVisible(!it)
            }
        }

        goScopeOfView {
            // Navigation targets come from the view model after onMapClick.
            viewModel.navigateMapDetails.collect {
                navigate(it)
            }
        }
    }

    private fun setClickListeners() {
        // The safe call means the tap does nothing when no dialog is attached.
        binding.close.setOnClickListener { dialog?.dismiss() }
        binding.mapClickOverlay.setOnClickListener { viewModel.onMapClick() }
        binding.deliveryAutodestPhone.setOnClickListener { viewModel.onPhoneClick() }
    }

    private fun initMap(mapFragView: MapView) {
        mapView = mapFragView
        mapView.map.isNightModeEnabled = requireContext().isNightMode()
        // The map is a static preview: all gestures are off, taps go to the overlay
        mapView.map.isRotateGesturesEnabled = false
        mapView.map.isScrollGesturesEnabled = false
        mapView.map.isTiltGesturesEnabled = false
        mapView.map.isZoomGesturesEnabled = false
        goScopeOfView {
            // A null point leaves the camera where it is. Each non-null point is copied into a
            // MapKit Point, and the camera recenters on it at zoom 15.5 with no azimuth or tilt.
            viewModel.autoDestPoint.collect { point ->
                point?.let {
                    val yaPoint = Point(point.latitude, point.longitude)
                    mapView.map.move(
                        CameraPosition(yaPoint, 15.5f, 0f, 0f)
                    )
                }
            }
        }
    }

    override fun isScrollDisable() = true
}
