/*
 * Binds the list_item_gallery layout to typed references, so callers reach its views through
 * fields instead of repeated lookups. Either inflate overload turns the layout into a view tree
 * and hands it to bind. bind looks up thirteen views by ID, stops at the first one that is absent,
 * and otherwise builds one holder. getRoot returns the top LinearLayout, which the caller places
 * on screen. The fields are final, so a holder always refers to the views of the one tree it was
 * bound from.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListItemGalleryBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and reached only through getRoot, so the holder's
     * root cannot be replaced.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgThumnail;

    @NonNull
    public final ImageView ivGalleryImage;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayVideo;

    @NonNull
    public final LinearLayout llCertificate;

    @NonNull
    public final LinearLayout llGallery;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TableRow trAudio;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Private, so every instance comes from bind, which has already found each argument; the
     * constructor only stores the references and checks nothing again.
     */
    private ListItemGalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumnail,
            @NonNull ImageView ivGalleryImage, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayVideo,
            @NonNull LinearLayout llCertificate, @NonNull LinearLayout llGallery, @NonNull LinearLayout llVideo,
            @NonNull ProgressBar progressView, @NonNull TableRow trAudio, @NonNull TextView tvAudio,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvVideoTitle) {
        this.rootView = rootView;
        this.imgThumnail = imgThumnail;
        this.ivGalleryImage = ivGalleryImage;
        this.ivPlay = ivPlay;
        this.ivPlayVideo = ivPlayVideo;
        this.llCertificate = llCertificate;
        this.llGallery = llGallery;
        this.llVideo = llVideo;
        this.progressView = progressView;
        this.trAudio = trAudio;
        this.tvAudio = tvAudio;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
     * to resolve against; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ListItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout parameters that suit it;
     * attachment is always false at that call and is done afterwards by addView. Because of that
     * addView call, parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ListItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGalleryBinding bind(@NonNull View rootView) {
        // id is written before every lookup, so when the labeled block is left early it still
        // holds the ID of the view that was not found, and the code after the block uses it for
        // the message.
        int id;
        // Lookups run in a fixed order and the first absent view ends the block; later views are
        // not searched, so the error names only that one view even if several are missing.
        missingId: {
            id = R.id.img_thumnail;
            ImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById signals a miss by returning null, which each step tests before
            // moving on.
            if (imgThumnail == null) {
                break missingId;
            }

            id = R.id.ivGalleryImage;
            ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGalleryImage == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_play_video;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.ll_certificate;
            LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
            if (llCertificate == null) {
                break missingId;
            }

            id = R.id.ll_gallery;
            LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
            if (llGallery == null) {
                break missingId;
            }

            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tr_audio;
            TableRow trAudio = ViewBindings.findChildViewById(rootView, id);
            if (trAudio == null) {
                break missingId;
            }

            id = R.id.tvAudio;
            TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAudio == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVideoTitle;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast assumes the layout's top
            // element is a LinearLayout and throws ClassCastException for any other root type.
            return new ListItemGalleryBinding((LinearLayout) rootView, imgThumnail, ivGalleryImage, ivPlay,
                    ivPlayVideo, llCertificate, llGallery, llVideo, progressView, trAudio, tvAudio, tvDescription,
                    tvTitle, tvVideoTitle);
        }
        // Example: if the tree has no tvAudio view, the block is left with id equal to
        // R.id.tvAudio, getResourceName gives a string of the form package:id/tvAudio, and the
        // exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
