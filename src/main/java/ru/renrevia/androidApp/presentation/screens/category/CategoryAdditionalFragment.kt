/*
 * Shows a category screen built from a subcategory list, a brand strip, a "needs" list and two
 * carousels hosted in child fragments, all driven by CategoryAdditionViewModel. Loading starts
 * once per fragment instance in onCreate. setOnSubscribeData then collects the view model's flows
 * into the views, routing screen state through the three adapters and banner models to the child
 * carousels. Clicks go to the view model first, and then, where a destination is fixed, to the
 * navigation controller.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CategoryAdditionalFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.category.BrandAdapter
import ru.renrevia.androidApp.presentation.adapters.category.CategoriesNeedsAdapter
import ru.renrevia.androidApp.presentation.adapters.category.CategoryAdditionalAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.CarouselBannersFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.presentation.viewmodels.category.CategoryAdditionScreenState
import ru.renrevia.presentation.viewmodels.category.CategoryAdditionViewModel

class CategoryAdditionalFragment :
    BaseFragment<CategoryAdditionViewModel>(R.layout.category_additional_fragment) {
    private val binding by viewBinding(CategoryAdditionalFragmentBinding::bind)
    override val viewModel: CategoryAdditionViewModel by viewModels()

    /**
     * The adapters are created lazily and belong to the fragment, not the view, so they are reused
     * when the view is recreated and are reattached in onViewCreated.
     */
    private val subcategoryAdapter by lazy {
        CategoryAdditionalAdapter(::onCategoryClick)
    }
    private val brandAdapter by lazy {
        BrandAdapter()
    }

    private val categoriesNeedsAdapter by lazy {
        CategoriesNeedsAdapter(::onCategoriesNeedsClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so returning from the back stack
        // recreates the view without reloading data.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.additionalCategoryContainer.categoryAdditionalList.adapter = subcategoryAdapter
        binding.brandContainer.brandList.adapter = brandAdapter
        binding.categoriesNeeds.adapter = categoriesNeedsAdapter
        // The view model is notified before navigating to the brand list.
        binding.brandContainer.showAlBrands.setOnClickListener {
            viewModel.showAllBrandsClick()
            findNavController().navigate(R.id.brandListFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the report repeats each time the screen returns to the
        // foreground.
        viewModel.reportScreenShown()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Collection uses the view lifecycle scope, so it is cancelled when the view is destroyed
        // and never writes to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toolbarTitle.collect { name ->
                binding.toolbar.title = name
            }
        }

        // launchWhenResumed suspends collection while the screen is not resumed, so the child
        // carousel is only updated while visible.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.bannerType.collect { banner ->
                setBannerType(banner)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.posterType.collect { banner ->
                setPosterType(banner)
            }
        }

        goScopeOfView {
            viewModel.screenState.collect { screenState ->
                setScreenState(screenState)
            }
        }
        goScopeOfView {
            viewModel.openBrandFragment.collect {
                findNavController().navigate(R.id.brandDetailsFragment)
            }
        }
    }

    /**
     * getFragment returns the fragment hosted in the container; the cast throws if the container
     * hosts a different fragment type.
     */
    private fun setBannerType(bannerModel: BannerTypeModel) {
        (binding.carouselBannersContainer.getFragment() as CarouselBannersFragment).setBannerType(
            bannerModel
        )
    }

    private fun setPosterType(bannerModel: BannerTypeModel) {
        val fragment =
            (binding.carouselPostersContainer.getFragment() as CarouselBannersFragment).apply {
                setBannerType(
                    bannerModel
                )
            }
        // Only the poster carousel gets this callback, so it alone can zero its container's
        // margins.
        fragment.setClearMarginsCallback { clearMarginsCallback() }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Each section's visibility is set in the adapter's completion callback, so an empty list
     * hides it. The subcategory list is never hidden.
     */
    private fun setScreenState(screenState: CategoryAdditionScreenState) = with(binding) {
        categoriesNeedsAdapter.updateList(screenState.subcategoryNeeds) {
            categoriesNeeds.setVisible(screenState.subcategoryNeeds.isNotEmpty())
        }
        brandAdapter.updateList(screenState.brands) {
            brandContainer.brandRoot.setVisible(screenState.brands.isNotEmpty())
        }
        subcategoryAdapter.updateList(screenState.subGroup)
    }

    /**
     * The uid argument is ignored; the view model receives the name and url before navigation.
     */
    private fun onCategoryClick(uid: String, name: String, url: String) {
        viewModel.onCategoryClick(name, url)
        findNavController().navigate(R.id.categoryItemsFragment)
    }

    /**
     * Unlike onCategoryClick, this does not navigate; only the view model is notified.
     */
    private fun onCategoriesNeedsClick(url: String, name: String){
        viewModel.onMinishopClick(url, name)
    }

    /**
     * The params are reassigned rather than only mutated so the view relays out with zero margins.
     * The cast requires the parent to use margin layout params.
     */
    private fun clearMarginsCallback() {
        binding.carouselPostersContainer.layoutParams =
            (binding.carouselPostersContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
    }
}
