package ru.renrevia.androidApp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields; it exposes no views, unlike StaticTextFragmentBinding.
 */
public final class CoreStaticTextFragmentBinding implements ViewBinding {
}
