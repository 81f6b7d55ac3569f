/*
 * Binds the contact row. The item is cast to the call-us variant and supplies the background, the
 * title and the phone number text. A tap anywhere on the row calls the item's call callback.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CallUsMenuItemBinding
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class CallUsItemViewHolder(
    view: View
) : BaseHolder<ProfileVT>(view) {

    private val binding by viewBinding(CallUsMenuItemBinding::bind)

    override fun onCreateViewItem(content: ProfileVT) {
        with((content as ProfileVT.CallUsItem)) {
            with(binding) {
                root.setBackgroundResource(getResBackground())
                title.text = titleText
                subtitle.text = phoneNumber
                // Set on every bind, this replaces the listener left by the item the recycled
                // holder showed before.
                rootCallUs.setOnClickListener {
                    onCallClick()
                }
            }
        }
    }
}
