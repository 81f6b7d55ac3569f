package ru.renrevia.androidApp.presentation.screens.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavType
import androidx.navigation.fragment.findNavController
import androidx.navigation.serialization.decodeArguments
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.huawei.hms.framework.common.ContextCompat
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AdvViewInfoBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.navigation.Route
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.utils.managers.propertymanager.ReadOnlyPropertyDelegates

/**
 * Bottom sheet that shows a Route.AdvInfo: a title, a subtitle that can be copied, and an optional
 * claim button. onAttach decodes the route's arguments from the current back stack entry into
 * navParam, and onViewCreated then reads navParam to fill and show the views. The claim button
 * hands the banner id to CommonNavigator.
 */
class AdvInfoDialog : BottomSheetDialogFragment(R.layout.adv_view_info),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    private lateinit var navParam: Route.AdvInfo

    private val binding by viewBinding(AdvViewInfoBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If there is no current entry, or decoding gives null, navParam stays unset, and reading
        // it in onViewCreated then throws.
        val navBackStack = findNavController().currentBackStackEntry ?: return
        // Decodes the route arguments of the current back stack entry
        val bundle = navBackStack.arguments ?: Bundle()
        // Maps each of the destination's argument names to its NavType, so that decodeArguments
        // knows how to read each value from the bundle.
        val typeMap: Map<String, NavType<*>> = navBackStack.destination.arguments.mapValues { it.value.type }
        val args: Route.AdvInfo? = Route.AdvInfo.serializer().decodeArguments(bundle, typeMap)
        if (args != null) {
            navParam = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.initDraggableState(dialog)
        // The parent inflates the layout passed to the constructor, and the viewBinding delegate
        // binds to that view on first use.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTv.setVisible(navParam.title.isNotEmpty())
        binding.titleTv.text = navParam.title
        binding.copyRootView.setVisible(navParam.subTitle.isNotEmpty())
        binding.subtitleTv.text = navParam.subTitle
        binding.copyRootView.setOnClickListener { copyText() }
        // The claim section needs both a banner id and a logged-in user.
        binding.claimContainer.setVisible(navParam.bannerId != null && ReadOnlyPropertyDelegates.isUserLoggedIn)
        binding.claimAdvBtn.setOnClickListener{ openAdvClaimDialog() }
    }

    private fun openAdvClaimDialog() {
        // Without a banner id there is no claim route to open.
        val bannerId = navParam.bannerId ?: return
        CommonNavigator.navigate(Route.ClaimAdv(bannerId), true)
    }

    private fun copyText() {
        val clipboard = ContextCompat.getSystemService(requireContext(), Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("", navParam.subTitle)
        clipboard?.setPrimaryClip(clip)
        // The toast is shown only up to API 32, because Android 13 and later show their own
        // confirmation when text is copied.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(context, getString(ru.renrevia.R.string.text_was_copy), Toast.LENGTH_SHORT).show()
        }
    }

}
