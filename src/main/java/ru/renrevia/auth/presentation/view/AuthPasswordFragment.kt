/*
 * Handles the password or SMS-code step of sign-in: the host activity's Dagger component injects
 * the view model in onAttach, and onCreateView binds the layout and wires the view model's
 * LiveData events to UI reactions. Those events lead to going back, opening city selection,
 * finishing the host activity, or showing one of several error alerts. The phone number arrives as
 * a fragment argument and is pushed into the view model once per created view. Every observer uses
 * viewLifecycleOwner, so observers from an old view stop when that view is destroyed.
 */
package ru.renrevia.auth.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.auth.di.AuthComponent
import ru.renrevia.auth.di.AuthModule
import ru.renrevia.auth.di.DaggerAuthComponent
import ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.AuthPasswordFragmentBinding
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.restartBackgroundUpdateWork
import ru.renrevia.utils.worker.showErrorAlert

class AuthPasswordFragment : Fragment() {

    @Inject
    lateinit var viewModel: AuthPasswordViewModel

    /**
     * Read lazily from the "phone" argument that AuthPhoneFragment.openPasswordFragment supplies;
     * null if the fragment has no arguments or the key is absent.
     */
    val phone: String? by lazy { arguments?.getString("phone") }

    /**
     * Built on first access, which happens in onAttach; AuthModule receives this fragment, and the
     * app-level component comes from the same fragment.
     */
    val component: AuthComponent by lazy {
        DaggerAuthComponent.builder()
            .authModule(AuthModule(this))
            .appComponent(appComponent(fragment = this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, because viewModel is lateinit and would throw if read
        // before injection.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AuthPasswordFragmentBinding>(
            inflater, R.layout.auth_password_fragment, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        // postValue delivers on the main thread later, so the bound layout sees the number after
        // this call returns, not immediately.
        viewModel.phoneNumber.postValue(phone)

        viewModel.backEvent.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this@AuthPasswordFragment).navigateUp()
        })

        // Requires the host to be AuthActivity, or the cast throws; the destination is captured
        // once here and reused each time the observer below fires.
        val destination = (activity as AuthActivity).destination

        viewModel.goToCitySelection.observe(viewLifecycleOwner, Observer {
            val activity = requireActivity()

            // Background work is restarted before leaving the auth flow, on both the
            // city-selection and open-main paths.
            activity.restartBackgroundUpdateWork()

            val intent = Intent(this@AuthPasswordFragment.activity, CityActivity::class.java)
            intent.putExtra("extra_dest", destination)
            intent.putExtra("extra_disable_go_back", "check existence")
            startActivity(intent)
        })

        viewModel.openMain.observe(viewLifecycleOwner, Observer {
            val activity = requireActivity()
            activity.restartBackgroundUpdateWork()
            // Only closes the host activity; this observer starts no new screen itself.
            requireActivity().finish()
        })

        // Each server error message is both logged to analytics and shown to the user.
        viewModel.showError.observe(viewLifecycleOwner, Observer {
            Analytics.logEvent(
                Event.ERROR_AUTH,
                bundleOf("error_message" to it)
            )
            requireContext().showErrorAlert(it)
        })

        viewModel.isError.observe(viewLifecycleOwner, Observer {
            // Comparing with true also ignores a null value, so only an explicit true shows the
            // connection alert.
            if (it == true) {
                requireContext().showErrorAlert(
                    "Нет соединения с сервером, проверьте ваше интернет-подключение и повторите попытку позже"
                )
            }
        })

        viewModel.credentialsErrorAlert.observe(viewLifecycleOwner, Observer { errorType ->
            context?.let {
                // Only the value 2 selects the two-button dialog with a consultation action; any
                // other value, including null, gets the single-button message.
                val isBlocked = errorType == 2

                val errorMessage =
                    if (isBlocked) {
                        "Ваш аккаунт временно заблокирован. Уточнить причину можно у регионального менеджера"
                    } else {
                        "Указан некорректный пароль/код смс"
                    }

                AlertDialog.Builder(it)
                    .setMessage(errorMessage)
                    .apply {
                        if (isBlocked) {
                            setPositiveButton("Консультация") { _, _ ->
                                this@AuthPasswordFragment.activity?.let {
                                    // NEW_TASK plus CLEAR_TASK makes MainActivity the root of a
                                    // fresh task, removing the auth screens; the boolean extra is
                                    // passed for MainActivity to read.
                                    startActivity(
                                        Intent(it, MainActivity::class.java)
                                            .addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            )
                                            .putExtra("extra_open_feedback_question", true)
                                    )
                                }
                            }
                            setNegativeButton("Закрыть", null)
                        } else {
                            setPositiveButton("Хорошо", null)
                        }
                    }
                    .show()
            }
        })

        binding.vm = viewModel

        // The keyboard Done action submits exactly like the sign-in button; for any other action
        // it returns false so the default handling still runs.
        binding.passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onSignInClick()
                handled = true
            }
            handled
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the background, not only on first
        // display.
        Analytics.logEvent(Event.AUTH_ENTER_CODE_SHOW)
    }
}
