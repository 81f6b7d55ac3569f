/*
 * Hosts the brand-info goods screen in a Fragment by returning a ComposeView whose content is
 * FragmentLambdaSecond.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class BrandInfoGoodsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so it does
        // not outlive the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(
            FragmentLambdaSecond
        )
    }
}
