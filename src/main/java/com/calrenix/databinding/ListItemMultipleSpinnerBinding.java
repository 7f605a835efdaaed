/*
 * Binds the list_item_multiple_spinner layout to a holder with a CheckBox, a TextView, an
 * EditText, a Spinner and two TableRows under a RelativeLayout root. The inflate overloads feed a
 * new view tree into bind, which looks up six views by ID and throws on the first one missing. The
 * root itself also fills the rlSelectRow field, so that field and getRoot refer to the same view.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListItemMultipleSpinnerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox alertCheckbox;

    @NonNull
    public final TextView alertTextView;

    @NonNull
    public final EditText etAcer;

    /**
     * Same object as rootView: bind assigns the root here instead of searching for it.
     */
    @NonNull
    public final RelativeLayout rlSelectRow;

    @NonNull
    public final Spinner spinnerIrrigationType;

    @NonNull
    public final TableRow trIrrigationType;

    @NonNull
    public final TableRow trItem;

    /**
     * Receives the root twice, once as rootView and once as rlSelectRow, and both references point
     * to one view.
     */
    private ListItemMultipleSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox alertCheckbox,
            @NonNull TextView alertTextView, @NonNull EditText etAcer, @NonNull RelativeLayout rlSelectRow,
            @NonNull Spinner spinnerIrrigationType, @NonNull TableRow trIrrigationType, @NonNull TableRow trItem) {
        this.rootView = rootView;
        this.alertCheckbox = alertCheckbox;
        this.alertTextView = alertTextView;
        this.etAcer = etAcer;
        this.rlSelectRow = rlSelectRow;
        this.spinnerIrrigationType = spinnerIrrigationType;
        this.trIrrigationType = trIrrigationType;
        this.trItem = trItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMultipleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMultipleSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false even when attachToParent is true. The explicit addView
        // below does the attaching and needs parent to be non-null in that case.
        View root = inflater.inflate(R.layout.list_item_multiple_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMultipleSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break leaves id on the view that
        // failed.
        missingId: {
            id = R.id.alertCheckbox;
            CheckBox alertCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (alertCheckbox == null) {
                break missingId;
            }

            id = R.id.alertTextView;
            TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
            if (alertTextView == null) {
                break missingId;
            }

            id = R.id.etAcer;
            EditText etAcer = ViewBindings.findChildViewById(rootView, id);
            if (etAcer == null) {
                break missingId;
            }

            // No lookup and no change to id here: the root is taken as rlSelectRow directly, so it
            // can never be the view reported missing. A root that is not a RelativeLayout fails at
            // this cast with ClassCastException.
            RelativeLayout rlSelectRow = (RelativeLayout) rootView;

            // Example: if alertCheckbox, alertTextView and etAcer are found but no Spinner has
            // this ID, id is R.id.spinnerIrrigationType when the break runs, and both TableRow
            // lookups are skipped.
            id = R.id.spinnerIrrigationType;
            Spinner spinnerIrrigationType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerIrrigationType == null) {
                break missingId;
            }

            id = R.id.trIrrigationType;
            TableRow trIrrigationType = ViewBindings.findChildViewById(rootView, id);
            if (trIrrigationType == null) {
                break missingId;
            }

            id = R.id.trItem;
            TableRow trItem = ViewBindings.findChildViewById(rootView, id);
            if (trItem == null) {
                break missingId;
            }

            return new ListItemMultipleSpinnerBinding((RelativeLayout) rootView, alertCheckbox, alertTextView, etAcer,
                    rlSelectRow, spinnerIrrigationType, trIrrigationType, trItem);
        }
        // Turns the numeric ID left in id into its resource name, so the message gives a name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
