/*
 * Renders the ad info screen from a StateFlow of AdvInfoViewState. It shows a fixed heading, then
 * up to three optional blocks, each shown only when its state field allows it: the title, a
 * security-code row, and a claim button. Tapping the code row calls copyInfo, which puts subTitle
 * on the clipboard. Tapping the button calls the caller's onClick with true.
 */
package ru.renrevia.androidApp.feature.advinfo.presentation.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.advinfo.domain.model.AdvInfoViewState

@Composable
fun AdvInfoContent(flow: StateFlow<AdvInfoViewState>, onClick: (Boolean) -> Unit) {
    // Read through a property delegate, so each use of state below reads the value held by the
    // holder that collectAsMutableState returns.
    val state by flow.collectAsMutableState()
    val context = LocalContext.current

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Spacer(Modifier.size(22.dp))
        Text(text = stringResource(id = R.string.come_receive_title),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.title)

        Spacer(Modifier.size(8.dp))

        // An empty title skips both the text and its 4dp spacer, so no gap is left behind.
        if(state.title.isNotEmpty()) {
            Text(text = state.title,
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.title)
            Spacer(Modifier.size(4.dp))
        }

        if(state.subTitle.isNotEmpty()) {
            // The whole row is the tap target. The row is hidden when subTitle is empty, so an
            // empty code is never copied.
            Row(modifier= Modifier.fillMaxWidth().clickableEnabled { context.copyInfo(state) }
            ,verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(id = R.string.security_code),
                    color = RenreviaTheme.colors.primary,
                    style = RenreviaTheme.typography.caption)
                // weight(1f) gives the code the width left after the label and icon. A long code
                // is cut to one line with an ellipsis, so the copy icon stays in view.
                Text(text = state.subTitle,
                    modifier = Modifier.padding(start = 4.dp).weight(1.0F),
                    color = RenreviaTheme.colors.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RenreviaTheme.typography.title)
                Image(painter = painterResource(id = R.drawable.ic_copy), contentDescription = "copy info",
                    modifier = Modifier.padding(start = 8.dp))
            }
        }

        // The divider and its spacers appear only together with the button.
        if(state.isShowClaimButton) {
            Spacer(Modifier.size(22.dp))
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = RenreviaTheme.colors.divider)
            Spacer(Modifier.size(22.dp))

            Button(onClick = { onClick(true) },
                   modifier = Modifier.clip(RoundedCornerShape(6.dp)).fillMaxWidth().height(38.dp).background(RenreviaTheme.colors.background),
                   content = { Text(text = stringResource(R.string.send_claim), style = RenreviaTheme.typography.title) })
        }
        Spacer(Modifier.size(32.dp))

    }

}

/**
 * If the service is not a ClipboardManager, the safe cast skips the copy, but the toast below can
 * still appear.
 */
private fun Context.copyInfo(state: AdvInfoViewState) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.setPrimaryClip(ClipData.newPlainText("", state.subTitle))
    // From API 33 the system shows its own copy confirmation.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        // The message comes from ru.renrevia.R, not from the app's own R imported above.
        Toast.makeText(this, getString(ru.renrevia.R.string.text_was_copy), Toast.LENGTH_SHORT).show()
    }
}
