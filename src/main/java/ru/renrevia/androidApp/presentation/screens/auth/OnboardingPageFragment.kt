/*
 * Shows one onboarding page. newInstance puts an optional drawable id and description into the
 * arguments bundle, and onViewCreated copies them into the image and text views. A null input is
 * left out of the bundle, so that view keeps whatever the layout gives it.
 */
package ru.renrevia.androidApp.presentation.screens.auth

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.OnboardingPageFragmentBinding

class OnboardingPageFragment : Fragment(R.layout.onboarding_page_fragment) {

    private val binding by viewBinding(OnboardingPageFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A missing description leaves the layout's text unchanged.
            arguments?.getString(ARGS_DESCRIPTION)?.let { description.text = it }
            // getInt returns a non-null Int, defaulting to 0 for an absent key, so this block runs
            // whenever arguments exist.
            arguments?.getInt(ARGS_IMAGE_RES)?.let { imageResource ->
                image.setImageResource(imageResource)
            }
        }
    }

    companion object {
        /**
         * Private keys, so only newInstance writes these entries and only onViewCreated reads
         * them.
         */
        private const val ARGS_IMAGE_RES = "args_image_res"
        private const val ARGS_DESCRIPTION = "args_description"

        fun newInstance(
            @DrawableRes imageRes: Int?,
            description: String?
        ): OnboardingPageFragment {
            return OnboardingPageFragment().apply {
                val bundle = Bundle()
                if (imageRes != null) {
                    bundle.putInt(ARGS_IMAGE_RES, imageRes)
                }
                if (description != null) {
                    bundle.putString(ARGS_DESCRIPTION, description)
                }
                arguments = bundle
            }
        }
    }
}
