/*
 * Shows the sign-in flow as pages of a pager that the user cannot swipe. Each page comes from the
 * view model's state, and the state also decides which page is shown. Back presses and SMS codes
 * received by the listener are sent to the view model as events. The SMS receiver is registered in
 * onCreate, starts listening in onViewCreated and is unregistered in onDestroy. Analytics for the
 * shown page are sent on resume and after each page change.
 */
package ru.renrevia.androidApp.presentation.screens.auth

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import org.kodein.di.instance
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AuthScreenViewPagerBinding
import ru.renrevia.androidApp.presentation.adapters.auth.AuthScreenAdapter
import ru.renrevia.di.Inject
import ru.renrevia.domain.auth.models.AuthScreenEvent
import ru.renrevia.domain.auth.models.AuthScreenState
import ru.renrevia.domain.auth.models.AuthVT
import ru.renrevia.presentation.viewmodels.auth.AuthScreenViewModel
import ru.renrevia.utils.managers.smslistener.ISmsListener

class AuthFragment : Fragment(R.layout.auth_screen_view_pager) {
    private val viewModel by viewModels<AuthScreenViewModel>()
    private val binding by viewBinding(AuthScreenViewPagerBinding::bind)
    private val smsListener: ISmsListener = Inject.di.instance()
    /**
     * Created in setupViewPager and cleared in onDestroyView, so it only exists while the fragment
     * has a view.
     */
    private var adapter: AuthScreenAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackPressedCallBack()
        registerSmsListener()
        // Sent in onCreate, so it fires once per fragment instance, not each time the view is
        // recreated.
        viewModel.obtainEvent(AuthScreenEvent.OnInit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This changes the host activity's window, not just this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupViewPager()
        setOnSubscribeData()
        smsListener.startSmsListener()
    }

    override fun onResume() {
        super.onResume()
        viewModel.obtainEvent(AuthScreenEvent.SendScreenShownAnalytics(binding.pager.currentItem))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        smsListener.unregisterReceiver()
    }

    private fun setupViewPager() {
        adapter = AuthScreenAdapter()
        binding.pager.adapter = adapter
        // Pages change only through the state's currentPage.
        binding.pager.isUserInputEnabled = false
        binding.pager.offscreenPageLimit = 1
        binding.pager.setPageTransformer { _, _ -> }
        // The pager does not restore its own position; the next state emission sets the page.
        binding.pager.isSaveEnabled = false
    }

    private fun registerSmsListener() {
        smsListener.registerReceiver()
        smsListener.setSmsListener { code ->
            viewModel.obtainEvent(AuthScreenEvent.EnterAutoPassPassword(code))
        }
    }

    private fun setOnSubscribeData() {
        // The collector is suspended while the view is below RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenStateFlow.collect { state ->
                updateScreenState(state)
            }
        }
    }

    private fun updateScreenState(state: AuthScreenState) {
        updateViewTypes(state)
        updateCurrentPage(state)
    }

    private fun updateViewTypes(state: AuthScreenState) {
        // For example, if only the timer changed and page 2 is a PasswordScreen, only item 2 is
        // rebound with the payload. If that page is another type or the index is out of range,
        // getOrNull and as? give null and the whole list is replaced.
        if (state.isOnlyTimerChanged && state.isSmoothScroll) {
            val passwordScreen = state.viewTypes.getOrNull(state.currentPage) as? AuthVT.PasswordScreen
            // Only the timer changed: refresh the password page with a payload instead of the whole list
            passwordScreen?.let {
                adapter?.notifyItemChanged(state.currentPage, "TIMER_CHANGE_PAYLOAD" to passwordScreen.model)
                return
            }
        }
        adapter?.updateList(state.viewTypes)
    }

    private fun updateCurrentPage(state: AuthScreenState) {
        // Re-emitting the same page causes no scroll and no duplicate analytics.
        if (binding.pager.currentItem == state.currentPage) return
        binding.pager.setCurrentItem(state.currentPage, state.isSmoothScroll)
        viewModel.obtainEvent(AuthScreenEvent.SendScreenShownAnalytics(state.currentPage))
        viewModel.obtainEvent(AuthScreenEvent.UpdateSmoothScrollState)
    }

    private fun addBackPressedCallBack() {
        with(requireActivity()) {
            onBackPressedDispatcher.addCallback(this@AuthFragment) {
                viewModel.obtainEvent(
                    if (binding.pager.currentItem == 0) {
                        AuthScreenEvent.CloseScreenClick
                    } else {
                        AuthScreenEvent.GoBackClick
                    }
                )
            }
        }
    }
}
