/*
 * Pairs a file path with a Photo; both are mutable and nullable.
 */
package ru.renrevia.screen.categoryadditional.domain.model

import ru.renrevia.screen.categorylist.model.domain.Photo

data class FileInst(
    var filePath: String?,
    var photos: Photo?

)
