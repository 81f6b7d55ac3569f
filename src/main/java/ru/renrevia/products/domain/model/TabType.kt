/*
 * Names fourteen tab kinds. Their declaration order fixes each constant's ordinal.
 */
package ru.renrevia.products.domain.model

enum class TabType {
    CAUTIONS, PHARM_ACT, PHARM_KIN, PHARM_DYN, STRUCT, SIDE_EFFECT, GOOD_KIT, CONTRA_INDIC, DRUG_INTER,
    DOSAGE, KEEP_SPECIAL, SHORT_DESCRIPTION, INDIC, OVERDOSE
}
