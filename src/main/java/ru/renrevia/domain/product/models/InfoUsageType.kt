/*
 * Lists the kinds of usage information a product can carry, one constant per section.
 */
package ru.renrevia.domain.product.models

/**
 * Constant order sets each ordinal and the order of values(), so reordering constants changes
 * both.
 */
enum class InfoUsageType {
    CAUTIONS,
    PHARM_ACT,
    PHARM_KIN,
    PHARM_DYN,
    /** Состав */
    STRUCT,
    SIDE_EFFECT,
    GOOD_KIT,
    /** Противопоказания */
    CONTRA_INDIC,
    DRUG_INTER,
    /** Дозировка */
    DOSAGE,
    /** Хранение */
    KEEP_SPECIAL,
    /** Короткое описание */
    SHORT_DESCRIPTION,
    /** Показания */
    INDIC,
    OVERDOSE,
    TEMPERATURE,
    DOS_DESC,
    PHARM_GROUP_NAME,
    /** Форма выпуска */
    RELEASE,
    VIDEO_DESC,
    ABILITY_TO_DRIVE,
    PREGNANCY
}
