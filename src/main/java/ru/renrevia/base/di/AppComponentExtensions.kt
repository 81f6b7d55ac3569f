package ru.renrevia.base.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import ru.renrevia.dagger.AppComponent

/**
 * The application's component, which screen components take their repositories from: the
 * application (RenreviaApplication) holds it.
 */
@Suppress("UNCHECKED_CAST")
fun appComponent(context: Context): AppComponent =
    (context.applicationContext as ComponentHolder<AppComponent>).component

fun appComponent(fragment: Fragment): AppComponent = appComponent(fragment.requireContext())

fun appComponent(activity: Activity): AppComponent = appComponent(activity as Context)
