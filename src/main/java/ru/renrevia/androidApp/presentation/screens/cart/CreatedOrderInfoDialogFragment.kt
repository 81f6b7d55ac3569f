/*
 * Shows a bottom sheet with a created order's list, driven by CreatedOrderInfoViewModel. User and
 * lifecycle events go to the view model through obtainEvent. Its view state is collected into the
 * adapter, and its actions open notification settings, a Telegram chat or a gift link. When
 * dismissed other than by a configuration change, it asks the view model to open the survey
 * dialog.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CreatedOrderInfoFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.cart.CreatedOrderAdapter
import ru.renrevia.androidApp.utils.openAppNotificationSettings
import ru.renrevia.domain.cart.models.order.CreatedOrderInfoAction
import ru.renrevia.domain.cart.models.order.CreatedOrderInfoEvent
import ru.renrevia.domain.cart.models.order.CreatedOrderInfoViewState
import ru.renrevia.presentation.viewmodels.cart.CreatedOrderInfoViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class CreatedOrderInfoDialogFragment : BottomSheetDialogFragment(R.layout.created_order_info_fragment),
    IDialogDraggableDelegate {
    private val binding by viewBinding(CreatedOrderInfoFragmentBinding::bind)
    /**
     * Created in onViewCreated and cleared in onDestroyView, so the fragment keeps no adapter from
     * a destroyed view.
     */
    private var adapter: CreatedOrderAdapter? = null
    private val viewModel: CreatedOrderInfoViewModel by viewModels()
    private val draggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the view is inflated, with the remaining arguments taken from the
        // interface's default values.
        initDraggableState(dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CreatedOrderAdapter(viewLifecycleOwner.lifecycle)
        binding.createdOrderRv.adapter = adapter
        // With no item animator, updateList changes appear without change animations.
        binding.createdOrderRv.itemAnimator = null
        binding.closeBtn.setOnClickListener {
            viewModel.obtainEvent(CreatedOrderInfoEvent.DismissDialog)
        }
        // Both collectors are tied to the view lifecycle, so they are cancelled when the view is
        // destroyed and restarted for a new view.
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                viewModel.viewStateFlow.collect(::updateViewState)
            }
            launch {
                viewModel.action.collect(::obtainAction)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the settings screen opened by OpenSettings
        // rechecks the notification status.
        viewModel.obtainEvent(CreatedOrderInfoEvent.CheckNotificationStatus)
        viewModel.obtainEvent(CreatedOrderInfoEvent.SendShowScreenAnalytics)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Rotation dismisses and recreates the dialog, and the survey is skipped then. A null
        // activity gives null, which is not true, so the survey event is still sent.
        if (activity?.isChangingConfigurations != true) {
            viewModel.obtainEvent(CreatedOrderInfoEvent.OpenSurveyDialog)
        }
    }

    private fun obtainAction(action: CreatedOrderInfoAction) {
        when (action) {
            CreatedOrderInfoAction.OpenSettings -> openAppNotificationSettings()
            is CreatedOrderInfoAction.OpenTelegramBot -> openTelegramBot(action.groupName)
            is CreatedOrderInfoAction.OpenGift -> openGift(action.link)
        }
    }

    private fun openGift(link: String) {
        // Any failure, such as no app handling the URI, is swallowed and nothing is shown.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
        } catch (_: Exception) {

        }
    }

    private fun openTelegramBot(groupName: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("tg://resolve?domain=$groupName")
            )
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    private fun updateViewState(viewState: CreatedOrderInfoViewState) {
        // A state that arrives while the adapter is null is dropped.
        adapter?.updateList(viewState.viewTypes)
    }

    override fun initDraggableState(
        dialog: Dialog?,
        behavior: Int,
        isDraggable: Boolean,
        isFullScreen: Boolean,
        isAdjistResize: Boolean,
    ) {
        // Passes every argument through unchanged to the delegate.
        draggableDelegate.initDraggableState(
            dialog,
            behavior,
            isDraggable,
            isFullScreen,
            isAdjistResize
        )
    }
}
