/*
 * Shows the user agreement, read from an HTML asset, and navigates up when the view model emits
 * its back event. The view model is scoped to the activity, so anything that requests it from the
 * same activity gets the same instance. onCreateView only inflates the binding. onViewCreated then
 * finds that binding on the root view and connects the observer, the view model and the agreement
 * text.
 */
package ru.renrevia.auth.presentation.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.auth.presentation.viewmodel.AuthAgreementViewModel
import ru.renrevia.databinding.AuthAgreementFragmentBinding

class AuthAgreementFragment : Fragment() {

    val viewModel: AuthAgreementViewModel by lazy {
        ViewModelProviders.of(
            requireActivity()
        )[AuthAgreementViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<AuthAgreementFragmentBinding>(
                inflater, R.layout.auth_agreement_fragment, container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding created in onCreateView. If the view carries no binding, nothing is
        // wired.
        DataBindingUtil.getBinding<AuthAgreementFragmentBinding>(view)?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed
            // and is not added twice when the view is recreated.
            viewModel.backEvent.observe(viewLifecycleOwner, Observer {
                NavHostFragment.findNavController(this).navigateUp()
            })
            binding.vm = viewModel
            binding.agreementTextView.text = Html.fromHtml(getAgreement())
        }
    }

    /**
     * Reads the whole asset and closes the reader. The empty string is used only when there is no
     * activity; a missing asset makes open throw instead.
     */
    private fun getAgreement(): String {
        return activity?.application?.assets?.open("agreement.html")?.bufferedReader()
            ?.use { it.readText() } ?: ""
    }
}
