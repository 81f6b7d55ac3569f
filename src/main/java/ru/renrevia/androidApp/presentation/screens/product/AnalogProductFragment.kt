/*
 * Shows a paged list of analog products: the view is wired to a scroll helper and an adapter, then
 * each list emitted by the view model is pushed into the adapter while the view is resumed. The
 * helper's scroll callback asks the view model for the next items, and resume and pause are
 * forwarded to the view model.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AnalogProductFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.product.AnalogProductViewModel
import ru.renrevia.utils.RecyclerPaginationHelper

class AnalogProductFragment : BaseFragment<AnalogProductViewModel>(R.layout.analog_product_fragment) {

    private val binding: AnalogProductFragmentBinding by viewBinding(AnalogProductFragmentBinding::bind)

    override val viewModel: AnalogProductViewModel by viewModels()

    /**
     * Lazy, so the view model is first read in onViewCreated, and the fragment reuses this one
     * helper each time its view is recreated.
     */
    private val scrollListener: RecyclerPaginationHelper by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::loadNextItems)
        }
    }

    private val productAdapter: BaseProductAdapter by lazy { BaseProductAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.analogProductList.initialize(this)
        // Removing before adding keeps the helper from being registered twice on the list.
        binding.analogProductList.removeOnScrollListener(scrollListener)
        binding.analogProductList.addOnScrollListener(scrollListener)
        binding.analogProductList.itemAnimator = null
        binding.analogProductList.adapter = productAdapter


    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        viewModel.reportScreenShown()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Collection is tied to the view lifecycle: it pauses while the view is not resumed and
        // ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.listAnalogProducts.collect { list ->
                productAdapter.updateList(list) {
                    // Runs after the adapter has applied the new list, and jumps to the first row
                    // only when the view model's scrollToTop flag is set at that moment.
                    if (viewModel.scrollToTop) {
                        binding.analogProductList.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
