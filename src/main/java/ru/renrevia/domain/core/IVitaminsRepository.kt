/*
 * Declares suspend calls for vitamins: the full list, the categories and paged items per category.
 * It also covers sending and reading charity vits.
 */
package ru.renrevia.domain.core

import ru.renrevia.data.core.model.vitamins.CharityVitsRequest

interface IVitaminsRepository {

    suspend fun getVitamins(): Resource<List<VitaminsResponse>>

    suspend fun getVitaminsCategories(): Resource<List<VitaminsCategoryResponse>>

    suspend fun getVitaminsPage(categoryId: Int, nextOffset: Int): Resource<List<VitaminsResponse>>

    /**
     * Sending charity vits returns an Int in a Resource.
     */
    suspend fun sendCharityVits(vitsResponse: CharityVitsRequest): Resource<Int>

    /**
     * Returns a mutable ArrayList rather than a read-only List.
     */
    suspend fun getCharityVits(): Resource<ArrayList<CharityVitsModel>>
}
