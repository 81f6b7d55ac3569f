/*
 * Fragment hosting a pager of favorites and wait list pages, with tabs above it. Dagger injection
 * and router binding happen in onAttach, so the router's observers exist before any view; the
 * layout is data-bound in onCreateView and wired in onViewCreated. Whether the wait list sits in
 * the cart decides the page count and whether the tabs show.
 */
package ru.renrevia.screen.favandwaitlist.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.SearchActionsFragment
import ru.renrevia.databinding.FavAndWaitListFragmentBinding
import ru.renrevia.screen.favandwaitlist.di.DaggerFavAndWaitListComponent
import ru.renrevia.screen.favandwaitlist.di.FavAndWaitListComponent
import ru.renrevia.screen.favandwaitlist.di.FavAndWaitListModule
import ru.renrevia.screen.favandwaitlist.presentation.router.FavAndWaitListRouter
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel

class FavAndWaitListFragment : SearchActionsFragment() {

    @Inject
    lateinit var router: FavAndWaitListRouter

    @Inject
    lateinit var viewModel: FavAndWaitListViewModel

    val component: FavAndWaitListComponent by lazy {
        DaggerFavAndWaitListComponent.builder()
            .favAndWaitListModule(
                FavAndWaitListModule(
                    this
                )
            )
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must come before bindViewModel, which reads both injected fields.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FavAndWaitListFragmentBinding>(
            inflater,
            R.layout.fav_and_wait_list_fragment,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null if the view was not made by DataBinding, in which case nothing below is wired.
        val binding = DataBindingUtil.getBinding<FavAndWaitListFragmentBinding>(view)
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner

            viewModel.isShowWaitListInCart.observe(viewLifecycleOwner, Observer { waitListInCart->
                binding.viewPager.adapter = FavWaitAdapter(childFragmentManager, waitListInCart)
                binding.tabs.visibility = if (waitListInCart==true) View.GONE else View.VISIBLE
            })
            it.vm = viewModel


            // Links the tabs to the pager so they take their titles from the adapter's
            // getPageTitle.
            it.tabs.setupWithViewPager(it.viewPager)
        }
    }
}
