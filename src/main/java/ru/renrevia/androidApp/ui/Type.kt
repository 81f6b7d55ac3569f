/*
 * Builds one typography set from a single font family and exposes it through a static composition
 * local that RenreviaTheme fills. Every style shares that family and differs only in font size and
 * in one of three weights, so the weight-to-file table and the three weight values decide how all
 * text renders.
 */
package ru.renrevia.androidApp.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R

/**
 * Reading this outside RenreviaTheme yields a default-constructed RenreviaTypography, not Typography.
 * A static local recomposes the whole provided subtree on change, which suits a value fixed for
 * the process.
 */
val LocalRenreviaTypography = staticCompositionLocalOf { RenreviaTypography() }

/**
 * Built once and shared by every RenreviaTheme.
 */
val Typography: RenreviaTypography = run {
    // Compose picks the entry whose weight matches the style's fontWeight, and several weights
    // share a file: Black and SemiBold both load avenir_black, Normal and Light both load
    // avenir_roman, and Bold loads avenir_book.
    val avenirFontFamily = FontFamily(
        Font(R.font.avenir_black, FontWeight.Black),
        Font(R.font.avenir_black, FontWeight.SemiBold),
        Font(R.font.avenir_medium, FontWeight.Medium),
        Font(R.font.avenir_roman, FontWeight.Normal),
        Font(R.font.avenir_roman, FontWeight.Light),
        Font(R.font.avenir_heavy, FontWeight.ExtraBold),
        Font(R.font.avenir_book, FontWeight.Bold),
        Font(R.font.avenir_light, FontWeight.ExtraLight),
    )

    // Traced through the family above, mediumSemiBold (Bold) renders with avenir_book,
    // mediumNormal (Normal) with avenir_roman and mediumLight (Medium) with avenir_medium;
    // changing one of these three values restyles every entry that uses it.
    val mediumSemiBold = FontWeight.Bold
    val mediumNormal = FontWeight.Normal
    val mediumLight = FontWeight.Medium

    // Each style sets only fontSize, fontWeight and fontFamily, so line height, letter spacing and
    // color come from TextStyle defaults or from what the caller merges in. Some entries hold
    // equal values, such as caption and captionLine16 at 14sp Normal, or h3 and body18SemiBold at
    // 18sp Bold, yet they are separate objects, so editing one leaves the other unchanged.
    RenreviaTypography(
        bodySemiBold = TextStyle(fontSize = 16.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body18SemiBold = TextStyle(fontSize = 18.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body = TextStyle(fontSize = 16.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),

        body12Bold = TextStyle(fontSize = 12.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body12Normal = TextStyle(fontSize = 12.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        body10Normal = TextStyle(fontSize = 10.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        body12Thin = TextStyle(fontSize = 12.sp, fontWeight = mediumLight, fontFamily = avenirFontFamily),
        body11Bold = TextStyle(fontSize = 11.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body11Normal = TextStyle(fontSize = 11.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        body10Semibold = TextStyle(fontSize = 10.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),

        caption = TextStyle(fontSize = 14.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        captionLine16 = TextStyle(fontSize = 14.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        caption2 = TextStyle(fontSize = 14.sp, fontWeight = mediumLight, fontFamily = avenirFontFamily),
        captionBold = TextStyle(fontSize = 14.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        h3 = TextStyle(fontSize = 18.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        b2 = TextStyle(fontSize = 14.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),

        h2 = TextStyle(fontSize = 22.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        h4 = TextStyle(fontSize = 18.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        bigText = TextStyle(fontSize = 60.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        b3 = TextStyle(fontSize = 26.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body9Normal = TextStyle(fontSize = 9.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        body31SemiBold = TextStyle(fontSize = 31.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body24SemiBold = TextStyle(fontSize = 24.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body20SemiBold = TextStyle(fontSize = 20.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body19SemiBold = TextStyle(fontSize = 19.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body30SemiBold = TextStyle(fontSize = 30.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body32SemiBold = TextStyle(fontSize = 32.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        body24Normal = TextStyle(fontSize = 24.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        body8Normal = TextStyle(fontSize = 8.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
    )
}
