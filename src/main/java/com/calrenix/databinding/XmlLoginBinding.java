/*
 * Gives typed, non-null access to the login screen's button, username and password fields and
 * their two input wrappers. The inflate overloads build the tree from R.layout.xml_login and pass
 * its root to bind, which finds each child by id and throws if any is absent, so a binding exists
 * only when the whole layout is present.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.google.android.material.textfield.TextInputLayout;

public final class XmlLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextInputLayout tilUserPassword;

  private XmlLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull TextInputLayout tilUserName, @NonNull TextInputLayout tilUserPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.tilUserName = tilUserName;
    this.tilUserPassword = tilUserPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root; the caller must attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the parent only shapes
    // LayoutParams and bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.xml_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tilUserName;
      TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      id = R.id.tilUserPassword;
      TextInputLayout tilUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilUserPassword == null) {
        break missingId;
      }

      return new XmlLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etUsername,
          tilUserName, tilUserPassword);
    }
    // Example: with btnLogin and etPassword found but etUsername absent, id still holds
    // R.id.etUsername, so the message names that id and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
