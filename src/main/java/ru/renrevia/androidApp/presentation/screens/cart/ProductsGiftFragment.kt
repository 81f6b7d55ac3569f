/*
 * Shows a list of gifts and lets the user leave the screen without choosing one. The
 * fragment-scoped ProductsGiftViewModel supplies three flows: the gift items, the subtitle text
 * and whether the no-need button is visible. setOnSubscribeData collects each flow through the
 * base class's subscribe. Gift items go into a single lazily built adapter that onViewCreated
 * attaches to the list.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.GiftDialogScreenBinding
import ru.renrevia.androidApp.presentation.adapters.cart.GiftProductsAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.base.BaseViewModel
import ru.renrevia.domain.cart.viewtype.GiftViewType
import ru.renrevia.presentation.viewmodels.cart.ProductsGiftViewModel

class ProductsGiftFragment : BaseFragment<ProductsGiftViewModel>(R.layout.gift_dialog_screen) {

    private val binding by viewBinding(GiftDialogScreenBinding::bind)
    /**
     * viewModels() ties the view model to this fragment, so every subscription below collects from
     * the same instance.
     */
    private val viewModel: ProductsGiftViewModel by viewModels()
    /**
     * lazy keeps a single adapter for this fragment instance, which both onViewCreated and the
     * gifts collector use.
     */
    private val adapter by lazy { GiftProductsAdapter() }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The toolbar back arrow and the no-need button do the same thing: they navigate up one
     * destination and send no result.
     */
    override fun setListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                this@ProductsGiftFragment.findNavController().navigateUp()
            }
            noNeedButton.setOnClickListener {
                    this@ProductsGiftFragment.findNavController().navigateUp()
            }
        }
    }

    override fun setOnSubscribeData() {
        subscribe {
            viewModel.noNeedButtonVisible.collect { needShow ->
                binding.noNeedButton.setVisible(needShow)
            }
        }
        subscribe {
            viewModel.subtitle.collect {
                binding.subtitle.text = it
            }
        }
        subscribe {
            // Each emission replaces the adapter's items. For example, a list holding only
            // EmptyGiftsViewType hides the subtitle and switches to a vertical layout, while a
            // list of two gifts goes straight to setItems.
            viewModel.gifts.collect {
                with(binding) {
                    // A single "empty" item is shown as a plain vertical list without the subtitle
                    if (it.size == 1 && it[0] is GiftViewType.EmptyGiftsViewType) {
                        subtitle.setVisible(false)
                        giftList.layoutManager =
                            LinearLayoutManager(
                                this@ProductsGiftFragment.requireContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                    }
                }
                adapter.setItems(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.giftList.adapter = adapter
    }

}
