package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * The {@code FavoriteListWaitlistItemBinding} class provides access to an inflated view and its view references.
 */
public final class FavoriteListWaitlistItemBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final FrameLayout rootView;


    @NonNull
    public final TextView amountWaitProduct;

    @NonNull
    public final FrameLayout waitList;

    /**
     * waitList and rootView are the same FrameLayout, since bind passes the root view for both.
     */
    private FavoriteListWaitlistItemBinding(@NonNull FrameLayout rootView,


            @NonNull TextView amountWaitProduct, @NonNull FrameLayout waitList) {
        this.rootView = rootView;


        this.amountWaitProduct = amountWaitProduct;
        this.waitList = waitList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link FavoriteListWaitlistItemBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static FavoriteListWaitlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FavoriteListWaitlistItemBinding} by inflating the {@code R.layout.favorite_list_waitlist_item} resource using the {@code parent}.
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
    public static FavoriteListWaitlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching
        // is done separately below.
        View view = inflater.inflate(R.layout.favorite_list_waitlist_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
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
    public static FavoriteListWaitlistItemBinding bind(@NonNull View view) {
        int id;
        // There is only one lookup, so a missing-view error here can only name
        // amount_wait_product.
        missingId: {

            id = R.id.amount_wait_product;
            TextView amountWaitProduct = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountWaitProduct == null) {
                break missingId;
            }

            // The root is taken by cast instead of being searched for, so it can never trigger the
            // missing-view error. It must be a FrameLayout.
            FrameLayout waitList = (FrameLayout) view;

            return new FavoriteListWaitlistItemBinding((FrameLayout) view, amountWaitProduct,
                    waitList);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
