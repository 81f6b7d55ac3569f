/*
 * Shows the first onboarding page from its data-bound layout and ties the binding's LiveData
 * updates to the fragment's view lifecycle.
 */
package ru.renrevia.onboardingedrug.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ru.renrevia.R
import ru.renrevia.databinding.OnboardingEdrugPageFirstFragmentBinding

class OnboardingEdrugPageFirstFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; the cast fails if this layout generates a different binding class.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.onboarding_edrug_page_first_fragment,
                container,
                false
            ) as OnboardingEdrugPageFirstFragmentBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetches the binding stored on the root view during inflation; using the view lifecycle
        // owner stops updates when the view is destroyed, even while the fragment itself lives on.
        val binding = DataBindingUtil.getBinding<OnboardingEdrugPageFirstFragmentBinding>(view)
        binding?.apply {
            lifecycleOwner = this@OnboardingEdrugPageFirstFragment.viewLifecycleOwner
        }
    }
}
