/*
 * Shows one onboarding page with the image and description supplied through newInstance arguments.
 * onCreateView inflates the data-binding layout. onViewCreated then fetches that same binding from
 * the view, posts the description into the fragment's view model for the layout and sets the image
 * directly on the ImageView.
 */
package ru.renrevia.onboarding.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import ru.renrevia.R
import ru.renrevia.databinding.OnboardingPageFragmentBinding
import ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel

class OnboardingPageFragment: Fragment() {
    val viewModel: OnboardingViewModel by lazy {
        // Scoped to this fragment, so each page gets its own view model, separate from the
        // activity's.
        ViewModelProviders.of(this).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: OnboardingPageFragmentBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.onboarding_page_fragment,
                        container,
                        false
                )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is fetched from the view rather than kept from onCreateView, and nothing is
        // set if the view has no binding.
        val binding: OnboardingPageFragmentBinding? = DataBindingUtil.getBinding(view)
        binding?.let {
            // The view's lifecycle is used so LiveData bindings stop when the view is destroyed,
            // even if the fragment itself remains.
            it.lifecycleOwner = this@OnboardingPageFragment.viewLifecycleOwner

            with(viewModel) {
                // A missing arguments bundle or key posts null as the description.
                description.postValue(arguments?.getString(ARGS_DESCRIPTION))
            }

            arguments?.let { args ->
                val resId = args.getInt(ARGS_IMAGE_RES)
                it.image.setImageResource(resId)
            }

            it.vm = viewModel
        }
    }

    companion object {
        private const val ARGS_IMAGE_RES = "args_image_res"
        private const val ARGS_DESCRIPTION = "args_description"

        fun newInstance(
            @DrawableRes imageRes: Int,
            description: String
        ): OnboardingPageFragment =
            OnboardingPageFragment().apply {
                // Values are put into the arguments bundle, which the framework restores when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    putInt(ARGS_IMAGE_RES, imageRes)
                    putString(ARGS_DESCRIPTION, description)
                }
            }
    }
}
