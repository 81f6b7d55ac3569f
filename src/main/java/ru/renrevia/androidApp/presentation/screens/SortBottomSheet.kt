/*
 * Bottom sheet that lets the user pick one of five sort orders. Its SortManager comes from
 * setDialogModel. When the view is created, the manager's current type is pre-checked. Each
 * option's click stores the chosen type in the manager, passes it to the manager's sortListener
 * and closes the sheet. setDialogModel has to run before onViewCreated for the preselection to
 * match the manager.
 */
package ru.renrevia.androidApp.presentation.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.databinding.SortBottomSheetBinding
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.core.filters.SortManager
import ru.renrevia.domain.core.filters.SortTypes

class SortBottomSheet : BottomSheetDialogFragment(), IDialogModelSetter<SortManager> {


    /**
     * Null until setDialogModel is called. If it is still null when an option is tapped, the choice is
     * not stored and no listener hears it, though the sheet still closes.
     */
    private var sortManager: SortManager? = null

    private lateinit var binding: SortBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SortBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no manager set, the sheet falls back to showing Popular as checked.
        val type = sortManager?.getSortType() ?: SortTypes.Popular

        when(type){
            SortTypes.AscName-> binding.ascNameSort.isChecked = true
            SortTypes.AscPrice -> binding.cheaperSort.isChecked = true
            SortTypes.DescPrice -> binding.costlierSort.isChecked = true
            SortTypes.Popular -> binding.popularSort.isChecked = true
            SortTypes.DescName -> binding.descNameSort.isChecked = true
        }

        binding.apply {
            popularSort.setOnClickListener { applySortType(SortTypes.Popular) }
            cheaperSort.setOnClickListener { applySortType(SortTypes.AscPrice) }
            costlierSort.setOnClickListener { applySortType(SortTypes.DescPrice) }
            ascNameSort.setOnClickListener { applySortType(SortTypes.AscName) }
            descNameSort.setOnClickListener { applySortType(SortTypes.DescName) }
        }
    }

    private fun applySortType(value: SortTypes) {
        // The type is stored before sortListener is called; a null listener leaves only the stored
        // type changed.
        sortManager?.apply {
            setSortType(value)
            sortListener?.invoke(value)
        }
        // Dismissal happens on every tap, whether or not a manager is set.
        this.dismiss()
    }

    override fun setDialogModel(model: SortManager) {
        sortManager = model
    }

    companion object

}
