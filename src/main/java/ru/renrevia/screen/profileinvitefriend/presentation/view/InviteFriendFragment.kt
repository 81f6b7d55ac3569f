/*
 * Invite-friend screen that builds its Dagger component, injects the router and view model, and
 * hands the view model to data binding. On attach the router starts listening to view model
 * events; on view creation the layout binding receives the view model; on each resume the screen
 * logs an analytics event and refreshes the view model.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.InviteFriendFragmentBinding
import ru.renrevia.screen.profileinvitefriend.di.DaggerProfileInviteFriendComponent
import ru.renrevia.screen.profileinvitefriend.di.ProfileInviteFriendComponent
import ru.renrevia.screen.profileinvitefriend.di.ProfileInviteFriendModule
import ru.renrevia.screen.profileinvitefriend.presentation.router.InviteFriendRouter
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class InviteFriendFragment : Fragment() {

    @Inject
    lateinit var router: InviteFriendRouter

    @Inject
    lateinit var viewModel: InviteFriendViewModel

    /**
     * Built once per fragment instance on first access, combining the app-wide component with a
     * module created for this fragment.
     */
    val component: ProfileInviteFriendComponent by lazy {
        DaggerProfileInviteFriendComponent.builder()
            .appComponent(
                appComponent(this)
            )
            .profileInviteFriendModule(
                ProfileInviteFriendModule(this)
            )
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before bind, because router and viewModel are lateinit and would
        // throw if read first.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout parameters; attachToParent is false because the
        // fragment manager adds the view itself.
        val binding = DataBindingUtil
            .inflate<InviteFriendFragmentBinding>(
                inflater,
                R.layout.invite_friend_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is found again from the root view instead of being stored in a field, so no
        // reference to it outlives the view.
        DataBindingUtil.getBinding<InviteFriendFragmentBinding>(view)?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            // Using the view lifecycle stops bound LiveData updates when the view is destroyed,
            // even if the fragment lives on in the back stack.
            binding.vm = viewModel
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.ADD_FRIEND_SHOW)
        hideKeyboard()
        // Runs on every resume, including a return from the list, web view or city screens.
        viewModel.onResume()
    }

}
