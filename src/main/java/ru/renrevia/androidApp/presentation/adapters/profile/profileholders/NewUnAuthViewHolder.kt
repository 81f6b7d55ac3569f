/*
 * Binds the header shown to signed-out users. It sets the background from the item's background
 * type and wires the auth button to the item's login callback.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.UnauthMenuItemBinding
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class NewUnAuthViewHolder(view: View) : BaseHolder<ProfileVT>(view) {

    private val binding by viewBinding<NewUnAuthViewHolder, UnauthMenuItemBinding> {
        UnauthMenuItemBinding.bind(it.itemView)
    }


    override fun onCreateViewItem(content: ProfileVT) {
        val item = content as ProfileVT.UnAuthHeader
        binding.root.setBackgroundResource(item.getResBackground())
        // The listener is set on each bind, so a reused holder does not keep an earlier item's
        // callback.
        binding.authButton.setOnClickListener {  item.onLoginClick.invoke()}
    }


}
