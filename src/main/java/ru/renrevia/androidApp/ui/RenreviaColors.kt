package ru.renrevia.androidApp.ui

import androidx.compose.ui.graphics.Color

/**
 * A palette of UI colors, each stored as the raw 64-bit value that toString wraps in Color.
 * Equality and hashing work on these raw bits. Adding, removing or renaming a property means
 * updating equals, hashCode and toString by hand, or two palettes that differ in that color will
 * compare equal and print the same.
 */
class RenreviaColors(
    val backgroundPrimary: Long,
    val backgroundSecondary: Long,
    val backgroundRed: Long,
    val backgroundGreen: Long,
    val backgroundPrimaryRipple : Long,
    val backgroundDialog: Long,

    val textBody: Long,
    val textAccent2: Long,
    val textAccent: Long,
    val textSecondary: Long,
    val textGreen: Long,
    val textGrey: Long,
    val textRed: Long,
    val textDisclaimer: Long,

    val iconPrimary: Long,
    val iconSeparator: Long,
    val iconGreen: Long,
    val iconSecondary: Long,
    val iconGrey: Long,
    val iconRed: Long,
    val iconGreenBonus: Long,
    val icon2: Long,
    val iconYellow: Long,

    val counterLine: Long,

    val buttonSecondary: Long,
    val buttonSecondaryText: Long,
    val buttonSecondaryDisabled: Long,
    val buttonRedBackground: Long,
    val buttonCounter: Long,
    val buttonPrimaryText: Long,
    val buttonDisabled: Long,
    val buttonDisabledText: Long,
    val buttonCarousell: Long,
    val buttonChoosenTagBackground: Long,
    val buttonPrimary: Long,
    val buttonUsualTagBackground: Long,

    val inputActive: Long,
    val inputNormal: Long,
    val inputError: Long,
    val inputSearch: Long,
    val inputErrorFill: Long,
    val inputDisabled: Long,

    val label21to40: Long,
    val label40: Long,
    val labelLine: Long,
    val labelYellow: Long,

    val buttonAlertText: Long,
    val buttonAlertBackground: Long,

    val errorActive: Long,
    val inputActiveTransparent: Long,

    val backgroundInverted: Long,

    val cardLabelBackground: Long,
    val cardLabelText: Long,

    val colorIcon54: Long,

    val photoPreviewOverlay: Long,

    val floctoryOperatorColor: Long,
    val floctoryTimerBackgroundColor: Long,
    val floctoryTimerTextColor: Long,

    val buttonGreenText: Long,
    val buttonGreenBackground: Long,

    val advDisclaimerBackgroundColor: Long,
    val advDisclaimerTextColor: Long,

    val commonBackgroundErrorBanner: Long,

    val unknownBackgroundErrorBanner: Long,

    val navBarSelectedIcon: Long,
    val navBarText: Long,
) {
    // Two palettes are equal only when every color holds the same raw bits. This must check the
    // same set of properties that hashCode mixes, so that equal palettes always hash equally.
    override fun equals(other: Any?): Boolean {
        // Same instance, so the field-by-field checks are skipped.
        if (this === other) return true
        // Rejects null and any other type. RenreviaColors is not open, so no subclass can pass this
        // check and break symmetry.
        if (other !is RenreviaColors) return false

        // Comparisons go group by group in constructor order, and the first differing color
        // returns false. The order affects only how fast an unequal palette is rejected, not the
        // result.
        if (backgroundPrimary != other.backgroundPrimary) return false
        if (backgroundSecondary != other.backgroundSecondary) return false
        if (backgroundRed != other.backgroundRed) return false
        if (backgroundGreen != other.backgroundGreen) return false
        if (backgroundPrimaryRipple != other.backgroundPrimaryRipple) return false
        if (backgroundDialog != other.backgroundDialog) return false

        if (textBody != other.textBody) return false
        if (textAccent2 != other.textAccent2) return false
        if (textAccent != other.textAccent) return false
        if (textSecondary != other.textSecondary) return false
        if (textGreen != other.textGreen) return false
        if (textGrey != other.textGrey) return false
        if (textRed != other.textRed) return false
        if (textDisclaimer != other.textDisclaimer) return false

        if (iconPrimary != other.iconPrimary) return false
        if (iconSeparator != other.iconSeparator) return false
        if (iconGreen != other.iconGreen) return false
        if (iconSecondary != other.iconSecondary) return false
        if (iconGrey != other.iconGrey) return false
        if (iconRed != other.iconRed) return false
        if (iconGreenBonus != other.iconGreenBonus) return false
        if (icon2 != other.icon2) return false
        if (iconYellow != other.iconYellow) return false

        if (counterLine != other.counterLine) return false

        if (buttonSecondary != other.buttonSecondary) return false
        if (buttonSecondaryText != other.buttonSecondaryText) return false
        if (buttonSecondaryDisabled != other.buttonSecondaryDisabled) return false
        if (buttonRedBackground != other.buttonRedBackground) return false
        if (buttonCounter != other.buttonCounter) return false
        if (buttonPrimaryText != other.buttonPrimaryText) return false
        if (buttonDisabled != other.buttonDisabled) return false
        if (buttonDisabledText != other.buttonDisabledText) return false
        if (buttonCarousell != other.buttonCarousell) return false
        if (buttonChoosenTagBackground != other.buttonChoosenTagBackground) return false
        if (buttonPrimary != other.buttonPrimary) return false
        if (buttonUsualTagBackground != other.buttonUsualTagBackground) return false

        if (inputActive != other.inputActive) return false
        if (inputNormal != other.inputNormal) return false
        if (inputError != other.inputError) return false
        if (inputSearch != other.inputSearch) return false
        if (inputErrorFill != other.inputErrorFill) return false
        if (inputDisabled != other.inputDisabled) return false

        if (label21to40 != other.label21to40) return false
        if (label40 != other.label40) return false
        if (labelLine != other.labelLine) return false
        if (labelYellow != other.labelYellow) return false

        if (buttonAlertText != other.buttonAlertText) return false
        if (buttonAlertBackground != other.buttonAlertBackground) return false

        if (errorActive != other.errorActive) return false
        if (inputActiveTransparent != other.inputActiveTransparent) return false

        if (backgroundInverted != other.backgroundInverted) return false

        if (cardLabelBackground != other.cardLabelBackground) return false
        if (cardLabelText != other.cardLabelText) return false

        if (colorIcon54 != other.colorIcon54) return false

        if (photoPreviewOverlay != other.photoPreviewOverlay) return false

        if (floctoryOperatorColor != other.floctoryOperatorColor) return false
        if (floctoryTimerBackgroundColor != other.floctoryTimerBackgroundColor) return false
        if (floctoryTimerTextColor != other.floctoryTimerTextColor) return false

        if (buttonGreenText != other.buttonGreenText) return false
        if (buttonGreenBackground != other.buttonGreenBackground) return false

        if (advDisclaimerBackgroundColor != other.advDisclaimerBackgroundColor) return false
        if (advDisclaimerTextColor != other.advDisclaimerTextColor) return false

        if (commonBackgroundErrorBanner != other.commonBackgroundErrorBanner) return false
        if (unknownBackgroundErrorBanner != other.unknownBackgroundErrorBanner) return false

        if (navBarSelectedIcon != other.navBarSelectedIcon) return false
        if (navBarText != other.navBarText) return false

        // Reached only when all compared colors match bit for bit.
        return true
    }

    // Combines every color in constructor order with the usual 31 multiplier. Keep the field list
    // identical to equals. A field in equals but missing here is harmless, but a field hashed here
    // and missing from equals would let equal palettes hash differently.
    override fun hashCode(): Int {
        // Long.hashCode folds the 64 bits into an Int by XOR-ing the high half into the low half.
        // So two different Longs can give the same Int, and the final hash narrows the palette
        // without identifying it uniquely.
        var result = backgroundPrimary.hashCode()
        // Each step computes 31 * result + next hash. Int overflow wraps silently, which is
        // expected here. For example, if the first two fields hashed to 1 and 2, result would be
        // 31 * 1 + 2 = 33. Because earlier fields are multiplied by 31 more times, swapping two
        // colors' values usually changes the hash.
        result = 31 * result + backgroundSecondary.hashCode()
        result = 31 * result + backgroundRed.hashCode()
        result = 31 * result + backgroundGreen.hashCode()
        result = 31 * result + backgroundPrimaryRipple.hashCode()
        result = 31 * result + backgroundDialog.hashCode()

        result = 31 * result + textBody.hashCode()
        result = 31 * result + textAccent2.hashCode()
        result = 31 * result + textAccent.hashCode()
        result = 31 * result + textSecondary.hashCode()
        result = 31 * result + textGreen.hashCode()
        result = 31 * result + textGrey.hashCode()
        result = 31 * result + textRed.hashCode()
        result = 31 * result + textDisclaimer.hashCode()

        result = 31 * result + iconPrimary.hashCode()
        result = 31 * result + iconSeparator.hashCode()
        result = 31 * result + iconGreen.hashCode()
        result = 31 * result + iconSecondary.hashCode()
        result = 31 * result + iconGrey.hashCode()
        result = 31 * result + iconRed.hashCode()
        result = 31 * result + iconGreenBonus.hashCode()
        result = 31 * result + icon2.hashCode()
        result = 31 * result + iconYellow.hashCode()

        result = 31 * result + counterLine.hashCode()

        result = 31 * result + buttonSecondary.hashCode()
        result = 31 * result + buttonSecondaryText.hashCode()
        result = 31 * result + buttonSecondaryDisabled.hashCode()
        result = 31 * result + buttonRedBackground.hashCode()
        result = 31 * result + buttonCounter.hashCode()
        result = 31 * result + buttonPrimaryText.hashCode()
        result = 31 * result + buttonDisabled.hashCode()
        result = 31 * result + buttonDisabledText.hashCode()
        result = 31 * result + buttonCarousell.hashCode()
        result = 31 * result + buttonChoosenTagBackground.hashCode()
        result = 31 * result + buttonPrimary.hashCode()
        result = 31 * result + buttonUsualTagBackground.hashCode()

        result = 31 * result + inputActive.hashCode()
        result = 31 * result + inputNormal.hashCode()
        result = 31 * result + inputError.hashCode()
        result = 31 * result + inputSearch.hashCode()
        result = 31 * result + inputErrorFill.hashCode()
        result = 31 * result + inputDisabled.hashCode()

        result = 31 * result + label21to40.hashCode()
        result = 31 * result + label40.hashCode()
        result = 31 * result + labelLine.hashCode()
        result = 31 * result + labelYellow.hashCode()

        result = 31 * result + buttonAlertText.hashCode()
        result = 31 * result + buttonAlertBackground.hashCode()

        result = 31 * result + errorActive.hashCode()
        result = 31 * result + inputActiveTransparent.hashCode()

        result = 31 * result + backgroundInverted.hashCode()

        result = 31 * result + cardLabelBackground.hashCode()
        result = 31 * result + cardLabelText.hashCode()

        result = 31 * result + colorIcon54.hashCode()

        result = 31 * result + photoPreviewOverlay.hashCode()

        result = 31 * result + floctoryOperatorColor.hashCode()
        result = 31 * result + floctoryTimerBackgroundColor.hashCode()
        result = 31 * result + floctoryTimerTextColor.hashCode()

        result = 31 * result + buttonGreenText.hashCode()
        result = 31 * result + buttonGreenBackground.hashCode()

        result = 31 * result + advDisclaimerBackgroundColor.hashCode()
        result = 31 * result + advDisclaimerTextColor.hashCode()

        result = 31 * result + commonBackgroundErrorBanner.hashCode()
        result = 31 * result + unknownBackgroundErrorBanner.hashCode()

        result = 31 * result + navBarSelectedIcon.hashCode()
        result = 31 * result + navBarText.hashCode()

        return result
    }

    override fun toString(): String {
        // Each Long is read back as the raw packed value of a Compose Color, so this output shows
        // colors rather than bare numbers. Kotlin's toULong keeps all 64 bits unchanged, so a
        // negative Long (high bit set) becomes a large unsigned value and is not an error. Every
        // property must appear here once, in the same order as in the constructor.
        return "RenreviaColors(backgroundPrimary=${Color(backgroundPrimary.toULong())}, backgroundSecondary=${Color(backgroundSecondary.toULong())}, backgroundRed=${Color(backgroundRed.toULong())}, backgroundGreen=${Color(backgroundGreen.toULong())}, backgroundPrimaryRipple=${Color(backgroundPrimaryRipple.toULong())}, backgroundDialog=${Color(backgroundDialog.toULong())}, textBody=${Color(textBody.toULong())}, textAccent2=${Color(textAccent2.toULong())}, textAccent=${Color(textAccent.toULong())}, textSecondary=${Color(textSecondary.toULong())}, textGreen=${Color(textGreen.toULong())}, textGrey=${Color(textGrey.toULong())}, textRed=${Color(textRed.toULong())}, textDisclaimer=${Color(textDisclaimer.toULong())}, iconPrimary=${Color(iconPrimary.toULong())}, iconSeparator=${Color(iconSeparator.toULong())}, iconGreen=${Color(iconGreen.toULong())}, iconSecondary=${Color(iconSecondary.toULong())}, iconGrey=${Color(iconGrey.toULong())}, iconRed=${Color(iconRed.toULong())}, iconGreenBonus=${Color(iconGreenBonus.toULong())}, icon2=${Color(icon2.toULong())}, iconYellow=${Color(iconYellow.toULong())}, counterLine=${Color(counterLine.toULong())}, buttonSecondary=${Color(buttonSecondary.toULong())}, buttonSecondaryText=${Color(buttonSecondaryText.toULong())}, buttonSecondaryDisabled=${Color(buttonSecondaryDisabled.toULong())}, buttonRedBackground=${Color(buttonRedBackground.toULong())}, buttonCounter=${Color(buttonCounter.toULong())}, buttonPrimaryText=${Color(buttonPrimaryText.toULong())}, buttonDisabled=${Color(buttonDisabled.toULong())}, buttonDisabledText=${Color(buttonDisabledText.toULong())}, buttonCarousell=${Color(buttonCarousell.toULong())}, buttonChoosenTagBackground=${Color(buttonChoosenTagBackground.toULong())}, buttonPrimary=${Color(buttonPrimary.toULong())}, buttonUsualTagBackground=${Color(buttonUsualTagBackground.toULong())}, inputActive=${Color(inputActive.toULong())}, inputNormal=${Color(inputNormal.toULong())}, inputError=${Color(inputError.toULong())}, inputSearch=${Color(inputSearch.toULong())}, inputErrorFill=${Color(inputErrorFill.toULong())}, inputDisabled=${Color(inputDisabled.toULong())}, label21to40=${Color(label21to40.toULong())}, label40=${Color(label40.toULong())}, labelLine=${Color(labelLine.toULong())}, labelYellow=${Color(labelYellow.toULong())}, buttonAlertText=${Color(buttonAlertText.toULong())}, buttonAlertBackground=${Color(buttonAlertBackground.toULong())}, errorActive=${Color(errorActive.toULong())}, inputActiveTransparent=${Color(inputActiveTransparent.toULong())}, backgroundInverted=${Color(backgroundInverted.toULong())}, cardLabelBackground=${Color(cardLabelBackground.toULong())}, cardLabelText=${Color(cardLabelText.toULong())}, colorIcon54=${Color(colorIcon54.toULong())}, photoPreviewOverlay=${Color(photoPreviewOverlay.toULong())}, floctoryOperatorColor=${Color(floctoryOperatorColor.toULong())}, floctoryTimerBackgroundColor=${Color(floctoryTimerBackgroundColor.toULong())}, floctoryTimerTextColor=${Color(floctoryTimerTextColor.toULong())}, buttonGreenText=${Color(buttonGreenText.toULong())}, buttonGreenBackground=${Color(buttonGreenBackground.toULong())}, advDisclaimerBackgroundColor=${Color(advDisclaimerBackgroundColor.toULong())}, advDisclaimerTextColor=${Color(advDisclaimerTextColor.toULong())}, commonBackgroundErrorBanner=${Color(commonBackgroundErrorBanner.toULong())}, unknownBackgroundErrorBanner=${Color(unknownBackgroundErrorBanner.toULong())}, navBarSelectedIcon=${Color(navBarSelectedIcon.toULong())}, navBarText=${Color(navBarText.toULong())})"
    }
}
