package com.obritro.making.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.DaoSession;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsSalesRequest;
import com.obritro.making.fragment.FragmentAboutUS;
import com.obritro.making.fragment.FragmentCategoryProduct;
import com.obritro.making.fragment.FragmentCollectionDetails;
import com.obritro.making.fragment.FragmentCrops;
import com.obritro.making.fragment.FragmentDealerwiseOutstanding;
import com.obritro.making.fragment.FragmentDispatchOrderWise;
import com.obritro.making.fragment.FragmentDispatchRequestDetails;
import com.obritro.making.fragment.FragmentDispatchRequestList;
import com.obritro.making.fragment.FragmentEditFarmer;
import com.obritro.making.fragment.FragmentExpenseMaster;
import com.obritro.making.fragment.FragmentLeave;
import com.obritro.making.fragment.FragmentLeaveList;
import com.obritro.making.fragment.FragmentLiveLocation;
import com.obritro.making.fragment.FragmentLogin;
import com.obritro.making.fragment.FragmentNotifications;
import com.obritro.making.fragment.FragmentOrderHistoryList;
import com.obritro.making.fragment.FragmentPinLocation;
import com.obritro.making.fragment.FragmentPlaceOrderAddProducts;
import com.obritro.making.fragment.FragmentPlaceOrderSagarBio;
import com.obritro.making.fragment.FragmentSalesReturnDetails;
import com.obritro.making.fragment.FragmentSalesReturnList;
import com.obritro.making.fragment.FragmentSchemes;
import com.obritro.making.fragment.FragmentStockAddStock;
import com.obritro.making.fragment.FragmentTargetAchievement;
import com.obritro.making.fragment.FragmentTestimonial;
import com.obritro.making.fragment.in_out_fragment.FragmentInpunchDialog;
import com.obritro.making.fragment.in_out_fragment.FragmentOutpunchDialog;
import com.obritro.making.fragment.in_out_fragment.ModelDailyTrans2;
import com.obritro.making.fragment.marketing.FragmentComplaintHandling;
import com.obritro.making.fragment.marketing.FragmentDemoDistributorDetail;
import com.obritro.making.fragment.marketing.FragmentFarmerCouponForm;
import com.obritro.making.fragment.marketing.FragmentFarmerDiscussionMeeting;
import com.obritro.making.fragment.marketing.FragmentFieldDayProgram;
import com.obritro.making.fragment.marketing.FragmentFieldVisitForm;
import com.obritro.making.fragment.marketing.FragmentJeepCampainingForm;
import com.obritro.making.fragment.marketing.FragmentOtherActivityNearDealer;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.ObservationAttachmentPath;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.GPSTracker;
import com.obritro.utils.GetLocationUsingGoogleApi;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.UpdateMobileInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher and host of every screen: the login when nobody is logged in, otherwise the home
 * with its drawer (xml_home), the bottom bar, the punch button and the pin-location button. Every
 * screen is put into R.id.content_frame.
 */
public class ActHome extends AppCompatActivity {

    /**
     * These are static so that screens can reach them. init() assigns the view fields again on
     * every onCreate, so they refer to the views of the latest ActHome.
     */
    public static DrawerLayout drawer;
    public static GetLocationUsingGoogleApi getLocationUsingGoogleApi;
    public static GPSTracker gpsTracker;
    /**
     * replaceFragment puts a fresh one here on every screen change.
     */
    public static ObservationAttachmentPath observationAttachmentPath = new ObservationAttachmentPath();
    public static File fragmentCompressedImageFile;
    public static TextView tv_in_out;
    public static View tr_expenses_master;
    public static View llBottomNavigationItems;
    public static int Flag = 0;
    /** "1" when the next punch is an IN punch, "2" when it is an OUT punch. */
    public static String in_out_status = "1";
    public static boolean isSelfieTaken = false;
    public static String imageStoragePath = "";
    public static Dialog popup_dialog;

    /**
     * The request code under which checkPermissions asks for the missing permissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * These are the item ids given to the bottom bar's menu items in init() and matched in
     * onBottomNavigationItem.
     */
    private static final int BOTTOM_HOME = 1, BOTTOM_OUTSTANDING = 2, BOTTOM_CART = 3;

