/*
 * Hosts the charity screen. On attach it builds a Dagger component, injects the view model and
 * router, then binds the router to the view model's events. The data-binding layout is inflated in
 * onCreateView, and in onViewCreated it receives the view model and the view's lifecycle owner.
 */
package ru.renrevia.screen.charity.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.CharityFragmentBinding
import ru.renrevia.screen.charity.di.CharityComponent
import ru.renrevia.screen.charity.di.CharityModule
import ru.renrevia.screen.charity.di.DaggerCharityComponent
import ru.renrevia.screen.charity.presentation.router.CharityRouter
import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel

class CharityFragment: Fragment() {

    @Inject
    lateinit var viewModel: CharityViewModel

    @Inject
    lateinit var router: CharityRouter

    /**
     * Built only on first use, in onAttach, because CharityModule and appComponent need the
     * fragment.
     */
    private val component: CharityComponent by lazy {
        DaggerCharityComponent.builder()
            .charityModule(CharityModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must come before router.bind: both fields are lateinit and throw if read before
        // injection.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<CharityFragmentBinding>(inflater, R.layout.charity_fragment, container, false).root

    /**
     * getBinding returns null for a view with no binding, and then the apply block is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<CharityFragmentBinding>(view)?.apply {
            // With the view's lifecycle, LiveData stops updating the layout once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = this@CharityFragment.viewLifecycleOwner
            vm = viewModel
        }
    }
}
