/*
 * Binds the list_item_location_report layout to five ClassMyTextView fields under a LinearLayout
 * root. The inflate overloads build the view tree from the layout and pass it to bind. bind finds
 * each text view by ID in a set order and fails with a NullPointerException naming the first one
 * not found. A successful bind yields one holder whose fields and root stay fixed; it keeps no
 * other state.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class ListItemLocationReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClassMyTextView tvDateTime;

    @NonNull
    public final ClassMyTextView tvDistance;

    @NonNull
    public final ClassMyTextView tvFrom;

    @NonNull
    public final ClassMyTextView tvSrNo;

    @NonNull
    public final ClassMyTextView tvTo;

    /**
     * Stores the five views that bind has already found; nothing here checks them again.
     */
    private ListItemLocationReportBinding(@NonNull LinearLayout rootView, @NonNull ClassMyTextView tvDateTime,
            @NonNull ClassMyTextView tvDistance, @NonNull ClassMyTextView tvFrom, @NonNull ClassMyTextView tvSrNo,
            @NonNull ClassMyTextView tvTo) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvDistance = tvDistance;
        this.tvFrom = tvFrom;
        this.tvSrNo = tvSrNo;
        this.tvTo = tvTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLocationReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLocationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_location_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLocationReportBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message after the block can name the view that
        // was absent.
        int id;
        missingId: {
            // The generic lookup is cast to ClassMyTextView at this assignment, so a view of
            // another class under this ID throws ClassCastException here rather than counting as
            // missing.
            id = R.id.tvDateTime;
            ClassMyTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            ClassMyTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            ClassMyTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvSrNo;
            ClassMyTextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSrNo == null) {
                break missingId;
            }

            id = R.id.tvTo;
            ClassMyTextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // Example: with every ID present the block ends here and the code below is skipped. If
            // only tvSrNo is absent, the first three lookups succeed, the fourth breaks out with
            // id equal to R.id.tvSrNo, and tvTo is never looked up.
            return new ListItemLocationReportBinding((LinearLayout) rootView, tvDateTime, tvDistance, tvFrom, tvSrNo,
                    tvTo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
