/*
 * Shows the map filter bottom sheet, whose distance seek bar and cashless toggle write into a
 * shared OldMapViewModel. bindViewModel must be called before the view is created, because the
 * lifecycle callbacks read viewModel. onViewCreated fills the controls from the current mapFilter,
 * then wires listeners and collects userLocation. The distance row is greyed out and locked when
 * location permission is missing or the location is null.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.launch

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.FilterBottomDialogBinding
import ru.renrevia.presentation.viewmodels.maps.OldMapViewModel

class FilterBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var viewModel: OldMapViewModel
    /**
     * Progress is only stored while a user location is known; the label shows progress times
     * DISTANCE_INDEX, so progress 5 reads as 10.
     */
    private val seekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                if (viewModel.userLocation.value != null) {
                    val distance = progress * DISTANCE_INDEX
                    // Skips the view model update and relabel when this progress is already stored.
                    if (viewModel.mapFilter.value.distanceFilter?.progressValue != progress) {
                        viewModel.setDistanceFilter(progress)
                        binding.distance.text = DistanceConverter.getDistance(context, distance)
                    }
                }
            }

            // Each drag start requests the user location again, whether or not one is already
            // known.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                checkLocation()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        }
    private lateinit var binding: FilterBottomDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        this.disableExpanded()
        this.binding = FilterBottomDialogBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val distanceFilter = viewModel.mapFilter.value.distanceFilter
        // With no saved filter, progress falls back to the maximum, 22, which is passed unscaled
        // so the converter shows the any-distance text; saved progress 5 shows as 10.
        val distance = distanceFilter?.progressValue ?: MAX_SEEK_BAR_VALUE
        binding.distanceSeekBar.progress = distance
        binding.distance.text =
            DistanceConverter.getDistance(
                context,
                if (distance == MAX_SEEK_BAR_VALUE) distance else distance * DISTANCE_INDEX,
            )
        // A non-null cashPayFilter counts as checked; this is set before the listeners exist, so
        // it does not call setIsCashless.
        binding.cardPayButton.isChecked = viewModel.mapFilter.value.cashPayFilter != null
        this.initClickListeners()
        this.subscribeDate()
    }

    override fun onResume() {
        super.onResume()
        // Missing permission disables the distance row each time the sheet resumes.
        setAlphaForDistance(!viewModel.checkLocationPermission())
        viewModel.reportMapFilterShown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.sendAppliedFilterAnalytics()
    }

    private fun subscribeDate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops with the view lifecycle; a null location disables the row, and a
            // non-null one re-enables it.
            viewModel.userLocation.collect { setAlphaForDistance(it == null) }
        }
    }

    /**
     * Disabling also resets the bar to the maximum and the label to any distance; enabling leaves
     * progress and label as they are.
     */
    fun setAlphaForDistance(isDisable: Boolean) {
        val alpha: Float
        if (isDisable) {
            alpha = 0.3f
            binding.distanceSeekBar.progress = MAX_SEEK_BAR_VALUE
            binding.distance.text = context?.getString(R.string.any_distance)
        } else {
            alpha = 1f
        }
        binding.distanceSeekBar.isEnabled = !isDisable
        // While disabled, the whole row becomes a tap target that requests the location; enabling
        // clears that listener.
        if (isDisable) {
            binding.distanceLayout.setOnClickListener { checkLocation() }
        } else {
            binding.distanceLayout.setOnClickListener(null)
        }
        binding.distanceLayout.alpha = alpha
    }

    private fun checkLocation() {
        viewModel.onLoadingUserLocation()
    }

    private fun initClickListeners() {
        binding.cardPayButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsCashless(isChecked)
        }
        binding.close.setOnClickListener { dismiss() }
        binding.distanceSeekBar.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    private fun disableExpanded() {
        // When the dialog shows, its sheet view is looked up and forced to the expanded state.
        dialog?.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheetDialog = dialog as BottomSheetDialog?
            val bottomSheet =
                bottomSheetDialog!!.findViewById<View?>(
                    com.google.android.material.R.id.design_bottom_sheet,
                )
            if (bottomSheet != null) {
                BottomSheetBehavior
                    .from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    fun bindViewModel(viewModel: OldMapViewModel) {
        this.viewModel = viewModel
    }

    companion object {
        /**
         * Multiplier from seek bar progress to the distance shown in the label.
         */
        const val DISTANCE_INDEX = 2
        const val MAX_SEEK_BAR_VALUE = 22
        const val TAG = "FilterBottomDialog"
    }
}
