/*
 * Implements ICategoryTmpRepo as a singleton with three separate MutableStateFlow slots, one per
 * model type, each starting empty. A setter overwrites its slot, so an unread value is lost. For
 * example, set(A) then set(B) makes the next get return B, and the get after that returns null.
 * The slots never affect one another, so they can be set and read in any order.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SubcategoryTmpModel
import ru.renrevia.utils.services.tmprepservice.ICategoryTmpRepo

/**
 * Геттеры отдают сохранённое значение и сразу очищают хранилище
 * */
object CategoryTmpRepo : ICategoryTmpRepo {
    /**
     * Holds at most one pending CategoryTmpModel; null marks the slot as empty.
     */
    private val modelStorage = MutableStateFlow<CategoryTmpModel?>(null)
    private val addModelStorage = MutableStateFlow<CategoryAddTmpModel?>(null)
    private val subcategoryStorage = MutableStateFlow<SubcategoryTmpModel?>(null)

    /**
     * Uses update rather than a read-modify-write, so concurrent setters simply leave whichever
     * value wins last.
     */
    override fun setCategoryTmpModel(model: CategoryTmpModel) {
        modelStorage.update { model }
    }

    /**
     * getAndUpdate swaps in null atomically, so two concurrent readers cannot both receive the
     * same model; one of them gets null.
     */
    override fun getCategoryTmpModel(): CategoryTmpModel? = modelStorage.getAndUpdate { null }

    override fun setCategoryAddTmpModel(model: CategoryAddTmpModel) {
        addModelStorage.update { model }
    }

    override fun getCategoryAddTmpModel(): CategoryAddTmpModel? = addModelStorage.getAndUpdate { null }

    override fun setSubcategoryTmpModel(model: SubcategoryTmpModel) {
        subcategoryStorage.update { model }
    }

    override fun getSubcategoryTmpModel(): SubcategoryTmpModel? = subcategoryStorage.getAndUpdate { null }
}
