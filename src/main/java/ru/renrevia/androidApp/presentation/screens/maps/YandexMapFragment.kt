/*
 * Hosts the map composable inside a Fragment by returning a ComposeView wrapped in the app theme.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.ui.RenreviaTheme

class YandexMapFragment : Fragment() {
    /**
     * Обработчик события подготовки представления фрагмента для экрана
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached, so it survives temporary detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    YandexMapScreen()
                }
            }
        }
    }
}
