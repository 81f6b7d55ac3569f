/*
 * Implements the phone-entry screen that starts sign-in. It shares an activity-scoped
 * AuthPhoneViewModel and takes the city DAO and preference manager from the app component when
 * attached. Text typed in the field is pushed into the view model, and the view model's events
 * route the user to the agreement screen, to the password screen with the phone as an argument, or
 * out to CityActivity or MainActivity. View wiring happens in onViewCreated on the binding created
 * in onCreateView.
 */
package ru.renrevia.auth.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.restoreNavigationGraph
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.databinding.AuthPhoneFragmentBinding
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class AuthPhoneFragment : Fragment() {

    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity;
     * first access needs the fragment attached, or requireActivity throws.
     */
    val viewModel: AuthPhoneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthPhoneViewModel::class.java)
    }

    lateinit var cityDAO: CityDAO

    lateinit var manager: ISharedPreferenceManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both fields are set here, before any view callback can use them.
        cityDAO = appComponent(fragment = this).provideCityDAO()
        manager = appComponent(fragment = this).provideISharedPreferenceManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AuthPhoneFragmentBinding>(
            inflater, R.layout.auth_phone_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding inflated in onCreateView; if it is null, nothing below is wired and
        // the screen stays inert.
        val binding: AuthPhoneFragmentBinding? = DataBindingUtil.getBinding(view)

        if (binding != null) {
            binding.setLifecycleOwner(viewLifecycleOwner)

            binding.phoneNumberEditText.addTextChangedListener(PhoneNumberWatcher())
            // The clear runs after PhoneNumberWatcher is attached, so that watcher sees it, but
            // the view-model listener added further down does not.
            binding.phoneNumberEditText.setText("")

            viewModel.noAuthEvent.observe(viewLifecycleOwner, Observer {
                openCitySelection()
            })

            viewModel.openAgreement.observe(viewLifecycleOwner, Observer {
                openAgreementFragment()
            })

            viewModel.nextEvent.observe(viewLifecycleOwner, Observer {
                // A null payload is ignored, so navigation happens only with an actual phone
                // string.
                it?.let {
                    openPasswordFragment(it)
                }
            })

            binding.vm = viewModel

            binding.setOnAgreementRequest(View.OnClickListener { viewModel.onAgreementClick() })

            binding.phoneNumberEditText.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                // The Next action proceeds only when isPhoneCorrect is exactly true; false or null
                // leaves the action to default handling.
                if (viewModel.isPhoneCorrect.value == true && actionId == EditorInfo.IME_ACTION_NEXT) {
                    viewModel.onNextClick()
                    handled = true
                }
                handled
            }
            binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, posting the full current text, or null, to the view
                    // model.
                    viewModel.phoneNumber.postValue(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.AUTH_SHOW)
    }

    private fun openAgreementFragment() {
        context?.let { hideKeyboard() }
        val navController = NavHostFragment.findNavController(this)
        // restoreNavigationGraph is called with the auth graph before each navigate in this
        // fragment.
        navController.restoreNavigationGraph(R.navigation.auth)
        navController.navigate(R.id.to_auth_agreement)
    }

    private fun openPasswordFragment(phone: String) {
        val navController = NavHostFragment.findNavController(this)
        navController.restoreNavigationGraph(R.navigation.auth)
        navController.navigate(
            R.id.to_auth_password,
            bundleOf("phone" to phone)
        )
    }

    private fun openCitySelection() {
        context?.let {ctx ->
            if (cityDAO.getCities().isEmpty()) {
                ctx.startActivity(Intent(ctx, CityActivity::class.java))
            } else {
                ctx.startActivity(
                    Intent(ctx, MainActivity::class.java)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                )
            }
        }
    }
}
