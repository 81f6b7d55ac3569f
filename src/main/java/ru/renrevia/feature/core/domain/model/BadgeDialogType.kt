/*
 * Dialogs a badge can open. Unknown means no specific dialog.
 */
package ru.renrevia.feature.core.domain.model

enum class BadgeDialogType {
    ThermoLabDialog,

    RecipeInPhDialog,

    PrescriptionDrugDialog,

    BadgeA,

    BadgePr,

    BadgePrZenden,

    Unknown
}
