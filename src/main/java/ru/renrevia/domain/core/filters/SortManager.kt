/*
 * Holds a screen's current sort choice, starting at Popular, plus an optional callback slot for
 * sort changes.
 */
package ru.renrevia.domain.core.filters

class SortManager {
    private var sortType: SortTypes = SortTypes.Popular
    var sortListener: ((sortType:SortTypes) -> Unit)?= null

    fun getSortType():SortTypes{
        return sortType
    }

    fun setSortType(sortType: SortTypes){
        this.sortType = sortType
    }
}
