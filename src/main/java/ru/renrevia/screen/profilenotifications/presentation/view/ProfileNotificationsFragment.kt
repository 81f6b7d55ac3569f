/*
 * Shows the notification settings screen. In onAttach it builds its component, gets the router and
 * view model injected, and binds them, before any view exists. onViewCreated then hands the view
 * model to the data-bound layout. The toolbar's navigation icon calls viewModel.back(), which the
 * router turns into a back-stack pop.
 */
package ru.renrevia.screen.profilenotifications.presentation.view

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
import ru.renrevia.databinding.ProfileNotificationsBinding
import ru.renrevia.screen.profilenotifications.di.DaggerProfileNotificationsComponent
import ru.renrevia.screen.profilenotifications.di.ProfileNotificationsComponent
import ru.renrevia.screen.profilenotifications.di.ProfileNotificationsModule
import ru.renrevia.screen.profilenotifications.presentation.router.ProfileNotificationsRouter
import ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel

class ProfileNotificationsFragment : Fragment() {

    /**
     * Lazy, so it is built on first access in onAttach and the same instance is kept afterwards.
     */
    val component: ProfileNotificationsComponent by lazy {
        DaggerProfileNotificationsComponent.builder()
            .appComponent(appComponent(this))
            .profileNotificationsModule(ProfileNotificationsModule(this))
            .build()
    }

    @Inject
    lateinit var router: ProfileNotificationsRouter

    @Inject
    lateinit var viewModel: ProfileNotificationsViewModel

    // Составление компонента и связывание обсерверов ( роутер -> вью модель )
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before router.bind, because both lateinit fields stay unset until injection and
        // reading them earlier throws.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated through DataBindingUtil so that onViewCreated can get the same binding back
        // from the root view.
        return DataBindingUtil.inflate<ProfileNotificationsBinding>(
            inflater, R.layout.profile_notifications, container, false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding gives null if the view has no data binding; in that case nothing is wired.
        DataBindingUtil.getBinding<ProfileNotificationsBinding>(view)?.apply {
            // Uses the view's lifecycle so LiveData bound in the layout stops updating once the
            // view is destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            toolbar.setNavigationOnClickListener { viewModel.back() }
        }
    }
}