    private LinearLayout llFieldVisitForm, llProductionForm;
    private ImageView ivDownArrow, ivUpArrow, ivDownArrowProduction, ivUpArrowProduction;
    private WebView wvHome;
    private BottomNavigationViewEx bottomNavigation;
    private String userId = "", userName = "";
    private boolean isLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xml_home);

        SharedPreferences preferences = getSharedPreferences(ClassGlobal.PREFERENCES, Context.MODE_PRIVATE);
        // The login state must be read before init(), which sets the Login/Logout label from
        // isLogin.
        isLogin = preferences.getBoolean("is_login", false);
        userId = preferences.getString("user_id", "");
        userName = preferences.getString("user_name", "");

        // init() must run before the branch below, because it assigns drawer, which the branch
        // uses.
        init();

        if (!isLogin) {
            // FragmentLogin hides the bottom bar itself; the drawer stays shut until login.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // commitNow puts the login screen into content_frame before showHomePage() runs at the
            // end of onCreate, so the home page stays hidden behind it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new FragmentLogin())
                    .commitNow();
        } else {
            ((TextView) findViewById(R.id.tv_navUserName)).setText(userName);
            ((TextView) findViewById(R.id.tvNavAppVersionNo)).setText("Version " + getAppVersion());

            // The request is answered later. The location helpers below are created before the
            // user has granted anything.
            checkPermissions(this);
            gpsTracker = new GPSTracker(this);
            // This must be created before updateMobileInfo(), which reads from it.
            getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(this, this);
            updateMobileInfo();
            // The request runs in the background, and the punch label changes only when its answer
            // arrives.
            checkPunchStatus();
        }
        // The listener fires only on back stack changes, so showHomePage() is also called once for
        // the starting state.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showHomePage);
        showHomePage();
    }

    private void init() {
        drawer = findViewById(R.id.drawer_layout);
        tv_in_out = findViewById(R.id.tv_in_out);
        tr_expenses_master = findViewById(R.id.tr_expenses_master);
        llBottomNavigationItems = findViewById(R.id.llBottomNavigationItems);
        wvHome = findViewById(R.id.wvHome);
        llFieldVisitForm = findViewById(R.id.llFieldVisitForm);
        llProductionForm = findViewById(R.id.llProductionForm);
        ivDownArrow = findViewById(R.id.ivDownArrow);
        ivUpArrow = findViewById(R.id.ivUpArrow);
        ivDownArrowProduction = findViewById(R.id.ivDownArrowProduction);
        ivUpArrowProduction = findViewById(R.id.ivUpArrowProduction);
        // in_out_status is static and may still hold the value from an earlier instance of this
        // activity.
        tv_in_out.setText(in_out_status.equals("2") ? "OUT PUNCH" : "IN PUNCH");
        ((TextView) findViewById(R.id.tv_login)).setText(isLogin ? "Logout" : "Login");

        ImageView ivMenu = findViewById(R.id.ivMenu);
        // This falls back to a platform icon when the layout gives the button none.
        if (ivMenu.getDrawable() == null) {
            ivMenu.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        }
        ivMenu.setOnClickListener(v -> toggleDrawer());

        // drawer rows
        findViewById(R.id.tr_home).setOnClickListener(v -> openHome());
        findViewById(R.id.tr_in_out).setOnClickListener(v -> openPunchDialog());
        findViewById(R.id.tr_farmer).setOnClickListener(v -> replaceFragment(new FragmentEditFarmer()));
        findViewById(R.id.trLiveLocation).setOnClickListener(v -> replaceFragment(new FragmentLiveLocation()));
        findViewById(R.id.tr_products).setOnClickListener(v -> replaceFragment(new FragmentCategoryProduct()));
        findViewById(R.id.tr_crops).setOnClickListener(v -> replaceFragment(new FragmentCrops()));
        findViewById(R.id.trSchemes).setOnClickListener(v -> replaceFragment(new FragmentSchemes()));
        findViewById(R.id.trTestimonial).setOnClickListener(v -> replaceFragment(new FragmentTestimonial()));
        findViewById(R.id.tr_notifications).setOnClickListener(v -> replaceFragment(new FragmentNotifications()));
        findViewById(R.id.trSalesOrder).setOnClickListener(v -> replaceFragment(new FragmentPlaceOrderAddProducts()));
        findViewById(R.id.trOrderHistory).setOnClickListener(v -> replaceFragment(new FragmentOrderHistoryList()));
        findViewById(R.id.trTargetAchievement).setOnClickListener(v -> replaceFragment(new FragmentTargetAchievement()));
        findViewById(R.id.trCollectionDetails).setOnClickListener(v -> replaceFragment(new FragmentCollectionDetails()));
        // The dealer is read when the row is tapped, not when the listener is set.
        findViewById(R.id.tr_dispatchRequest).setOnClickListener(v -> replaceFragment(forChosenDealer(new FragmentDispatchRequestDetails())));
        findViewById(R.id.tr_dispatchRequestHistory).setOnClickListener(v -> replaceFragment(new FragmentDispatchRequestList()));
        findViewById(R.id.trDispatchList).setOnClickListener(v -> replaceFragment(new FragmentDispatchOrderWise()));
        findViewById(R.id.tr_salesReturn).setOnClickListener(v -> {
            // The cart is moved first, so the sales return screen finds its rows on opening.
            moveCartToSalesReturn();
            replaceFragment(forChosenDealer(new FragmentSalesReturnDetails()));
        });
        findViewById(R.id.tr_salesReturnHistory).setOnClickListener(v -> replaceFragment(new FragmentSalesReturnList()));
        findViewById(R.id.trAddStock).setOnClickListener(v -> replaceFragment(new FragmentStockAddStock()));
        findViewById(R.id.tr_expenses_master).setOnClickListener(v -> replaceFragment(new FragmentExpenseMaster()));
        findViewById(R.id.trLeave).setOnClickListener(v -> replaceFragment(new FragmentLeave()));
        findViewById(R.id.trLeaveList).setOnClickListener(v -> replaceFragment(new FragmentLeaveList()));
        findViewById(R.id.tr_about_us).setOnClickListener(v -> replaceFragment(new FragmentAboutUS()));

        // marketing forms
        findViewById(R.id.trMarketingForms).setOnClickListener(v -> toggleGroup(llFieldVisitForm, ivDownArrow, ivUpArrow));
        findViewById(R.id.trComplaintsHandling).setOnClickListener(v -> replaceFragment(new FragmentComplaintHandling()));
        findViewById(R.id.trDemoDistributor).setOnClickListener(v -> replaceFragment(new FragmentDemoDistributorDetail()));
        findViewById(R.id.trFarmerCouponBooking).setOnClickListener(v -> replaceFragment(new FragmentFarmerCouponForm()));
        findViewById(R.id.trFarmerDiscussion).setOnClickListener(v -> replaceFragment(new FragmentFarmerDiscussionMeeting()));
        findViewById(R.id.trFieldDayProgram).setOnClickListener(v -> replaceFragment(new FragmentFieldDayProgram()));
        findViewById(R.id.trJeepCampaining).setOnClickListener(v -> replaceFragment(new FragmentJeepCampainingForm()));
        findViewById(R.id.trDealerDistributor).setOnClickListener(v -> replaceFragment(new FragmentOtherActivityNearDealer()));
        findViewById(R.id.trFieldVisitForm).setOnClickListener(v -> replaceFragment(new FragmentFieldVisitForm()));

        // production forms
        findViewById(R.id.trProductionForms).setOnClickListener(v -> toggleGroup(llProductionForm, ivDownArrowProduction, ivUpArrowProduction));

        findViewById(R.id.tr_login).setOnClickListener(v -> {
            if (isLogin) {
                logout();
            } else {
                // When nobody is logged in, the login screen is already showing, so the row only
                // closes the drawer.
                drawer.closeDrawer(Gravity.LEFT);
            }
        });

        // bottom bar
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        Menu menu = bottomNavigation.getMenu();
        // The third argument sets the item's position: Home, Outstanding, Cart.
        menu.add(Menu.NONE, BOTTOM_HOME, 0, "Home").setIcon(android.R.drawable.ic_menu_today);
        menu.add(Menu.NONE, BOTTOM_OUTSTANDING, 1, "Outstanding").setIcon(android.R.drawable.ic_menu_agenda);
        menu.add(Menu.NONE, BOTTOM_CART, 2, "Cart").setIcon(android.R.drawable.ic_menu_add);
        // Returning true lets the tapped item show as selected.
        bottomNavigation.setOnItemSelectedListener(item -> {
            onBottomNavigationItem(item.getItemId());
            return true;
        });
        // Tapping the current item again still acts: Home returns to the home page, and the others
        // rebuild their screen.
        bottomNavigation.setOnItemReselectedListener(item -> onBottomNavigationItem(item.getItemId()));

        FloatingActionButton btnPunchIn = findViewById(R.id.btnPunchIn);
        btnPunchIn.setOnClickListener(v -> openPunchDialog());
        findViewById(R.id.ivPinLocation).setOnClickListener(v -> replaceFragment(new FragmentPinLocation()));
    }

    private void onBottomNavigationItem(int itemId) {
        if (itemId == BOTTOM_HOME) {
            openHome();
        } else if (itemId == BOTTOM_OUTSTANDING) {
            replaceFragment(new FragmentDealerwiseOutstanding());
        } else if (itemId == BOTTOM_CART) {
            replaceFragment(forChosenDealer(new FragmentPlaceOrderSagarBio()));
        }
    }

    private void toggleDrawer() {
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            drawer.openDrawer(Gravity.LEFT);
        }
    }

    /** Expands or collapses a group of drawer rows and swaps its arrows. */
    private void toggleGroup(View group, ImageView ivDown, ImageView ivUp) {
        if (group.getVisibility() == View.VISIBLE) {
            group.setVisibility(View.GONE);
            ivDown.setVisibility(View.VISIBLE);
            ivUp.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.GONE);
            ivUp.setVisibility(View.VISIBLE);
        }
    }

    /** The home page (header and web page) shows only while no screen is in content_frame. */
    private void showHomePage() {
        // This runs after every back stack change. Once all entries are popped, content_frame is
        // empty unless the login screen is there, since that screen was added without a back stack
        // entry.
        boolean isEmpty = getSupportFragmentManager().findFragmentById(R.id.content_frame) == null;
        ((View) wvHome.getParent()).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            // Only Home is ever checked here; with a screen open, the bar's selection is left as
            // the tap set it.
            bottomNavigation.getMenu().findItem(BOTTOM_HOME).setChecked(true);
        }
    }

    private void openHome() {
        if (drawer != null) {
            drawer.closeDrawer(Gravity.LEFT);
        }
        // Popping every entry empties content_frame, and the back stack listener then shows the
        // home page.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** IN punch or OUT punch, by the day's status read in checkPunchStatus(). */
    private void openPunchDialog() {
        // Any status other than "2", including the starting "1", opens the IN punch screen.
        if (in_out_status.equals("2")) {
            replaceFragment(new FragmentOutpunchDialog());
        } else {
            replaceFragment(new FragmentInpunchDialog());
        }
    }

    /** These screens work for the dealer chosen on the order screen, which they read as "retailerId" and "retailerName". */
    private Fragment forChosenDealer(Fragment fragment) {
        Bundle bundle = new Bundle();
        // Both values are read at call time, from statics that other screens set.
        bundle.putString("retailerId", FragmentPlaceOrderAddProducts.strOutletId);
        bundle.putString("retailerName", ClassGlobal.selectedDealerName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The products that the order screen put in the cart become the sales return's rows. */
    private void moveCartToSalesReturn() {
        DaoSession daoSession = ((App) getApplication()).getDaoSession();
        // insertOrReplace overwrites a row whose key already exists instead of failing the insert.
        for (TblCartProducts p : daoSession.getTblCartProductsDao().loadAll()) {
            daoSession.getTblCartProductsSalesRequestDao().insertOrReplace(new TblCartProductsSalesRequest(p.getProductDetailsId(),
                    p.getProductId(), p.getProductName(), p.getCategoryId(), p.getProductImage(), p.getProductDescription(),
                    p.getPackingSize(), p.getMrp(), p.getTotalAmount(), p.getCaseQuantity(), p.getUnitsPerCase(), p.getQuantity(), p.getLotNo()));
        }
        // The cart is emptied only after every product is copied, so a copy that throws leaves the
        // cart's rows in place.
        daoSession.getTblCartProductsDao().deleteAll();
    }

    /** Puts the screen into content_frame; it starts with no photos taken for another screen. */
    private void replaceFragment(Fragment fragment) {
        if (drawer != null) {
            drawer.closeDrawer(Gravity.LEFT);
        }
        // With a fresh object, photos taken for one screen do not carry over to the next.
        observationAttachmentPath = new ObservationAttachmentPath();
        FragmentManager fm = getSupportFragmentManager();
        // Popping first keeps at most one entry on the back stack, so Back from any screen returns
        // to the home page, not to the screen before.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        // The entry lets Back remove the screen, after which showHomePage() brings the home page
        // back.
        transaction.addToBackStack(null);
        // commit runs later on the main thread. showHomePage() sees the new screen through the
        // back stack listener once the commit is done.
        transaction.commit();
    }

    private void logout() {
        SharedPreferences.Editor editor = getSharedPreferences(ClassGlobal.PREFERENCES, Context.MODE_PRIVATE).edit();
        // This clears every preference in the file, not just the login keys. commit writes
        // synchronously, so the new instance reads them already cleared.
        editor.clear();
        editor.commit();
        // The field is static and would otherwise carry the old user's status to the next login.
        in_out_status = "1";
        // A fresh instance runs onCreate with is_login false and shows the login screen.
        Intent intent = new Intent(this, ActHome.class);
        startActivity(intent);
        finish();
    }

    private String getAppVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the drawer shows just "Version ".
            return "";
        }
    }

    private void updateMobileInfo() {
        // Without a location, 0, 0 is sent.
        double latitude = 0, longitude = 0;
        if (getLocationUsingGoogleApi.canGetLocation() && getLocationUsingGoogleApi.getLocation() != null) {
            latitude = getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = getLocationUsingGoogleApi.getLocation().getLongitude();
        }
        new UpdateMobileInfo(this, userId, latitude, longitude);
    }

    /**
     * Asks the backend for the user's last punch: after an IN punch ("1") the next one is an OUT
     * punch, otherwise an IN punch.
     */
    public void checkPunchStatus() {
        // When offline, nothing is asked, and in_out_status keeps its current value.
        if (!new ClassConnectionDetector(this).isConnectingToInternet()) {
            return;
        }
        SharedPreferences preferences = getSharedPreferences(ClassGlobal.PREFERENCES, Context.MODE_PRIVATE);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", preferences.getString("user_id", ""));
        MyRetrofit.getRetrofitAPI()
                .getLastTransactionForStatus(map)
                .enqueue(new Callback<BaseRetroResponse<ModelDailyTrans2>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<ModelDailyTrans2>> call, Response<BaseRetroResponse<ModelDailyTrans2>> response) {
                        // An unsuccessful response, a false status or a missing result leaves the
                        // punch state as it was.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus()
                                && response.body().getResult() != null) {
                            String status = response.body().getResult().getFldInOutStatus();
                            // The last punch was IN ("1"), so the next must be OUT. A null or
                            // other status means the next punch is IN.
                            if ("1".equals(status)) {
                                in_out_status = "2";
                                // tv_in_out is static and points at the label of the latest
                                // instance.
                                tv_in_out.setText("OUT PUNCH");
                            } else {
                                in_out_status = "1";
                                tv_in_out.setText("IN PUNCH");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<ModelDailyTrans2>> call, Throwable t) {
                        // A network failure only shows a message; the punch state is unchanged.
                        Toast.makeText(ActHome.this, getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** True when camera, location and storage are granted; otherwise asks for the missing ones. */
    public boolean checkPermissions(Activity activity) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.add(Manifest.permission.CAMERA);
        listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Storage write permission is asked for only below Android 10 (API 29).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : listPermissionsNeeded) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Only permissions not yet granted are requested. The result comes back with
        // REQUEST_ID_MULTIPLE_PERMISSIONS, and this method returns false whenever a request is
        // made, even if the user then grants it.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /** The back/front camera choice; the camera activities store the photo for ClassGlobal.FROM_WHICH_FRAGMENT. */
    public void openCameraSelectionDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_select_camera_view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.llBackCamera).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(ActHome.this, ActBackCamera.class));
        });
        dialog.findViewById(R.id.llFrontCamera).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(ActHome.this, ActFrontCamera.class));
        });
        dialog.show();
    }

    /**
     * Takes a picture with the phone's camera into fragmentCompressedImageFile; the result comes
     * back with requestCode and is handed on to the screens in onActivityResult.
     */
    public void openCamera(int requestCode) throws IOException {
        // The timestamp goes into the file name's prefix. createTempFile appends its own random
        // digits, so two photos taken within one second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        fragmentCompressedImageFile = File.createTempFile("IMG_" + timeStamp + "_", ".jpg", storageDir);
        // FileProvider throws IllegalArgumentException unless this authority is declared for the
        // app and the pictures directory is among its configured paths.
        Uri photoURI = FileProvider.getUriForFile(this, "com.obritro.fileprovider", fragmentCompressedImageFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // The grant lets the camera app write the photo through the content URI.
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(cameraIntent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pictures asked for by the activity itself (openCamera, FragmentExpenseMaster.addMedia)
        // go to the screens waiting for them.
        if (requestCode == ClassGlobal.KM_READING_IMAGE || requestCode == ClassGlobal.DEALER_IMAGE_PROOF
                || requestCode == ClassGlobal.SHOP_IMAGE || requestCode == ClassGlobal.FUEL_BILL_IMAGE
                || requestCode == ClassGlobal.COUPON_IMAGE || requestCode == ClassGlobal.PHOTO_WITH_DEALER
                || requestCode == 1111) {
            // Each added top-level fragment receives every one of these results, so each screen
            // must check requestCode itself.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise it pops the open screen, or, with an empty
        // back stack, leaves the activity.
        if (drawer != null && drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }
}
