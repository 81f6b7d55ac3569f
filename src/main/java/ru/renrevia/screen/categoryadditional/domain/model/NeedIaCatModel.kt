package ru.renrevia.screen.categoryadditional.domain.model

import android.net.Uri

/**
 * urlId is recomputed on each access and takes no part in equality.
 */
data class NeedIaCatModel(
    val name: String?,
    val url: String?,
    val fileInst: List<FileInst>?
) {
    // Last path segment of the url, or null when there is no url
    val urlId
        get() = url?.let { Uri.parse(url)?.lastPathSegment }
}
