/*
 * Shows an alert dialog where the user picks a vitamins percentage, built from a VitaminsInfo
 * stored in the fragment arguments by create. onCreateDialog binds that info to a
 * CartVitaminsDialogViewModel in the inflated layout and, on the positive button, maps the checked
 * radio button to a percent. The percent goes to the listener if there is one, otherwise straight
 * to the parent CartFragment's view model as a vitamins amount.
 */
package ru.renrevia.screen.cart.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import ru.renrevia.R
import ru.renrevia.base.commonapi.response.VitaminsInfo
import ru.renrevia.databinding.VitaminsDialogBinding
import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsDialogViewModel

class VitaminsDialog(val listener: PositiveListener? = null) : DialogFragment() {

    companion object {
        private const val ARGS_VITAMIN_INFO = "args_vitamin_info"
        fun create(vitaminsInfo: VitaminsInfo, listener: PositiveListener? = null): VitaminsDialog {
            return VitaminsDialog(listener)
                    .apply { arguments = bundleOf(ARGS_VITAMIN_INFO to vitaminsInfo) }
        }
    }

    interface PositiveListener {
        fun onPositiveClick(percentsSelected: Int)
    }

    /**
     * Must be hosted as a child of CartFragment, because the cast fails otherwise; injection runs
     * before the layout is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (parentFragment as CartFragment).component.inject(this)

        val vitaminsInfo = arguments?.getSerializable(ARGS_VITAMIN_INFO) as? VitaminsInfo
        val binding = DataBindingUtil.inflate<VitaminsDialogBinding>(
                LayoutInflater.from(context),
                R.layout.vitamins_dialog, null, false)

        binding.vm = CartVitaminsDialogViewModel(vitaminsInfo)
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.apply_vitamins)
                .setPositiveButton(R.string.apply) { _, _ ->
                    val selectedRb = binding.percents.checkedRadioButtonId
                    if (selectedRb != -1) {
                        // The checked radio button id is used directly as an index into the
                        // available percents, so the layout's button ids must match list
                        // positions.
                        val percents = vitaminsInfo?.getAvailablePercents()?.get(selectedRb)
                        // A dialog rebuilt by the system has no listener; the percent then goes to
                        // the cart the way CartRouter's listener sends it.
                        percents?.let {
                            if (listener != null) listener.onPositiveClick(it)
                            else (parentFragment as CartFragment).viewModel
                                .vitaminsSelected(it * (vitaminsInfo?.vitaminsPerPercent ?: 10))
                        }
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .setView(binding.root)
                .create()
        return dialog
    }

}
