/*
 * A bottom-sheet dialog that shows the survey-success layout at full width, with its height fitted
 * to the content.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.renrevia.androidApp.R

class SurveySuccessDialog(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.dialog_cart_survey_success)

    // Set after setContentView; if there is no window, the call is skipped.
    window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

    // If the layout has no view with this id, no close listener is attached.
    findViewById<ImageView>(R.id.close)?.setOnClickListener { dismiss() }
  }
}
