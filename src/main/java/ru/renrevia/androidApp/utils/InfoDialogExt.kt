package ru.renrevia.androidApp.utils

import android.content.Context
import ru.renrevia.androidApp.presentation.screens.core.BottomSheetDialogType
import ru.renrevia.androidApp.presentation.screens.core.InfoBottomSheetDialog

/** Shows the info bottom sheet of [type]; its text is set once the sheet is shown. */
fun Context.showBottomInfoDialog(type: BottomSheetDialogType) {
    InfoBottomSheetDialog(this).apply {
        show()
        setTypeDialog(type)
    }
}
