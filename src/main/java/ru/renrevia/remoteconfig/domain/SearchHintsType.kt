package ru.renrevia.remoteconfig.domain

/**
 * Search hints variant selected by the remote config.
 */
enum class SearchHintsType {
    /**
     * Declaration order fixes each entry's ordinal; reordering or renaming changes ordinal() and
     * name().
     */
    A, B, C, D
}
