package ru.renrevia.androidApp.presentation.screens.profile.changephone.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.verification.compose.ChangePhoneVerificationCodeScreen

/**
 * Фрагмент "Подтверждение смены номера" - содержит Compose-экран ввода
 * кода подтверждения.
 */
class ChangePhoneVerificationCodeFragment : Fragment() {

    /**
     * Создаёт [ComposeView] и подключает к нему Compose-содержимое.
     *
     * @param inflater      для создания вью из ресурсов.
     * @param container     родительский контейнер.
     * @param savedInstanceState сохранённое состояние (при пересоздании).
     * @return созданное Compose-вью с экраном подтверждения кода.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree lifecycle, not when the view is only
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChangePhoneVerificationCodeScreen()
            }
        }
    }

    /**
     * Переключает окно в режим `SOFT_INPUT_ADJUST_PAN`.
     */
    override fun onResume() {
        super.onResume()
        // This runs again on each resume, including a return from the back stack, so pan is the
        // mode while the screen is shown. It is set on the activity window, and the fragment never
        // restores it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Вызывается после создания вью. Ставит окну режим поднятия
     * клавиатуры `SOFT_INPUT_ADJUST_RESIZE`.
     *
     * @param view               уже созданное корневое вью фрагмента.
     * @param savedInstanceState сохранённое состояние.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onResume always runs after onViewCreated, so this resize mode holds only until the first
        // resume replaces it with pan.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
