/*
 * Lets data binding layouts set a BottomNavigationView item-selected listener through the
 * app:onNavigationItemSelected attribute, which maps to setOnNavigationItemSelectedListener.
 */
package ru.renrevia.base.binding

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.google.android.material.bottomnavigation.BottomNavigationView

@BindingMethods(
    BindingMethod(
        type = BottomNavigationView::class,
        attribute = "app:onNavigationItemSelected",
        method = "setOnNavigationItemSelectedListener"
    )
)
class DataBindingAdapter
