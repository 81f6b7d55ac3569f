/*
 * Confirm-order list holder for the sign-in stage: binding it wires the layout's sign-in button to
 * the stage's onSignInClick callback.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ConfirmOrderAuthItemBinding
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class AuthStageVH(view: View) : BaseHolder<ConfirmOrderVT>(view) {

    private val binding by viewBinding(ConfirmOrderAuthItemBinding::bind)

    override fun onCreateViewItem(content: ConfirmOrderVT) {
        // Any other ConfirmOrderVT subtype bound here fails this cast with ClassCastException.
        val authVT = content as ConfirmOrderVT.AuthStage

        binding.signInButton.setOnClickListener {
            authVT.onSignInClick.invoke()
        }
    }
}
