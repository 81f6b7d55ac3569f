/*
 * Text input field that returns its hint through the overridden getter, and on API 27 and older
 * reads it by reflection. From API 28 on, and whenever the reflective read throws, it returns the
 * inherited getter's result.
 */
package ru.renrevia.utils

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import java.lang.reflect.Field

/**
 * Hack for fix of disappearing hint issue for Meizu smartphones.
 * Below API 28 the hint is read directly from TextView's private "mHint" field.
 */
class MeizuTextInputEditText : TextInputEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Throws(Exception::class)
    private fun getMeizuHintHack(): CharSequence? {
        val field: Field = TextView::class.java.getDeclaredField("mHint")
        field.isAccessible = true
        val value = field.get(this)
        // A field value that is not a CharSequence gives null here, because the safe cast does not
        // throw.
        return value as? CharSequence
    }

    override fun getHint(): CharSequence? {
        return if (Build.VERSION.SDK_INT >= 28) {
            super.getHint()
        } else {
            // Any reflection failure, such as a missing field or denied access, falls back to the
            // inherited hint.
            try {
                getMeizuHintHack()
            } catch (e: Exception) {
                super.getHint()
            }
        }
    }
}
