/*
 * Maps a catalog category response into a domain model with non-null uid, name, url and photo,
 * recursing through subgroups so each child carries its parent's url prefix and name.
 */
package ru.renrevia.feature.category.domain.model

import ru.renrevia.feature.category.data.model.CatalogCategory

fun CatalogCategory.toCategoryCatalogModel(
    parent: CatalogCategory? = null,
): CategoryCatalogModel {
    return CategoryCatalogModel(
        uid = this.uid.orEmpty(),
        name = this.name.orEmpty(),
        url = parent?.url?.let { "$it/" + this.url.orEmpty() } ?: this.url.orEmpty(),
        subGroup = this.subGroup?.map { it.toCategoryCatalogModel(this) },
        photo = this.photo?.run { originalWebp ?: mediumWebp ?: smallWebp ?: previewWebp }
            ?: "",
        parentName = parent?.name,
    )
}

data class CategoryCatalogModel(
    val uid: String,
    val name: String,
    val url: String,
    val subGroup: List<CategoryCatalogModel>?,
    val photo: String,
    val parentName: String?,
)
