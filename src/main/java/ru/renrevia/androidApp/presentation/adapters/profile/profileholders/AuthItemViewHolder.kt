/*
 * Binds the profile header for a signed-in user. The item is cast to the auth header variant, and
 * its name, email and phone fill the text views. Placeholder views stand in for a missing name or
 * email, and the edit icon calls the item's edit callback.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AuthMenuItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class AuthItemViewHolder(
    view: View
) : BaseHolder<ProfileVT>(view) {
    private val binding by viewBinding(AuthMenuItemBinding::bind)

    override fun onCreateViewItem(content: ProfileVT) {
        // The cast throws ClassCastException if any other ProfileVT variant reaches this holder.
        with((content as ProfileVT.AuthHeader)) {
            with(binding) {
                root.setBackgroundResource(getResBackground())
                // Each value and its placeholder get opposite visibility, so a null or empty value
                // shows only the placeholder on a recycled row.
                nameTv.setVisible(model.name.isNullOrEmpty().not())
                emailTv.setVisible(model.email.isNullOrEmpty().not())
                emptyEmailTv.setVisible(model.email.isNullOrEmpty())
                emptyNameTv.setVisible(model.name.isNullOrEmpty())
                nameTv.text = model.name ?: ""
                emailTv.text = model.email ?: ""
                phoneTv.text = model.phone ?: ""
                editIcon.setOnClickListener {
                    onEditClick()
                }
            }
        }
    }
}
