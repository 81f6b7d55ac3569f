package ru.renrevia.androidApp.ui.components

/**
 * The trailing icon of SquareTextInput; TextInputIcon picks its drawable and tint.
 */
enum class TextInputIconType {
    ClearText,
    Search,
    ExportCamera,
    SwiperDrag,
    ExportCameraColored,
    ShowPassword,
    HidePassword,
}
