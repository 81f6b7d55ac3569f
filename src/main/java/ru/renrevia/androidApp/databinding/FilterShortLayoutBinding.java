package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * The {@code FilterShortLayoutBinding} class provides access to an inflated view and its view references.
 */
public final class FilterShortLayoutBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView sortButton;

    @NonNull
    public final ImageButton sortOrder;

    /**
     * MainFavoritesFragmentBinding.bind also creates this binding for its filter_container view.
     * Any id required here must therefore exist under that view too, and that view must be a
     * ConstraintLayout.
     */
    private FilterShortLayoutBinding(@NonNull ConstraintLayout rootView,


            @NonNull View bottomDivider, @NonNull TextView sortButton,
            @NonNull ImageButton sortOrder) {
        this.rootView = rootView;


        this.bottomDivider = bottomDivider;
        this.sortButton = sortButton;
        this.sortOrder = sortOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link FilterShortLayoutBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static FilterShortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FilterShortLayoutBinding} by inflating the {@code R.layout.filter_short_layout} resource using the {@code parent}.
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
    public static FilterShortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is handed to bind.
        View view = inflater.inflate(R.layout.filter_short_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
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
    public static FilterShortLayoutBinding bind(@NonNull View view) {
        int id;
        // id keeps the last id looked up, so the exception names the first of these three views
        // that is missing.
        missingId: {

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.sort_button;
            TextView sortButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (sortButton == null) {
                break missingId;
            }

            id = R.id.sort_order;
            ImageButton sortOrder = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (sortOrder == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new FilterShortLayoutBinding((ConstraintLayout) view, bottomDivider, sortButton,
                    sortOrder);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
