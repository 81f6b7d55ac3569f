package ru.renrevia.androidApp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Final and declares no members, so it adds nothing beyond ViewBinding.
 */
public final class ChangeReviewSnackbarBinding implements ViewBinding {
}
