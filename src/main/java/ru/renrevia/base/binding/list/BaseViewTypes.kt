/*
 * Maps item classes to layouts. A class's view type is its index in registration order, and
 * subclasses register their pairs through addViewType.
 */
package ru.renrevia.base.binding.list

import kotlin.reflect.KClass

import ru.renrevia.R

open class BaseViewTypes {

    private val viewTypes = mutableListOf<Pair<KClass<out Any>, Int>>()

    /**
     * Only the exact class matches, so a subclass of a registered class gets -1. If a class is
     * registered twice, the first entry wins.
     */
    fun getViewType(clazz: KClass<out Any>): Int {
        viewTypes.forEachIndexed { index, pair ->
            if (pair.first == clazz) {
                return index
            }
        }
        return -1
    }

    fun getLayout(viewType: Int): Int {
        return if (viewType >= 0 && viewType < viewTypes.size) viewTypes[viewType].second else R.layout.empty_item_layout
    }

    protected fun addViewType(clazz: KClass<out Any>, layout: Int) {
        viewTypes.add(Pair(clazz, layout))
    }

}
