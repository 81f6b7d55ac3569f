/*
 * Lists five patent kinds; None is declared first, so its ordinal is zero.
 */
package ru.renrevia.data.core.model.product

enum class PatentTypeEnum {
    None, FormPackP, PackPatent, FormPatent, ZHNVS
}
