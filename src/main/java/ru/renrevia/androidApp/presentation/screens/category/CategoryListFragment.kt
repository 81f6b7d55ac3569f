/*
 * Shows a list of categories in a RecyclerView. The view model's category flow feeds the adapter,
 * a tap on an item is handed back to the view model, and the toolbar's navigation button leaves
 * the screen.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CategoryListFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.category.CategoriesAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.category.CategoryViewModel

class CategoryListFragment : BaseFragment<CategoryViewModel>(R.layout.category_list_fragment) {
    private val binding by viewBinding(CategoryListFragmentBinding::bind)
    override val viewModel by viewModels<CategoryViewModel>()

    /**
     * Created lazily once per fragment instance, so the same adapter and its list survive when the
     * view is rebuilt.
     */
    private val categoryAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter(::onCategoryClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation because each rebuilt view has a new RecyclerView that must be
        // given the kept adapter.
        binding.categoryList.adapter = categoryAdapter
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        // Popping the back stack returns to the previous destination.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Push every emitted category list into the adapter while the view is alive
        goScopeOfView {
            viewModel.categoryList.collect {
                categoryAdapter.updateList(it)
            }
        }
    }

    /**
     * Passes the adapter's values on unchanged, so the view model decides what a tap does.
     */
    private fun onCategoryClick(uid: String, name: String, url: String) {
        viewModel.onCategoryClick(uid, name, url)
    }
}
