/*
 * Shows the user's vits balance in a bottom sheet, with links about the program. The content comes
 * from a ShowVitsInfoModel handed in through setDialogModel, which has to be called before the
 * view is created. Without a model, the balance counts as 0, the title is null and the colour is
 * grey. Each link runs the model's matching callback, if there is one, and then dismisses the
 * sheet.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.CartVitsInfoBottomSheetBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.models.ShowVitsInfoModel
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class VitsInfoBottomSheet :
    BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate(),
    IDialogModelSetter<ShowVitsInfoModel> {

    private lateinit var binding: CartVitsInfoBottomSheetBinding
    /**
     * Set only by setDialogModel and read only in onViewCreated and the click handlers, so a model
     * set later does not redraw the content already shown.
     */
    private var showVitsInfoModel: ShowVitsInfoModel? = null

    /**
     * Falls back to 0 when no model is set, which selects the grey colour in getVitsColor.
     */
    private val vitBalance get() = showVitsInfoModel?.vitBalance ?: 0

    private val isWipeVits get() = showVitsInfoModel?.isWipeVits ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.initDraggableState(dialog)
        binding = CartVitsInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setVitsInfo()
            cancelButton.setOnClickListener { dismiss() }
            // Each link below runs its callback before dismissing; with a null model or callback,
            // the tap only closes the sheet.
            cartVitsInfo.wipeDetails.setOnClickListener {
                showVitsInfoModel?.moreAboutProgramClick?.invoke()
                dismiss()
            }
            howGetVits.setOnClickListener {
                showVitsInfoModel?.howAccumulateClick?.invoke()
                dismiss()
            }
            howUseVits.setOnClickListener {
                showVitsInfoModel?.howSpendClick?.invoke()
                dismiss()
            }

        }
    }

    private fun setVitsInfo() {
        binding.cartVitsInfo.apply {
            // The wipe card shows only when the model marks the vits as wiped.
            wipeCard.setVisible(isWipeVits)
            title.text = showVitsInfoModel?.vitBalanceTitle
            val color = getVitsColor()
            title.setTextColor(color)
            vitsIcon.setColorFilter(color)
        }
    }

    /**
     * Picks the colour for the title and the icon. A balance of 0 gives grey whatever the wipe
     * flag is. A balance of 150 that is not wiped gives the primary button colour. A wiped balance
     * of 150, or any negative balance, gives red.
     */
    private fun getVitsColor(): Int {
        return when {
            vitBalance == 0 -> requireContext().getColor(R.color.text_grey_color)
            vitBalance > 0 && !isWipeVits -> requireContext().getColor(R.color.button_primary_bg_color)
            else -> requireContext().getColor(R.color.text_red_color)
        }
    }

    override fun setDialogModel(model: ShowVitsInfoModel) {
        showVitsInfoModel = model
    }
}
