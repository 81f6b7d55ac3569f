/*
 * Hosts Compose content in a fragment. onCreateView returns a ComposeView that shows
 * AddGoodsToFavListContent, with AddGoodsToFavListTopBar as its top bar.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class AddGoodsToFavListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed rather than
        // when the view detaches, so it lives exactly as long as each created view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AddGoodsToFavListContent(
                topBar = {
                    AddGoodsToFavListTopBar()
                }
            )
        }
    }
}
