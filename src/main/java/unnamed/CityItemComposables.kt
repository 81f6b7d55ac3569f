/*
 * Provides a city row and an icon host for Compose screens, plus a text-selection handle locator
 * and a shared-session reset. The city row fades its icon and texts together through one animated
 * alpha and blocks clicks while disabled. The icon host only forwards its arguments into
 * HostContent within a ContentHost. The handle locator reads a TextLayoutResult and clamps its
 * result to the layout size. The session reset stores the repository in the object's lateinit
 * field on first use, so later calls skip the lookup.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import kotlin.math.max

object CityItemComposables {

    /**
     * Assigned by resetSharedSessionIfActive on its first call unless set earlier; reading it
     * before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sharedSessionRepository: SharedSessionRepository

    /**
     * Empty slot lambdas used as SlotIconHost defaults, kept in fields so every call shares the
     * same instances.
     */
    @JvmField
    val defaultEndContent = SlotContent { }

    @JvmField
    val defaultStartContent = SlotContent { }

    /**
     * Nearest city item; dimmed and not clickable while [disabled].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun NearestCityItem(
        state: NearestCityState,
        disabled: Boolean,
        onSelect: (City) -> Unit
    ) {
        // Animates to 0.5 when disabled and back to 1 otherwise; the same value tints the icon and
        // both texts.
        val alpha = animateFloatAsState(if (disabled) 0.5f else 1f, label = "Color animation alpha")
        val city = state.city
        // The paddings come before clickable, so they lie outside the touch area and only the
        // inset region reacts to clicks.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 11.dp)
                .fillMaxWidth()
                .padding(start = 16.dp)
                .clickable(enabled = !disabled) { onSelect(city) }
                .testTag("select_city_item_nearest_\$id")
        ) {
            Icon(
                painter = painterResource(2131231239),
                contentDescription = "City",
                tint = LocalAppColors.current.secondary.copy(alpha = alpha.value)
            )
            // weight(1f) gives the name block the width left after the icon and the distance
            // label, keeping the label at the row's end.
            FlowRow(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = city.name,
                    color = LocalAppColors.current.secondary.copy(alpha = alpha.value)
                )
            }
            // A zero or negative distance hides the label; otherwise the value is divided by 1000
            // before formatting, so 2500.0 is passed as 2.5.
            if (city.distance > 0.0) {
                // Distance is shown in kilometres.
                Text(
                    text = stringResource(2131887097, city.distance / 1000.0),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.Bottom),
                    color = LocalAppColors.current.secondary.copy(alpha = alpha.value),
                    style = LocalAppTypography.current.caption
                )
            }
        }
    }

    /**
     * With the defaults both slots are empty lambdas, the icon size is 24, the tint is unspecified
     * and events go to ignoreEvent.
     */
    @Composable
    @JvmStatic
    fun SlotIconHost(
        state: HostState,
        modifier: Modifier,
        startContent: SlotContent = defaultStartContent,
        iconSize: Float = 24f,
        endContent: SlotContent = defaultEndContent,
        icon: IconSource,
        tint: Color = Color.Unspecified,
        onEvent: (Any?) -> Unit = ::ignoreEvent
    ) {
        ContentHost(state) {
            // Arguments are passed positionally in an order different from this function's
            // parameters, so any change to HostContent's parameter list must be matched here.
            HostContent(startContent, endContent, modifier, iconSize, icon, tint, onEvent)
        }
    }

    /**
     * Position of a selection handle at [offset], clamped to the layout bounds.
     */
    @JvmStatic
    fun selectionHandleOffset(
        layoutResult: TextLayoutResult,
        offset: Int,
        isStart: Boolean,
        handlesCrossed: Boolean
    ): Offset {
        val multiParagraph = layoutResult.multiParagraph
        val size = layoutResult.size
        val line = multiParagraph.getLineForOffset(offset)
        // When the offset maps to no laid-out line, Offset.Unspecified is returned instead of a
        // position.
        if (line >= multiParagraph.lineCount) {
            return Offset.Unspecified
        }
        // Direction is read at the offset itself for an uncrossed start handle or a crossed end
        // handle, otherwise at the previous character, never below 0; e.g. an uncrossed end handle
        // at offset 5 checks offset 4.
        val offsetToCheck = if (isStart && !handlesCrossed || !isStart && handlesCrossed) offset else max(offset - 1, 0)
        // Whether the bidi run direction matches the paragraph direction picks which horizontal
        // position is taken at a direction boundary; x is then clamped to 0..width.
        val x = layoutResult.getHorizontalPosition(
            offset,
            layoutResult.getBidiRunDirection(offsetToCheck) == layoutResult.getParagraphDirection(offset)
        ).coerceIn(0f, size.width.toFloat())
        // The handle sits at the bottom of its line, clamped to 0..height.
        val y = multiParagraph.getLineBottom(line).coerceIn(0f, size.height.toFloat())
        return Offset(x, y)
    }

    /**
     * Clears the shared session only when one exists; any exception, including a failing cast
     * during lookup, is swallowed, so callers never see a failure.
     */
    @JvmStatic
    fun resetSharedSessionIfActive() {
        try {
            // The isInitialized check makes the entry-point lookup run once; later calls reuse the
            // stored repository.
            if (!::sharedSessionRepository.isInitialized) {
                sharedSessionRepository = (ComponentHolder.getInstance()
                    .getEntryPoint(SharedSessionEntryPoint::class.java) as AppComponent)
                    .sharedSessionRepositoryProvider.get() as SharedSessionRepository
            }
            if (sharedSessionRepository.hasSession) {
                sharedSessionRepository.reset()
            }
        } catch (e: Exception) {
            // Errors are ignored.
        }
    }
}
