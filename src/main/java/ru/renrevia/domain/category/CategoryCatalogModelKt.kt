/*
 * Converts a data-layer catalogue category into its domain model, recursing through subgroups with
 * itself as parent. Missing uid, name, url and photo become empty strings.
 */
package ru.renrevia.domain.category

import ru.renrevia.feature.category.domain.model.CategoryCatalogModel
import ru.renrevia.data.category.model.CatalogCategory
import ru.renrevia.data.category.model.KtorPhoto

fun CatalogCategory.toCategoryCatalogModel(parent: CatalogCategory?): CategoryCatalogModel {

    val idValue = this.uid ?: ""

    val nameValue = this.name ?: ""

    val urlValue = this.url ?: ""

    // Only the direct parent's own url is prefixed, not its joined path: parent "a" and child "b"
    // give "a/b", and a grandchild "c" gives "b/c"; with no parent or parent url, the child's url
    // stays as is.
    var fullUrl = parent?.url?.let { url ->
        "$url/$urlValue"
    } ?: urlValue

    val children = this.subGroup?.map { subGroup ->
        subGroup.toCategoryCatalogModel(this@toCategoryCatalogModel)
    }

    // Tries original, then medium, small and preview webp; empty when there is no photo or no such
    // entry.
    val photoValue = this.photo?.let { photo: KtorPhoto ->
        photo.originalWebp
            ?: photo.mediumWebp
            ?: photo.smallWebp
            ?: photo.previewWebp
    } ?: ""

    return CategoryCatalogModel(
        uid = idValue,
        name = nameValue,
        url = fullUrl,
        subGroup = children,
        photo = photoValue,
        parentName = parent?.name
    )
}
