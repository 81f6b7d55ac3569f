/*
 * Shows a two-column grid of fixed-price products under an HTML subtitle whose links can be
 * tapped, all driven by the view model's screen state. After the view is created, the grid and
 * adapter are set up; each screen-state emission then replaces the adapter list and the subtitle.
 * A one-off event shows a snackbar whose callback navigates back, as do the toolbar click and the
 * block set up in onCreate.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FixPriceProductsListBinding
import ru.renrevia.androidApp.presentation.adapters.category.FixPriceProductAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.showSnackbar
import ru.renrevia.base.BaseViewModel
import ru.renrevia.domain.category.fixpriceproduct.FixPriceVT
import ru.renrevia.domain.category.fixpriceproduct.FixProductScreenEvent
import ru.renrevia.domain.core.models.ISnackbarShower
import ru.renrevia.presentation.viewmodels.category.FixPriceProductsViewModel

class FixPriceProductsFragment : BaseFragment<FixPriceProductsViewModel>(R.layout.fix_price_products_list) {

    /**
     * Scoped to this fragment, so the same instance is returned to the base class through
     * getViewModel.
     */
    private val viewModel by viewModels<FixPriceProductsViewModel>()
    private val binding by viewBinding(FixPriceProductsListBinding::bind)

    private val adapter by lazy {
        FixPriceProductAdapter()
    }

    private var snackbarShower: ISnackbarShower? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        snackbarShower = requireContext() as? ISnackbarShower
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda given here pops this screen off the navigation stack.
        FragmentKt.b(this) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The grid has two spans; the span size lookup below decides how many of them each row
        // item takes.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Products take one span, so they sit two to a row, and every other view type fills
            // the whole row. For example, a list of a header and three products gives a header
            // row, a row of two products, then one product alone.
            override fun getSpanSize(position: Int) = when (adapter.currentList[position]) {
                is FixPriceVT.ProductItem -> 1
                else -> 2
            }
        }

        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = this@FixPriceProductsFragment.adapter
            // With no item animator, list updates from submitList are applied without change
            // animations.
            itemAnimator = null
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setClickListeners() = binding.run {
        toolbar.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setOnSubscribeData() {
        viewLifecycleOwner.lifecycleScope.f {
            viewModel.screenState.collect { screenState ->
                adapter.submitList(screenState.viewType)
                with(binding.textView) {
                    // The HTML is trimmed to drop surrounding whitespace, and the spans are kept.
                    // The link movement method on the next line makes its links respond to taps.
                    text = SpannableString(
                        Html
                            .fromHtml(screenState.subtitleText)
                            .trim()
                    )
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // ShowChangeProductSnackbar is the only event handled. Its snackbar callback pops this
            // screen off the back stack.
            viewModel.events.collect { event ->
                when (event) {
                    FixProductScreenEvent.ShowChangeProductSnackbar -> {
                        // 2131558450: layout of the snackbar content
                        showSnackbar(requireContext(), requireView(), 2131558450) {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }
}
