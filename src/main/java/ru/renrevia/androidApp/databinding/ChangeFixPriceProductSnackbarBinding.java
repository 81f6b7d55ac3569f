package ru.renrevia.androidApp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so callers can reach no child views through it.
 */
public final class ChangeFixPriceProductSnackbarBinding implements ViewBinding {
}
