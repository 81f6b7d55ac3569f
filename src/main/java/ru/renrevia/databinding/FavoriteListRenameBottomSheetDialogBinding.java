/*
 * Declares the rename sheet's view references and its bound FavoriteListRenameViewModel. Nine
 * views are exposed as public final fields, including ones the binding never updates, such as the
 * header, glyph and underline, so callers can reach them directly. The subclass supplies them from
 * its mapped array, and setVm is the way to attach the view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteListRenameBottomSheetDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.view.View glyph;
    @NonNull
    public final android.view.View headerLayout;
    @NonNull
    public final android.view.View inputTitleUnderline;
    /**
     * The subclass also holds this same view as mboundView0, since both come from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout titleInputRoot;
    @Nullable
    public ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel mVm;
    /**
     * Parameters follow the fields' alphabetical order, and the subclass casts each array slot to
     * the matching type, so the two lists must stay aligned.
     */
    public FavoriteListRenameBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close, android.widget.Button confirmButton, android.view.View glyph, android.view.View headerLayout, android.view.View inputTitleUnderline, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView title, com.google.android.material.textfield.TextInputEditText titleInput, com.google.android.material.textfield.TextInputLayout titleInputRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.close = close;
        this.confirmButton = confirmButton;
        this.glyph = glyph;
        this.headerLayout = headerLayout;
        this.inputTitleUnderline = inputTitleUnderline;
        this.rootLayout = rootLayout;
        this.title = title;
        this.titleInput = titleInput;
        this.titleInputRoot = titleInputRoot;
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel Vm);

}
