/*
 * Patent type kinds; each trailing comment's number equals the entry's ordinal.
 */
package ru.renrevia.feature.core.data.model

enum class PatentTypeEnum {
    None, // 0
    FormPackP, // 1
    PackPatent, // 2
    FormPatent, // 3
}
