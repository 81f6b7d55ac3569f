/*
 * Builds the scrollable body of the list: an optional advertising-marker block, then one card per
 * product. EridCopyRow shows the erid, plus a link line whose whole row is clickable and hands the
 * link to context.shareText. MayBeInterestingList decides from the view state whether that block
 * appears. It turns each card click into a screen event for onAction: OpenAdvInfo for AdvInfoModel
 * values and OnProductClick otherwise.
 */
package ru.renrevia.androidApp.feature.maybeinteresting.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingProduct
import ru.renrevia.utils.shareText
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingViewState
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingScreenEvent

@Composable
fun EridCopyRow(
    erid: String,
    eridLink: String,
) {
    // The context is read during composition so the click handler below can call shareText on it
    // later.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.erid_with_colon, erid),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(4.dp))
        // Keyed on context and eridLink, the same click lambda is kept across recompositions and
        // rebuilt only when either of them changes. The inner braces make the remembered value a
        // lambda, so shareText runs on tap and not during composition.
        val onClickLink = remember(context, eridLink) { {
            context.shareText(eridLink)
        } }
        // fillMaxWidth comes before clickableEnabled, so the tap area spans the full width and not
        // just the text and the icon.
        val rowModifier = Modifier.fillMaxWidth().clickableEnabled(
            onClick = onClickLink,
        )
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.advertising_link, eridLink),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.bodyMedium
            )
            Icon(
                painter = painterResource(R.drawable.ic_refer_copy),
                contentDescription = "Copy erid",
                modifier = Modifier.padding(start = 4.dp)
                    .size(16.dp),
                tint = RenreviaTheme.colors.accent,
            )
        }
    }
}

@Composable
internal fun MayBeInterestingList(
    modifier: Modifier,
    state: MayBeInterestingViewState,
    onAction: (MayBeInterestingScreenEvent) -> Unit
) {
    // Scrolling is handled here with a remembered scroll state. The position survives
    // recomposition but starts over when AnimatedContent swaps the list out for the loading
    // content and back.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (state.showParentAdvInfo) {
            // The advertiser field is shown as the erid, and the token is used as the shareable
            // link.
            EridCopyRow(
                erid = state.advertiser,
                eridLink = state.token
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
        // Every card is composed at once rather than lazily. Each key pairs productId with index,
        // so duplicate ids still get distinct keys, and an item whose position changes gets a new
        // key.
        state.products.forEachIndexed { index, product ->
            key(product.productId, index) {
                // The value a card passes on click picks the event: an AdvInfoModel opens
                // advertising info, and anything else is cast to MayBeInterestingProduct for
                // OnProductClick.
                ProductCard(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    product = product,
                    onClick = {
                        onAction(
                            if (it is AdvInfoModel) MayBeInterestingScreenEvent.OpenAdvInfo(it)
                            else MayBeInterestingScreenEvent.OnProductClick(it as MayBeInterestingProduct)
                        )
                    }
                )
            }
        }
        // The 32 dp bottom spacer leaves room below the last card when the list is scrolled to its
        // end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
