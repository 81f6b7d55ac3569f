/*
 * Fragment whose whole UI is a Compose view showing contentLambda2.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.goodsdopvits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class GoodsDopVitsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return ComposeView(requireContext()).apply {
           // Ties disposal to the fragment view's lifecycle owner, so the composition survives the
           // view being detached and reattached but ends when the view is destroyed.
           setViewCompositionStrategy(
               ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
           )
           setContent(contentLambda2)
       }
    }
}
