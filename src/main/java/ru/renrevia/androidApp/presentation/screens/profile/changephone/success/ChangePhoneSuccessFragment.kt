/*
 * Hosts the phone-change success screen in a fragment by returning a ComposeView as its view, so
 * the Compose UI sits inside fragment-based navigation.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.success.compose.ChangePhoneSuccessScreen

class ChangePhoneSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.apply {
            // The composition is disposed with the view tree's lifecycle, so it is torn down when
            // the fragment's view is destroyed and rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ChangePhoneSuccessScreen() }
        }
        return view
    }
}
