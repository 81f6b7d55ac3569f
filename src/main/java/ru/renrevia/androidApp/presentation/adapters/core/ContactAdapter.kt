/*
 * Renders contact rows with a name, a phone and a check icon driven by a selection flow held on
 * each item. A tap reports a toggle through the item's onCheck callback. Each bound holder keeps
 * one coroutine collecting that flow to show or hide its icon.
 */
package ru.renrevia.androidApp.presentation.adapters.core

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ContactListItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.data.core.viewType.ContactViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class ContactAdapter : BaseAdapter<ContactViewType>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.contact_list_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<ContactViewType> {
        return ContactVH(view)
    }

    override fun isItemsTheSame(oldItem: ContactViewType, newItem: ContactViewType): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Identity is the contact id only, so a changed name or phone on the same id counts as the
        // same row.
        return oldItem.contact.id == newItem.contact.id
    }


    inner class ContactVH(val view : View) : BaseHolder<ContactViewType>(view) {
        val binding by viewBinding(ContactListItemBinding::bind)
        /**
         * Holds the collector started by the latest bind, so a recycled holder can stop it before
         * binding another item.
         */
        private var selectJob: Job? = null
        
        override fun onCreateViewItem(content: ContactViewType) {
            binding.name.text = content.contact.name
            binding.phone.text = content.contact.phone

            binding.root.setOnClickListener {
                // Elvis binds tighter than !=, so this compares the selected phone, or -1 when
                // nothing is selected, with this row's phone. True means select this contact;
                // false means the tapped row is already selected.
                val isSelected = content.isSelected.value?.phone?: -1 != content.contact.phone
                content.onCheck(
                    isSelected,
                    content.contact
                )
            }

        // Holders are reused, so without this cancel an old collector would keep toggling this
        // row's icon from a previous item's flow.
        selectJob?.cancel()
        selectJob = CoroutineScope(Dispatchers.Main).launch {
            content.isSelected.collect {
                // The icon shows only while the selected phone equals this row's phone; a null
                // selection compares -1 and hides it.
                binding.selectIcon.setVisible(
                    (it?.phone?: -1) == content.contact.phone
                )
            }
        }
        }
    }
}
