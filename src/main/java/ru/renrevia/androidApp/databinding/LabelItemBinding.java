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
 * The {@code LabelItemBinding} class provides access to an inflated view and its view references.
 */
public final class LabelItemBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final MaterialCardView rootView;


    @NonNull
    public final ImageView labelImage;

    @NonNull
    public final TextView labelText;

    /**
     * Both child fields are set only through bind, which rejects a layout missing either of them.
     */
    private LabelItemBinding(@NonNull MaterialCardView rootView,


            @NonNull ImageView labelImage, @NonNull TextView labelText) {
        this.rootView = rootView;


        this.labelImage = labelImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LabelItemBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LabelItemBinding} by inflating the {@code R.layout.label_item} resource using the {@code parent}.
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
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card root, which bind requires.
        View view = inflater.inflate(R.layout.label_item, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws NullPointerException.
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
    public static LabelItemBinding bind(@NonNull View view) {
        int id;
        // id is updated before each lookup, so the exception reports whichever of label_image or
        // label_text is missing first.
        missingId: {

            id = R.id.label_image;
            ImageView labelImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new LabelItemBinding((MaterialCardView) view, labelImage, labelText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
