/*
 * Holds one palette of UI colors as constructor properties and gives callers many extra names that
 * read through to those properties, so one color can be asked for under several names. A palette
 * is built once with whichever colors a caller sets, and any color left out stays
 * Color.Unspecified, as does every alias that points at it. equals, hashCode and toString are
 * written by hand over the same constructor properties in the same order, so palettes built with
 * the same colors compare equal, hash alike and print alike. The aliases take no part in those
 * three methods, because they have no backing field and only repeat values those methods already
 * cover.
 */
package ru.renrevia.androidApp.ui

import androidx.compose.ui.graphics.Color

/**
 * A palette of UI colors; every parameter defaults to Color.Unspecified.
 * Equality and hashing work on the colors. Adding, removing or renaming a property means
 * updating equals, hashCode and toString by hand, or two palettes that differ in that color will
 * compare equal and print the same.
 */
class RenreviaColors(
    val backgroundPrimary: Color = Color.Unspecified,
    val backgroundSecondary: Color = Color.Unspecified,
    val backgroundRed: Color = Color.Unspecified,
    val backgroundGreen: Color = Color.Unspecified,
    val backgroundPrimaryRipple : Color = Color.Unspecified,
    val backgroundDialog: Color = Color.Unspecified,

    val textBody: Color = Color.Unspecified,
    val textAccent2: Color = Color.Unspecified,
    val textAccent: Color = Color.Unspecified,
    val textSecondary: Color = Color.Unspecified,
    val textGreen: Color = Color.Unspecified,
    val textGrey: Color = Color.Unspecified,
    val textRed: Color = Color.Unspecified,
    val textDisclaimer: Color = Color.Unspecified,

    val iconPrimary: Color = Color.Unspecified,
    val iconSeparator: Color = Color.Unspecified,
    val iconGreen: Color = Color.Unspecified,
    val iconSecondary: Color = Color.Unspecified,
    val iconGrey: Color = Color.Unspecified,
    val iconRed: Color = Color.Unspecified,
    val iconGreenBonus: Color = Color.Unspecified,
    val icon2: Color = Color.Unspecified,
    val iconYellow: Color = Color.Unspecified,

    val counterLine: Color = Color.Unspecified,

    val buttonSecondary: Color = Color.Unspecified,
    val buttonSecondaryText: Color = Color.Unspecified,
    val buttonSecondaryDisabled: Color = Color.Unspecified,
    val buttonRedBackground: Color = Color.Unspecified,
    val buttonCounter: Color = Color.Unspecified,
    val buttonPrimaryText: Color = Color.Unspecified,
    val buttonDisabled: Color = Color.Unspecified,
    val buttonDisabledText: Color = Color.Unspecified,
    val buttonCarousell: Color = Color.Unspecified,
    val buttonChoosenTagBackground: Color = Color.Unspecified,
    val buttonPrimary: Color = Color.Unspecified,
    val buttonUsualTagBackground: Color = Color.Unspecified,

    val inputActive: Color = Color.Unspecified,
    val inputNormal: Color = Color.Unspecified,
    val inputError: Color = Color.Unspecified,
    val inputSearch: Color = Color.Unspecified,
    val inputErrorFill: Color = Color.Unspecified,
    val inputDisabled: Color = Color.Unspecified,

    val label21to40: Color = Color.Unspecified,
    val label40: Color = Color.Unspecified,
    val labelLine: Color = Color.Unspecified,
    val labelYellow: Color = Color.Unspecified,

    val buttonAlertText: Color = Color.Unspecified,
    val buttonAlertBackground: Color = Color.Unspecified,

    val errorActive: Color = Color.Unspecified,
    val inputActiveTransparent: Color = Color.Unspecified,

    val backgroundInverted: Color = Color.Unspecified,

    val cardLabelBackground: Color = Color.Unspecified,
    val cardLabelText: Color = Color.Unspecified,

    val colorIcon54: Color = Color.Unspecified,

    val photoPreviewOverlay: Color = Color.Unspecified,

    val floctoryOperatorColor: Color = Color.Unspecified,
    val floctoryTimerBackgroundColor: Color = Color.Unspecified,
    val floctoryTimerTextColor: Color = Color.Unspecified,

    val buttonGreenText: Color = Color.Unspecified,
    val buttonGreenBackground: Color = Color.Unspecified,

    val advDisclaimerBackgroundColor: Color = Color.Unspecified,
    val advDisclaimerTextColor: Color = Color.Unspecified,

    val commonBackgroundErrorBanner: Color = Color.Unspecified,

    val unknownBackgroundErrorBanner: Color = Color.Unspecified,

    val navBarSelectedIcon: Color = Color.Unspecified,
    val navBarText: Color = Color.Unspecified,
) {
    // Other names callers use for the colors above; they follow the palette in use.
    val textPrimary: Color get() = textBody
    // Reads backgroundPrimary on every access and stores nothing, so it can never differ from
    // backgroundPrimary. surface, bg, card and mainWhite return that same value.
    val background: Color get() = backgroundPrimary
    // textAccent also backs link, textLink, mainEventsColor and ratingHintFilled, so setting
    // textAccent in the constructor changes all five of these names together.
    val accent: Color get() = textAccent
    val surface: Color get() = backgroundPrimary
    val text: Color get() = textBody
    // buttonPrimary also backs selected and buttonBackground, so a selected control and a primary
    // button share one color in every palette.
    val primary: Color get() = buttonPrimary
    // Reads iconSeparator, an icon color. A palette that leaves iconSeparator unset gives
    // Color.Unspecified here.
    val divider: Color get() = iconSeparator
    val secondaryText: Color get() = textSecondary
    // textSecondary backs eleven names in this block: secondaryText, secondary, textHint, hint,
    // labelText, fontSecondary, subtitle, n500, label, descriptionText and ratingHintEmpty.
    val secondary: Color get() = textSecondary
    // cardBackground reads backgroundSecondary, while card further down reads backgroundPrimary,
    // so the two names give different colors whenever those two properties differ.
    val cardBackground: Color get() = backgroundSecondary
    val primaryText: Color get() = textBody
    // Fully qualified because an unqualified black inside this class resolves to this property
    // itself, so the getter would call itself until the stack overflows. The value comes from the
    // package-level black, not from the constructor, so it is the same in every palette and is
    // left out of equals, hashCode and toString.
    val black: Color get() = ru.renrevia.androidApp.ui.black
    // inputNormal also backs outline, radioUnselected, unselected and uncheckedColor, so borders
    // and unselected controls share the resting input color.
    val border: Color get() = inputNormal
    val icon: Color get() = iconPrimary
    val link: Color get() = textAccent
    val onSurface: Color get() = textBody
    val iconTint: Color get() = iconPrimary
    // Qualified for the same reason as black. No constructor argument feeds it, so no two palettes
    // can differ in this value.
    val white: Color get() = ru.renrevia.androidApp.ui.white
    // Also read from the package level, so every palette returns the same value. Making it vary
    // per palette would take a constructor property plus entries in equals, hashCode and toString.
    val translucentBlue: Color get() = ru.renrevia.androidApp.ui.translucentBlue
    val title: Color get() = textBody
    val outline: Color get() = inputNormal
    val mainText: Color get() = textBody
    val titleText: Color get() = textBody
    val textTitle: Color get() = textBody
    // textGrey also backs tertiaryText, gray and grayText.
    val textTertiary: Color get() = textGrey
    val textHint: Color get() = textSecondary
    val selected: Color get() = buttonPrimary
    val bodyText: Color get() = textBody
    val textLink: Color get() = textAccent
    val textColor: Color get() = textBody
    // positive and negative read the green and red text colors. textRed is also returned by
    // discount and redText.
    val positive: Color get() = textGreen
    val negative: Color get() = textRed
    val hint: Color get() = textSecondary
    val buttonBackground: Color get() = buttonPrimary
    val bg: Color get() = backgroundPrimary
    // Reads iconGrey rather than textGrey, so neutral and gray return different colors whenever
    // those two properties differ.
    val neutral: Color get() = iconGrey
    val labelText: Color get() = textSecondary
    // inactive, textDisabled and disabled all return buttonDisabled. No alias in this block reads
    // buttonDisabledText.
    val inactive: Color get() = buttonDisabled
    val fontSecondary: Color get() = textSecondary
    val body: Color get() = textBody
    // cardLabelText also backs darkPurple. cardLabelBackground backs both badgeBackground and
    // labelBackground.
    val badgeText: Color get() = cardLabelText
    val badgeBackground: Color get() = cardLabelBackground
    val textDefault: Color get() = textBody
    val tertiaryText: Color get() = textGrey
    val radioUnselected: Color get() = inputNormal
    // inputActive also backs radioColor and checkedColor, so all selected radio and check marks
    // follow the active input color.
    val radioSelected: Color get() = inputActive
    val radioColor: Color get() = inputActive
    val mainEventsColor: Color get() = textAccent
    val gray: Color get() = textGrey
    // Reads errorActive, not inputError or textRed, so error can differ from both in one palette.
    val error: Color get() = errorActive
    // Reads iconSecondary, which no other alias in this block returns.
    val accentLight: Color get() = iconSecondary
    val unselected: Color get() = inputNormal
    val uncheckedColor: Color get() = inputNormal
    val textHeading: Color get() = textBody
    val textHeader: Color get() = textBody
    val textDisabled: Color get() = buttonDisabled
    val subtitle: Color get() = textSecondary
    val optionText: Color get() = textBody
    // buttonPrimaryText also backs checkmark.
    val onAccent: Color get() = buttonPrimaryText
    val n500: Color get() = textSecondary
    val labelBackground: Color get() = cardLabelBackground
    val label: Color get() = textSecondary
    val headerText: Color get() = textBody
    val discount: Color get() = textRed
    val disabled: Color get() = buttonDisabled
    val descriptionText: Color get() = textSecondary
    // Returns whatever cardLabelText holds in this palette. No check ties the value to this name.
    val darkPurple: Color get() = cardLabelText
    val checkmark: Color get() = buttonPrimaryText
    val checkedColor: Color get() = inputActive
    val card: Color get() = backgroundPrimary
    // iconPrimary also backs icon and iconTint.
    val buttonIcon: Color get() = iconPrimary
    // textAccent2 is read by this alias only.
    val balticDark: Color get() = textAccent2
    // backgroundAccent and accentBackground on the next line are two names for
    // inputActiveTransparent.
    val backgroundAccent: Color get() = inputActiveTransparent
    val accentBackground: Color get() = inputActiveTransparent
    val ratingHintEmpty: Color get() = textSecondary
    val ratingHintFilled: Color get() = textAccent
    val mainWhite: Color get() = backgroundPrimary
    val blackText: Color get() = textBody
    val grayText: Color get() = textGrey
    // Adding another alias here needs no change to equals, hashCode or toString, because a getter
    // with no backing field carries no state of its own.
    val redText: Color get() = textRed

    // Compares the constructor properties one by one, in declaration order, and returns false at
    // the first mismatch. For example, two palettes that differ only in navBarText pass every
    // earlier check and fail on the last one. Aliases are not compared, because each one only
    // repeats a property that is.
    override fun equals(other: Any?): Boolean {
        // Same instance: skips every comparison, so equals stays reflexive at no extra cost.
        if (this === other) return true
        // Rejects null and any other type. RenreviaColors is not open, so no subclass can pass this
        // check and break symmetry.
        if (other !is RenreviaColors) return false

        // Color is an inline value class, so != compares the wrapped values, not object identity.
        // Two Color values built separately from the same components are equal.
        if (backgroundPrimary != other.backgroundPrimary) return false
        if (backgroundSecondary != other.backgroundSecondary) return false
        if (backgroundRed != other.backgroundRed) return false
        if (backgroundGreen != other.backgroundGreen) return false
        if (backgroundPrimaryRipple != other.backgroundPrimaryRipple) return false
        if (backgroundDialog != other.backgroundDialog) return false

        // The checks follow the same blocks as the constructor. Keeping that grouping makes a
        // property missing from equals, hashCode or toString easy to spot.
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

        // inputActive backs radioSelected, radioColor and checkedColor, so a mismatch here means
        // those aliases differ between the two palettes too.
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

        // A palette differing from another only in errorActive is unequal, even when its
        // inputError and textRed match.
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
        // navBarText is the last constructor property. A property added after it needs a check
        // here, before the final return.
        if (navBarText != other.navBarText) return false

        // Reached only when all 66 checks pass. At that point every alias returns the same color
        // on both palettes, because the aliases read either these properties or the package-level
        // black, white and translucentBlue.
        return true
    }

    // Mixes each constructor property into result with result = 31 * result + hash, over the same
    // properties and in the same order as equals, so palettes that equals calls equal always get
    // the same hash. Int multiplication overflows and wraps silently, which scrambles the bits
    // further and throws nothing.
    override fun hashCode(): Int {
        // Color.hashCode folds the 64 bits into an Int, so two different colors can give the
        // same Int, and the final hash narrows the palette
        // without identifying it uniquely.
        var result = backgroundPrimary.hashCode()
        // Worked example: if backgroundPrimary hashed to 1 and backgroundSecondary to 2, result
        // here would be 31 * 1 + 2 = 33. Swapping the two colors would give 31 * 2 + 1 = 63, so
        // the same colors in different slots usually hash differently.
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

        // Each step multiplies everything mixed in so far by 31 before adding the next hash, so
        // earlier properties end up multiplied by higher powers of 31.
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
        // Every property compared in equals must be mixed in here too. Leaving one out keeps equal
        // palettes hashing alike, but palettes that differ only in that color would always
        // collide. Mixing in a property that equals does not compare would let equal palettes hash
        // differently.
        result = 31 * result + navBarText.hashCode()

        // No alias enters the hash, since each getter only repeats a property already mixed in
        // above.
        return result
    }

    // Builds one string of name=value pairs, each value formatted by Color's own toString. Aliases
    // and the package-level black, white and translucentBlue are not printed. Palettes that equals
    // calls equal print identical text, because both methods cover the same properties.
    override fun toString(): String {
        // Every property must appear here once, in the same order as in the constructor.
        return "RenreviaColors(backgroundPrimary=$backgroundPrimary, backgroundSecondary=$backgroundSecondary, backgroundRed=$backgroundRed, backgroundGreen=$backgroundGreen, backgroundPrimaryRipple=$backgroundPrimaryRipple, backgroundDialog=$backgroundDialog, textBody=$textBody, textAccent2=$textAccent2, textAccent=$textAccent, textSecondary=$textSecondary, textGreen=$textGreen, textGrey=$textGrey, textRed=$textRed, textDisclaimer=$textDisclaimer, iconPrimary=$iconPrimary, iconSeparator=$iconSeparator, iconGreen=$iconGreen, iconSecondary=$iconSecondary, iconGrey=$iconGrey, iconRed=$iconRed, iconGreenBonus=$iconGreenBonus, icon2=$icon2, iconYellow=$iconYellow, counterLine=$counterLine, buttonSecondary=$buttonSecondary, buttonSecondaryText=$buttonSecondaryText, buttonSecondaryDisabled=$buttonSecondaryDisabled, buttonRedBackground=$buttonRedBackground, buttonCounter=$buttonCounter, buttonPrimaryText=$buttonPrimaryText, buttonDisabled=$buttonDisabled, buttonDisabledText=$buttonDisabledText, buttonCarousell=$buttonCarousell, buttonChoosenTagBackground=$buttonChoosenTagBackground, buttonPrimary=$buttonPrimary, buttonUsualTagBackground=$buttonUsualTagBackground, inputActive=$inputActive, inputNormal=$inputNormal, inputError=$inputError, inputSearch=$inputSearch, inputErrorFill=$inputErrorFill, inputDisabled=$inputDisabled, label21to40=$label21to40, label40=$label40, labelLine=$labelLine, labelYellow=$labelYellow, buttonAlertText=$buttonAlertText, buttonAlertBackground=$buttonAlertBackground, errorActive=$errorActive, inputActiveTransparent=$inputActiveTransparent, backgroundInverted=$backgroundInverted, cardLabelBackground=$cardLabelBackground, cardLabelText=$cardLabelText, colorIcon54=$colorIcon54, photoPreviewOverlay=$photoPreviewOverlay, floctoryOperatorColor=$floctoryOperatorColor, floctoryTimerBackgroundColor=$floctoryTimerBackgroundColor, floctoryTimerTextColor=$floctoryTimerTextColor, buttonGreenText=$buttonGreenText, buttonGreenBackground=$buttonGreenBackground, advDisclaimerBackgroundColor=$advDisclaimerBackgroundColor, advDisclaimerTextColor=$advDisclaimerTextColor, commonBackgroundErrorBanner=$commonBackgroundErrorBanner, unknownBackgroundErrorBanner=$unknownBackgroundErrorBanner, navBarSelectedIcon=$navBarSelectedIcon, navBarText=$navBarText)"
    }
}
