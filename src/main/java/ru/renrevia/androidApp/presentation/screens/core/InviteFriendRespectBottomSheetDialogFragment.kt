/*
 * Shows the invite-friend bottom sheet at full screen width and closes it when its close icon is
 * tapped.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.renrevia.androidApp.R

class InviteFriendRespectBottomSheetDialogFragment(context: Context) : BottomSheetDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.invite_friend_respect_bottom_sheet_dialog)

        // This runs after setContentView so the window spans the full width while its height wraps
        // the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.close)?.setOnClickListener {
            dismiss()
        }
    }
}
