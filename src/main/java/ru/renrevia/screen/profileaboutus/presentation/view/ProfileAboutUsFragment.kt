/*
 * Shows the about-us screen. On attach it builds its Dagger component from the hosting activity's
 * MainComponent, injects the router and view model, and binds them together. The view is inflated
 * through data binding and tied to the view model. The toolbar's navigation button posts a back
 * event, which the router turns into a back-stack pop.
 */
package ru.renrevia.screen.profileaboutus.presentation.view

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
import ru.renrevia.databinding.ProfileAboutusBinding
import ru.renrevia.screen.main.di.MainComponent
import ru.renrevia.screen.profileaboutus.di.DaggerProfileAboutUsComponent
import ru.renrevia.screen.profileaboutus.di.ProfileAboutUsComponent
import ru.renrevia.screen.profileaboutus.di.ProfileAboutUsModule
import ru.renrevia.screen.profileaboutus.presentation.router.ProfileAboutUsRouter
import ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel

class ProfileAboutUsFragment : Fragment() {

    @Inject
    lateinit var router: ProfileAboutUsRouter

    @Inject
    lateinit var viewModel: ProfileAboutUsViewModel

    /**
     * The hosting activity must implement ComponentHolder and hold a MainComponent, otherwise
     * these casts throw ClassCastException.
     */
    val component: ProfileAboutUsComponent by lazy {
        DaggerProfileAboutUsComponent.builder()
            .mainComponent((activity as ComponentHolder<*>).component as MainComponent)
            .profileAboutUsModule(ProfileAboutUsModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bind, because router and viewModel are lateinit and reading
        // them earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        with(router) {
            bind(viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val binding = DataBindingUtil.inflate<ProfileAboutusBinding>(
            inflater,
            R.layout.profile_aboutus,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Retrieves the binding created in onCreateView, and null is tolerated.
        val binding = DataBindingUtil.getBinding<ProfileAboutusBinding>(view)
        binding?.apply {
            // Uses the view's lifecycle so bound observers stop with the view rather than with the
            // fragment.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
        with(viewModel) {
            // Clicking routes through viewModel.back() to the router's observer.
            binding?.toolbar?.setNavigationOnClickListener {viewModel.back()}
        }

    }

}
