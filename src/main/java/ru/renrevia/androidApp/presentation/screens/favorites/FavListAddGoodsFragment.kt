/*
 * Shows a paged checkbox list of goods to add to a favorites list. The fragment forwards skip,
 * back, scroll-to-end and add actions to navigation or the view model. It renders the list items,
 * the add button's enabled state and the return navigation that the view model emits.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavListAddNewGoodsBinding
import ru.renrevia.androidApp.presentation.adapters.favorites.GoodsCheckboxAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.utils.recycler.EndItemListener
import ru.renrevia.presentation.viewmodels.favorites.FavListAddGoodsViewModel

class FavListAddGoodsFragment :
    BaseFragment<FavListAddGoodsViewModel>(R.layout.fav_list_add_new_goods) {
    private val binding: FavListAddNewGoodsBinding by viewBinding(FavListAddNewGoodsBinding::bind)
    /**
     * The lazy adapter belongs to the fragment, not the view, so the same instance is reattached
     * when the view is recreated.
     */
    private val adapter by lazy { GoodsCheckboxAdapter() }

    override val viewModel: FavListAddGoodsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.goodsList.adapter = adapter
        // With no item animator, each updateList call redraws rows without change animations.
        binding.goodsList.itemAnimator = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reports it again.
        viewModel.reportFavScreenShown()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        // Skip leaves without calling updateListGoods, so ticked goods are not saved.
        binding.buttonSkip.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Loads the next page once the list is scrolled to its end
        adapter.setEndItemListener(object : EndItemListener {
            override fun onEndPosition() {
                viewModel.nextPage()
            }
        })
        binding.buttonAdd.setOnClickListener {
            // The screen does not close here; it pops only when navigateBack emits.
            viewModel.updateListGoods()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Collection pauses while the view is stopped and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.favoriteGoodsItems.collect {
                adapter.updateList(it)
            }
        }

        goScopeOfView {
            viewModel.isButtonEnable.collect {
                binding.buttonAdd.isEnabled = it
            }
        }
        goScopeOfView {
            viewModel.navigateBack.collect {
                // Each emission pops the back stack once.
                findNavController().popBackStack()
            }
        }
    }
}
