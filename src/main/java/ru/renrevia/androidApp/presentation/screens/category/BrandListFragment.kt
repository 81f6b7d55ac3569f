/*
 * Shows the brand list in a fast-scroll RecyclerView and opens a brand's details screen on
 * request. The view model's brandList flow feeds the adapter, and its openBrandFragment flow
 * triggers navigation, both collected through goScopeOfView. The index bar is styled once, when
 * the view is created, and the toolbar's back icon pops the back stack.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BrandListFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.category.BrandListAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.fastscroll.IndexFastScrollRecyclerView
import ru.renrevia.presentation.viewmodels.category.BrandListViewModel

class BrandListFragment : BaseFragment<BrandListViewModel>(R.layout.brand_list_fragment) {
    private val binding: BrandListFragmentBinding by viewBinding(BrandListFragmentBinding::bind)
    override val viewModel: BrandListViewModel by viewModels()

    /**
     * Created lazily on first use, so every brandList emission reuses this one adapter instance.
     */
    private val brandListAdapter: BrandListAdapter by lazy { BrandListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.apply {
            setupFastScrollForBrandsList(this)
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.brandList.collect {
                // The adapter is attached inside the updateList callback, so the list has no
                // adapter until the first brand list has been handed over; later emissions just
                // assign the same instance again.
                brandListAdapter.updateList(it) {
                    binding.container.adapter = brandListAdapter
                }
            }

        }

        goScopeOfView {
            viewModel.openBrandFragment.collect {
                // The emitted value is not used, and no arguments are passed to the destination
                // from here.
                findNavController().navigate(R.id.brandDetailsFragment)
            }
        }
    }

    /**
     * Only adjusts the index bar's look, and is called once from onViewCreated.
     */
    private fun setupFastScrollForBrandsList(fastScroll: IndexFastScrollRecyclerView) {
        fastScroll.apply {
            setIndexBarHighLightTextVisibility(true)
            setIndexBarStrokeVisibility(true)
            setIndexBarVisibility(true)
            setIndexTextSize(12)
            setIndexBarTextColor(ru.renrevia.R.color.color_text_bottom_nav)
            setIndexBarCornerRadius(12)
            setIndexbarMargin(20F)
            setIndexBarTransparentValue(0F)
            setIndexBarStrokeWidth(1)
            setIndexBarStrokeColor(android.R.color.white)
            setIndexbarHighLightTextColor(ru.renrevia.R.color.selected_brand_category)
            // Medium-weight sans-serif font for the index bar text.
            typeface =
                Typeface.create("sans-serif-medium", Typeface.NORMAL)
            
        }
    }
}
