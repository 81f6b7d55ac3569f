/*
 * Maps a response with nullable fields into the domain model, turning each null into an empty
 * string; JvmName fixes the class name Java callers see.
 */
@file:JvmName("StaticTextModelKt")

package ru.renrevia.domain.core.models.statictext

import ru.renrevia.data.core.model.statictext.StaticTextResponse

/**
 * Example: a response with only id set yields a model whose name, text and url are all empty.
 */
fun StaticTextResponse.toDomain(): StaticTextModel {
    return StaticTextModel(
        id = this.id ?: "",
        name = this.name ?: "",
        text = this.text ?: "",
        url = this.url ?: ""
    )
}
