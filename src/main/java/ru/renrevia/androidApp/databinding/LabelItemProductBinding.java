package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.renrevia.androidApp.R;

/**
 * The {@code LabelItemProductBinding} class provides access to an inflated view and its view references.
 */
public final class LabelItemProductBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final MaterialCardView rootView;


    @NonNull
    public final ImageView labelPImage;

    @NonNull
    public final TextView labelPText;

    /**
     * Like LabelItemBinding, this has a card root with an image and a text. It looks up
     * label_p_image and label_p_text instead, so the two bindings cannot be used on each other's
     * layouts.
     */
    private LabelItemProductBinding(@NonNull MaterialCardView rootView,


            @NonNull ImageView labelPImage, @NonNull TextView labelPText) {
        this.rootView = rootView;


        this.labelPImage = labelPImage;
        this.labelPText = labelPText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LabelItemProductBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static LabelItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LabelItemProductBinding} by inflating the {@code R.layout.label_item_product} resource using the {@code parent}.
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
    public static LabelItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the card as the returned view for bind.
        View view = inflater.inflate(R.layout.label_item_product, parent, false);
        if (attachToParent) {
            // parent must be non-null if attachToParent is true.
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
    public static LabelItemProductBinding bind(@NonNull View view) {
        int id;
        // A missing child leaves its id in id, and the error names that first missing view.
        missingId: {

            id = R.id.label_p_image;
            ImageView labelPImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (labelPImage == null) {
                break missingId;
            }

            id = R.id.label_p_text;
            TextView labelPText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelPText == null) {
                break missingId;
            }

            // A root of any other class than MaterialCardView fails this cast.
            return new LabelItemProductBinding((MaterialCardView) view, labelPImage, labelPText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
