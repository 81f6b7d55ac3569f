/*
 * Maps FilialItemViewModel list items to the filial_item row layout for adapters built on
 * BaseViewTypes; the private constructor leaves the shared instance as the only one.
 */
package ru.renrevia.screen.filialselection.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel

class FilialItemViewTypes private constructor() : BaseViewTypes(){
    init {
        addViewType(FilialItemViewModel::class, R.layout.filial_item)
    }

    companion object {
        @JvmStatic
        val instance = FilialItemViewTypes()
    }
}
