/*
 * Hosts the category tab screen: it builds its dependency graph, injects the view model and
 * router, and binds the view model into the data-binding layout. The graph takes the parent
 * activity's MainComponent, so the activity must be a ComponentHolder whose component is a
 * MainComponent, or the cast throws. Injection in onAttach has to come before router.bindViewModel
 * and before onViewCreated reads viewModel. Both lateinit fields would throw if read earlier.
 */
package ru.renrevia.screen.categorytab.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.databinding.CategoryTabBinding
import ru.renrevia.screen.action.di.ActionListModule
import ru.renrevia.screen.renrevia.presentation.view.TabClickCallback
import ru.renrevia.screen.brandlist.di.BrandHorizontalListModule
import ru.renrevia.screen.categorylist.di.CategoryListModule
import ru.renrevia.screen.categorytab.di.CategoryTabComponent
import ru.renrevia.screen.categorytab.di.CategoryTabModule
import ru.renrevia.screen.categorytab.di.DaggerCategoryTabComponent
import ru.renrevia.screen.categorytab.presentation.router.CategoryTabRouter
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel
import ru.renrevia.screen.main.di.MainComponent

class CategoryTabFragment : Fragment() {
    @Inject
    lateinit var viewModel: CategoryTabViewModel
    @Inject
    lateinit var router: CategoryTabRouter

    /**
     * Built on first access, which is the inject call in onAttach, because activity is null before
     * attach and the cast would fail.
     */
    val component: CategoryTabComponent by lazy {
        DaggerCategoryTabComponent.builder()
            .actionListModule(ActionListModule(this))
            .categoryListModule(CategoryListModule(this, null, null))
            .categoryTabModule(CategoryTabModule(this))
            .brandHorizontalListModule(BrandHorizontalListModule(this))
            .mainComponent((activity as ComponentHolder<*>).component as MainComponent)
            .build()
    }

    /**
     * Set only by create and kept only in this field, not in the arguments bundle, so a fragment
     * the system recreates with the no-arg constructor has it null.
     */
    var tabListener: TabClickCallback? = null

    companion object {
        fun create(listener: TabClickCallback): CategoryTabFragment {
            val fragment = CategoryTabFragment()
            fragment.tabListener = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the next line: router.bindViewModel reads the lateinit viewModel, which
        // is unset until injection.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false so the inflated root is not attached here; it is returned for the fragment
        // to add.
        val binding = DataBindingUtil.inflate<CategoryTabBinding>(inflater, R.layout.category_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding comes from the view inflated in onCreateView. If it is null, nothing is
        // bound.
        DataBindingUtil.getBinding<CategoryTabBinding>(view)?.apply {
            // Uses the view's lifecycle so layout LiveData observers stop when the view is
            // destroyed, even while the fragment instance lives on.
            lifecycleOwner = this@CategoryTabFragment.viewLifecycleOwner
            vm = viewModel
        }
    }

}
