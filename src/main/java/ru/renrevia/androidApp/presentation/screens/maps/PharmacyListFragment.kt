/*
 * Shows a full-screen dialog listing pharmacies from a map view model that the caller must pass in
 * through bindViewModel before the view is created, because every listener and collector reads the
 * lateinit field. Once resumed, it streams the pharmacy list into the adapter, the active filter
 * count into a badge, and a close event that dismisses the dialog. The toolbar offers a return to
 * the map, a search action that pushes query text to the view model, and a filter sheet sharing
 * the same view model. A city change navigates by deep link. Back press first collapses an open
 * search, otherwise it dismisses.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.PharmacyListLayoutBinding
import ru.renrevia.androidApp.presentation.adapters.maps.PharmacyAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.maps.OldMapViewModel
import ru.renrevia.presentation.viewmodels.maps.MapViewModelKmm
import ru.renrevia.utils.navigate

class PharmacyListFragment : DialogFragment(ru.renrevia.androidApp.R.layout.pharmacy_list_layout) {
    private lateinit var viewModel: OldMapViewModel
    private val binding by viewBinding(PharmacyListLayoutBinding::bind)
    private val adapter: PharmacyAdapter by lazy {
        PharmacyAdapter()
    }
    /**
     * Tracks whether the search action view is expanded. The expand and collapse listener writes
     * it, and the back callback reads it to choose between collapsing the search and dismissing.
     */
    private var getOpenSearch = false

    override fun getTheme(): Int = R.style.DialogReviewTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops this callback
        // when the fragment is destroyed.
        addBackPressedCallBack()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.AnimationOpenFullScreenDialog)
        binding.listPharmacies.itemAnimator = null
        binding.listPharmacies.adapter = adapter
        iniClickListener()
        // Each collector runs in its own coroutine, starting when the view lifecycle reaches
        // resumed and pausing whenever it falls below that.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.pharmacyList.collect(adapter::updateList)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.mapFilter.collect {
                // The badge is hidden at zero. For example, two active filters show it with the
                // text "2".
                binding.filterCount.setVisible(it.countActive != 0)
                binding.filterCount.text = it.countActive.toString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.closePharmacyList.collect {
                dismiss()
            }
        }
    }

    fun bindViewModel(viewModel: OldMapViewModel) {
        this.viewModel = viewModel
    }

    private fun iniClickListener() {
        with(binding) {
            filterPharmacy.setOnClickListener { showBottomFilterDialog() }
            toolbar.apply {
                // Clearing before inflating keeps the toolbar to exactly the items of
                // pharmacy_list_menu.
                menu.clear()
                setNavigationOnClickListener {
                    this@PharmacyListFragment.dismiss()
                }
                inflateMenu(R.menu.pharmacy_list_menu)
                setOnMenuItemClickListener {
                    if (it.itemId == R.id.to_map) {
                        this@PharmacyListFragment.dismiss()
                    } else setSearchMenuListener(it)
                    return@setOnMenuItemClickListener true
                }
            }
            changeCity.setOnClickListener {
                viewModel.cleanInfo()
                this@PharmacyListFragment.dismiss()
                (viewModel as MapViewModelKmm).setOpenPharmacyDialogFlag()
                viewModel.setChangeLocationEvent()
                this@PharmacyListFragment.navigate(getString(R.string.deepLinkSelectCity))
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt", "PrivateResource")
    private fun PharmacyListLayoutBinding.setSearchMenuListener(menuItem: MenuItem) {
        (menuItem.actionView as? SearchView)?.let { searchView ->
            val searchTextId =
                androidx.appcompat.R.id.search_src_text
            // search_src_text is the text field inside the AppCompat SearchView. The safe call
            // skips recoloring if the lookup finds nothing.
            val theTextView = searchView.findViewById<TextView>(searchTextId)
            theTextView?.setTextColor(Color.WHITE)
            searchView.queryHint = getString(R.string.search)
            menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    viewModel.setPharmacySearchActivated()
                    // The map item is hidden only while searching, and the collapse branch below
                    // restores it.
                    toolbar.menu.findItem(R.id.to_map).isVisible = false
                    getOpenSearch = true
                    return true // Return true to expand action view
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    toolbar.menu.findItem(R.id.to_map).isVisible = true
                    getOpenSearch = false
                    return true // Return true to collapse action view
                }
            })
            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        viewModel.setQuery(query.orEmpty())
                        // Returning false leaves the SearchView's default handling in place. Both
                        // submit and every keystroke forward the text, with null sent as an empty
                        // string.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        viewModel.setQuery(newText.orEmpty())
                        return false
                    }
                },
            )
        }
    }

    private fun showBottomFilterDialog() {
        viewModel.reportPharmListFilterClick()
        val dialog = FilterBottomSheetDialog()
        dialog.show(parentFragmentManager, "FilterBottomDialog")
        // show only commits a transaction, so the sheet's view is not yet created when the view
        // model is bound right after.
        dialog.bindViewModel(viewModel)
    }

    private fun addBackPressedCallBack() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The search item is collapsed through its own action view, which fires
            // onMenuItemActionCollapse and resets getOpenSearch.
            if (getOpenSearch) binding.toolbar.menu.findItem(ru.renrevia.androidApp.R.id.search).collapseActionView()
            else dismiss()
        }
    }

    companion object {
        const val PHARMACY_TAG = "PharmacyFragment"
        const val PHARMACY_ID = "pharmacy_id"
        const val PHARMACY_KEY = "pharmacy_key"
    }
}
