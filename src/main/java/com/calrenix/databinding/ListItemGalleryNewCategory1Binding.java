/*
 * Binds the list_item_gallery_new_category1 layout, whose root is a RelativeLayout holding a
 * CheckBox and an AppCompatImageView, to a holder with one field for each. Both inflate overloads
 * end in bind, which checks the checkbox first and then the image, and throws with the missing
 * view's resource name if either is absent.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListItemGalleryNewCategory1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatImageView image;

    private ListItemGalleryNewCategory1Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGalleryNewCategory1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGalleryNewCategory1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here; attaching is left to addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_gallery_new_category1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGalleryNewCategory1Binding bind(@NonNull View rootView) {
        int id;
        // If checkbox is missing the block exits before image is looked up, so the message names
        // checkbox even when both views are absent.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast relies on the layout's root being a RelativeLayout.
            return new ListItemGalleryNewCategory1Binding((RelativeLayout) rootView, checkbox, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
