/*
 * Hosts the invite list screen. In onAttach it builds its Dagger component, receives the view
 * model and router, and binds the router. onCreateView inflates the data-bound layout and watches
 * the window's visible frame on each layout pass to detect the soft keyboard. Only open/closed
 * transitions reach onKeyboardVisibilityChanged, which moves the view model between AddNumber,
 * List and digits-only input. An isDigitsOnly observer swaps the phone and query inputs and keeps
 * the state in step, while checkPerm recomputes the state on resume and in several return paths.
 */
package ru.renrevia.screen.profileinvitelist.presentation.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.auth.presentation.view.PhoneNumberWatcher
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.InviteListRootBinding
import ru.renrevia.screen.profileinvitelist.di.DaggerInviteListComponent
import ru.renrevia.screen.profileinvitelist.di.InviteListComponent
import ru.renrevia.screen.profileinvitelist.di.InviteListModule
import ru.renrevia.screen.profileinvitelist.presentation.router.InviteListRouter
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class InviteListFragment : Fragment() {
    /**
     * Built lazily, once per fragment instance, on first access from onAttach.
     */
    val component: InviteListComponent by lazy {
        DaggerInviteListComponent.builder()
            .appComponent(appComponent(this))
            .inviteListModule(InviteListModule(this))
            .build()
    }

    @Inject
    lateinit var viewModel: InviteListViewModel
    @Inject
    lateinit var router: InviteListRouter

    /**
     * Remembers the last detected keyboard state so the handler runs only on a change, not on
     * every layout pass.
     */
    var isKeyboardShowing = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before router.bind, since bind reads the lateinit viewModel and router, which
        // throw until injected.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.INVITE_FRIEND_SHOW)
        // Runs on every resume, not only the first one.
        viewModel.checkPerm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: InviteListRootBinding =
            DataBindingUtil.inflate(inflater, R.layout.invite_list_root, container, false)

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            binding.root.getWindowVisibleDisplayFrame(frame)
            val screenHeight = binding.root.rootView.height
            // Example: a root view 2000 px high with a visible frame ending at 1200 gives 800,
            // above the 300 threshold, so open; a frame ending at 1900 gives 100, so closed.
            val keypadHeight = screenHeight - frame.bottom
            Log.d("InviteListFragment", "keypadHeight = $keypadHeight")
            // The keyboard counts as open when it covers more than 15% of the screen
            if (keypadHeight > screenHeight * 0.15) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(true)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    onKeyboardVisibilityChanged(false)
                }
            }
        }
        // The listener sits on the window's observer, so it is added while the view is attached
        // and removed when the view leaves the window, e.g. when it is destroyed.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })

        return binding.root
    }

    /**
     * Keyboard opening picks the state from isDigitsOnly and the current state; keyboard closing
     * re-runs checkPerm unless the user is adding a number.
     */
    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (opened) {
            // Compared with true, so a null value takes the non-digits branch.
            if (viewModel.isDigitsOnly.value == true) {
                // postValue applies later on the main thread, so state.value still returns the old
                // state until then.
                viewModel.state.postValue(InviteListState.AddNumber)
            } else {
                // Here the state is not posted directly: setting isDigitsOnly to true triggers the
                // observer in onViewCreated, which posts AddNumber.
                if (viewModel.state.value == InviteListState.RequestPermission) {
                    viewModel.isDigitsOnly.postValue(true)
                    viewModel.isShowSearchIcon.postValue(false)
                    viewModel.isShowKeyboardSwitch.postValue(false)
                } else {
                    viewModel.state.postValue(InviteListState.List)
                }
            }
        } else {
            if (viewModel.state.value != InviteListState.AddNumber) {
                // The layout callback can fire when the fragment is no longer added, so checkPerm
                // is skipped then.
                if (this.isAdded) {
                    viewModel.checkPerm()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding created in onCreateView; if the view has none, no observers or view
        // model are set up.
        val binding = DataBindingUtil.getBinding<InviteListRootBinding>(view)
        binding?.let {
            // Lets LiveData bound in the layout update with the view's lifecycle.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.phoneInput.addTextChangedListener(PhoneNumberWatcher())
            // Tied to the view lifecycle, so the observer is removed with the view and added anew
            // when the view is recreated.
            viewModel.isDigitsOnly.observe(viewLifecycleOwner, Observer {
                it?.let {
                    if (it) {
                        binding.queryInput.visibility = View.GONE
                        binding.phoneInput.visibility = View.VISIBLE
                        binding.phoneInput.requestFocus()
                        if (binding.phoneInput.text.toString().isBlank()) {
                            binding.phoneInput.setText("")
                        }
                        // Skips posting when already in AddNumber, so this observer and
                        // onKeyboardVisibilityChanged do not post the same state repeatedly.
                        if (viewModel.state.value != InviteListState.AddNumber) {
                            viewModel.state.postValue(InviteListState.AddNumber)
                        }
                    } else {
                        binding.phoneInput.visibility = View.GONE
                        binding.queryInput.visibility = View.VISIBLE
                        binding.queryInput.requestFocus()
                        // Leaving digits mode from AddNumber lets checkPerm choose the next state.
                        if (viewModel.state.value == InviteListState.AddNumber) {
                            viewModel.checkPerm()
                        }
                    }
                }
            })
            binding.vm = viewModel
        }
    }
}
