package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

/**
 * The {@code FavoriteListRenameBottomSheetBinding} class provides access to an inflated view and its view references.
 */
public final class FavoriteListRenameBottomSheetBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final View glyph;

    @NonNull
    public final View inputTitleUnderline;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextInputEditText titleInput;

    @NonNull
    public final TextInputLayout titleInputRoot;

    /**
     * The constructor is private, so every instance comes from bind, which checks each child
     * before passing it in. That is what keeps every public field non-null.
     */
    private FavoriteListRenameBottomSheetBinding(@NonNull ConstraintLayout rootView,


            @NonNull ImageView closeButton, @NonNull AppCompatButton confirmButton,
            @NonNull View glyph, @NonNull View inputTitleUnderline, @NonNull TextView title,
            @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleInputRoot) {
        this.rootView = rootView;


        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.glyph = glyph;
        this.inputTitleUnderline = inputTitleUnderline;
        this.title = title;
        this.titleInput = titleInput;
        this.titleInputRoot = titleInputRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link FavoriteListRenameBottomSheetBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static FavoriteListRenameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FavoriteListRenameBottomSheetBinding} by inflating the {@code R.layout.favorite_list_rename_bottom_sheet} resource using the {@code parent}.
     * <p>
     * If {@code attachToParent} is {@code true}, the inflated layout will be attached to {@code parent}.
     *
     * @see #bind(View)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     * @param parent The layout's parent, allowed to be null.
     * @param attachToParent Indicator for whether to attach to parent during inflation.
     */
    @NonNull
    public static FavoriteListRenameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params sized for it. Inflating with
        // attachToRoot true would return the parent instead of the layout root, and bind would
        // then search the wrong view.
        View view = inflater.inflate(R.layout.favorite_list_rename_bottom_sheet, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the child views of the provided {@code view}.
     * <p>
     * A {@link NullPointerException} is thrown if a required child view is missing.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param view The root view of the inflated layout.
     */
    @NonNull
    public static FavoriteListRenameBottomSheetBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the id just searched.
        // The error therefore names the first missing view in lookup order.
        missingId: {

            id = R.id.closeButton;
            // A child with the right id but a different class fails this cast with
            // ClassCastException, not with the missing-view error.
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.glyph;
            View glyph = ViewBindings.findChildViewById(view, id);
            if (glyph == null) {
                break missingId;
            }

            id = R.id.input_title_underline;
            View inputTitleUnderline = ViewBindings.findChildViewById(view, id);
            if (inputTitleUnderline == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_input;
            TextInputEditText titleInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.title_input_root;
            TextInputLayout titleInputRoot = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (titleInputRoot == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout, or this cast throws.
            return new FavoriteListRenameBottomSheetBinding((ConstraintLayout) view,
                    closeButton, confirmButton, glyph, inputTitleUnderline, title, titleInput,
                    titleInputRoot);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
