/*
 * Shows a screen with a single button that opens this app's page in the system settings, where the
 * user can grant permissions by hand.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.GoToSettingFragmentBinding

class GotToSettingFragment : Fragment(R.layout.go_to_setting_fragment) {

    private val binding by viewBinding(GoToSettingFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.goToSetting.setOnClickListener {
            val intentPermission = Intent().apply {
                // The app-details action needs a package URI to know which app's page to open.
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            // The package scheme plus this app's package name points the settings page at this
            // app.
            val uri = Uri.fromParts("package", (context as? Activity)?.packageName, null)
            intentPermission.data = uri
            // The intent starts through the host activity, since the settings page is a separate
            // activity.
            requireActivity().startActivity(intentPermission)
        }
    }
}
