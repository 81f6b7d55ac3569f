/*
 * Runs a destination info screen: a city title plus a RecyclerView of view types, both rendered
 * from AutoDestInfoViewModel state. Each resume sends LoadInfo. While the view is resumed, the
 * view state and one-off actions are collected: state goes to the toolbar and adapter, and actions
 * either navigate up or open a photo gallery dialog. Fragment results from other screens show
 * snackbars or trigger a reload. Snackbars go through the hosting context only when it implements
 * ISnackbarShower.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AutoDestInfoScreenBinding
import ru.renrevia.androidApp.presentation.adapters.maps.AutoDestInfoAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.domain.core.models.ISnackbarShower
import ru.renrevia.domain.core.models.PhotoGalleryModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoEvent
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoViewActions
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoViewState
import ru.renrevia.presentation.viewmodels.maps.AutoDestInfoViewModel

class AutoDestInfoFragment : BaseFragment<AutoDestInfoViewModel>(R.layout.auto_dest_info_screen) {

    override val viewModel by viewModels<AutoDestInfoViewModel>()

    private val binding by viewBinding(AutoDestInfoScreenBinding::bind)

    private var snackbarShower: ISnackbarShower? = null
    private val adapter by lazy { AutoDestInfoAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an ISnackbarShower leaves this null, so every snackbar call below is
        // silently skipped.
        snackbarShower = requireContext() as? ISnackbarShower
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate rather than per view, so a recreated
        // view does not add duplicate listeners.
        setFragmentResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.autoDestRv.adapter = adapter
        // With no item animator, list updates replace rows without change animations.
        binding.autoDestRv.itemAnimator = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a review or claim screen also refreshes the
        // data.
        viewModel.obtainEvent(AutoDestInfoEvent.LoadInfo)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment stops referencing the host context.
        snackbarShower = null
    }

    override fun setOnClickListener() {
        super.setOnClickListener()

        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        // Request the next review page shortly before the end of the list is reached
        adapter.setPositionListener { currentPosition ->
            if (adapter.itemCount - currentPosition == 2)
                // Fires only on exact equality: with 10 items, reaching position 8 (the
                // second-to-last row) gives 10 - 8 = 2 and requests a page.
                viewModel.obtainEvent(AutoDestInfoEvent.LoadNextReviewPage)
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        with(viewLifecycleOwner.lifecycleScope) {
            // Both collectors pause when the view is not resumed and are cancelled when the view
            // is destroyed, because they use the view lifecycle scope.
            launchWhenResumed {
                viewModel.viewState.collect {
                    updateViewState(it)
                }
            }
            launchWhenResumed {
                viewModel.viewAction.collect {
                    obtainViewActions(it)
                }
            }
        }
    }

    private fun updateViewState(viewState: AutoDestInfoViewState) {
        updateToolbar(viewState.title)
        updateViewTypes(viewState.viewTypes)
    }

    private fun obtainViewActions(action: AutoDestInfoViewActions) {
        when (action) {
            AutoDestInfoViewActions.CloseScreen -> findNavController().navigateUp()
            is AutoDestInfoViewActions.OpenPhotoGallery -> openPhotoGallery(action.model)
        }
    }

    private fun updateToolbar(cityName: String) {
        binding.titleCity.text = cityName
    }

    private fun updateViewTypes(viewTypes: List<AutoDestInfoVT>) {
        adapter.updateList(viewTypes)
    }

    private fun setFragmentResultListeners() {
        // Only the "deleteReviewSnackBarKey" value shows the deleted snackbar, reloads and clears
        // the result; any other value is ignored and the result is left in place.
        setFragmentResultListener("changeReviewRequestKey") { _, bundle ->
            when (bundle.getString("changeReviewBundleKey")) {
                "deleteReviewSnackBarKey" -> {
                    showSnackBar(ru.renrevia.R.string.review_deleted_label)
                    viewModel.obtainEvent(AutoDestInfoEvent.LoadInfo)
                    clearFragmentResult("changeReviewRequestKey")
                }
            }
        }

        setFragmentResultListener("claim_key") { _, bundle ->
            if (bundle.getBoolean("claim_key_bundle")) {
                snackbarShower?.showSnackbar(R.layout.claim_snackbar_layout, duration = Snackbar.LENGTH_SHORT)
            }
            // The claim result is cleared whether or not the flag was true, so one result never
            // shows the snackbar twice.
            clearFragmentResult("claim_key")
        }

        // The bundle is ignored; any result under this key triggers a full reload.
        setFragmentResultListener("pharmacyReviewRequestKey") { _, _ ->
            viewModel.obtainEvent(AutoDestInfoEvent.LoadInfo)
            clearFragmentResult("pharmacyReviewRequestKey")
        }
    }

    private fun showSnackBar(@StringRes stringId: Int) {
        // requireContext throws if the fragment is detached, so this call only works while the
        // fragment is attached.
        val message = requireContext().getString(stringId)
        snackbarShower?.showSnackbar(layout = R.layout.change_review_snackbar, text = message)
    }

    private fun openPhotoGallery(model: PhotoGalleryModel) {
        val photoGalleryFragment = AutoDestPhotoGalleryFragment()
        photoGalleryFragment.setDialogModel(model)
        // The tag lets the dialog be found again in the parent fragment manager.
        photoGalleryFragment.show(parentFragmentManager, "AutoDestPhotoGalleryFragment")
    }

}
