/*
 * Holds named text styles as one value, plus further names that only forward to those styles. Each
 * constructor style defaults to TextStyle.Default, so an instance built without arguments applies
 * no styling. The aliases are getters outside the primary constructor, so equals, hashCode, copy
 * and componentN ignore them. After copy(caption = x), every alias that reads caption returns x.
 */
package ru.renrevia.androidApp.ui

import androidx.compose.ui.text.TextStyle

data class RenreviaTypography(
    val bodySemiBold: TextStyle = TextStyle.Default,
    val body18SemiBold: TextStyle = TextStyle.Default,
    val body: TextStyle = TextStyle.Default,
    val body12Bold: TextStyle = TextStyle.Default,
    val body12Normal: TextStyle = TextStyle.Default,
    val body10Normal: TextStyle = TextStyle.Default,
    val body12Thin: TextStyle = TextStyle.Default,
    val body11Bold: TextStyle = TextStyle.Default,
    val body11Normal: TextStyle = TextStyle.Default,
    val body10Semibold: TextStyle = TextStyle.Default,
    val caption: TextStyle = TextStyle.Default,
    val captionLine16: TextStyle = TextStyle.Default,
    val caption2: TextStyle = TextStyle.Default,
    val captionBold: TextStyle = TextStyle.Default,
    val h3: TextStyle = TextStyle.Default,
    val b2: TextStyle = TextStyle.Default,
    val h2: TextStyle = TextStyle.Default,
    val h4: TextStyle = TextStyle.Default,
    val bigText: TextStyle = TextStyle.Default,
    val b3: TextStyle = TextStyle.Default,
    val body9Normal: TextStyle = TextStyle.Default,
    val body31SemiBold: TextStyle = TextStyle.Default,
    val body24SemiBold: TextStyle = TextStyle.Default,
    val body20SemiBold: TextStyle = TextStyle.Default,
    val body19SemiBold: TextStyle = TextStyle.Default,
    val body30SemiBold: TextStyle = TextStyle.Default,
    val body32SemiBold: TextStyle = TextStyle.Default,
    val body24Normal: TextStyle = TextStyle.Default,
    val body8Normal: TextStyle = TextStyle.Default,
) {
    // Other names callers use for the styles above.
    val title: TextStyle get() = h3
    // Seven aliases read body12Normal: this, label, captionStyle, bodySmallRegular,
    // FootnoteRegular, caption1 and Footnote.
    val bodySmall: TextStyle get() = body12Normal
    val label: TextStyle get() = body12Normal
    // Thirteen aliases read caption, so copy(caption = s) changes bodyMedium, subtitle, hint,
    // link, body2 and the rest at once.
    val bodyMedium: TextStyle get() = caption
    val titleMedium: TextStyle get() = bodySemiBold
    val subtitle: TextStyle get() = caption
    val bodyLarge: TextStyle get() = body
    val headline: TextStyle get() = h2
    val bodyStyle: TextStyle get() = caption
    val titleStyle: TextStyle get() = h3
    // bodySemiBold backs six aliases: titleMedium, price, bodyBold, bodyAccent, button and h6.
    val price: TextStyle get() = bodySemiBold
    val labelLarge: TextStyle get() = captionBold
    val bodyBold: TextStyle get() = bodySemiBold
    val titleSmall: TextStyle get() = captionBold
    val titleLarge: TextStyle get() = h2
    val labelSmall: TextStyle get() = body11Normal
    val bodyAccent: TextStyle get() = bodySemiBold
    val header: TextStyle get() = h3
    // Unlike h2, h3 and h4, which are constructor styles, h5 and h6 are aliases, of caption and
    // bodySemiBold respectively.
    val h5: TextStyle get() = caption
    val description: TextStyle get() = caption
    val d3: TextStyle get() = caption
    val captionStyle: TextStyle get() = body12Normal
    val bodySmallRegular: TextStyle get() = body12Normal
    val bodyRegular: TextStyle get() = body
    val body1: TextStyle get() = body
    val typography300: TextStyle get() = caption
    val linkStyle: TextStyle get() = caption
    val link: TextStyle get() = caption
    val hint: TextStyle get() = caption
    // Reads h3, not h4, so it follows changes to h3; regular18 is the alias that reads h4.
    val h4Semibold: TextStyle get() = h3
    val FootnoteRegular: TextStyle get() = body12Normal
    val regular18: TextStyle get() = h4
    // captionBold backs number, accent, labelLarge and titleSmall.
    val number: TextStyle get() = captionBold
    // body12Bold backs this and discountLabel.
    val labelMedium: TextStyle get() = body12Bold
    val discountLabel: TextStyle get() = body12Bold
    val dialogTitle: TextStyle get() = h3
    val detailsSpecifications: TextStyle get() = caption
    val caption1: TextStyle get() = body12Normal
    val button: TextStyle get() = bodySemiBold
    val body2Regular: TextStyle get() = caption
    val accent: TextStyle get() = captionBold
    val Footnote: TextStyle get() = body12Normal
    val h6: TextStyle get() = bodySemiBold
    val body2: TextStyle get() = caption
}
