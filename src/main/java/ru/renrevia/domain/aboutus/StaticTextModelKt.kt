/*
 * Maps a static text response to its model, with each null field becoming an empty string.
 */
package ru.renrevia.domain.aboutus

import ru.renrevia.feature.core.data.model.StaticTextResponse

fun StaticTextResponse.toStaticTextModel() = StaticTextModel(
    id = id.orEmpty(),
    name = name.orEmpty(),
    text = text.orEmpty(),
    url = url.orEmpty(),
)
