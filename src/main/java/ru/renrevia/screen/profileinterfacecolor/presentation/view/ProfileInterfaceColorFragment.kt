/*
 * Interface-color screen. It builds its own Dagger component on attach, injects the view model and
 * router, and binds the router to the view model's back event. The layout is inflated through data
 * binding. Once the view exists, the binding receives the view lifecycle and the view model, and
 * the toolbar's navigation button is wired to the view model. Every resume logs a
 * theme-choice-shown analytics event.
 */
package ru.renrevia.screen.profileinterfacecolor.presentation.view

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
import ru.renrevia.databinding.ProfileInterfaceColorBinding
import ru.renrevia.screen.profileinterfacecolor.di.DaggerProfileInterfaceColorComponent
import ru.renrevia.screen.profileinterfacecolor.di.ProfileInterfaceColorComponent
import ru.renrevia.screen.profileinterfacecolor.di.ProfileInterfaceColorModule
import ru.renrevia.screen.profileinterfacecolor.presentation.router.ProfileInterfaceColorRouter
import ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ProfileInterfaceColorFragment : Fragment() {

    @Inject
    lateinit var viewModel: ProfileInterfaceColorViewModel

    @Inject
    lateinit var router: ProfileInterfaceColorRouter

    /**
     * Created on first use in onAttach, so the component belongs to this fragment instance; the
     * module is given this fragment so the router navigates from it.
     */
    val component: ProfileInterfaceColorComponent by lazy {
        DaggerProfileInterfaceColorComponent.builder()
            .appComponent(appComponent(this))
            .profileInterfaceColorModule(ProfileInterfaceColorModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bind, because router and viewModel are lateinit and would
        // throw if read before being set.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<ProfileInterfaceColorBinding>(
        inflater,
        R.layout.profile_interface_color,
        container,
        false
    ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns the binding created in onCreateView; if the view has none, the null
        // result skips all of this setup.
        DataBindingUtil.getBinding<ProfileInterfaceColorBinding>(view)?.apply {
            // Using the view lifecycle rather than the fragment's stops bound LiveData from
            // updating a destroyed view.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            toolbar.setNavigationOnClickListener { viewModel.back() }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.THEME_CHOICE_SHOW)
    }
}
