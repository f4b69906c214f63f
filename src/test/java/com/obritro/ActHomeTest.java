package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.*;
import com.obritro.making.fragment.in_out_fragment.FragmentInpunchDialog;
import com.obritro.making.fragment.marketing.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class ActHomeTest extends AppTestBase {

    /**
     * Returns the fragment in content_frame, or null when no screen is shown.
     */
    static Fragment shown(ActHome home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * commit, not apply, writes the preferences before ActHome reads them during setup.
     */
    static void logIn(String userId, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences(ClassGlobal.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean("is_login", true).putString("user_id", userId).putString("user_name", name)
                .putString("user_type", "Employee").commit();
    }

    @Test
    public void loggedOutShowsTheLogin() {
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        // Runs the pending fragment transactions so the first screen is in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof FragmentLogin);
        assertEquals(View.GONE, ActHome.llBottomNavigationItems.getVisibility());
    }

    @Test
    public void eachDrawerRowOpensItsScreen() {
        logIn("1", "Ravi Kumar");
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        // Each row pairs a drawer view id with the fragment class it must show.
        Object[][] rows = {
                {R.id.tr_in_out, FragmentInpunchDialog.class}, {R.id.tr_farmer, FragmentEditFarmer.class},
                {R.id.trLiveLocation, FragmentLiveLocation.class}, {R.id.tr_products, FragmentCategoryProduct.class},
                {R.id.tr_crops, FragmentCrops.class}, {R.id.trSchemes, FragmentSchemes.class},
                {R.id.trTestimonial, FragmentTestimonial.class}, {R.id.tr_notifications, FragmentNotifications.class},
                {R.id.trSalesOrder, FragmentPlaceOrderAddProducts.class}, {R.id.trOrderHistory, FragmentOrderHistoryList.class},
                {R.id.trTargetAchievement, FragmentTargetAchievement.class}, {R.id.trCollectionDetails, FragmentCollectionDetails.class},
                {R.id.tr_dispatchRequest, FragmentDispatchRequestDetails.class}, {R.id.tr_dispatchRequestHistory, FragmentDispatchRequestList.class},
                {R.id.trDispatchList, FragmentDispatchOrderWise.class}, {R.id.tr_salesReturn, FragmentSalesReturnDetails.class},
                {R.id.tr_salesReturnHistory, FragmentSalesReturnList.class}, {R.id.trAddStock, FragmentStockAddStock.class},
                {R.id.tr_expenses_master, FragmentExpenseMaster.class}, {R.id.trLeave, FragmentLeave.class},
                {R.id.trLeaveList, FragmentLeaveList.class}, {R.id.tr_about_us, FragmentAboutUS.class},
                {R.id.trComplaintsHandling, FragmentComplaintHandling.class}, {R.id.trDemoDistributor, FragmentDemoDistributorDetail.class},
                {R.id.trFarmerCouponBooking, FragmentFarmerCouponForm.class}, {R.id.trFarmerDiscussion, FragmentFarmerDiscussionMeeting.class},
                {R.id.trFieldDayProgram, FragmentFieldDayProgram.class}, {R.id.trJeepCampaining, FragmentJeepCampainingForm.class},
                {R.id.trDealerDistributor, FragmentOtherActivityNearDealer.class}, {R.id.trFieldVisitForm, FragmentFieldVisitForm.class},
                {R.id.ivPinLocation, FragmentPinLocation.class},
        };
        // A screen may close itself again when the server has nothing for it: what counts is that it was shown.
        List<String> resumed = new ArrayList<>();
        // With false, only the activity's own fragments are reported, not child fragments.
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                resumed.add(f.getClass().getSimpleName());
            }
        }, false);
        for (Object[] row : rows) {
            // The list is cleared for each row, so a screen resumed by an earlier row cannot
            // count.
            resumed.clear();
            home.findViewById((Integer) row[0]).performClick();
            // Waits for the backend replies that may close the screen again.
            settle();
            assertTrue(resumed.toString(), resumed.contains(((Class<?>) row[1]).getSimpleName()));
        }
    }
}
