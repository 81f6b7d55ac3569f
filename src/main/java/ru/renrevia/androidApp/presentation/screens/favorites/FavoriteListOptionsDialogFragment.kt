/*
 * Shows a bottom sheet with three actions on a favorites list: delete, rename and edit its goods.
 * Clicks go to the view model, which answers through flows that the fragment collects for the life
 * of its view, then navigates or posts results. Delete first hides the sheet behind a confirmation
 * alert. When closeDialog emits a key, that key is posted as a true flag under two request keys
 * and the sheet pops itself.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavoriteListOptionsDialogBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseBottomSheetFragment
import ru.renrevia.presentation.viewmodels.favorites.FavoriteListOptionsViewModel

class FavoriteListOptionsDialogFragment : BaseBottomSheetFragment<FavoriteListOptionsViewModel>() {

    private lateinit var binding: FavoriteListOptionsDialogBinding
    override val viewModel: FavoriteListOptionsViewModel by viewModels()

    override fun isScrollDisable(): Boolean = true
    override fun getTheme() = ru.renrevia.R.style.NewAppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so it must be set here before onViewCreated wires listeners through
        // it.
        binding = FavoriteListOptionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        subscribeData()
    }

    private fun initClickListeners() {
        binding.delete.setOnClickListener {
            showDeleteDialog()
        }
        binding.rename.setOnClickListener {
            viewModel.navigateToEditFavFragment()
        }
        binding.editFavoriteList.setOnClickListener {
            viewModel.navigateToAddGoodsFragment()
        }
    }

    private fun subscribeData() {
        // Each flow gets its own coroutine because collect suspends. Scoping to viewLifecycleOwner
        // stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeDialog.collect {
                setFragResult(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToAddGoodsFragment.collect {
                findNavController().navigate(R.id.favListAddGoodsFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToEditFavFragment.collect {
                // Popping this sheet first means the rename sheet replaces it rather than stacking
                // above it.
                findNavController().popBackStack()
                findNavController().navigate(R.id.editFavListNameBottomSheet)
            }
        }
    }

    private fun showDeleteDialog() {
        // hide rather than dismiss keeps the sheet alive, so cancel or back can show it again.
        this.dialog?.hide()
        AlertDialog.Builder(requireContext(), ru.renrevia.R.style.DialogThemeBlackColor)
            .setTitle(getString(ru.renrevia.R.string.delete_fav_list_title))
            .setMessage(ru.renrevia.R.string.goods_will_save_in_general_list)
            .setPositiveButton(ru.renrevia.R.string.delete) { dialog, which ->
                viewModel.deleteFavoriteList()
                // Only the alert is dismissed here. The sheet stays hidden and is closed by the
                // popBackStack in setFragResult when closeDialog emits.
                dialog.dismiss()
            }
            .setNegativeButton(ru.renrevia.R.string.cancel_alert_dialog_text) { _, _ ->
                this.dialog?.show()
            }
            .setOnCancelListener {
                // Backing out of or tapping outside the alert restores the sheet, the same as the
                // negative button.
                this.dialog?.show()
            }
            .show()
    }

    private fun setFragResult(key: String) {
        // Both request keys carry the same bundle, so a listener on either one receives it. For
        // example, key "x" yields {"x": true}.
        setFragmentResult(
            requestKey = "REQUEST_CHANGE_CONTENT_FRAGMENT",
            result = bundleOf(key to true)
        )
        setFragmentResult(
            requestKey = "REQUEST_CHANGE_CONTENT_FRAGMENT_ALL_LISTS",
            result = bundleOf(key to true)
        )
        findNavController().popBackStack()
    }

}
