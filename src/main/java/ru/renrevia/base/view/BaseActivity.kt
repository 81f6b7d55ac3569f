package ru.renrevia.base.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The older screens' activity: an AppCompat activity their modules build view models on.
 */
open class BaseActivity : AppCompatActivity()
