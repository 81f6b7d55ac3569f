/*
 * Draws the detail block of a discount action from an ActionDetailViewState: the title, a remote
 * photo, a colored end-date badge, city availability, the HTML body as styled text and a fixed
 * pharmacy note. DetailContent reads the state and passes values down to ColorStateBadge and
 * CityAvailability, which only draw what they receive. Its only outgoing event is
 * ActionDetailEvent.SendAdvUrl, sent through obtainEvent when the advertising label over the photo
 * is tapped. The photo's Coil load state is kept locally, so the spacing under the image follows
 * the outcome of the load.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose.subview

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailEvent
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailViewState

@Composable
fun DetailContent(viewState: ActionDetailViewState, obtainEvent: (ActionDetailEvent) -> Unit) {
    // Holds the last state that Coil reports through onState. It starts as Empty and survives
    // recomposition, and each new value recomposes the column, so the gap under the photo appears
    // only after a load succeeds.
    var loadingState by remember {
        mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background
            )
            .padding(
                horizontal = 16.dp,
            )
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = viewState.actionName,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.subhead16bold
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The Box stacks the optional advertising label on top of the column, so the label
        // overlays the top-right corner of the photo instead of taking its own row.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With fillMaxWidth and ContentScale.FillWidth, the image fills the width and its
                // height follows the picture's aspect ratio, so nothing here fixes the photo's
                // height.
                AsyncImage(
                    contentDescription = "Action photo",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.FillWidth,
                    model = ImageRequest.Builder(LocalContext.current).data(
                        viewState.photo
                    ).apply {
                        // Crossfade fades the loaded picture in over the empty slot.
                        crossfade(true)
                    }.build(),
                    onState = { state -> loadingState = state }
                )
                // Empty, Loading and Error add no gap, so a missing or failed photo leaves no
                // extra space above the badge; only Success inserts the 10 dp spacer.
                if (loadingState is AsyncImagePainter.State.Success) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                ColorStateBadge(colorState = viewState.colorState, endDate = viewState.endDate)
                Spacer(modifier = Modifier.height(12.dp))
                CityAvailability(
                    activeInThisCity = viewState.activeInThisCity,
                    activeInAllCities = viewState.activeInAllCities,
                    currentCity = viewState.cityName
                )
            }
            // The label is drawn only when advModel is non-null. The click sends SendAdvUrl and no
            // data, so the handler has to get the link from its own state.
            if (viewState.advModel != null) {
                AdvertisingLabel(
                    modifier = Modifier
                        .padding(top = 2.dp, end = 2.dp)
                        .align(Alignment.TopEnd)
                ) { obtainEvent(ActionDetailEvent.SendAdvUrl) }
            }
        }
        // An empty body skips both its spacer and its text, so the pharmacy note follows the city
        // block directly.
        if (viewState.body.isNotEmpty()) {
            Spacer(modifier = Modifier.height(18.dp))
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather than
            // blank lines.
            val spanned: Spanned = Html.fromHtml(
                viewState.body,
                Html.FROM_HTML_MODE_COMPACT
            )
            // Carry the bold, italic, underline and color spans of the HTML over as Compose span styles
            val annotatedString = buildAnnotatedString {
                // The plain text goes in first, so every span's start and end offsets in the
                // Spanned point at the same characters in the AnnotatedString.
                append(spanned.toString())
                // Asking for Any collects spans of every type. Types not matched in the when below
                // are dropped, so they keep their characters but lose their styling.
                spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    when (span) {
                        is StyleSpan -> {
                            // A StyleSpan with any other style value, such as NORMAL, matches none
                            // of these branches and adds nothing.
                            when (span.style) {
                                Typeface.BOLD -> addStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold),
                                    start,
                                    end
                                )
                                Typeface.ITALIC -> addStyle(
                                    SpanStyle(fontStyle = FontStyle.Italic),
                                    start,
                                    end
                                )
                                Typeface.BOLD_ITALIC -> addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ), start, end
                                )
                            }

                        }
                        is UnderlineSpan -> addStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            start,
                            end
                        )
                        is ForegroundColorSpan -> addStyle(
                            SpanStyle(
                                color = Color(span.foregroundColor)
                            ), start, end
                        )
                    }
                }
            }
            // The base textSecondary color applies only where no ForegroundColorSpan from the HTML
            // sets its own color.
            Text(
                text = annotatedString,
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body14regular
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(id = R.string.dsc_pharmacy_discount),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body14regular
        )
    }
}

@Composable
private fun ColorStateBadge(colorState: ActionColorState, endDate: String) {
    val dateString = endDate
    // Maps each state to a badge background. Yellow borrows the theme's error color, and Empty
    // makes the background transparent while the text stays visible.
    val stateColors = when (colorState) {
        ActionColorState.Red -> RenreviaTheme.colors.badgeRed
        ActionColorState.Yellow -> RenreviaTheme.colors.error
        ActionColorState.Grey -> RenreviaTheme.colors.badgeGrey
        ActionColorState.Empty -> Color.Transparent
    }
    // When colorState changes between recompositions, the background animates to the new color
    // instead of switching at once.
    val animatedColor =
        animateColorAsState(targetValue = stateColors, label = "")
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(15))
            .background(
                color = animatedColor.value
            )
            .padding(start = 10.dp, top = 8.dp, bottom = 8.dp, end = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only Yellow shows the "ended" text without a date. Every other state, Empty included,
        // formats endDate into dtl_ends_at.
        val text = if (colorState == ActionColorState.Yellow) {
            stringResource(id = R.string.dtl_ended)
        } else {
            stringResource(id = R.string.dtl_ends_at, dateString)
        }
        Text(
            text = text,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.footnote12medium
        )
    }
}

@Composable
fun CityAvailability(
    activeInThisCity: Boolean,
    activeInAllCities: Boolean,
    currentCity: String,
) {
    // activeInAllCities is checked only inside this branch. When the action is not active in this
    // city, just the limited-actions text is shown, whatever the other flag holds.
    if (activeInThisCity) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_18_pin),
                contentDescription = null,
                tint = RenreviaTheme.colors.accent,
                modifier = Modifier.padding(top = 2.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // An empty city name shows a hint to select a profile address instead of formatting an
            // empty name into dsc_available_in.
            val label =
                if (currentCity.isEmpty()) stringResource(R.string.dtl_hint_select_profile_address) else stringResource(
                    R.string.dsc_available_in,
                    currentCity
                )
            Text(
                text = label,
                color = RenreviaTheme.colors.accent,
                style = RenreviaTheme.typography.subhead14medium
            )
        }
        // The restrictions note appears under the pin row only when both flags are true.
        if (activeInAllCities) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(id = R.string.dsc_there_are_restrictions),
                modifier = Modifier.padding(start = 18.dp),
                color = RenreviaTheme.colors.textTertiary,
                style = RenreviaTheme.typography.footnote12medium
            )
        }
    } else {
        Text(
            text = stringResource(R.string.limited_actions),
            color = RenreviaTheme.colors.textHighlighted,
            style = RenreviaTheme.typography.subhead14bold
        )
    }
}
