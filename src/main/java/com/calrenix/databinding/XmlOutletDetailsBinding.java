/*
 * Gives typed access to every input on the outlet details form: a submit button, sixteen
 * EditTexts, seven Spinners, two TableRows, six TextViews and the FrameLayout root. Inflating
 * R.layout.xml_outlet_details passes the root to bind, which looks up the thirty-two children one
 * by one, throws on the first missing id, and otherwise hands them all to the private constructor.
 * The root is exposed twice, through getRoot and through the xmlOutletDetails field, and both are
 * the same object.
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

public final class XmlOutletDetailsBinding implements ViewBinding {
  /**
   * Same object as xmlOutletDetails; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.btn_submit; several fields here use camelCase names for snake_case ids, so
   * search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccountantEmail;

  @NonNull
  public final EditText etAccountantName;

  /**
   * Bound from R.id.et_address; et_contact_person, et_email, et_mobile_no, et_mobile_no2,
   * et_outlet_name, et_pesticides_licence and et_remark follow the same snake_case pattern.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etDepositAmt;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirmType;

  @NonNull
  public final EditText etFollowUpDate;

  @NonNull
  public final EditText etGstNo;

  @NonNull
  public final EditText etLastTurnOver;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etMobileNo2;

  @NonNull
  public final EditText etOutletName;

  @NonNull
  public final EditText etPesticidesLicence;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTopCompanies;

  /**
   * The four sp-prefixed spinners use ids identical to their field names, unlike the three
   * spinner_ ids below.
   */
  @NonNull
  public final Spinner spAgreement;

  @NonNull
  public final Spinner spBusinessWithUs;

  @NonNull
  public final Spinner spFollowType;

  @NonNull
  public final Spinner spResponse;

  /**
   * The three location spinners use ids spinner_dist_name, spinner_state_name and
   * spinner_taluka_name.
   */
  @NonNull
  public final Spinner spinnerDistName;

  @NonNull
  public final Spinner spinnerStateName;

  @NonNull
  public final Spinner spinnerTalukaName;

  /**
   * Both table rows are required like every other field; dropping either from the layout makes
   * bind throw rather than leave it null.
   */
  @NonNull
  public final TableRow tbFollowUpDate;

  @NonNull
  public final TableRow tbFollowUpType;

  /**
   * tvDOB and tvDateOfBirth are separate ids, as are tvDateAnniversary and tvDateOfAnniversary;
   * each of the four must exist in the layout.
   */
  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDateAnniversary;

  @NonNull
  public final TextView tvDateEstablish;

  @NonNull
  public final TextView tvDateOfAnniversary;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvEstablishedYear;

  /**
   * Filled from the root itself in bind, not by an id lookup, so it is never a separate child
   * view.
   */
  @NonNull
  public final FrameLayout xmlOutletDetails;

  /**
   * Arguments are positional and many share a type, so a swapped pair of EditText arguments would
   * compile yet bind fields to the wrong views; keep the order in step with the call at the end of
   * bind.
   */
  private XmlOutletDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAccountantEmail, @NonNull EditText etAccountantName,
      @NonNull EditText etAddress, @NonNull EditText etContactPerson,
      @NonNull EditText etDepositAmt, @NonNull EditText etEmail, @NonNull EditText etFirmType,
      @NonNull EditText etFollowUpDate, @NonNull EditText etGstNo,
      @NonNull EditText etLastTurnOver, @NonNull EditText etMobileNo,
      @NonNull EditText etMobileNo2, @NonNull EditText etOutletName,
      @NonNull EditText etPesticidesLicence, @NonNull EditText etRemark,
      @NonNull EditText etTopCompanies, @NonNull Spinner spAgreement,
      @NonNull Spinner spBusinessWithUs, @NonNull Spinner spFollowType,
      @NonNull Spinner spResponse, @NonNull Spinner spinnerDistName,
      @NonNull Spinner spinnerStateName, @NonNull Spinner spinnerTalukaName,
      @NonNull TableRow tbFollowUpDate, @NonNull TableRow tbFollowUpType, @NonNull TextView tvDOB,
      @NonNull TextView tvDateAnniversary, @NonNull TextView tvDateEstablish,
      @NonNull TextView tvDateOfAnniversary, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvEstablishedYear, @NonNull FrameLayout xmlOutletDetails) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccountantEmail = etAccountantEmail;
    this.etAccountantName = etAccountantName;
    this.etAddress = etAddress;
    this.etContactPerson = etContactPerson;
    this.etDepositAmt = etDepositAmt;
    this.etEmail = etEmail;
    this.etFirmType = etFirmType;
    this.etFollowUpDate = etFollowUpDate;
    this.etGstNo = etGstNo;
    this.etLastTurnOver = etLastTurnOver;
    this.etMobileNo = etMobileNo;
    this.etMobileNo2 = etMobileNo2;
    this.etOutletName = etOutletName;
    this.etPesticidesLicence = etPesticidesLicence;
    this.etRemark = etRemark;
    this.etTopCompanies = etTopCompanies;
    this.spAgreement = spAgreement;
    this.spBusinessWithUs = spBusinessWithUs;
    this.spFollowType = spFollowType;
    this.spResponse = spResponse;
    this.spinnerDistName = spinnerDistName;
    this.spinnerStateName = spinnerStateName;
    this.spinnerTalukaName = spinnerTalukaName;
    this.tbFollowUpDate = tbFollowUpDate;
    this.tbFollowUpType = tbFollowUpType;
    this.tvDOB = tvDOB;
    this.tvDateAnniversary = tvDateAnniversary;
    this.tvDateEstablish = tvDateEstablish;
    this.tvDateOfAnniversary = tvDateOfAnniversary;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEstablishedYear = tvEstablishedYear;
    this.xmlOutletDetails = xmlOutletDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the form's root that bind expects; the parent, if
    // given, only informs LayoutParams.
    View root = inflater.inflate(R.layout.xml_outlet_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, so the reported id is the earliest missing one in this
   * sequence, not every missing one; a layout missing several views reveals them one per failed
   * call.
   */
  @NonNull
  public static XmlOutletDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAccountantEmail;
      EditText etAccountantEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAccountantEmail == null) {
        break missingId;
      }

      id = R.id.etAccountantName;
      EditText etAccountantName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountantName == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.etDepositAmt;
      EditText etDepositAmt = ViewBindings.findChildViewById(rootView, id);
      if (etDepositAmt == null) {
        break missingId;
      }

      // et_email backs etEmail and is distinct from etAccountantEmail, looked up earlier.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirmType;
      EditText etFirmType = ViewBindings.findChildViewById(rootView, id);
      if (etFirmType == null) {
        break missingId;
      }

      id = R.id.etFollowUpDate;
      EditText etFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (etFollowUpDate == null) {
        break missingId;
      }

      // Example: if only etGstNo is absent, the first nine lookups succeed, the tenth breaks out
      // with id equal to R.id.etGstNo, and the message names etGstNo.
      id = R.id.etGstNo;
      EditText etGstNo = ViewBindings.findChildViewById(rootView, id);
      if (etGstNo == null) {
        break missingId;
      }

      id = R.id.etLastTurnOver;
      EditText etLastTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (etLastTurnOver == null) {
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

      id = R.id.et_outlet_name;
      EditText etOutletName = ViewBindings.findChildViewById(rootView, id);
      if (etOutletName == null) {
        break missingId;
      }

      id = R.id.et_pesticides_licence;
      EditText etPesticidesLicence = ViewBindings.findChildViewById(rootView, id);
      if (etPesticidesLicence == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etTopCompanies;
      EditText etTopCompanies = ViewBindings.findChildViewById(rootView, id);
      if (etTopCompanies == null) {
        break missingId;
      }

      // Spinners are looked up after all text fields, so a missing EditText is reported before any
      // missing Spinner.
      id = R.id.spAgreement;
      Spinner spAgreement = ViewBindings.findChildViewById(rootView, id);
      if (spAgreement == null) {
        break missingId;
      }

      id = R.id.spBusinessWithUs;
      Spinner spBusinessWithUs = ViewBindings.findChildViewById(rootView, id);
      if (spBusinessWithUs == null) {
        break missingId;
      }

      id = R.id.spFollowType;
      Spinner spFollowType = ViewBindings.findChildViewById(rootView, id);
      if (spFollowType == null) {
        break missingId;
      }

      id = R.id.spResponse;
      Spinner spResponse = ViewBindings.findChildViewById(rootView, id);
      if (spResponse == null) {
        break missingId;
      }

      id = R.id.spinner_dist_name;
      Spinner spinnerDistName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistName == null) {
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

      // Each lookup is typed by its local variable; a view under this id that is not a TableRow
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.tbFollowUpDate;
      TableRow tbFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tbFollowUpDate == null) {
        break missingId;
      }

      id = R.id.tbFollowUpType;
      TableRow tbFollowUpType = ViewBindings.findChildViewById(rootView, id);
      if (tbFollowUpType == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDateAnniversary;
      TextView tvDateAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAnniversary == null) {
        break missingId;
      }

      // tvDateEstablish and tvEstablishedYear are two more separate required ids.
      id = R.id.tvDateEstablish;
      TextView tvDateEstablish = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEstablish == null) {
        break missingId;
      }

      id = R.id.tvDateOfAnniversary;
      TextView tvDateOfAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfAnniversary == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvEstablishedYear;
      TextView tvEstablishedYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablishedYear == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call; both casts yield the same object,
      // so xmlOutletDetails and getRoot are interchangeable. A non-FrameLayout root fails here
      // with ClassCastException, after all lookups have passed.
      FrameLayout xmlOutletDetails = (FrameLayout) rootView;

      return new XmlOutletDetailsBinding((FrameLayout) rootView, btnSubmit, etAccountantEmail,
          etAccountantName, etAddress, etContactPerson, etDepositAmt, etEmail, etFirmType,
          etFollowUpDate, etGstNo, etLastTurnOver, etMobileNo, etMobileNo2, etOutletName,
          etPesticidesLicence, etRemark, etTopCompanies, spAgreement, spBusinessWithUs,
          spFollowType, spResponse, spinnerDistName, spinnerStateName, spinnerTalukaName,
          tbFollowUpDate, tbFollowUpType, tvDOB, tvDateAnniversary, tvDateEstablish,
          tvDateOfAnniversary, tvDateOfBirth, tvEstablishedYear, xmlOutletDetails);
    }
    // Reached only through a break, so id always holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException stops the caller at inflation rather than at a later use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
