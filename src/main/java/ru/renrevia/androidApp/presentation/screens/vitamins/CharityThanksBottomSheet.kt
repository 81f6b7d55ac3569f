/*
 * Bottom sheet dialog showing a thank-you layout that spans the full width, with a close icon that
 * dismisses it.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.renrevia.R

class CharityThanksBottomSheet(context: Context) : BottomSheetDialog(
    context, R.style.BottomSheetDialogTheme
) {

    private var closeBtn: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout and id come from the app module's R, while the theme comes from ru.renrevia.R.
        setContentView(ru.renrevia.androidApp.R.layout.charity_thanks_bottom_sheet)
        // Applied after setContentView so the window fills the screen width and wraps its content
        // height.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        closeBtn = findViewById(ru.renrevia.androidApp.R.id.close)
        // If the layout has no close view, closeBtn stays null and no listener is attached.
        closeBtn?.setOnClickListener { dismiss() }
    }
}
