/*
 * Turns the xml_home layout into typed fields. The inflate overloads build the view tree and hand
 * its root to bind. bind requires that root to be a DrawerLayout and looks up every other required
 * child by resource id in a fixed order. When all are present it builds the binding. Otherwise it
 * throws, naming the first missing id. The constructor is private and is reached only from bind
 * after every lookup succeeded, so each public field refers to a view found in that tree.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.google.android.material.navigation.NavigationView;

public final class XmlHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and to drawerLayout, so rootView
   * and drawerLayout always refer to one instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the layout's top-level view rather
   * than a nested drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Found by R.id.nav_view anywhere below the root. It is the first id checked, so its absence is
   * reported ahead of any other missing view.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TableRow trAboutUs;

  @NonNull
  public final TableRow trAddStock;

  @NonNull
  public final TableRow trContactus;

  @NonNull
  public final TableRow trDealerEnquiry;

  @NonNull
  public final TableRow trDispatchList;

  @NonNull
  public final TableRow trEnquiry;

  @NonNull
  public final TableRow trExpensesList;

  @NonNull
  public final TableRow trExpensesMaster;

  @NonNull
  public final TableRow trFarmer;

  @NonNull
  public final TableRow trGallery;

  @NonNull
  public final TableRow trHome;

  @NonNull
  public final TableRow trInOut;

  @NonNull
  public final TableRow trLocations;

  @NonNull
  public final TableRow trLogin;

  @NonNull
  public final TableRow trNotifications;

  @NonNull
  public final TableRow trOrderHistory;

  @NonNull
  public final TableRow trProducts;

  @NonNull
  public final TableRow trSalesOrder;

  @NonNull
  public final TableRow trTargetAchievement;

  @NonNull
  public final TableRow trUserGuide;

  @NonNull
  public final TextView tvInOut;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNavUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewAddStock;

  @NonNull
  public final View viewContactUs;

  @NonNull
  public final View viewDealerEnquiry;

  @NonNull
  public final View viewDispatchList;

  @NonNull
  public final View viewExpensesList;

  @NonNull
  public final View viewExpensesMaster;

  @NonNull
  public final View viewFarmer;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewInOut;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewOrderHistory;

  @NonNull
  public final View viewRout;

  @NonNull
  public final View viewSalesOrder;

  @NonNull
  public final View viewTargetAchievement;

  /**
   * The arguments must arrive in the same order as the call at the end of bind. Many of them share
   * a type (twenty TableRow, sixteen View, four TextView), so two swapped arguments of the same
   * type still compile and silently bind the wrong views.
   */
  private XmlHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull TableRow trAboutUs, @NonNull TableRow trAddStock,
      @NonNull TableRow trContactus, @NonNull TableRow trDealerEnquiry,
      @NonNull TableRow trDispatchList, @NonNull TableRow trEnquiry,
      @NonNull TableRow trExpensesList, @NonNull TableRow trExpensesMaster,
      @NonNull TableRow trFarmer, @NonNull TableRow trGallery, @NonNull TableRow trHome,
      @NonNull TableRow trInOut, @NonNull TableRow trLocations, @NonNull TableRow trLogin,
      @NonNull TableRow trNotifications, @NonNull TableRow trOrderHistory,
      @NonNull TableRow trProducts, @NonNull TableRow trSalesOrder,
      @NonNull TableRow trTargetAchievement, @NonNull TableRow trUserGuide,
      @NonNull TextView tvInOut, @NonNull TextView tvLogin, @NonNull TextView tvNavUserName,
      @NonNull TextView tvVersion, @NonNull View viewAboutUs, @NonNull View viewAddStock,
      @NonNull View viewContactUs, @NonNull View viewDealerEnquiry, @NonNull View viewDispatchList,
      @NonNull View viewExpensesList, @NonNull View viewExpensesMaster, @NonNull View viewFarmer,
      @NonNull View viewGuide, @NonNull View viewHome, @NonNull View viewInOut,
      @NonNull View viewNotification, @NonNull View viewOrderHistory, @NonNull View viewRout,
      @NonNull View viewSalesOrder, @NonNull View viewTargetAchievement) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.trAboutUs = trAboutUs;
    this.trAddStock = trAddStock;
    this.trContactus = trContactus;
    this.trDealerEnquiry = trDealerEnquiry;
    this.trDispatchList = trDispatchList;
    this.trEnquiry = trEnquiry;
    this.trExpensesList = trExpensesList;
    this.trExpensesMaster = trExpensesMaster;
    this.trFarmer = trFarmer;
    this.trGallery = trGallery;
    this.trHome = trHome;
    this.trInOut = trInOut;
    this.trLocations = trLocations;
    this.trLogin = trLogin;
    this.trNotifications = trNotifications;
    this.trOrderHistory = trOrderHistory;
    this.trProducts = trProducts;
    this.trSalesOrder = trSalesOrder;
    this.trTargetAchievement = trTargetAchievement;
    this.trUserGuide = trUserGuide;
    this.tvInOut = tvInOut;
    this.tvLogin = tvLogin;
    this.tvNavUserName = tvNavUserName;
    this.tvVersion = tvVersion;
    this.viewAboutUs = viewAboutUs;
    this.viewAddStock = viewAddStock;
    this.viewContactUs = viewContactUs;
    this.viewDealerEnquiry = viewDealerEnquiry;
    this.viewDispatchList = viewDispatchList;
    this.viewExpensesList = viewExpensesList;
    this.viewExpensesMaster = viewExpensesMaster;
    this.viewFarmer = viewFarmer;
    this.viewGuide = viewGuide;
    this.viewHome = viewHome;
    this.viewInOut = viewInOut;
    this.viewNotification = viewNotification;
    this.viewOrderHistory = viewOrderHistory;
    this.viewRout = viewRout;
    this.viewSalesOrder = viewSalesOrder;
    this.viewTargetAchievement = viewTargetAchievement;
  }

  /**
   * Gives ViewBinding callers the inflated DrawerLayout. This is the view to hand to whatever
   * hosts the layout, and the same object as drawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is attached nowhere.
   * The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static XmlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the explicit addView below. When attachToParent is true,
    // parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.xml_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout variant that lacks any required id fails inside bind here, after the root has
    // already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it comes from a layout carrying every id
   * below. A root that is not a DrawerLayout fails at the first cast with a ClassCastException,
   * before any lookup runs.
   */
  @NonNull
  public static XmlHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each break jumps straight to the code after this block. The only way out without throwing is
    // the return at its end.
    missingId: {
      // The cast runs before any child lookup, so a wrong root type surfaces as a
      // ClassCastException rather than as a missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      // The search covers only the root's descendants. The generic result is cast to the declared
      // type on assignment, so a view that has this id but a different class throws
      // ClassCastException instead of being reported missing.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if both tr_about_us and tr_home are absent,
      // id still holds R.id.tr_about_us at the break, so only that one is named and the later
      // lookups never run.
      id = R.id.tr_about_us;
      TableRow trAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (trAboutUs == null) {
        break missingId;
      }

      id = R.id.trAddStock;
      TableRow trAddStock = ViewBindings.findChildViewById(rootView, id);
      if (trAddStock == null) {
        break missingId;
      }

      id = R.id.tr_contactus;
      TableRow trContactus = ViewBindings.findChildViewById(rootView, id);
      if (trContactus == null) {
        break missingId;
      }

      id = R.id.tr_dealer_enquiry;
      TableRow trDealerEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (trDealerEnquiry == null) {
        break missingId;
      }

      id = R.id.trDispatchList;
      TableRow trDispatchList = ViewBindings.findChildViewById(rootView, id);
      if (trDispatchList == null) {
        break missingId;
      }

      id = R.id.trEnquiry;
      TableRow trEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (trEnquiry == null) {
        break missingId;
      }

      id = R.id.tr_expenses_list;
      TableRow trExpensesList = ViewBindings.findChildViewById(rootView, id);
      if (trExpensesList == null) {
        break missingId;
      }

      id = R.id.tr_expenses_master;
      TableRow trExpensesMaster = ViewBindings.findChildViewById(rootView, id);
      if (trExpensesMaster == null) {
        break missingId;
      }

      id = R.id.tr_farmer;
      TableRow trFarmer = ViewBindings.findChildViewById(rootView, id);
      if (trFarmer == null) {
        break missingId;
      }

      id = R.id.tr_gallery;
      TableRow trGallery = ViewBindings.findChildViewById(rootView, id);
      if (trGallery == null) {
        break missingId;
      }

      id = R.id.tr_home;
      TableRow trHome = ViewBindings.findChildViewById(rootView, id);
      if (trHome == null) {
        break missingId;
      }

      id = R.id.tr_in_out;
      TableRow trInOut = ViewBindings.findChildViewById(rootView, id);
      if (trInOut == null) {
        break missingId;
      }

      id = R.id.trLocations;
      TableRow trLocations = ViewBindings.findChildViewById(rootView, id);
      if (trLocations == null) {
        break missingId;
      }

      id = R.id.tr_login;
      TableRow trLogin = ViewBindings.findChildViewById(rootView, id);
      if (trLogin == null) {
        break missingId;
      }

      id = R.id.tr_notifications;
      TableRow trNotifications = ViewBindings.findChildViewById(rootView, id);
      if (trNotifications == null) {
        break missingId;
      }

      id = R.id.trOrderHistory;
      TableRow trOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (trOrderHistory == null) {
        break missingId;
      }

      id = R.id.tr_products;
      TableRow trProducts = ViewBindings.findChildViewById(rootView, id);
      if (trProducts == null) {
        break missingId;
      }

      id = R.id.trSalesOrder;
      TableRow trSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (trSalesOrder == null) {
        break missingId;
      }

      id = R.id.trTargetAchievement;
      TableRow trTargetAchievement = ViewBindings.findChildViewById(rootView, id);
      if (trTargetAchievement == null) {
        break missingId;
      }

      id = R.id.trUserGuide;
      TableRow trUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (trUserGuide == null) {
        break missingId;
      }

      id = R.id.tv_in_out;
      TextView tvInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvInOut == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_navUserName;
      TextView tvNavUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.viewAddStock;
      View viewAddStock = ViewBindings.findChildViewById(rootView, id);
      if (viewAddStock == null) {
        break missingId;
      }

      id = R.id.view_contact_us;
      View viewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUs == null) {
        break missingId;
      }

      id = R.id.view_dealer_enquiry;
      View viewDealerEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerEnquiry == null) {
        break missingId;
      }

      id = R.id.viewDispatchList;
      View viewDispatchList = ViewBindings.findChildViewById(rootView, id);
      if (viewDispatchList == null) {
        break missingId;
      }

      id = R.id.view_expenses_list;
      View viewExpensesList = ViewBindings.findChildViewById(rootView, id);
      if (viewExpensesList == null) {
        break missingId;
      }

      id = R.id.view_expenses_master;
      View viewExpensesMaster = ViewBindings.findChildViewById(rootView, id);
      if (viewExpensesMaster == null) {
        break missingId;
      }

      id = R.id.view_farmer;
      View viewFarmer = ViewBindings.findChildViewById(rootView, id);
      if (viewFarmer == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_in_out;
      View viewInOut = ViewBindings.findChildViewById(rootView, id);
      if (viewInOut == null) {
        break missingId;
      }

      id = R.id.view_notification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.viewOrderHistory;
      View viewOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderHistory == null) {
        break missingId;
      }

      id = R.id.viewRout;
      View viewRout = ViewBindings.findChildViewById(rootView, id);
      if (viewRout == null) {
        break missingId;
      }

      id = R.id.viewSalesOrder;
      View viewSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesOrder == null) {
        break missingId;
      }

      id = R.id.viewTargetAchievement;
      View viewTargetAchievement = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetAchievement == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout. Both parameters
      // therefore receive the object cast above.
      return new XmlHomeBinding((DrawerLayout) rootView, drawerLayout, navView, trAboutUs,
          trAddStock, trContactus, trDealerEnquiry, trDispatchList, trEnquiry, trExpensesList,
          trExpensesMaster, trFarmer, trGallery, trHome, trInOut, trLocations, trLogin,
          trNotifications, trOrderHistory, trProducts, trSalesOrder, trTargetAchievement,
          trUserGuide, tvInOut, tvLogin, tvNavUserName, tvVersion, viewAboutUs, viewAddStock,
          viewContactUs, viewDealerEnquiry, viewDispatchList, viewExpensesList, viewExpensesMaster,
          viewFarmer, viewGuide, viewHome, viewInOut, viewNotification, viewOrderHistory, viewRout,
          viewSalesOrder, viewTargetAchievement);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns the integer into its package:type/entry name for the message, and would itself throw
    // Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException at bind time, so a layout
    // mismatch surfaces on first use of the binding rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
