package com.obritro;

import static com.obritro.FarmersTest.choose;
import static com.obritro.FarmersTest.idle;
import static com.obritro.FarmersTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentAddRemarkDealer;
import com.obritro.making.fragment.FragmentCollectionDetails;
import com.obritro.making.fragment.FragmentDealerRegistration;
import com.obritro.making.fragment.FragmentDealerwiseOutstanding;
import com.obritro.making.fragment.FragmentPinLocation;
import com.obritro.model.OutletDetails;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

public class DealersTest extends AppTestBase {

    private static ActHome dealerScreen() {
        ActHome home = FarmersTest.fieldDay();
        home.findViewById(R.id.ivPinLocation).performClick();
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentPinLocation);
        return home;
    }

    private static View row(ActHome home, String name) {
        return FarmersTest.row(home, R.id.rv_pin_location, name);
    }

    private static JsonObject outlet(String name) {
        return backend.store.find("outlets", "fld_outlet_name", name);
    }

    /** "Pin location" on the dealer screen, and the new dealer's details typed in. */
    private static ActHome newDealer(String name, String mobile) {
        ActHome home = dealerScreen();
        view(home, R.id.tv_pin_location).performClick();
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentDealerRegistration);
        ((EditText) view(home, R.id.etOutletName)).setText(name);
        ((EditText) view(home, R.id.etContactPerson)).setText("Prakash Kale");
        ((EditText) view(home, R.id.etMarketplace)).setText("Hadapsar");
        ((EditText) view(home, R.id.etContactNo)).setText(mobile);
        choose(view(home, R.id.atvStateSearch), "Maha");
        choose(view(home, R.id.atvDistrict), "Pun");
        choose(view(home, R.id.atvTaluka), "Hav");
        return home;
    }

    @Test
    public void dealerWithoutShopPhotoIsRefusedBeforeAnyCall() {
        ActHome home = newDealer("Ganesh Agro Centre", "9850002222");
        FragmentDealerRegistration.ivViewDealerImage.setVisibility(View.VISIBLE); // the dealer's photo only
        view(home, R.id.btnAddFarmer).performClick();
        assertEquals("Please Select Shop Image", ShadowToast.getTextOfLatestToast());
        idle(500);
        assertEquals(null, outlet("Ganesh Agro Centre"));
    }

    @Test
    public void pinnedDealerIsListedNearbyAndAnOldOneGetsItsLocation() throws Exception {
        ActHome home = newDealer("Om Sai Krishi Kendra", "9850001111");
        // The two photos, as the camera screens leave them.
        File shop = File.createTempFile("shop", ".jpg");
        Files.write(shop.toPath(), new byte[]{1, 2, 3});
        FragmentDealerRegistration.ivViewDealerImage.setVisibility(View.VISIBLE);
        FragmentDealerRegistration.ivViewShopImage.setVisibility(View.VISIBLE);
        ActHome.observationAttachmentPath.setShopBoardImage(shop.getAbsolutePath());
        view(home, R.id.btnAddFarmer).performClick();
        waitUntil(() -> ActHomeTest.shown(home) instanceof FragmentPinLocation);
        assertEquals("Record Added Successfully.!", ShadowToast.getTextOfLatestToast());
        JsonObject pinned = outlet("Om Sai Krishi Kendra");
        assertEquals("18.509", Store.str(pinned, "fld_latitude"));
        assertTrue(Store.str(pinned, "fld_shop_image").endsWith(".jpg"));
        row(home, "Om Sai Krishi Kendra");

        // "Set location" on a dealer the office entered without one.
        row(home, "Krishi Seva Kendra").findViewById(R.id.llSetLocation).performClick();
        idle(500);
        waitUntil(() -> "Dealer Location Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("18.509", Store.str(outlet("Krishi Seva Kendra"), "fld_latitude"));
    }

    @Test
    public void remarkOnANearbyDealerIsKeptAndListed() {
        ActHome home = dealerScreen();
        row(home, "Shree Agro Traders").findViewById(R.id.ll_add_remark).performClick();
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentAddRemarkDealer);
        ((EditText) view(home, R.id.etCommitment)).setText("Stock of CH-22 running low");
        ((EditText) view(home, R.id.etWorkType)).setText("Stock check");
        ((EditText) view(home, R.id.etOutcome)).setText("Order next week");
        view(home, R.id.btnAddFarmer).performClick();
        idle(500);
        waitUntil(() -> ActHomeTest.shown(home) instanceof FragmentPinLocation);
        assertEquals("Record Submitted Successfully.!", ShadowToast.getTextOfLatestToast());
        JsonObject remark = backend.store.where("dealer_remarks", "fld_outlet_id", "1").get(0);
        assertEquals("Stock of CH-22 running low", Store.str(remark, "fld_remark"));
        assertEquals("Ravi Kumar", Store.str(remark, "fld_adm_name"));

        // The remark list of that dealer shows it.
        row(home, "Shree Agro Traders").findViewById(R.id.ll_add_remark).performClick();
        idle(300);
        RecyclerView remarks = view(home, R.id.rv_remark);
        waitUntil(() -> remarks.getAdapter() != null && remarks.getAdapter().getItemCount() > 0);
        remarks.measure(0, 0);
        remarks.layout(0, 0, 480, 2000);
        assertEquals("Stock of CH-22 running low", ((TextView) remarks.getChildAt(0).findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void collectedPaymentShowsInTheOutstanding() {
        ActHome home = FarmersTest.fieldDay();
        home.findViewById(R.id.trCollectionDetails).performClick();
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentCollectionDetails);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.mSearchBox)).setText("Shree");
        RecyclerView dealers = search.findViewById(R.id.mRecyclerView);
        waitUntil(() -> dealers.getAdapter() != null && dealers.getAdapter().getItemCount() > 0);
        dealers.measure(0, 0);
        dealers.layout(0, 0, 480, 1000);
        dealers.getChildAt(0).findViewById(R.id.llSelectDealer).performClick();
        ((Spinner) view(home, R.id.spinnerPaymentType)).setSelection(1); // Cash
        ((EditText) view(home, R.id.etAmount)).setText("2500");
        view(home, R.id.btnSubmit).performClick();
        waitUntil(() -> "Payment Details Submitted Successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject paid = backend.store.where("payments", "fld_pc_outlet_id", "1").get(0);
        assertEquals("Cash", Store.str(paid, "fld_pc_payment_mode"));
        assertEquals("2500", Store.str(paid, "fld_pc_payment_amount"));

        // The bottom bar's Outstanding: Shree Agro Traders now shows the amount paid.
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(2);
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentDealerwiseOutstanding);
        waitUntil(() -> !((TextView) view(home, R.id.tvPaidAmount)).getText().toString().isEmpty());
        double paidTotal = backend.store.where("payments", r -> "1".equals(Store.str(r, "fld_user_id")) || "1".equals(Store.str(r, "fld_pc_user_id")))
                .stream().mapToDouble(r -> Double.parseDouble(Store.str(r, "fld_pc_payment_amount"))).sum();
        assertEquals(paidTotal, Double.parseDouble(((TextView) view(home, R.id.tvPaidAmount)).getText().toString()), 0.001);
    }

    @Test
    public void dealerEditRefusedForATakenMobileCanBeCorrected() {
        ActHome home = dealerScreen();
        row(home, "Shree Agro Traders").findViewById(R.id.ll_edit).performClick();
        idle(2500);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentDealerRegistration);
        EditText mobile = view(home, R.id.etContactNo);
        mobile.setText("9800000005"); // Krishi Seva Kendra's number
        ((EditText) view(home, R.id.etGstNo)).setText("27ABCDE1234F1Z9");
        view(home, R.id.btnAddFarmer).performClick();
        waitUntil(() -> "Already Exists Mobile No".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("27ABCDE1234F1Z5", Store.str(outlet("Shree Agro Traders"), "fld_gst_no"));

        mobile.setText("9800000003");
        Spinner remark = view(home, R.id.spinnerRemark);
        waitUntil(() -> remark.getAdapter() != null);
        remark.setSelection(1); // Follow-up visit
        view(home, R.id.btnAddFarmer).performClick();
        waitUntil(() -> ActHomeTest.shown(home) instanceof FragmentPinLocation);
        assertEquals("Record Updated Successfully.!", ShadowToast.getTextOfLatestToast());
        assertEquals("27ABCDE1234F1Z9", Store.str(outlet("Shree Agro Traders"), "fld_gst_no"));
        assertEquals("9800000003", Store.str(outlet("Shree Agro Traders"), "fld_outletper_mobile"));
        assertEquals("2", Store.str(outlet("Shree Agro Traders"), "fld_remark_id"));
    }

    @Test
    public void searchedDealersPageOnWithTheirSearchOnePageAtATime() {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            JsonObject copy = outlet("Shree Agro Traders").deepCopy();
            copy.addProperty("fld_outlet_name", (i % 2 == 0 ? "Agro Centre " : "Seed Depot ") + i);
            copy.addProperty("fld_outletper_mobile", String.valueOf(9700000000L + i));
            backend.store.insert("outlets", "fld_outlet_id", copy);
            added.add(copy);
        }
        try {
            ActHome home = dealerScreen();
            List<OutletDetails> shown = ReflectionHelpers.getField(ActHomeTest.shown(home), "outletList");
            waitUntil(() -> shown.size() == 25);
            ((EditText) view(home, R.id.atv_dealer_name)).setText("Agro");
            idle(2500);
            waitUntil(() -> shown.size() == 25 && shown.stream().allMatch(o -> o.getFldOutletName().contains("Agro")));
            RecyclerView list = view(home, R.id.rv_pin_location);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1500);
            list.scrollBy(0, 100000);
            list.scrollBy(0, -10); // still at the end while the next page is on its way
            list.scrollBy(0, 10);
            waitUntil(() -> shown.size() >= 50);
            settle();
            assertEquals(50, shown.size());
            assertTrue(shown.stream().allMatch(o -> o.getFldOutletName().contains("Agro")));
        } finally {
            added.forEach(o -> o.addProperty("fld_user_id", "0")); // off the other tests' lists
        }
    }

    @Test
    public void dealerScreenLeftForAnotherTakesNoMoreLocations() {
        ActHome home = dealerScreen();
        home.findViewById(R.id.tr_notifications).performClick();
        idle(300);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getBroadcastReceiver().getClass().getName().startsWith(FragmentPinLocation.class.getName())));
    }

    @Test
    public void farAwayDealerCannotGetARemark() {
        JsonObject far = new JsonObject();
        for (String[] kv : new String[][]{{"fld_outlet_name", "Nashik Beej Bhandar"}, {"fld_outlet_person", "Anil Shete"},
                {"fld_outletper_mobile", "9800000077"}, {"fld_latitude", "20.0110"}, {"fld_longitude", "73.7903"}, {"fld_user_id", "1"}}) {
            far.addProperty(kv[0], kv[1]);
        }
        backend.store.insert("outlets", "fld_outlet_id", far);
        ActHome home = dealerScreen();
        View row = row(home, "Nashik Beej Bhandar");
        assertEquals(View.GONE, row.findViewById(R.id.imgPinLocation).getVisibility());
        row.findViewById(R.id.ll_add_remark).performClick();
        idle(300);
        assertTrue(ActHomeTest.shown(home) instanceof FragmentPinLocation);
        assertEquals(View.VISIBLE, row(home, "Shree Agro Traders").findViewById(R.id.imgPinLocation).getVisibility());
    }

    @Test
    public void paymentWithoutAmountIsRefusedBeforeAnyCall() {
        ActHome home = FarmersTest.fieldDay();
        int before = backend.store.rows("payments").size();
        home.findViewById(R.id.trCollectionDetails).performClick();
        idle(300);
        ShadowDialog.getLatestDialog().dismiss();
        ((Spinner) view(home, R.id.spinnerPaymentType)).setSelection(1);
        view(home, R.id.btnSubmit).performClick();
        assertEquals("Please Enter Payment Amount", ShadowToast.getTextOfLatestToast());
        idle(300);
        assertEquals(before, backend.store.rows("payments").size());
    }
}
