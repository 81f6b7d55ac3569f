/*
 * Picks at most one action button for a product card from a set of boolean flags. The flags are
 * checked in a fixed order, the first true flag wins, and any later flags are ignored. When no
 * flag is true, the Box stays empty. Each branch calls exactly one callback; the caller's modifier
 * sizes the centring Box, and the chosen button fills its width.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AddToCartButton

@Composable
fun ButtonViewContainer(
    modifier: Modifier = Modifier,
    isSingleNotInCart: Boolean,
    isSingleInCart: Boolean,
    hasManyItems: Boolean,
    itemsCount: Int = 0,
    isUnavailableSingle: Boolean,
    isUnavailableWithVariants: Boolean,
    isDiscounted: Boolean = false,
    onClickSingleAvailable: () -> Unit,
    onClickManyItems: () -> Unit,
    onDismissAvailableSingle: () -> Unit,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
) {
    Box(contentAlignment = Alignment.Center, modifier = modifier){
        // isSingleNotInCart is checked first, so if both it and isSingleInCart are true, only
        // AddToCartButton appears, and its click goes to onClickManyItems.
        if (isSingleNotInCart) {
            AddToCartButton(
                modifier = Modifier.fillMaxWidth(),
                textStyle = RenreviaTheme.typography.bodySemiBold,
                onClick = onClickManyItems
            )
        }
        else if (isSingleInCart) {
            // This is the one branch with the primary colour and the larger 16/10 dp padding; it
            // calls onDismissAvailableSingle.
            Button(
                onClick = onDismissAvailableSingle,
                modifier = Modifier.fillMaxWidth(),
                shape = ButtonDefaults.shape,
                colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.buttonPrimary),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp)
            ) {
                Text(
                    text = "Добавить в корзину",
                    style = RenreviaTheme.typography.bodySemiBold
                )
            }
        }
        else if (hasManyItems || isDiscounted)
            // Reached when hasManyItems or isDiscounted is true and neither single-item flag is.
            // If isDiscounted is true, a 20 dp spinner replaces the label. Otherwise the label
            // shows itemsCount + 1: the default 0 gives "1 шт.", and 2 gives "3 шт.".
            Button(
                onClick = onClickSingleAvailable,
                modifier = Modifier.fillMaxWidth(),
                shape = ButtonDefaults.shape,
                colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.buttonSecondary),
                content = {
                    if (isDiscounted)
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = RenreviaTheme.colors.buttonSecondary,
                            strokeWidth = 2.5.dp
                        ) else Text(
                        text = "${itemsCount + 1} шт.",
                        style = RenreviaTheme.typography.bodySemiBold
                    )
                }
            )
        else
            if (isUnavailableSingle) {
                // A compact flat button with 6 dp corners and 4/2 dp padding that calls
                // onIncrease.
                Button(
                    onClick = onIncrease,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.buttonSecondary),
                    elevation = null,
                    contentPadding = PaddingValues(start = 4.dp, end = 4.dp, top = 2.dp, bottom = 2.dp)
                ) {
                    Text(
                        text = "Корзина",
                        style = RenreviaTheme.typography.body12Normal
                    )
                }
            } else if (isUnavailableWithVariants) {
                // Looks the same as the previous button but calls onDecrease. It shows only when
                // isUnavailableSingle is false; if this flag is false too, nothing is drawn.
                Button(
                    onClick = onDecrease,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.buttonSecondary),
                    elevation = null,
                    contentPadding = PaddingValues(start = 4.dp, end = 4.dp, top = 2.dp, bottom = 2.dp)
                ) {
                    Text(
                        text = "Корзина",
                        style = RenreviaTheme.typography.body12Normal
                    )
                }
        }
    }

}
