/*
 * Declares named top-level colours, then two RenreviaColors palettes and the composition local
 * that hands a palette to composables. Each palette is filled by position, mostly from literal
 * values, with a few entries taken from the named constants above. Those constants are therefore
 * shared between direct use and palette slots. RenreviaTheme.colors reads
 * LocalRenreviaColors.current, so callers get whatever palette the nearest enclosing provider
 * installs; lightColors and darkColors take effect only once provided.
 */
@file:JvmName("ColorKt")

package ru.renrevia.androidApp.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Also the first darkColors slot, so changing it changes that palette.
 */
val white = Color(0xFFFFFFFF)
/**
 * Passed as the ninth lightColors slot; skyBlue holds the same value but is a separate constant,
 * so editing one leaves the other unchanged.
 */
val accentBlue = Color(0xFF96ACFF)
/**
 * Passed as the tenth darkColors slot.
 */
val grey = Color(0xFF666666)
/**
 * Passed as the sixteenth darkColors slot.
 */
val paleOrange = Color(0xFFE0E1F3)
val black = Color(0xFF000000)
/**
 * Compose reads the long as ARGB, so 0xD9 is the alpha and the colour is partly transparent white,
 * whatever the name says.
 */
val translucentBlack = Color(0xD9FFFFFF)
/**
 * Likewise partly transparent white, with a lower alpha byte (0x88) than translucentBlack.
 */
val translucentBlue = Color(0x88FFFFFF)
val lightGrey = Color(0xFFD9D9D9)
val skyBlue = Color(0xFF96ACFF)
val paleGreen = Color(0xFFD4004C)
val paleRed = Color(0xFFFED5DC)
val green = Color(0xFF1C257B)
val mistBlue = Color(0xFFF0E0F8)
val coolGrey = Color(0xFFCC8FE9)
val steelGrey = Color(0xFFA64ED1)
val softYellow = Color(0xFFFFE7EB)
val cream = Color(0xFFFB7F8E)
val brightRed = Color(0xFFFF465C)
val ashGrey = Color(0xFFE0F4D6)
val slateGrey = Color(0xFF85CB65)
val charcoal = Color(0xFF58B02E)
val frostWhite = Color(0xFFE7EAFF)
val pearlGrey = Color(0xFF8996E0)
val dimGrey = Color(0xFF5A69C6)
/**
 * Same value as green; the two are separate constants, so nothing keeps them equal if either is
 * edited.
 */
val deepGreen = Color(0xFF1C257B)
val graphite = Color(0xFF68B936)
val silverGrey = Color(0xFFCCCCCC)
val lightAccent = Color(0xFF8D92BD)
val overlayBlue = Color(0x25F46F5A)
val butter = Color(0xFFFF290E)

/**
 * Static local: reads are not tracked, so providing another palette recomposes the whole subtree.
 * Without a provider, composables get the RenreviaColors() defaults, not lightColors or darkColors.
 */
val LocalRenreviaColors = staticCompositionLocalOf { RenreviaColors() }

/**
 * Arguments are positional, so the nth value fills the nth RenreviaColors parameter, and both
 * palettes must keep the same order. Since RenreviaColors() compiles, every parameter has a default,
 * so a dropped entry shifts later slots without a compile error.
 */
