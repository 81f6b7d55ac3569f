/*
 * Holder for a fixed confirm-order label; binding does nothing because the layout carries all its
 * content unchanged.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View

import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class RecipeLabelViewHolder (
    view: View
) : BaseHolder<ConfirmOrderVT>(view) {

    override fun onCreateViewItem(content: ConfirmOrderVT) {
        // Static label, nothing to bind
    }
}
