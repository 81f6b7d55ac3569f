/*
 * Renders the bottom action bar of a product card, picking one of three layouts from a
 * ProductButtonInfo and reporting every user action as a ProductCardScreenEvent through the single
 * onAction callback. Availability decides first, then whether the product is in the cart, so the
 * add-to-cart price row, the quantity editor and the out-of-stock notify row never appear
 * together. The views keep no state of their own apart from a remembered formatted price, so every
 * change arrives as a new info from the caller.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.cart.EditCountView
import ru.renrevia.androidApp.ui.components.cart.MinusButton
import ru.renrevia.androidApp.ui.components.cart.PlusButton
import ru.renrevia.feature.product.domain.model.ProductButtonInfo
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.utils.formatDecimal

@Composable
public fun ProductCardButtonView(
  modifier: Modifier,
  info: ProductButtonInfo,
  onAction: (ProductCardScreenEvent) -> Unit,
) {
  // The background sits under the chosen child, so the bar stays opaque over scrolling content.
  Box(modifier.background(RenreviaTheme.colors.background, RectangleShape)) {
    // An unavailable product shows the availability row even if isInCart is true, because
    // availability is checked before cart membership.
    if (!info.isAvailable) {
      ProductAvailabilityView(Modifier.fillMaxWidth(), info, onAction)
    } else {
      if (!info.isInCart) {
        PriceButtonView(Modifier.fillMaxWidth(), info, onAction)
      } else {
        EditProductCountButtonView(Modifier.fillMaxWidth(), info, onAction)
      }
    }
  }
}

@Composable
public fun PriceButtonView(
  modifier: Modifier,
  info: ProductButtonInfo,
  onAction: (ProductCardScreenEvent) -> Unit,
) {
  Column(modifier) {
    Divider(
      modifier = Modifier.fillMaxWidth(),
      color = RenreviaTheme.colors.divider,
    )
    Row(
      modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp).fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      PriceText(
        price = info.price,
        priceStyle = TextStyle(
          fontSize = 34.sp,
          fontWeight = FontWeight.Bold,
        ),
        kopecksStyle = RenreviaTheme.typography.bodySemiBold,
        priceColor = RenreviaTheme.colors.textPrimary,
      )
      // The same flag drives both loading and enabled, so while a request is in flight the button
      // shows a spinner and rejects taps, which keeps AddToCartClick from firing twice.
      RoundedActionButton(
        Modifier.padding(start = 24.dp, end = 12.dp),
        info.isButtonLoading,
        !info.isButtonLoading,
      ) { onAction(ProductCardScreenEvent.AddToCartClick) }
    }
  }
}

@Composable
public fun EditProductCountButtonView(
  modifier: Modifier,
  info: ProductButtonInfo,
  onAction: (ProductCardScreenEvent) -> Unit,
) {
  val focusManager: FocusManager = LocalFocusManager.current
  val price: Double = info.price
  val count: Int = info.count
  val maxCount: Int = info.maxCount
  // The cached text is rebuilt only when price changes, and info.price equals price at that
  // moment, so it never goes stale.
  val formattedPrice = remember(price) { formatDecimal(info.price) }
  // Tapping anywhere outside the count field drops its focus
  val tapModifier = modifier.pointerInput(Unit) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
  }
  Column(tapModifier) {
    // The warning appears only when count equals maxCount, the same condition that disables the
    // plus button below.
    if (count == maxCount) {
      LimitWarningView(maxCount, Modifier.fillMaxWidth())
    }
    Divider(
      modifier = Modifier.fillMaxWidth(),
      color = RenreviaTheme.colors.divider,
    )
    Row(
      modifier = Modifier.padding(horizontal = 18.dp).padding(bottom = 16.dp).fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.Top,
    ) {
      Column(Modifier) {
        Text(
          text = stringResource(R.string.minimum_order_sum_price, formattedPrice),
          modifier = Modifier.padding(vertical = 6.dp).align(Alignment.CenterHorizontally),
          color = RenreviaTheme.colors.textPrimary,
          style = RenreviaTheme.typography.caption,
        )
        Row(Modifier.align(Alignment.CenterHorizontally)) {
          // The minus button is always enabled, since at count 1 decrementing is left for the
          // event handler to resolve.
          MinusButton(Modifier.size(40.dp), true) {
            // Focus is cleared before sending the event so the count field is not still mid-edit
            // when the new count comes back.
            focusManager.clearFocus()
            onAction(ProductCardScreenEvent.OnMinusClick)
          }
          EditCountView(
            Modifier.padding(horizontal = 4.dp).align(Alignment.CenterVertically).size(36.dp, 40.dp),
            count = info.count,
          ) { newCount: Int ->
            onAction(ProductCardScreenEvent.OnChangeAmountClick(newCount.toString()))
          }
          PlusButton(
            Modifier.size(40.dp),
            onClick = {
              focusManager.clearFocus()
              onAction(ProductCardScreenEvent.OnPlusClick)
            },
            disabled = count == maxCount,
          )
        }
      }
      SecondaryPillButton(
        stringResource(R.string.count_productcard_dialog_text_clear_basket_btn_text),
        Modifier.padding(start = 24.dp, bottom = 2.dp).align(Alignment.Bottom),
      ) { onAction(ProductCardScreenEvent.OnChangeAmountClick("0")) }
    }
  }
}

@Composable
public fun LimitWarningView(
  maxCount: Int,
  modifier: Modifier,
) {
  // Modifier order matters here: clipping before background rounds the red fill at the top
  // corners, and padding after background keeps the text inset inside the red area.
  Box(
    modifier
      .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
      .background(RenreviaTheme.colors.backgroundRed, RectangleShape)
      .padding(horizontal = 16.dp, vertical = 8.dp),
  ) {
    Text(
      text = stringResource(
        R.string.one_file_download_dialog_title_text_download_text_striked,
        pluralStringResource(R.plurals.productcard_dialog_text_limited_text_many, maxCount, maxCount),
      ),
      color = RenreviaTheme.colors.textRed,
      textAlign = TextAlign.Center,
      style = RenreviaTheme.typography.body10Normal,
    )
  }
}

@Composable
public fun ProductAvailabilityView(
  modifier: Modifier,
  info: ProductButtonInfo,
  onAction: (ProductCardScreenEvent) -> Unit,
) {
  Column(modifier) {
    Divider(
      modifier = Modifier.fillMaxWidth(),
      color = RenreviaTheme.colors.divider,
    )
    Row(
      modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp).fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      val deliveryDate = info.deliveryDate
      // A non-blank delivery date is shown in body style.
      if (deliveryDate != null) {
        if (!deliveryDate.isBlank()) {
          Text(
            text = deliveryDate,
            modifier = Modifier.padding(start = 4.dp, end = 6.dp).weight(1f, true),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
          )
        }
      }
      // This is the exact complement of the check above, so exactly one of the two texts is shown:
      // the fallback caption covers both a null and a blank date.
      if (deliveryDate == null || deliveryDate.isBlank()) {
        Text(
          text = stringResource(R.string.availability_1_month),
          modifier = Modifier.padding(start = 4.dp, end = 6.dp).weight(1f, true),
          color = RenreviaTheme.colors.textPrimary,
          style = RenreviaTheme.typography.caption,
        )
      }
      // Kits get no subscribe button, so the date text fills the row alone.
      if (!info.isKit) {
        CompactButton(
          if (info.isNotifyAppearance) stringResource(R.string.get_notify_1_month) else stringResource(
            R.string.notify_1_month,
          ),
          Modifier.padding(start = 6.dp).weight(1f, true),
          info.isButtonLoading,
          !info.isButtonLoading,
        ) {
          // This is chosen from the same flag as the label, so the text shown always matches the
          // event sent.
          onAction(if (info.isNotifyAppearance) ProductCardScreenEvent.UnSubscribeClick else ProductCardScreenEvent.SubscribeClick)
        }
      }
    }
  }
}

@Composable
public fun RoundedActionButton(
  modifier: Modifier,
  isLoading: Boolean,
  isEnabled: Boolean,
  onClick: () -> Unit,
) {
  Button(
    onClick = onClick,
    modifier = modifier.then(Modifier.heightIn(min = 38.dp).widthIn(min = 100.dp)),
    enabled = isEnabled,
    shape = RoundedCornerShape(25.dp),
    colors = ButtonDefaults.buttonColors(
      containerColor = RenreviaTheme.colors.buttonPrimary,
      disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
    ),
    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
  ) {
    // A 20 dp spinner fits within the 38 dp minimum height, so switching between spinner and label
    // does not resize the button.
    if (isLoading) {
      CircularProgressIndicator(
        modifier = Modifier.size(20.dp),
        strokeWidth = 2.dp,
      )
    } else {
      Text(text = stringResource(R.string.to_basket))
    }
  }
}
