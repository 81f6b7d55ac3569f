/*
 * Handles a tap on the bottom-bar item that is already selected by navigating again to that item's
 * route, found from its menu id through MainNavigatorImpl.routeForMenuItem, with a pop-up-to
 * option built for each tap. Afterwards the drawer is closed when the bar sits directly inside a
 * DrawerLayout.
 */
package ru.renrevia.androidApp.utils

import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import ru.renrevia.androidApp.feature.core.domain.navigation.MainNavigatorImpl

class NavMenuItemReSelectedListener(val navigationView: BottomNavigationView, navController: NavHostController): NavigationBarView.OnItemReselectedListener {

    val navController: NavController = navController

    override fun onNavigationItemReselected(item: MenuItem) {
        val builder = navOptions {
            popUpTo(0) {
                inclusive = true
            }
        }

        navController.navigate(
            MainNavigatorImpl.routeForMenuItem(item.itemId),
            builder
        )
        (navigationView.parent as? DrawerLayout)?.closeDrawer(navigationView)
    }
}
