/*
 * Turns the registration-form layout into one object whose final fields hold its views. inflate
 * builds the view tree from R.layout.xml_farmer_registration and hands the root to bind. bind
 * looks up each required child by id and passes them all to the private constructor. The fields
 * cover one button, twelve EditTexts, four Spinners, two TableRows and three TextViews, each set
 * once and never reassigned. bind can also be called directly on a root that was already inflated,
 * and getRoot returns the FrameLayout root for the caller to attach.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlFarmerRegistrationBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; callers reach it only through getRoot, whose return
   * type is narrowed to match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAadhaarCard;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContactPersonName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFarmerName;

  @NonNull
  public final EditText etMarketNearby;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etMobileNo2;

  @NonNull
  public final EditText etProductUsed;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etVillage;

  @NonNull
  public final EditText etmeetingLocation;

  @NonNull
  public final Spinner spinnerDistName;

  @NonNull
  public final Spinner spinnerSpicialPersonCate;

  @NonNull
  public final Spinner spinnerStateName;

  @NonNull
  public final Spinner spinnerTalukaName;

  @NonNull
  public final TableRow trCattleDetails;

  @NonNull
  public final TableRow trLandDetails;

  @NonNull
  public final TextView tvCattle;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvProduct;

  private XmlFarmerRegistrationBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAadhaarCard, @NonNull EditText etAddress,
      @NonNull EditText etContactPersonName, @NonNull EditText etEmail,
      @NonNull EditText etFarmerName, @NonNull EditText etMarketNearby,
      @NonNull EditText etMobileNo, @NonNull EditText etMobileNo2,
      @NonNull EditText etProductUsed, @NonNull EditText etRemark, @NonNull EditText etVillage,
      @NonNull EditText etmeetingLocation, @NonNull Spinner spinnerDistName,
      @NonNull Spinner spinnerSpicialPersonCate, @NonNull Spinner spinnerStateName,
      @NonNull Spinner spinnerTalukaName, @NonNull TableRow trCattleDetails,
      @NonNull TableRow trLandDetails, @NonNull TextView tvCattle, @NonNull TextView tvCrop,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAadhaarCard = etAadhaarCard;
    this.etAddress = etAddress;
    this.etContactPersonName = etContactPersonName;
    this.etEmail = etEmail;
    this.etFarmerName = etFarmerName;
    this.etMarketNearby = etMarketNearby;
    this.etMobileNo = etMobileNo;
    this.etMobileNo2 = etMobileNo2;
    this.etProductUsed = etProductUsed;
    this.etRemark = etRemark;
    this.etVillage = etVillage;
    this.etmeetingLocation = etmeetingLocation;
    this.spinnerDistName = spinnerDistName;
    this.spinnerSpicialPersonCate = spinnerSpicialPersonCate;
    this.spinnerStateName = spinnerStateName;
    this.spinnerTalukaName = spinnerTalukaName;
    this.trCattleDetails = trCattleDetails;
    this.trLandDetails = trLandDetails;
    this.tvCattle = tvCattle;
    this.tvCrop = tvCrop;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout params are built for that parent.
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent,
    // and the next lines do any attaching.
    View root = inflater.inflate(R.layout.xml_farmer_registration, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFarmerRegistrationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // break missingId jumps past this block to the error path. The return at its end is reached
    // only when all lookups succeed, so falling out of the block always means a view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If et_address and et_email
      // were both absent, id would hold R.id.et_address and only that name would be reported.
      id = R.id.btn_submit;
      // findChildViewById returns null when no view under rootView has the id. The generic result
      // is cast to the declared type at assignment, so a view of another type fails with
      // ClassCastException instead.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAadhaarCard;
      EditText etAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarCard == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContactPersonName;
      EditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_farmer_name;
      EditText etFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerName == null) {
        break missingId;
      }

      id = R.id.etMarketNearby;
      EditText etMarketNearby = ViewBindings.findChildViewById(rootView, id);
      if (etMarketNearby == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_mobile_no2;
      EditText etMobileNo2 = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo2 == null) {
        break missingId;
      }

      id = R.id.et_product_used;
      EditText etProductUsed = ViewBindings.findChildViewById(rootView, id);
      if (etProductUsed == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_village;
      EditText etVillage = ViewBindings.findChildViewById(rootView, id);
      if (etVillage == null) {
        break missingId;
      }

      id = R.id.etmeetingLocation;
      EditText etmeetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (etmeetingLocation == null) {
        break missingId;
      }

      id = R.id.spinner_dist_name;
      Spinner spinnerDistName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistName == null) {
        break missingId;
      }

      id = R.id.spinner_spicial_person_cate;
      Spinner spinnerSpicialPersonCate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpicialPersonCate == null) {
        break missingId;
      }

      id = R.id.spinner_state_name;
      Spinner spinnerStateName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateName == null) {
        break missingId;
      }

      id = R.id.spinner_taluka_name;
      Spinner spinnerTalukaName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTalukaName == null) {
        break missingId;
      }

      id = R.id.trCattleDetails;
      TableRow trCattleDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCattleDetails == null) {
        break missingId;
      }

      id = R.id.trLandDetails;
      TableRow trLandDetails = ViewBindings.findChildViewById(rootView, id);
      if (trLandDetails == null) {
        break missingId;
      }

      id = R.id.tvCattle;
      TextView tvCattle = ViewBindings.findChildViewById(rootView, id);
      if (tvCattle == null) {
        break missingId;
      }

      id = R.id.tvCrop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all child views
      // were found.
      return new XmlFarmerRegistrationBinding((FrameLayout) rootView, btnSubmit, etAadhaarCard,
          etAddress, etContactPersonName, etEmail, etFarmerName, etMarketNearby, etMobileNo,
          etMobileNo2, etProductUsed, etRemark, etVillage, etmeetingLocation, spinnerDistName,
          spinnerSpicialPersonCate, spinnerStateName, spinnerTalukaName, trCattleDetails,
          trLandDetails, tvCattle, tvCrop, tvProduct);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message names the id written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
