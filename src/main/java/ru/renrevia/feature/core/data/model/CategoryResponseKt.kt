/*
 * Converts a category response to a SubcategoryItem from the nested subcategory's fields, then the
 * outer name and url, with missing strings becoming empty.
 */
@file:JvmName("CategoryResponseKt")

package ru.renrevia.feature.core.data.model

/**
 * A missing uid becomes "EmptyUid" plus the subcategory url, giving "EmptyUidnull" when
 * subcategory is null; the image prefers smallWebp, then previewWebp, then empty.
 */
fun CategoryResponse.toCategoryModel(): SubcategoryItem = SubcategoryItem(
    subCategory?.uid ?: ("EmptyUid" + subCategory?.url),
    subCategory?.name ?: "",
    subCategory?.photo?.let { it.smallWebp ?: it.previewWebp } ?: "",
    subCategory?.url ?: "",
    name ?: "",
    url ?: ""
)
