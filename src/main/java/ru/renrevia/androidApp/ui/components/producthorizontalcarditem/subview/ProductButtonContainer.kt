/*
 * Renders the action area of a horizontal product card. It picks controls from the display flags
 * on a ShortProductModel and hands each click back to the caller through the matching lambda. It
 * holds no state, so only a new model changes which controls appear.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AddToCartButton
import ru.renrevia.domain.core.models.ShortProductModel

/**
 * Each of the five callbacks goes to exactly one control. The modifier applies only to the outer
 * Box, and each inner control fills that Box's width.
 */
@Composable
fun ProductButtonContainer(
    modifier: Modifier,
    model: ShortProductModel,
    addToCartClick: () -> Unit,
    selectItemClick: () -> Unit,
    subscribeClick: () -> Unit,
    unsubscribeClick: () -> Unit,
    goToCart: () -> Unit
) {
    // Box layers its children at the top-start corner instead of stacking them. When more than one
    // flag is true, the controls overlap, and the later block is drawn on top.
    Box(modifier = modifier) {
        // The flags are tested one by one with no else, so a model can show no control, one
        // control or several.
        if (model.isShowAddToCartButton) {
            AddToCartButton(modifier = Modifier.fillMaxWidth(), onClick = addToCartClick)
        }
        // Go-to-cart uses the primary button color and a pill shape (58 dp corners on a 38 dp
        // height). The select button shares that shape but uses the background color.
        if (model.isShowGoToCartButton) {
            Button(
                onClick = goToCart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp),
                shape = RoundedCornerShape(58.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RenreviaTheme.colors().buttonPrimary
                ),
                contentPadding = PaddingValues(16.dp, 8.dp),
                content = {

                }
            )
        }
        if (model.isShowSelectButton) {
            Button(
                onClick = selectItemClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp),
                shape = RoundedCornerShape(58.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RenreviaTheme.colors().buttonBackground
                ),
                contentPadding = PaddingValues(20.dp, 8.dp),
                content = {

                }
            )
        }
        // The subscribe and unsubscribe buttons share one style: 6 dp corners, no elevation and
        // tighter 4 by 2 dp padding. They differ only in the callback they fire.
        if (model.isShowSubscribeButton) {
            Button(
                onClick = subscribeClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RenreviaTheme.colors().buttonBackground
                ),
                elevation = null,
                contentPadding = PaddingValues(4.dp, 2.dp),
                content = {

                }
            )
        }
        if (model.isShowUnsubscribeButton) {
            Button(
                onClick = unsubscribeClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(38.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RenreviaTheme.colors().buttonBackground
                ),
                elevation = null,
                contentPadding = PaddingValues(4.dp, 2.dp),
                content = {

                }
            )
        }
    }
}