val lightColors = RenreviaColors(
    Color(0xFF2C304A),
    Color(0xFF464C70),
    Color(0xFF732D3A),
    Color(0xFF303F49),
    Color(0xFFABACB7),
    Color(0xFF4B5486),
    Color(0xFFFFFFFF),
    Color(0xFFF5F6FC),
    accentBlue,
    Color(0xFFABACB7),
    Color(0xFF399B30),
    Color(0xFF8D92BD),
    Color(0xFFE8596A),
    Color(0xFF797878),
    Color(0xFFF5F6FC),
    Color(0xFF56596E),
    Color(0xFF399B30),
    Color(0xFF96ACFF),
    Color(0xFF8D92BD),
    Color(0xFFE8596A),
    Color(0xFF9EBBA5),
    Color(0xFFFFFFFF),
    Color(0xFFFFCB46),
    Color(0xFF96ACFF),
    Color(0xFF464C70),
    Color(0xFFFFFFFF),
    Color(0xFF8F8F8F),
    Color(0xFFFFECEE),
    Color(0xFF2C304A),
    Color(0xFF1C1F33),
    Color(0xFF6C6D73),
    Color(0xFFFFFFFF),
    Color(0xFF5B607D),
    Color(0xFF636FB8),
    Color(0xFF96ACFF),
    Color(0xFF464C70),
    Color(0xFF96ACFF),
    Color(0xFF60658E),
    Color(0xFF8E4F5B),
    Color(0xFF6D83D0),
    Color(0xFFB74F5B),
    Color(0xFF6C6D73),
    Color(0xFFE8596A),
    Color(0xFF9F1F37),
    Color(0xFFFFB1BB),
    Color(0xFFB5994E),
    Color(0xFFFFFFFF),
    Color(0xFFB93F56),
    Color(0xFFE8596A),
    Color(0x1A96ACFF),
    Color(0xFF000000),
    Color(0xFF6F5683),
    Color(0xFFFFFFFF),
    Color(0x8AFFFFFF),
    Color(0xFF888888),
    Color(0xFF2C304A),
    Color(0xFFE5EBFF),
    Color(0xFFFF0000),
    Color(0xFFFFFFFF),
    Color(0xFF155527),
    Color(0xCCE0E1F3),
    Color(0x66000000),
    Color(0xFFF5F6FC),
    Color(0xFFFFF2F4),
    Color(0xFF0D90F7),
    Color(0xDEFFFFFF)
)

/**
 * Takes white, grey and paleOrange from the constants above, while lightColors takes only
 * accentBlue, so edits to those three constants reach this palette as well.
 */
val darkColors = RenreviaColors(
    white,
    Color(0xFFF5F6FC),
    Color(0xFFFFF2F4),
    Color(0xFFEEFFEC),
    Color(0xFF666666),
    Color(0xFFECEFFB),
    Color(0xFF000000),
    Color(0xFF1C257B),
    Color(0xFF4665D7),
    grey,
    Color(0xFF50AF47),
    Color(0xFF8D92BD),
    Color(0xFFFF465C),
    Color(0xFFABACB7),
    Color(0xFF1C257B),
    paleOrange,
    Color(0xFF50AF47),
    Color(0xFF4665D7),
    Color(0xFF8D92BD),
    Color(0xFFFF465C),
    Color(0xFF9EBBA5),
    Color(0xFF136ACB),
    Color(0xFFFFCB46),
    Color(0xFF4665D7),
    Color(0xFFF5F6FC),
    Color(0xFF1C257B),
    Color(0xFF8F8F8F),
    Color(0xFFFFECEE),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFD1D1D1),
    Color(0xFFFFFFFF),
    Color(0xFFE0E1F3),
    Color(0xFFE0E1F3),
    Color(0xFF4665D7),
    Color(0xFFF5F6FC),
    Color(0xFF4665D7),
    Color(0xFFC6C9E1),
    Color(0xFFFFB1BB),
    Color(0xFFC0CDFB),
    Color(0xFFFF8695),
    Color(0xFFD1D1D1),
    Color(0xFFFFF2F4),
    Color(0xFFFF465C),
    Color(0xFFFFB1BB),
    Color(0xFFFFE08C),
    Color(0xFFFF465C),
    Color(0xFFFFF2F4),
    Color(0xFFFF465C),
    Color(0x1A4665D7),
    Color(0xFFFFFFFF),
    Color(0xFFF0E0F8),
    Color(0xFF71139F),
    Color(0x8A000000),
    Color(0xFFFFFFFF),
    Color(0xFF4665D7),
    Color(0xFFEFEFEF),
    Color(0xFFFF0000),
    Color(0xFF50AF47),
    Color(0xFFE9F2EC),
    Color(0xCCE0E1F3),
    Color(0x66000000),
    Color(0xFF2C304A),
    Color(0xFF551420),
    Color(0xFF136ACB),
    Color(0xDE000000)
)
