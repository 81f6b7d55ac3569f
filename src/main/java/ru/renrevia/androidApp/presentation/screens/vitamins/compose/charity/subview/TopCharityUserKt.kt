/*
 * Renders one entry for a CharityTopUser. On the left is the fio text. On the right are the
 * vitamins count and a vitamin icon, both tinted with the accent color. A 16dp gap and a 1dp
 * divider close the entry. The whole entry, including its top padding, sits on the theme
 * background.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.models.CharityTopUser

@Composable
fun topCharityUser(user: CharityTopUser) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
            .padding(top = 16.dp)
    ) {
        Row {
            // The 1f weight makes the name take whatever width the count, the spacer and the icon
            // leave over. A long name therefore wraps instead of pushing the count and the icon
            // off the row.
            Text(
                text = user.fio,
                color = RenreviaTheme.colors.secondary,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(top = 2.dp),
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The vitamins value is shown through toString, with no formatting or grouping.
            Text(
                text = user.vitamins.toString(),
                color = RenreviaTheme.colors.accent,
                modifier = Modifier
                    .padding(top = 2.dp),
                style = RenreviaTheme.typography.title
            )
            // The icon is fixed at 23dp and tinted with the same accent color as the count. Its
            // content description is a literal string, not a resource.
            Icon(
                painter = painterResource(R.drawable.ic_vitamin),
                contentDescription = "vitamins",
                modifier = Modifier.size(23.dp),
                tint = RenreviaTheme.colors.accent
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // This Box draws the same 1dp divider-colored rule that the other charity blocks use.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(RenreviaTheme.colors.divider)
        )
    }
}
