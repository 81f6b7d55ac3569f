package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.MainProductViewType

/**
 * Defaults give an empty title and no products.
 */
data class MinishopScreenState(
   val minishopTitle:String = "",
    val products:List<MainProductViewType> = listOf()

)
