/*
 * Binds the list_item_notifications layout, rooted at a CardView, to three ClassMyTextView fields
 * and one plain TextView. inflate creates the tree and passes it to bind, which looks the four
 * views up by ID in order. It throws a NullPointerException naming the first absent view;
 * otherwise it returns a holder whose references do not change.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class ListItemNotificationsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ClassMyTextView tvNoti;

    @NonNull
    public final ClassMyTextView tvNotiDate;

    @NonNull
    public final ClassMyTextView tvNotiTitle;

    /**
     * tvSrNo is a plain TextView, unlike the other three, so its lookup accepts any TextView under
     * that ID.
     */
    @NonNull
    public final TextView tvSrNo;

    private ListItemNotificationsBinding(@NonNull CardView rootView, @NonNull ClassMyTextView tvNoti,
            @NonNull ClassMyTextView tvNotiDate, @NonNull ClassMyTextView tvNotiTitle, @NonNull TextView tvSrNo) {
        this.rootView = rootView;
        this.tvNoti = tvNoti;
        this.tvNotiDate = tvNotiDate;
        this.tvNotiTitle = tvNotiTitle;
        this.tvSrNo = tvSrNo;
    }

    /**
     * Returns the CardView type, so callers can use card methods without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters for the card; attaching happens only through the
        // addView below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as tv_noti, tv_noti_date, tv_noti_title, then tv_sr_no. A null result breaks
        // out with id still on that view, and the code below names it in the message.
        missingId: {
            id = R.id.tv_noti;
            ClassMyTextView tvNoti = ViewBindings.findChildViewById(rootView, id);
            if (tvNoti == null) {
                break missingId;
            }

            id = R.id.tv_noti_date;
            ClassMyTextView tvNotiDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiDate == null) {
                break missingId;
            }

            id = R.id.tv_noti_title;
            ClassMyTextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiTitle == null) {
                break missingId;
            }

            id = R.id.tv_sr_no;
            TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSrNo == null) {
                break missingId;
            }

            // The cast to CardView is where a layout with a different root type would fail, with a
            // ClassCastException rather than the missing-view error.
            return new ListItemNotificationsBinding((CardView) rootView, tvNoti, tvNotiDate, tvNotiTitle, tvSrNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
