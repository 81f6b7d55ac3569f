package ru.renrevia.domain.core.models.badges

/**
 * Unknown is the default for badges that open no dialog.
 */
enum class BadgeDialogType {
    ThermoLabDialog,

    RecipeInPhDialog,

    PrescriptionDrugDialog,

    Unknown
}
