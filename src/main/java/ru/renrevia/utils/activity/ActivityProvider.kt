/*
 * Exposes a ComponentActivity to code that needs one.
 */
package ru.renrevia.utils.activity

import androidx.activity.ComponentActivity

interface ActivityProvider {
    val activity: ComponentActivity
}
