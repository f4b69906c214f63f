/*
 * Holds direct references to the views of the R.layout.xml_home layout, whose root is a
 * DrawerLayout, so callers reach each view through a final field instead of repeated lookups. Both
 * inflate overloads build the view tree from R.layout.xml_home and hand its root to bind. bind
 * looks up every required child id in a fixed order and passes the results to the private
 * constructor, which only stores them. Each field is therefore set once by bind and stays fixed
 * for the life of the binding. If the root is not a DrawerLayout, a child has the wrong class, or
 * an id is absent, bind throws instead of returning a partial binding.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.obritro.R;

/**
 * Implements ViewBinding so code that handles bindings generically can ask for the root through
 * getRoot. Instances can only be created through bind, because the constructor is private. Each
 * call to bind creates a new object, so two calls over the same tree give two bindings that share
 * the same view objects.
 */
public final class XmlHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to DrawerLayout
   * and stores it here, so this field is the very object passed to bind, not a copy or a child.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView. bind casts the incoming root once into its drawerLayout
   * local and once more for the constructor's first argument, so both fields point at one
   * DrawerLayout. Code may use this field and getRoot interchangeably.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The first view bind looks up, under the id imgNavHaeder, which is the same spelling as the
   * field. It is declared ImageView, so the layout must have an ImageView, or a subclass of it,
   * under that id for bind to succeed.
   */
  @NonNull
  public final ImageView imgNavHaeder;

  /**
   * The four arrow fields come in up and down pairs, with and without the Production suffix. The
   * code shown only stores them. Any change to their images or visibility belongs to whatever code
   * holds this binding.
   */
  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivDownArrowProduction;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final ImageView ivUpArrowProduction;

  /**
   * Declared as LinearLayout, so the child under llFieldVisitForm must be a LinearLayout or a
   * subclass of it. Callers can add, remove or toggle children through this field without casting.
   */
  @NonNull
  public final LinearLayout llFieldVisitForm;

  /**
   * A separate id and a separate null check from llFieldVisitForm, so both containers must exist
   * in the layout. If either one is missing, bind throws before the other fields are used.
   */
  @NonNull
  public final LinearLayout llProductionForm;

  /**
   * Found under the id nav_view, with the underscore dropped to form the field name. Like every
   * other child here, it must be inside the root, because the child lookup searches below the root
   * and skips the root view itself.
   */
  @NonNull
  public final NavigationView navView;

  /**
   * The TableRow fields start here. bind checks them in the same order as they are declared, so a
   * missing row is reported before any missing TextView or plain View that comes later in that
   * order.
   */
  @NonNull
  public final TableRow trAboutUs;

  @NonNull
  public final TableRow trAddStock;

  /**
   * Keeps the doubled Collection that its id has. Renaming the id in the layout removes
   * R.id.trCollectionCollectionWiseForm, so this field and every caller that uses it must change
   * together.
   */
  @NonNull
  public final TableRow trCollectionCollectionWiseForm;

  @NonNull
  public final TableRow trCollectionDetails;

  /**
   * The lower-case w comes from the id trCollectionwiseTargetAchievement. This row is distinct
   * from trTargetAchievement and has its own id, its own null check and its own plain View field.
   */
  @NonNull
  public final TableRow trCollectionwiseTargetAchievement;

  @NonNull
  public final TableRow trComplaintsHandling;

  /**
   * Found under tr_contactus, so the lower-case u stays in the field name. The matching plain View
   * field, viewContactUs, comes from the id view_contact_us, so the two names differ in case.
   */
  @NonNull
  public final TableRow trContactus;

  @NonNull
  public final TableRow trCottonInspection;

  @NonNull
  public final TableRow trCropInspection;

  @NonNull
  public final TableRow trCrops;

  @NonNull
  public final TableRow trDealerDistributor;

  @NonNull
  public final TableRow trDealerEnquiry;

  @NonNull
  public final TableRow trDemoDistributor;

  @NonNull
  public final TableRow trDispatchList;

  @NonNull
  public final TableRow trDispatchRequest;

  @NonNull
  public final TableRow trDispatchRequestHistory;

  @NonNull
  public final TableRow trEmployeeReport;

  @NonNull
  public final TableRow trEnquiry;

  @NonNull
  public final TableRow trExpensesList;

  @NonNull
  public final TableRow trExpensesMaster;

  @NonNull
  public final TableRow trFarmer;

  @NonNull
  public final TableRow trFarmerCouponBooking;

  @NonNull
  public final TableRow trFarmerDiscussion;

  @NonNull
  public final TableRow trFieldDayProgram;

  @NonNull
  public final TableRow trFieldVisitForm;

  @NonNull
  public final TableRow trGallery;

  @NonNull
  public final TableRow trHome;

  @NonNull
  public final TableRow trHybridReport;

  @NonNull
  public final TableRow trInOut;

  @NonNull
  public final TableRow trJeepCampaining;

  @NonNull
  public final TableRow trLeave;

  @NonNull
  public final TableRow trLeaveList;

  @NonNull
  public final TableRow trLiveLocation;

  @NonNull
  public final TableRow trLocations;

  @NonNull
  public final TableRow trLogin;

  @NonNull
  public final TableRow trMarketingForms;

  @NonNull
  public final TableRow trNotifications;

  @NonNull
  public final TableRow trOrderHistory;

  @NonNull
  public final TableRow trProductionForms;

  @NonNull
  public final TableRow trProducts;

  @NonNull
  public final TableRow trSalesOrder;

  @NonNull
  public final TableRow trSalesReturn;

  @NonNull
  public final TableRow trSalesReturnHistory;

  @NonNull
  public final TableRow trSchemes;

  @NonNull
  public final TableRow trTargetAchievement;

  @NonNull
  public final TableRow trTestimonial;

  @NonNull
  public final TableRow trUserGuide;

  /**
   * The TextView fields start here. They are typed TextView so callers can set text or listeners
   * without casting. A Button or EditText under one of these ids also passes, because both classes
   * extend TextView.
   */
  @NonNull
  public final TextView tvComplaintsHandling;

  @NonNull
  public final TextView tvDealerDistributor;

  @NonNull
  public final TextView tvDemoDistributor;

  @NonNull
  public final TextView tvFarmerCouponBooking;

  @NonNull
  public final TextView tvFarmerDiscussion;

  @NonNull
  public final TextView tvFieldDayProgram;

  @NonNull
  public final TextView tvInOut;

  @NonNull
  public final TextView tvJeepCampainig;

  @NonNull
  public final TextView tvLogin;

  /**
   * Like tvNavUserName, this is a TextView that the layout must contain. bind never sets its text,
   * so whatever it shows comes from the layout's own attributes or from callers after binding.
   */
  @NonNull
  public final TextView tvNavAppVersionNo;

  @NonNull
  public final TextView tvNavUserName;

  /**
   * The remaining fields are typed plain View, so any view class satisfies them, and only absence
   * can make their lookups fail. Not every TableRow has a View field with a matching name:
   * trEnquiry, trFieldVisitForm, trLocations, trLogin and trProducts have none.
   */
  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewAddStock;

  @NonNull
  public final View viewCollectionDetails;

  @NonNull
  public final View viewCollectionWiseForm;

  @NonNull
  public final View viewCollectionwiseTargetAchievement;

  @NonNull
  public final View viewComplaintsHandling;

  @NonNull
  public final View viewContactUs;

  @NonNull
  public final View viewCottonInspection;

  @NonNull
  public final View viewCropInspection;

  @NonNull
  public final View viewCrops;

  @NonNull
  public final View viewDealerDistributor;

  @NonNull
  public final View viewDealerEnquiry;

  @NonNull
  public final View viewDemoDistributor;

  @NonNull
  public final View viewDispatchList;

  @NonNull
  public final View viewDispatchRequest;

  @NonNull
  public final View viewDispatchRequestHistory;

  @NonNull
  public final View viewEmployeeReport;

  @NonNull
  public final View viewExpensesList;

  @NonNull
  public final View viewExpensesMaster;

  @NonNull
  public final View viewFarmer;

  @NonNull
  public final View viewFarmerCouponBooking;

  @NonNull
  public final View viewFarmerDiscussion;

  @NonNull
  public final View viewFieldDayProgram;

  @NonNull
  public final View viewGallery;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewHybridReport;

  @NonNull
  public final View viewInOut;

  @NonNull
  public final View viewJeepCampaining;

  @NonNull
  public final View viewLeave;

  @NonNull
  public final View viewLeaveList;

  @NonNull
  public final View viewLiveLocation;

  @NonNull
  public final View viewMarketingForms;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewOrderHistory;

  @NonNull
  public final View viewProductionForms;

  /**
   * Comes from the id viewRout and matches no TableRow field by name. It is still required like
   * the others, so removing it from the layout makes bind throw even though no row uses that name.
   */
  @NonNull
  public final View viewRout;

  @NonNull
  public final View viewSalesOrder;

  @NonNull
  public final View viewSalesReturn;

  @NonNull
  public final View viewSalesReturnHistory;

  @NonNull
  public final View viewSchemes;

  @NonNull
  public final View viewTargetAchievement;

  @NonNull
  public final View viewTestimonial;

  /**
   * Private, so an instance is created only after bind has found every view. The parameters follow
   * field order and are stored without checks. Because many neighbouring parameters share a type,
   * such as runs of TableRow or View, arguments passed in the wrong order would compile and
   * silently swap views.
   */
  private XmlHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgNavHaeder, @NonNull ImageView ivDownArrow,
      @NonNull ImageView ivDownArrowProduction, @NonNull ImageView ivUpArrow,
      @NonNull ImageView ivUpArrowProduction, @NonNull LinearLayout llFieldVisitForm,
      @NonNull LinearLayout llProductionForm, @NonNull NavigationView navView,
      @NonNull TableRow trAboutUs, @NonNull TableRow trAddStock,
      @NonNull TableRow trCollectionCollectionWiseForm, @NonNull TableRow trCollectionDetails,
      @NonNull TableRow trCollectionwiseTargetAchievement, @NonNull TableRow trComplaintsHandling,
      @NonNull TableRow trContactus, @NonNull TableRow trCottonInspection,
      @NonNull TableRow trCropInspection, @NonNull TableRow trCrops,
      @NonNull TableRow trDealerDistributor, @NonNull TableRow trDealerEnquiry,
      @NonNull TableRow trDemoDistributor, @NonNull TableRow trDispatchList,
      @NonNull TableRow trDispatchRequest, @NonNull TableRow trDispatchRequestHistory,
      @NonNull TableRow trEmployeeReport, @NonNull TableRow trEnquiry,
      @NonNull TableRow trExpensesList, @NonNull TableRow trExpensesMaster,
      @NonNull TableRow trFarmer, @NonNull TableRow trFarmerCouponBooking,
      @NonNull TableRow trFarmerDiscussion, @NonNull TableRow trFieldDayProgram,
      @NonNull TableRow trFieldVisitForm, @NonNull TableRow trGallery, @NonNull TableRow trHome,
      @NonNull TableRow trHybridReport, @NonNull TableRow trInOut, @NonNull TableRow trJeepCampaining,
      @NonNull TableRow trLeave, @NonNull TableRow trLeaveList, @NonNull TableRow trLiveLocation,
      @NonNull TableRow trLocations, @NonNull TableRow trLogin, @NonNull TableRow trMarketingForms,
      @NonNull TableRow trNotifications, @NonNull TableRow trOrderHistory,
      @NonNull TableRow trProductionForms, @NonNull TableRow trProducts,
      @NonNull TableRow trSalesOrder, @NonNull TableRow trSalesReturn,
      @NonNull TableRow trSalesReturnHistory, @NonNull TableRow trSchemes,
      @NonNull TableRow trTargetAchievement, @NonNull TableRow trTestimonial,
      @NonNull TableRow trUserGuide, @NonNull TextView tvComplaintsHandling,
      @NonNull TextView tvDealerDistributor, @NonNull TextView tvDemoDistributor,
      @NonNull TextView tvFarmerCouponBooking, @NonNull TextView tvFarmerDiscussion,
      @NonNull TextView tvFieldDayProgram, @NonNull TextView tvInOut,
      @NonNull TextView tvJeepCampainig, @NonNull TextView tvLogin,
      @NonNull TextView tvNavAppVersionNo, @NonNull TextView tvNavUserName,
      @NonNull View viewAboutUs, @NonNull View viewAddStock, @NonNull View viewCollectionDetails,
      @NonNull View viewCollectionWiseForm, @NonNull View viewCollectionwiseTargetAchievement,
      @NonNull View viewComplaintsHandling, @NonNull View viewContactUs,
      @NonNull View viewCottonInspection, @NonNull View viewCropInspection, @NonNull View viewCrops,
      @NonNull View viewDealerDistributor, @NonNull View viewDealerEnquiry,
      @NonNull View viewDemoDistributor, @NonNull View viewDispatchList,
      @NonNull View viewDispatchRequest, @NonNull View viewDispatchRequestHistory,
      @NonNull View viewEmployeeReport, @NonNull View viewExpensesList,
      @NonNull View viewExpensesMaster, @NonNull View viewFarmer,
      @NonNull View viewFarmerCouponBooking, @NonNull View viewFarmerDiscussion,
      @NonNull View viewFieldDayProgram, @NonNull View viewGallery, @NonNull View viewGuide,
      @NonNull View viewHome, @NonNull View viewHybridReport, @NonNull View viewInOut,
      @NonNull View viewJeepCampaining, @NonNull View viewLeave, @NonNull View viewLeaveList,
      @NonNull View viewLiveLocation, @NonNull View viewMarketingForms,
      @NonNull View viewNotification, @NonNull View viewOrderHistory,
      @NonNull View viewProductionForms, @NonNull View viewRout, @NonNull View viewSalesOrder,
      @NonNull View viewSalesReturn, @NonNull View viewSalesReturnHistory,
      @NonNull View viewSchemes, @NonNull View viewTargetAchievement,
      @NonNull View viewTestimonial) {
    // bind passes the same DrawerLayout for rootView and drawerLayout. Storing both keeps getRoot
    // and the public field pointing at one object.
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgNavHaeder = imgNavHaeder;
    this.ivDownArrow = ivDownArrow;
    this.ivDownArrowProduction = ivDownArrowProduction;
    this.ivUpArrow = ivUpArrow;
    this.ivUpArrowProduction = ivUpArrowProduction;
    this.llFieldVisitForm = llFieldVisitForm;
    this.llProductionForm = llProductionForm;
    this.navView = navView;
    this.trAboutUs = trAboutUs;
    this.trAddStock = trAddStock;
    this.trCollectionCollectionWiseForm = trCollectionCollectionWiseForm;
    this.trCollectionDetails = trCollectionDetails;
    this.trCollectionwiseTargetAchievement = trCollectionwiseTargetAchievement;
    this.trComplaintsHandling = trComplaintsHandling;
    this.trContactus = trContactus;
    this.trCottonInspection = trCottonInspection;
    this.trCropInspection = trCropInspection;
    this.trCrops = trCrops;
    this.trDealerDistributor = trDealerDistributor;
    this.trDealerEnquiry = trDealerEnquiry;
    this.trDemoDistributor = trDemoDistributor;
    this.trDispatchList = trDispatchList;
    this.trDispatchRequest = trDispatchRequest;
    this.trDispatchRequestHistory = trDispatchRequestHistory;
    this.trEmployeeReport = trEmployeeReport;
    this.trEnquiry = trEnquiry;
    this.trExpensesList = trExpensesList;
    this.trExpensesMaster = trExpensesMaster;
    this.trFarmer = trFarmer;
    this.trFarmerCouponBooking = trFarmerCouponBooking;
    this.trFarmerDiscussion = trFarmerDiscussion;
    this.trFieldDayProgram = trFieldDayProgram;
    this.trFieldVisitForm = trFieldVisitForm;
    this.trGallery = trGallery;
    this.trHome = trHome;
    this.trHybridReport = trHybridReport;
    this.trInOut = trInOut;
    this.trJeepCampaining = trJeepCampaining;
    this.trLeave = trLeave;
    this.trLeaveList = trLeaveList;
    this.trLiveLocation = trLiveLocation;
    this.trLocations = trLocations;
    this.trLogin = trLogin;
    this.trMarketingForms = trMarketingForms;
    this.trNotifications = trNotifications;
    this.trOrderHistory = trOrderHistory;
    this.trProductionForms = trProductionForms;
    this.trProducts = trProducts;
    this.trSalesOrder = trSalesOrder;
    this.trSalesReturn = trSalesReturn;
    this.trSalesReturnHistory = trSalesReturnHistory;
    this.trSchemes = trSchemes;
    this.trTargetAchievement = trTargetAchievement;
    this.trTestimonial = trTestimonial;
    this.trUserGuide = trUserGuide;
    this.tvComplaintsHandling = tvComplaintsHandling;
    this.tvDealerDistributor = tvDealerDistributor;
    this.tvDemoDistributor = tvDemoDistributor;
    this.tvFarmerCouponBooking = tvFarmerCouponBooking;
    this.tvFarmerDiscussion = tvFarmerDiscussion;
    this.tvFieldDayProgram = tvFieldDayProgram;
    this.tvInOut = tvInOut;
    this.tvJeepCampainig = tvJeepCampainig;
    this.tvLogin = tvLogin;
    this.tvNavAppVersionNo = tvNavAppVersionNo;
    this.tvNavUserName = tvNavUserName;
    this.viewAboutUs = viewAboutUs;
    this.viewAddStock = viewAddStock;
    this.viewCollectionDetails = viewCollectionDetails;
    this.viewCollectionWiseForm = viewCollectionWiseForm;
    this.viewCollectionwiseTargetAchievement = viewCollectionwiseTargetAchievement;
    this.viewComplaintsHandling = viewComplaintsHandling;
    this.viewContactUs = viewContactUs;
    this.viewCottonInspection = viewCottonInspection;
    this.viewCropInspection = viewCropInspection;
    this.viewCrops = viewCrops;
    this.viewDealerDistributor = viewDealerDistributor;
    this.viewDealerEnquiry = viewDealerEnquiry;
    this.viewDemoDistributor = viewDemoDistributor;
    this.viewDispatchList = viewDispatchList;
    this.viewDispatchRequest = viewDispatchRequest;
    this.viewDispatchRequestHistory = viewDispatchRequestHistory;
    this.viewEmployeeReport = viewEmployeeReport;
    this.viewExpensesList = viewExpensesList;
    this.viewExpensesMaster = viewExpensesMaster;
    this.viewFarmer = viewFarmer;
    this.viewFarmerCouponBooking = viewFarmerCouponBooking;
    this.viewFarmerDiscussion = viewFarmerDiscussion;
    this.viewFieldDayProgram = viewFieldDayProgram;
    this.viewGallery = viewGallery;
    this.viewGuide = viewGuide;
    this.viewHome = viewHome;
    this.viewHybridReport = viewHybridReport;
    this.viewInOut = viewInOut;
    this.viewJeepCampaining = viewJeepCampaining;
    this.viewLeave = viewLeave;
    this.viewLeaveList = viewLeaveList;
    this.viewLiveLocation = viewLiveLocation;
    this.viewMarketingForms = viewMarketingForms;
    this.viewNotification = viewNotification;
    this.viewOrderHistory = viewOrderHistory;
    this.viewProductionForms = viewProductionForms;
    this.viewRout = viewRout;
    this.viewSalesOrder = viewSalesOrder;
    this.viewSalesReturn = viewSalesReturn;
    this.viewSalesReturnHistory = viewSalesReturnHistory;
    this.viewSchemes = viewSchemes;
    this.viewTargetAchievement = viewTargetAchievement;
    this.viewTestimonial = viewTestimonial;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower DrawerLayout type. Callers
   * can therefore open or close the drawer on the result without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root stored at construction, never a freshly looked-up view. Repeated calls give
    // the same object for the life of this binding.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater has no ViewGroup
   * to build layout params from, so the root's layout_ attributes in R.layout.xml_home have no
   * effect until the result is added to a container.
   */
  @NonNull
  public static XmlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets suitable layout params, and
   * inflation always runs with attach set to false. If the inflater were asked to attach, it would
   * return the parent instead of the new root, and bind would then cast the parent.
   */
  @NonNull
  public static XmlHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_home, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, the addView call
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly inflated root, not the parent. Lookups search only that subtree, so
    // other children of the parent with matching ids are never picked up.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required id, not only one produced by the inflate
   * methods here. It returns a new binding or throws, and it never returns null.
   */
  @NonNull
  public static XmlHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the id it was looking for. The return inside the block runs only when every lookup
    // succeeds, so the code after the block runs only on failure.
    missingId: {
      // The cast runs before any child lookup. A root of another class throws ClassCastException
      // even when every child id is present, and no missing-view message is produced.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each step writes id before its lookup, and that write is what makes the error name the
      // right view. For example, if ivDownArrow were absent, id would hold R.id.ivDownArrow at the
      // break, not R.id.imgNavHaeder.
      id = R.id.imgNavHaeder;
      // findChildViewById is generic, so assigning its result to an ImageView local carries a
      // cast. A view of another class under imgNavHaeder throws ClassCastException here rather
      // than falling through to the missing-view error.
      ImageView imgNavHaeder = ViewBindings.findChildViewById(rootView, id);
      if (imgNavHaeder == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivDownArrowProduction;
      ImageView ivDownArrowProduction = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowProduction == null) {
        break missingId;
      }

      id = R.id.ivUpArrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.ivUpArrowProduction;
      ImageView ivUpArrowProduction = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrowProduction == null) {
        break missingId;
      }

      id = R.id.llFieldVisitForm;
      LinearLayout llFieldVisitForm = ViewBindings.findChildViewById(rootView, id);
      if (llFieldVisitForm == null) {
        break missingId;
      }

      id = R.id.llProductionForm;
      LinearLayout llProductionForm = ViewBindings.findChildViewById(rootView, id);
      if (llProductionForm == null) {
        break missingId;
      }

      // The lookup needs R.id.nav_view exactly as the layout names it, while the local and field
      // use navView. If the id is renamed in the layout, this reference stops compiling.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // From here on, ids mix underscore and camelCase forms, such as tr_about_us and trAddStock.
      // Each R.id reference must match the layout's id as written, while the locals are all
      // camelCase.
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

      id = R.id.trCollectionCollectionWiseForm;
      TableRow trCollectionCollectionWiseForm = ViewBindings.findChildViewById(rootView, id);
      if (trCollectionCollectionWiseForm == null) {
        break missingId;
      }

      id = R.id.trCollectionDetails;
      TableRow trCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCollectionDetails == null) {
        break missingId;
      }

      id = R.id.trCollectionwiseTargetAchievement;
      TableRow trCollectionwiseTargetAchievement = ViewBindings.findChildViewById(rootView, id);
      if (trCollectionwiseTargetAchievement == null) {
        break missingId;
      }

      id = R.id.trComplaintsHandling;
      TableRow trComplaintsHandling = ViewBindings.findChildViewById(rootView, id);
      if (trComplaintsHandling == null) {
        break missingId;
      }

      id = R.id.tr_contactus;
      TableRow trContactus = ViewBindings.findChildViewById(rootView, id);
      if (trContactus == null) {
        break missingId;
      }

      id = R.id.trCottonInspection;
      TableRow trCottonInspection = ViewBindings.findChildViewById(rootView, id);
      if (trCottonInspection == null) {
        break missingId;
      }

      id = R.id.trCropInspection;
      TableRow trCropInspection = ViewBindings.findChildViewById(rootView, id);
      if (trCropInspection == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tr_crops, every earlier lookup succeeds and id is set to
      // R.id.tr_crops. The null check then breaks out, and the thrown message names that resource.
      // Later ids, such as trDealerDistributor, are never checked, so a second missing view shows
      // up only after the first is restored.
      id = R.id.tr_crops;
      TableRow trCrops = ViewBindings.findChildViewById(rootView, id);
      if (trCrops == null) {
        break missingId;
      }

      id = R.id.trDealerDistributor;
      TableRow trDealerDistributor = ViewBindings.findChildViewById(rootView, id);
      if (trDealerDistributor == null) {
        break missingId;
      }

      id = R.id.tr_dealer_enquiry;
      TableRow trDealerEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (trDealerEnquiry == null) {
        break missingId;
      }

      id = R.id.trDemoDistributor;
      TableRow trDemoDistributor = ViewBindings.findChildViewById(rootView, id);
      if (trDemoDistributor == null) {
        break missingId;
      }

      id = R.id.trDispatchList;
      TableRow trDispatchList = ViewBindings.findChildViewById(rootView, id);
      if (trDispatchList == null) {
        break missingId;
      }

      id = R.id.tr_dispatchRequest;
      TableRow trDispatchRequest = ViewBindings.findChildViewById(rootView, id);
      if (trDispatchRequest == null) {
        break missingId;
      }

      id = R.id.tr_dispatchRequestHistory;
      TableRow trDispatchRequestHistory = ViewBindings.findChildViewById(rootView, id);
      if (trDispatchRequestHistory == null) {
        break missingId;
      }

      id = R.id.trEmployeeReport;
      TableRow trEmployeeReport = ViewBindings.findChildViewById(rootView, id);
      if (trEmployeeReport == null) {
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

      id = R.id.trFarmerCouponBooking;
      TableRow trFarmerCouponBooking = ViewBindings.findChildViewById(rootView, id);
      if (trFarmerCouponBooking == null) {
        break missingId;
      }

      id = R.id.trFarmerDiscussion;
      TableRow trFarmerDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (trFarmerDiscussion == null) {
        break missingId;
      }

      id = R.id.trFieldDayProgram;
      TableRow trFieldDayProgram = ViewBindings.findChildViewById(rootView, id);
      if (trFieldDayProgram == null) {
        break missingId;
      }

      // trFieldVisitForm and llFieldVisitForm are different ids with separate checks, so the
      // layout needs both a TableRow and a LinearLayout under those names.
      id = R.id.trFieldVisitForm;
      TableRow trFieldVisitForm = ViewBindings.findChildViewById(rootView, id);
      if (trFieldVisitForm == null) {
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

      id = R.id.trHybridReport;
      TableRow trHybridReport = ViewBindings.findChildViewById(rootView, id);
      if (trHybridReport == null) {
        break missingId;
      }

      id = R.id.tr_in_out;
      TableRow trInOut = ViewBindings.findChildViewById(rootView, id);
      if (trInOut == null) {
        break missingId;
      }

      id = R.id.trJeepCampaining;
      TableRow trJeepCampaining = ViewBindings.findChildViewById(rootView, id);
      if (trJeepCampaining == null) {
        break missingId;
      }

      id = R.id.trLeave;
      TableRow trLeave = ViewBindings.findChildViewById(rootView, id);
      if (trLeave == null) {
        break missingId;
      }

      id = R.id.trLeaveList;
      TableRow trLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (trLeaveList == null) {
        break missingId;
      }

      id = R.id.trLiveLocation;
      TableRow trLiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (trLiveLocation == null) {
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

      id = R.id.trMarketingForms;
      TableRow trMarketingForms = ViewBindings.findChildViewById(rootView, id);
      if (trMarketingForms == null) {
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

      id = R.id.trProductionForms;
      TableRow trProductionForms = ViewBindings.findChildViewById(rootView, id);
      if (trProductionForms == null) {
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

      id = R.id.tr_salesReturn;
      TableRow trSalesReturn = ViewBindings.findChildViewById(rootView, id);
      if (trSalesReturn == null) {
        break missingId;
      }

      id = R.id.tr_salesReturnHistory;
      TableRow trSalesReturnHistory = ViewBindings.findChildViewById(rootView, id);
      if (trSalesReturnHistory == null) {
        break missingId;
      }

      id = R.id.trSchemes;
      TableRow trSchemes = ViewBindings.findChildViewById(rootView, id);
      if (trSchemes == null) {
        break missingId;
      }

      id = R.id.trTargetAchievement;
      TableRow trTargetAchievement = ViewBindings.findChildViewById(rootView, id);
      if (trTargetAchievement == null) {
        break missingId;
      }

      id = R.id.trTestimonial;
      TableRow trTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (trTestimonial == null) {
        break missingId;
      }

      id = R.id.trUserGuide;
      TableRow trUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (trUserGuide == null) {
        break missingId;
      }

      // The TextView lookups start here, after all rows have passed. A layout missing both a row
      // and a TextView reports only the row.
      id = R.id.tvComplaintsHandling;
      TextView tvComplaintsHandling = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintsHandling == null) {
        break missingId;
      }

      id = R.id.tvDealerDistributor;
      TextView tvDealerDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerDistributor == null) {
        break missingId;
      }

      id = R.id.tvDemoDistributor;
      TextView tvDemoDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoDistributor == null) {
        break missingId;
      }

      id = R.id.tvFarmerCouponBooking;
      TextView tvFarmerCouponBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerCouponBooking == null) {
        break missingId;
      }

      id = R.id.tvFarmerDiscussion;
      TextView tvFarmerDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerDiscussion == null) {
        break missingId;
      }

      id = R.id.tvFieldDayProgram;
      TextView tvFieldDayProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldDayProgram == null) {
        break missingId;
      }

      id = R.id.tv_in_out;
      TextView tvInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvInOut == null) {
        break missingId;
      }

      id = R.id.tvJeepCampainig;
      TextView tvJeepCampainig = ViewBindings.findChildViewById(rootView, id);
      if (tvJeepCampainig == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNavAppVersionNo;
      TextView tvNavAppVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAppVersionNo == null) {
        break missingId;
      }

      // The id mixes an underscore with camelCase, as tv_navUserName, while the field is
      // tvNavUserName. The R.id reference has to keep the layout's exact spelling.
      id = R.id.tv_navUserName;
      TextView tvNavUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavUserName == null) {
        break missingId;
      }

      // The plain View lookups start here. Their locals are typed View, so no class mismatch can
      // fail these steps; only a missing id can.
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

      id = R.id.viewCollectionDetails;
      View viewCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionDetails == null) {
        break missingId;
      }

      id = R.id.viewCollectionWiseForm;
      View viewCollectionWiseForm = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionWiseForm == null) {
        break missingId;
      }

      id = R.id.viewCollectionwiseTargetAchievement;
      View viewCollectionwiseTargetAchievement = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionwiseTargetAchievement == null) {
        break missingId;
      }

      id = R.id.viewComplaintsHandling;
      View viewComplaintsHandling = ViewBindings.findChildViewById(rootView, id);
      if (viewComplaintsHandling == null) {
        break missingId;
      }

      id = R.id.view_contact_us;
      View viewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUs == null) {
        break missingId;
      }

      id = R.id.viewCottonInspection;
      View viewCottonInspection = ViewBindings.findChildViewById(rootView, id);
      if (viewCottonInspection == null) {
        break missingId;
      }

      id = R.id.viewCropInspection;
      View viewCropInspection = ViewBindings.findChildViewById(rootView, id);
      if (viewCropInspection == null) {
        break missingId;
      }

      id = R.id.viewCrops;
      View viewCrops = ViewBindings.findChildViewById(rootView, id);
      if (viewCrops == null) {
        break missingId;
      }

      id = R.id.viewDealerDistributor;
      View viewDealerDistributor = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerDistributor == null) {
        break missingId;
      }

      id = R.id.view_dealer_enquiry;
      View viewDealerEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerEnquiry == null) {
        break missingId;
      }

      id = R.id.viewDemoDistributor;
      View viewDemoDistributor = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoDistributor == null) {
        break missingId;
      }

      id = R.id.viewDispatchList;
      View viewDispatchList = ViewBindings.findChildViewById(rootView, id);
      if (viewDispatchList == null) {
        break missingId;
      }

      id = R.id.view_dispatchRequest;
      View viewDispatchRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewDispatchRequest == null) {
        break missingId;
      }

      id = R.id.view_dispatchRequestHistory;
      View viewDispatchRequestHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewDispatchRequestHistory == null) {
        break missingId;
      }

      id = R.id.viewEmployeeReport;
      View viewEmployeeReport = ViewBindings.findChildViewById(rootView, id);
      if (viewEmployeeReport == null) {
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

      id = R.id.viewFarmerCouponBooking;
      View viewFarmerCouponBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewFarmerCouponBooking == null) {
        break missingId;
      }

      id = R.id.viewFarmerDiscussion;
      View viewFarmerDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (viewFarmerDiscussion == null) {
        break missingId;
      }

      id = R.id.viewFieldDayProgram;
      View viewFieldDayProgram = ViewBindings.findChildViewById(rootView, id);
      if (viewFieldDayProgram == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      View viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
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

      id = R.id.viewHybridReport;
      View viewHybridReport = ViewBindings.findChildViewById(rootView, id);
      if (viewHybridReport == null) {
        break missingId;
      }

      id = R.id.view_in_out;
      View viewInOut = ViewBindings.findChildViewById(rootView, id);
      if (viewInOut == null) {
        break missingId;
      }

      id = R.id.viewJeepCampaining;
      View viewJeepCampaining = ViewBindings.findChildViewById(rootView, id);
      if (viewJeepCampaining == null) {
        break missingId;
      }

      id = R.id.viewLeave;
      View viewLeave = ViewBindings.findChildViewById(rootView, id);
      if (viewLeave == null) {
        break missingId;
      }

      id = R.id.viewLeaveList;
      View viewLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaveList == null) {
        break missingId;
      }

      // Found under view_live_location, while its row trLiveLocation uses the camelCase id
      // trLiveLocation. Each half of a pair follows its own id style.
      id = R.id.view_live_location;
      View viewLiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveLocation == null) {
        break missingId;
      }

      id = R.id.viewMarketingForms;
      View viewMarketingForms = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketingForms == null) {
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

      id = R.id.viewProductionForms;
      View viewProductionForms = ViewBindings.findChildViewById(rootView, id);
      if (viewProductionForms == null) {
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

      id = R.id.view_salesReturn;
      View viewSalesReturn = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesReturn == null) {
        break missingId;
      }

      id = R.id.view_salesReturnHistory;
      View viewSalesReturnHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesReturnHistory == null) {
        break missingId;
      }

      id = R.id.viewSchemes;
      View viewSchemes = ViewBindings.findChildViewById(rootView, id);
      if (viewSchemes == null) {
        break missingId;
      }

      id = R.id.viewTargetAchievement;
      View viewTargetAchievement = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetAchievement == null) {
        break missingId;
      }

      // The last check. Passing it is the only way to reach the constructor call, so every field
      // of a returned binding refers to a view that was found.
      id = R.id.viewTestimonial;
      View viewTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (viewTestimonial == null) {
        break missingId;
      }

      // Passes the root twice, once cast again and once as the drawerLayout local, then the rest
      // in field order. This argument list must stay aligned with the constructor's parameters,
      // because same-typed neighbours could be swapped without a compile error.
      return new XmlHomeBinding((DrawerLayout) rootView, drawerLayout, imgNavHaeder, ivDownArrow,
          ivDownArrowProduction, ivUpArrow, ivUpArrowProduction, llFieldVisitForm, llProductionForm,
          navView, trAboutUs, trAddStock, trCollectionCollectionWiseForm, trCollectionDetails,
          trCollectionwiseTargetAchievement, trComplaintsHandling, trContactus, trCottonInspection,
          trCropInspection, trCrops, trDealerDistributor, trDealerEnquiry, trDemoDistributor,
          trDispatchList, trDispatchRequest, trDispatchRequestHistory, trEmployeeReport, trEnquiry,
          trExpensesList, trExpensesMaster, trFarmer, trFarmerCouponBooking, trFarmerDiscussion,
          trFieldDayProgram, trFieldVisitForm, trGallery, trHome, trHybridReport, trInOut,
          trJeepCampaining, trLeave, trLeaveList, trLiveLocation, trLocations, trLogin,
          trMarketingForms, trNotifications, trOrderHistory, trProductionForms, trProducts,
          trSalesOrder, trSalesReturn, trSalesReturnHistory, trSchemes, trTargetAchievement,
          trTestimonial, trUserGuide, tvComplaintsHandling, tvDealerDistributor, tvDemoDistributor,
          tvFarmerCouponBooking, tvFarmerDiscussion, tvFieldDayProgram, tvInOut, tvJeepCampainig,
          tvLogin, tvNavAppVersionNo, tvNavUserName, viewAboutUs, viewAddStock,
          viewCollectionDetails, viewCollectionWiseForm, viewCollectionwiseTargetAchievement,
          viewComplaintsHandling, viewContactUs, viewCottonInspection, viewCropInspection, viewCrops,
          viewDealerDistributor, viewDealerEnquiry, viewDemoDistributor, viewDispatchList,
          viewDispatchRequest, viewDispatchRequestHistory, viewEmployeeReport, viewExpensesList,
          viewExpensesMaster, viewFarmer, viewFarmerCouponBooking, viewFarmerDiscussion,
          viewFieldDayProgram, viewGallery, viewGuide, viewHome, viewHybridReport, viewInOut,
          viewJeepCampaining, viewLeave, viewLeaveList, viewLiveLocation, viewMarketingForms,
          viewNotification, viewOrderHistory, viewProductionForms, viewRout, viewSalesOrder,
          viewSalesReturn, viewSalesReturnHistory, viewSchemes, viewTargetAchievement,
          viewTestimonial);
    }
    // Runs only after a break, with id holding the first id that was not found. getResourceName
    // turns it into a package:type/entry string. If the resources of rootView do not know the id,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a resource exception, so code that catches only
    // Resources.NotFoundException does not catch a missing view. The message names the layout id,
    // not the field; for trCrops it ends in id/tr_crops.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
