/*
 * Binds the list_item_order_details layout to a holder for a product image, a progress bar and
 * four text views under a LinearLayout root. Both inflate overloads produce the view tree and pass
 * it to bind. bind looks up the six views by ID in a fixed order, throws a NullPointerException
 * naming the first missing one, and otherwise builds the holder. The fields are final, so a holder
 * always refers to the views of the one tree it was bound from.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class ListItemOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView productImg;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView tvProductCaseQty;

    /**
     * Only tvProductName is a ClassMyTextView; the other text fields are plain TextView, and the
     * lookup types in bind follow the same split.
     */
    @NonNull
    public final ClassMyTextView tvProductName;

    @NonNull
    public final TextView tvProductQty;

    @NonNull
    public final TextView tvTotalAmt;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ListItemOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImg,
            @NonNull ProgressBar progressView, @NonNull TextView tvProductCaseQty,
            @NonNull ClassMyTextView tvProductName, @NonNull TextView tvProductQty, @NonNull TextView tvTotalAmt) {
        this.rootView = rootView;
        this.productImg = productImg;
        this.progressView = progressView;
        this.tvProductCaseQty = tvProductCaseQty;
        this.tvProductName = tvProductName;
        this.tvProductQty = tvProductQty;
        this.tvTotalAmt = tvTotalAmt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment, leaving the caller to place
        // getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater. When it is true the view is added to
        // parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.list_item_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means a view is missing; reaching the return means all six were
        // found.
        missingId: {
            id = R.id.productImg;
            ImageView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tvProductCaseQty;
            TextView tvProductCaseQty = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCaseQty == null) {
                break missingId;
            }

            // The result is cast to ClassMyTextView at this assignment, so a plain TextView under
            // this ID throws ClassCastException here rather than counting as missing.
            id = R.id.tvProductName;
            ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductQty;
            TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
            if (tvProductQty == null) {
                break missingId;
            }

            id = R.id.tvTotalAmt;
            TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmt == null) {
                break missingId;
            }

            return new ListItemOrderDetailsBinding((LinearLayout) rootView, productImg, progressView, tvProductCaseQty,
                    tvProductName, tvProductQty, tvTotalAmt);
        }
        // Example: with no productImg in the tree the very first lookup fails, id still holds
        // R.id.productImg, and the message names it; the other five views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
