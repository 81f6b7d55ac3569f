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
 * Built once and shared by every RenreviaTheme. Pick styles by their size and weight, not their
 * names: headlineHuge is 8sp, headlineSmall 9sp, and smallMediumLight is 10sp at Normal.
 */
val Typography: RenreviaTypography = run {
    // A style's weight selects the file from this list: Bold renders with avenir_book, SemiBold
    // with avenir_black, Light with avenir_roman. Editing a row here changes the glyphs of every
    // style using that weight.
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

    // These aliases hold the weights actually applied: mediumSemiBold is Bold (avenir_book),
    // mediumNormal is Normal (avenir_roman), mediumLight is Medium (avenir_medium).
    val mediumSemiBold = FontWeight.Bold
    val mediumNormal = FontWeight.Normal
    val mediumLight = FontWeight.Medium

    RenreviaTypography(
        actionText = TextStyle(fontSize = 16.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        actionTextBig = TextStyle(fontSize = 18.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        actionTextSmall = TextStyle(fontSize = 16.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),

        smallMediumSemiBold = TextStyle(fontSize = 12.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        smallMediumNormal = TextStyle(fontSize = 12.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        smallMediumLight = TextStyle(fontSize = 10.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        smallMediumHeavy = TextStyle(fontSize = 12.sp, fontWeight = mediumLight, fontFamily = avenirFontFamily),
        smallSmallSemiBold = TextStyle(fontSize = 11.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        smallSmallNormal = TextStyle(fontSize = 11.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        smallSmallLight = TextStyle(fontSize = 10.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),

        bodyMediumNormal = TextStyle(fontSize = 14.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        bodyMediumLight = TextStyle(fontSize = 14.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        bodyMediumHeavy = TextStyle(fontSize = 14.sp, fontWeight = mediumLight, fontFamily = avenirFontFamily),
        bodyMediumMedium = TextStyle(fontSize = 14.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        bodyLargeNormal = TextStyle(fontSize = 18.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        bodySmallNormal = TextStyle(fontSize = 14.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),

        headlineExtraLarge = TextStyle(fontSize = 22.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineLarge = TextStyle(fontSize = 18.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        headlineGigantic = TextStyle(fontSize = 60.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineNormal = TextStyle(fontSize = 26.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineSmall = TextStyle(fontSize = 9.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        headlineMedium = TextStyle(fontSize = 31.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineSmallNormal = TextStyle(fontSize = 24.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineMediumNormal = TextStyle(fontSize = 20.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineMediumLight = TextStyle(fontSize = 19.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineLargeNormal = TextStyle(fontSize = 30.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineExtraLargeNormal = TextStyle(fontSize = 32.sp, fontWeight = mediumSemiBold, fontFamily = avenirFontFamily),
        headlineExtraLargeLight = TextStyle(fontSize = 24.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
        headlineHuge = TextStyle(fontSize = 8.sp, fontWeight = mediumNormal, fontFamily = avenirFontFamily),
    )
}
