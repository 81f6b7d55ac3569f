/*
 * Shows the notification settings screen: tapping the sales row asks the view model to toggle the
 * sales flag, and the switch mirrors the value the view model emits rather than holding its own
 * state. Tapping the toolbar pops the back stack.
 */
package ru.renrevia.androidApp.presentation.screens.notification

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.NotificationsSettingFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.notification.NotificationSettingsViewModel

class NotificationSettingFragment :
    BaseFragment<NotificationSettingsViewModel>(R.layout.notifications_setting_fragment) {

    private val binding by viewBinding(NotificationsSettingFragmentBinding::bind)

    override val viewModel: NotificationSettingsViewModel by viewModels()

    override fun setOnClickListener() {
        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        // The whole row takes the click, so the switch changes only when a new value is collected.
        binding.constraintLayoutNotifSales.setOnClickListener {
            viewModel.toggleShowSales()
        }
    }

    override fun setOnSubscribeData() {
        goScopeOfView {
            // Each emitted value overwrites the switch's checked state.
            viewModel.isSalesNotifyChecked.collect {
                binding.notificationSalesSwitch.isChecked = it
            }
        }
    }

}
