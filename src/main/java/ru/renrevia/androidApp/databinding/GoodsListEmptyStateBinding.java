package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * The {@code GoodsListEmptyStateBinding} class provides access to an inflated view and its view references.
 */
public final class GoodsListEmptyStateBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final LinearLayout rootView;



    /**
     * This layout has no child fields, only the root.
     */
    private GoodsListEmptyStateBinding(@NonNull LinearLayout rootView


    ) {
        this.rootView = rootView;


    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link GoodsListEmptyStateBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static GoodsListEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link GoodsListEmptyStateBinding} by inflating the {@code R.layout.goods_list_empty_state} resource using the {@code parent}.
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
    public static GoodsListEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes bind receive the layout root rather than the
        // parent.
        View view = inflater.inflate(R.layout.goods_list_empty_state, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Wraps the provided {@code view} as the root of the layout.
     * <p>
     * A {@link NullPointerException} is thrown if {@code view} is null.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param view The root view of the inflated layout.
     */
    @NonNull
    public static GoodsListEmptyStateBinding bind(@NonNull View view) {
        // With no child lookups, this is the only check bind makes. Its message names rootView,
        // not a resource id.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails with ClassCastException.
        return new GoodsListEmptyStateBinding((LinearLayout) view);
    }
}
