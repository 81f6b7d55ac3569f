/*
 * Hosts the filter as a bottom sheet dialog and connects it to the location permission. In
 * onAttach the fragment injects itself through its own component and hands the view model to the
 * router. The view then binds the layout to that view model. Permission state flows one way into
 * the view model's geoLocationAvailable. It is checked on each start and requested again whenever
 * the view model emits requestLocationPermission.
 */
package ru.renrevia.screen.autodest.filterdialog.presentation.view

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.codyy.rx.permissions.RxPermissions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.AutoDestFilterBottomSheetDialogBinding
import ru.renrevia.screen.autodest.filterdialog.di.AutoDestFilterComponent
import ru.renrevia.screen.autodest.filterdialog.di.AutoDestFilterModule
import ru.renrevia.screen.autodest.filterdialog.di.DaggerAutoDestFilterComponent
import ru.renrevia.screen.autodest.filterdialog.presentation.router.AutoDestFilterRouter
import ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class AutoDestFilterBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: AutoDestFilterViewModel
    @Inject
    lateinit var router: AutoDestFilterRouter

    /**
     * Holds the one pending permission request so it can be replaced or disposed.
     */
    private var locationPermissionSubscription: Disposable? = null

    /**
     * Built once per fragment instance on first access. The module receives this fragment, so the
     * view model and router it provides belong to it.
     */
    val component: AutoDestFilterComponent by lazy {
        DaggerAutoDestFilterComponent.builder()
                                     .autoDestFilterModule(AutoDestFilterModule(this))
                                     .appComponent(appComponent(this))
                                     .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Must follow inject, because router and viewModel are lateinit and would throw if read
        // before injection.
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Once the dialog is shown, the sheet is set to the expanded state so it opens fully. If
        // the sheet view is not found, nothing changes.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: View? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }

        // The layout is inflated without attaching. The returned root still carries its binding,
        // which onViewCreated gets back with getBinding.
        return DataBindingUtil.inflate<AutoDestFilterBottomSheetDialogBinding>(inflater, R.layout.auto_dest_filter_bottom_sheet_dialog,
                                                                               container, false)
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<AutoDestFilterBottomSheetDialogBinding>(view)
                       ?.also { binding ->
                           binding.lifecycleOwner = viewLifecycleOwner
                           // lifeOwner is a separate layout variable, set to the fragment itself
                           // rather than its view lifecycle owner.
                           binding.lifeOwner = this
                           // Observed with the view lifecycle, so the observer is removed along
                           // with the view.
                           viewModel.requestLocationPermission.observe(viewLifecycleOwner, Observer {
                               if (it != null) {
                                   requestLocationPermission()
                               }
                           })
                           binding.vm = viewModel
                       }
    }

    private fun requestLocationPermission() {
        // A new request disposes the previous one, so repeated events never leave two results
        // posting.
        locationPermissionSubscription?.dispose()
        locationPermissionSubscription = RxPermissions(childFragmentManager).request(Manifest.permission.ACCESS_FINE_LOCATION)
                                                                            .subscribe { isGranted ->
                                                                                viewModel.geoLocationAvailable.postValue(isGranted)
                                                                            }
    }

    override fun onStart() {
        super.onStart()
        // Re-read on every start, so a grant changed outside the app is picked up when the dialog
        // returns to the foreground.
        viewModel.geoLocationAvailable
                .postValue(RxPermissions(childFragmentManager).isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.PHARMACIES_MAP_FILTER_SHOW)
    }

    override fun onPause() {
        // Runs on every pause, so one showing of the dialog can log the filter more than once.
        viewModel.logAppliedFilter()
        super.onPause()
    }

    override fun onDestroy() {
        locationPermissionSubscription?.dispose()
        super.onDestroy()
    }
}
