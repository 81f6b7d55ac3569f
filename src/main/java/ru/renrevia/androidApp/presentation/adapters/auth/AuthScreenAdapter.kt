/*
 * Adapter for the auth pages. The item's AuthVT subtype picks the view type, which then picks both
 * the layout and the holder; any unknown view type throws. A timer payload refreshes only the
 * password page's timer and skips the full rebind.
 */
package ru.renrevia.androidApp.presentation.adapters.auth

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.domain.auth.models.AuthVT
import ru.renrevia.domain.auth.models.PasswordScreenInfoModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AuthScreenAdapter : BaseAdapter<AuthVT>() {
    override fun createHolder(view: View, viewType: Int): BaseHolder<AuthVT> {
        return when (viewType) {
            PHONE_VT -> AuthPhoneVH(view)
            PASSWORD_VT -> AuthPasswordVH(view)
            else -> throw Exception("Holder for viewType $viewType not found in AuthScreenAdapter")
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            PHONE_VT -> R.layout.auth_phone_screen
            PASSWORD_VT -> R.layout.auth_password_screen
            else -> throw Exception("Layout for viewType $viewType not found in AuthScreenAdapter")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so as an expression it compiles only while it covers every AuthVT
        // subtype.
        return when (getItem(position)) {
            is AuthVT.PhoneScreen -> PHONE_VT
            is AuthVT.PasswordScreen -> PASSWORD_VT
        }
    }

    override fun onBindViewHolder(holder: BaseHolder<AuthVT>, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                if (payload is Pair<*, *> && payload.first == TIMER_CHANGE_PAYLOAD) {
                    val timerModel = payload.second as? PasswordScreenInfoModel
                    if (timerModel != null) {
                        (holder as? AuthPasswordVH)?.updateTimerInfo(timerModel)
                        // This is a non-local return from the inline forEach. The first matching
                        // timer payload ends the whole bind, later payloads are ignored, and
                        // nothing is updated if the holder is not an AuthPasswordVH.
                        return
                    }
                }
            }
        }

        // Reached when payloads are empty or none matches, so a full bind runs.
        super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        /**
         * Public because whoever dispatches the payload Pair must use this same key.
         */
        const val TIMER_CHANGE_PAYLOAD = "TIMER_CHANGE_PAYLOAD"
        private const val PHONE_VT = 1
        private const val PASSWORD_VT = 2
    }
}
