/*
 * Shows a category list. On attach it builds its Dagger component from the fragment arguments and
 * the host activity's MainComponent, injects the view model and router, and binds the router to
 * the view model. Once the view exists, the view model is bound into the inflated layout.
 */
package ru.renrevia.screen.categorylist.presentation.view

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
import ru.renrevia.databinding.CategoryListFragmentBinding
import ru.renrevia.screen.categorylist.di.CategoryListComponent
import ru.renrevia.screen.categorylist.di.CategoryListModule
import ru.renrevia.screen.categorylist.di.DaggerCategoryListComponent
import ru.renrevia.screen.categorylist.presentation.router.CategoryListRouter
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel
import ru.renrevia.screen.main.di.MainComponent

/**
 * The sub-categories of the category named by the arguments CATEGORY_ID (its search address) and
 * CATEGORY_NAME (the title).
 */
class CategoryListFragment : Fragment() {
    @Inject
    lateinit var viewModel: CategoryListViewModel
    @Inject
    lateinit var router: CategoryListRouter

    /**
     * Built lazily on first use in onAttach. The host activity must be a ComponentHolder whose
     * component is a MainComponent, or the casts throw. Missing arguments give a null id and
     * title, and a null id lists the whole catalogue.
     */
    val component: CategoryListComponent by lazy {
        DaggerCategoryListComponent.builder()
            .categoryListModule(
                CategoryListModule(this, arguments?.getString("CATEGORY_ID"), arguments?.getString("CATEGORY_NAME"))
            )
            .mainComponent((activity as ComponentHolder<*>).component as MainComponent)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Must follow inject, since router and viewModel are lateinit and unset before it.
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<CategoryListFragmentBinding>(inflater, R.layout.category_list_fragment, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is the one inflated in onCreateView; the view lifecycle owner lets LiveData
        // bindings stop with the view rather than with the fragment.
        DataBindingUtil.getBinding<CategoryListFragmentBinding>(view)?.apply {
            lifecycleOwner = this@CategoryListFragment.viewLifecycleOwner
            vm = viewModel
        }
    }
}
