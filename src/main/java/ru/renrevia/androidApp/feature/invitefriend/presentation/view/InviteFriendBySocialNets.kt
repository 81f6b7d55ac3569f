/*
 * Shows a panel with rounded top corners holding an invitation heading and caption, the invite
 * link in a tappable row, and a separate share row. Tapping the link row copies the link to the
 * system clipboard through copyToClipboard and then sets a remembered flag. AnimatedContent
 * watches that flag and swaps the copy icon for the other drawable. The share row only forwards
 * taps to the caller's onClick. Nothing here sets the flag back to false, so the swapped icon
 * stays until the composable leaves composition.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * link is both shown and copied. onClick is called only from the share row and never from the link
 * row.
 */
@Composable
fun InviteFriendBySocialNets(
    link: String,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The flag starts false and survives recomposition through remember. It is not kept across
    // configuration changes, because remember rather than rememberSaveable holds it.
    val copyIconState: MutableState<Boolean> = remember { mutableStateOf(false) }

    // The 14dp top padding comes before background, so that gap sits outside the rounded shape.
    // The 16dp horizontal padding comes after it, so the colour spans the full width while the
    // content is inset.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(top = 14.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                )
            )
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(
                R.string.invite_friend_text
            ),
            style = RenreviaTheme.typography.body1,
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(
                R.string.invite_friend_subtext
            ),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        )
        // The click handler copies first and sets the flag in also, which runs only after
        // setPrimaryClip returns. If the copy throws, the icon does not change.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment  = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.buttonBackground,
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 10.dp,
                )
                .clickableEnabled(
                    onClick = {
                        context.copyToClipboard(link)
                            .also { copyIconState.value = true }
                    }
                )
        ) {
            // With an empty link the row draws only its padded background. A tap still copies the
            // empty string and sets the flag.
            if (link.isNotEmpty()) {
                // weight(1f, fill = false) lets a long link shrink to one ellipsized line so the
                // icon keeps its 24dp. A short link keeps its natural width instead of stretching.
                Text(
                    text = link,
                    style = RenreviaTheme.typography.body1,
                    color = RenreviaTheme.colors.accent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .defaultMinSize(minHeight = 20.dp)
                        .weight(1f, fill = false)
                )
                Spacer(
                    modifier = Modifier
                        .width(10.dp)
                )
                // The target state is a drawable id. It moves from ic_social_copy to
                // ic_social_copy_icon on the first copy, so the transition plays once.
                AnimatedContent(
                    targetState = if (copyIconState.value) R.drawable.ic_social_copy_icon else R.drawable.ic_social_copy,
                    label = ""
                ) {
                    // targetState can only be one of these two ids, so both branches together
                    // cover every state.
                    when (it) {
                        R.drawable.ic_social_copy -> {
                            Image(
                                painter = painterResource(R.drawable.ic_social_copy),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                colorFilter = ColorFilter.tint(RenreviaTheme.colors.iconTint)
                            )
                        }

                        R.drawable.ic_social_copy_icon -> {
                            Image(
                                painter = painterResource(R.drawable.ic_social_copy_icon),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                colorFilter = ColorFilter.tint(RenreviaTheme.colors.iconTint)
                            )
                        }
                    }
                }
            }
        }
        // The two padding calls add up to 16dp on top and 22dp on each side. The whole row, text
        // and icon, takes the tap.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(
                    start = 22.dp,
                    end = 22.dp
                )
                .fillMaxWidth()
                .clickableEnabled(
                    onClick = {
                        onClick()
                    }
                )

        ) {
            // A non-filling weight keeps text and icon centred together as a pair. It also makes
            // long text wrap rather than push the share icon out of the row.
            Text(
                text = stringResource(
                    R.string.other_share
                ),
                style = RenreviaTheme.typography.body1,
                color = RenreviaTheme.colors.textPrimary,
                modifier = Modifier
                    .weight(1f, fill = false)
            )
            Spacer(
                modifier = Modifier
                    .width(10.dp)
            )
            Image(
                painter = painterResource(R.drawable.ic_social_share),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(RenreviaTheme.colors.iconTint)
            )
        }
    }
}

/**
 * The clip gets a null label and carries the text as plain text. The expression's value, Unit, is
 * what the click handler's also receives.
 */
private fun Context.copyToClipboard(text: String) =
    (getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
        .setPrimaryClip(android.content.ClipData.newPlainText(null, text))
