package ru.renrevia.androidApp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields, so it gives no access to any view.
 */
public final class FixPriceEmptyStateBinding implements ViewBinding {
}
