/*
 * Shows a screen with a banner carousel, a promotions list and two horizontal product lists, one
 * of discounted goods and one of goods with vitamins. onViewCreated attaches the three adapters,
 * sets click listeners and then starts the collectors in subscribeData. Clicks only call the view
 * model, and the view model's flows then drive navigation here. Every onResume asks the view model
 * to reload, and screenState updates section visibility and adapter contents. The banner type is
 * passed on to the child CarouselBannersFragment in carouselBannerContainer.
 */
package ru.renrevia.androidApp.presentation.screens.discounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.DiscountLayoutBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseHorizontalAdapter
import ru.renrevia.androidApp.presentation.adapters.discounts.DiscountsAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.CarouselBannersFragment
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.discounts.models.DiscountScreenState
import ru.renrevia.presentation.viewmodels.discounts.DiscountsViewModel
import ru.renrevia.utils.navigate

/**
 * Фрагмент с каруселью банеров, товарами со скидкой и списком акций
 */
class DiscountsFragment : BaseFragment<DiscountsViewModel>(R.layout.discount_layout) {

    private val binding by viewBinding(DiscountLayoutBinding::bind)
    override val viewModel: DiscountsViewModel by viewModels()

    //адаптер для списка акций
    private val discountsAdapter: DiscountsAdapter by lazy { DiscountsAdapter() }

    //адаптер списка товаров со скидкой
    private val discountGoodsAdapter by lazy {
        BaseHorizontalAdapter()
    }

    //адаптер списка товаров с Витаминами
    private val extraVitsAdapter by lazy {
        BaseHorizontalAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()
        binding.apply {
            with(discountsContainer) {
                discountsList.apply {
                    // Item animations are turned off, so updateList results from screenState
                    // appear without animation.
                    itemAnimator = null
                    adapter = discountsAdapter
                }
            }
        }

        binding.apply {
            with(goodsContainer.goodsDiscountsList) {
                initialize(this@DiscountsFragment)
                itemAnimator = null
                adapter = discountGoodsAdapter
            }
        }

        // настраиваем список с продуктами
        binding.apply {
            // This discountsList is the one inside extraVitsContainer, not the promotions list in
            // discountsContainer, which shares the id.
            with(extraVitsContainer.discountsList) {
                initialize(this@DiscountsFragment)
                itemAnimator = null
                adapter = extraVitsAdapter
            }
        }

        initClickListeners()
        subscribeData()
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, including returns from the detail, search or list
        // screens, not only on first display.
        viewModel.loadData()
        viewModel.setDiscountScreenShown()
    }

    private fun initClickListeners() {
        binding.apply {

            searchToolbar.imageSearch.setOnClickListener {
                viewModel.openSearchHistoryDialog()
            }

            searchToolbar.textSearch.setOnClickListener {
                viewModel.openSearchHistoryDialog()
            }

            searchToolbar.imageMic.setOnClickListener {
                viewModel.displaySpeechRecognizer()
            }

            searchToolbar.imageScan.setOnClickListener {
                viewModel.openBarcodeScanner()
            }

            discountsContainer.allDiscountsBtn.setOnClickListener {
                viewModel.openAllActionsClick()
            }

            goodsContainer.allDiscountGoodsBtn.setOnClickListener {
                viewModel.openAllDiscountGoodsClick()
            }

            extraVitsContainer.allExtraVitsBtn.setOnClickListener {
                viewModel.openAllExtraVitsClick()
            }
        }
    }

    private fun subscribeData() {
        // These collectors are tied to the view lifecycle scope, so they stop when the view is
        // destroyed and start again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bannerType.collect { model -> setBannerType(model) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToProductCard.collect { article: String ->
                navigate(
                    this@DiscountsFragment,
                    article,
                )
            }
        }

        goScopeOfView {
            viewModel.showPrDiscount.collect { article ->
                navigate(this@DiscountsFragment, article)
            }
        }

        goScopeOfView {
            // The emitted id is not used here; every event opens the same fixed destination.
            viewModel.openAllActions.collect { id ->
                findNavController().navigate(R.id.allDiscountsFragment)
            }
        }

        goScopeOfView {
            viewModel.openAllDiscountGoods.collect { id ->
                findNavController().navigate(R.id.allDiscountGoodsFragment)
            }
        }

        goScopeOfView {
            viewModel.openAllExtraVits.collect { id ->
                findNavController().navigate(R.id.allExtraVitsFragment)
            }
        }

        goScopeOfView {
            viewModel.openDiscounts.collect { id ->
                findNavController().navigate(R.id.action_discountsFragment_to_discountDetailFragment)
            }
        }

        // launchWhenResumed pauses this collector while the fragment is not resumed. A state that
        // arrives during that time is applied on the next resume, after onResume has requested new
        // data.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenState.collect { state: DiscountScreenState ->
                updateScreenState(state)
            }
        }
    }

    /**
     * A section is shown only when its list has items. For example, if productsWithVits is empty
     * and discounts has three entries, rootVits is hidden, rootDiscount is shown, and both
     * adapters still receive their lists.
     */
    private fun updateScreenState(state: DiscountScreenState) {
        binding.apply {
            goodsContainer.rootGoods.setVisible(state.productsWithDiscount.isNotEmpty())
            extraVitsContainer.rootVits.setVisible(state.productsWithVits.isNotEmpty())
            discountsContainer.rootDiscount.setVisible(state.discounts.isNotEmpty())
        }

        discountsAdapter.updateList(state.discounts)
        discountGoodsAdapter.updateList(state.productsWithDiscount)
        extraVitsAdapter.updateList(state.productsWithVits)
    }

    private fun setBannerType(bannerModel: BannerTypeModel) {
        // This assumes the carousel fragment is already attached to carouselBannerContainer when
        // bannerType emits, because getFragment returns the fragment held by that container.
        binding.carouselBannerContainer.getFragment<CarouselBannersFragment>().setBannerType(
            bannerModel,
        )
    }
}
