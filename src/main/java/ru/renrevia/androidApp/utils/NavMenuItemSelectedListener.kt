/*
 * Handles a new bottom-bar selection the same way as the reselection listener: the item's menu id
 * is turned into a route by MainNavigatorImpl.routeForMenuItem, and navigation runs with a
 * pop-up-to option built for each tap. The drawer is then closed if the bar's direct parent is a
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

class NavMenuItemSelectedListener(val navigationView: BottomNavigationView, navController: NavHostController): NavigationBarView.OnItemSelectedListener {

    val navController: NavController = navController

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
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
        // Returning true lets the bar show the tapped item as selected.
        return true
    }

}
