/*
 * Shows the push history screen and connects its data-bound layout to the view model. On attach it
 * builds the Dagger component, injects the router and view model, then binds the router to the
 * view model. In onViewCreated it hands the view model to the binding and observes
 * clearUnseenMessagesBadge, which resets the app badge and clears notifications. On every resume
 * and pause it asks the view model to mark all pushes as seen.
 */
package ru.renrevia.screen.profilepushhistory.presentation.view

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.updateUnseenMessagesBadgeCount
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProfilePushHistoryBinding
import ru.renrevia.screen.profilepushhistory.di.DaggerProfilePushHistoryComponent
import ru.renrevia.screen.profilepushhistory.di.ProfilePushHistoryComponent
import ru.renrevia.screen.profilepushhistory.di.ProfilePushHistoryModule
import ru.renrevia.screen.profilepushhistory.presentation.router.ProfilePushHistoryRouter
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ProfilePushHistoryFragment : Fragment() {

    @Inject
    lateinit var router: ProfilePushHistoryRouter

    @Inject
    lateinit var viewModel: ProfilePushHistoryViewModel

    /**
     * Built lazily on first access, which happens in onAttach; the module receives this fragment,
     * and the app-level component is looked up from it.
     */
    val component: ProfilePushHistoryComponent by lazy {
        DaggerProfilePushHistoryComponent.builder()
                .appComponent(appComponent(this))
                .profilePushHistoryModule(ProfilePushHistoryModule(this))
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before bind, because router and viewModel are lateinit and reading
        // them earlier throws.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: ProfilePushHistoryBinding = DataBindingUtil.inflate(
                inflater, R.layout.profile_push_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Finds the binding that inflate attached to this view in onCreateView; if it is null,
        // none of the wiring below happens.
        DataBindingUtil.getBinding<ProfilePushHistoryBinding>(view)?.apply {
            // Using the view lifecycle lets LiveData in the layout update and drops observers when
            // the view is destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel.clearUnseenMessagesBadge.observe(viewLifecycleOwner, Observer { event ->
                if (event != null) {
                    // With no context, such as after detach, the event is ignored and the badge
                    // and notifications stay as they are.
                    this@ProfilePushHistoryFragment.context?.let {
                        it.updateUnseenMessagesBadgeCount(0)
                        val manager = it.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                        // The elvis to Unit only gives the expression a value when the service is
                        // missing.
                        manager?.cancelAll() ?: Unit
                    }
                }
            })
            vm = viewModel

            toolbar.inflateMenu(R.menu.settings)
            // Returning true consumes the settings click; any other menu id returns false so it is
            // not handled here.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.settings -> {
                        Analytics.logEvent(Event.PROFILE_SETTINGS_CLICK)
                        NavHostFragment.findNavController(this@ProfilePushHistoryFragment)
                                .navigate(R.id.to_profile_section_notifications)
                        true
                    }
                    else -> false
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Also runs in onPause, so pushes that arrive while the screen is visible are marked seen
        // when leaving.
        viewModel.markAllPushesAsSeen()
    }

    override fun onPause() {
        viewModel.markAllPushesAsSeen()
        super.onPause()
    }

}
