/*
 * Gives typed access to the views of R.layout.xml_gallery: a LinearLayout row, a RecyclerView,
 * four TextViews and three plain Views under a FrameLayout root. inflate builds the tree and
 * forwards its root to bind. bind resolves each view by id in declaration order. It either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * The fields are final, so a binding always reflects the views found at bind time.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTabview;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvNoRecordsFound;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as plain View, so any view class with this id is accepted; no cast can fail for this
   * field or for viewImages and viewVideo.
   */
  @NonNull
  public final View viewCertificate;

  @NonNull
  public final View viewImages;

  @NonNull
  public final View viewVideo;

  private XmlGalleryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTabview,
      @NonNull RecyclerView rvGallery, @NonNull TextView tvCertificate,
      @NonNull TextView tvImages, @NonNull TextView tvNoRecordsFound, @NonNull TextView tvVideo,
      @NonNull View viewCertificate, @NonNull View viewImages, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.llTabview = llTabview;
    this.rvGallery = rvGallery;
    this.tvCertificate = tvCertificate;
    this.tvImages = tvImages;
    this.tvNoRecordsFound = tvNoRecordsFound;
    this.tvVideo = tvVideo;
    this.viewCertificate = viewCertificate;
    this.viewImages = viewImages;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root matching layout params. The inflated root is returned
    // unattached and added below when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.xml_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block. Only a full set of nine views
    // reaches the return, so code after the block runs just for a missing view.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being searched. When, say,
      // rvGallery is missing, the error names R.id.rvGallery and not llTabview.
      id = R.id.llTabview;
      LinearLayout llTabview = ViewBindings.findChildViewById(rootView, id);
      if (llTabview == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvImages;
      TextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tvNoRecordsFound;
      TextView tvNoRecordsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordsFound == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.viewCertificate;
      View viewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (viewCertificate == null) {
        break missingId;
      }

      id = R.id.viewImages;
      View viewImages = ViewBindings.findChildViewById(rootView, id);
      if (viewImages == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root is another
      // type, even though every child was found.
      return new XmlGalleryBinding((FrameLayout) rootView, llTabview, rvGallery, tvCertificate,
          tvImages, tvNoRecordsFound, tvVideo, viewCertificate, viewImages, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
