package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.marketing.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import stub.backend.Store;

/** The marketing forms of the drawer's "Marketing forms" group. */
public class MarketingTest extends AppTestBase {

    private static ActHome open(String userId, int row) {
        ActHomeTest.logIn(userId, "Ravi Kumar");
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        home.findViewById(R.id.trMarketingForms).performClick();
        home.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void set(ActHome home, int id, String text) {
        ((TextView) home.findViewById(id)).setText(text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a search box, waits for the server's suggestions and picks the first, as a tap on it would. */
    private static void pick(ActHome home, int id, String typed) {
        AutoCompleteTextView box = home.findViewById(id);
        box.setText(typed);
        waitUntil(() -> box.getAdapter() != null && box.getAdapter().getCount() > 0);
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    /** What the camera activities do with a photo taken for a form: the preview shows it. */
    private static void photo(ImageView... previews) {
        for (ImageView preview : previews) preview.setVisibility(View.VISIBLE);
    }

    private static Dialog dialogWith(int id) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the crop dialog (crops from the server), ticks the first crop and its first variety, closes both. */
    private static void crops(ActHome home) {
        home.findViewById(R.id.trCropDetails).performClick();
        Dialog cropDialog = dialogWith(R.id.cropRecyclerView);
        RecyclerView crops = cropDialog.findViewById(R.id.cropRecyclerView);
        waitUntil(() -> crops.getChildCount() > 0);
        crops.getChildAt(0).findViewById(R.id.cbCrops).performClick();
        crops.getChildAt(0).findViewById(R.id.tvSelectVariety).performClick();
        Dialog varietyDialog = dialogWith(R.id.varietyRecyclerView);
        RecyclerView varieties = varietyDialog.findViewById(R.id.varietyRecyclerView);
        waitUntil(() -> varieties.getChildCount() > 0);
        varieties.getChildAt(0).findViewById(R.id.cbVariety).performClick();
        varietyDialog.findViewById(R.id.ivClose).performClick();
        cropDialog.findViewById(R.id.ivClose).performClick();
        idle();
    }

    private static String photoFile(String name) throws Exception {
        File file = new File(Files.createTempDirectory("forms").toFile(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return file.getAbsolutePath();
    }

    private static void fillJeep(ActHome home) throws Exception {
        set(home, R.id.etHiredVehicleNo, "MH12AB1234");
        pick(home, R.id.atvDriverName, "Raju");
        int[] ids = {R.id.etVehicleRentPerDay, R.id.etVehicleUseForDay, R.id.etTotalRentAmt, R.id.etFuelQtyLtr, R.id.etFuelAmt,
                R.id.etAveragePerLtr, R.id.etNoTemporarryStaff, R.id.etPerDayWagesStaff, R.id.etHiredForNoDays,
                R.id.etMiscCharges, R.id.etTotalExpence};
        String[] values = {"1500", "2", "3000", "20", "2000", "12", "3", "400", "2", "250", "6450"};
        for (int i = 0; i < ids.length; i++) set(home, ids[i], values[i]);
        ActHome.observationAttachmentPath.setFuelBillImage(photoFile("fuel_bill.jpg"));
        ActHome.observationAttachmentPath.setKmReadingImage(photoFile("jeep_km.jpg"));
        photo(FragmentJeepCampainingForm.ivImageForFuelBill, FragmentJeepCampainingForm.ivViewImageOfKMReading);
    }

    @Test
    public void jeepCampaignIsSubmittedWithItsDriverAndPhotos() throws Exception {
        ActHome home = open("1", R.id.trJeepCampaining);
        fillJeep(home);
        assertEquals("9800000011", ((TextView) home.findViewById(R.id.txDriverMobileNo)).getText().toString());
        home.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "Jeep campaign submitted successfully".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject row = backend.store.where("jeep_campaigns", "hiredVehicleNo", "MH12AB1234").get(0);
        assertEquals("1", Store.str(row, "driverId"));
        assertEquals("6450", Store.str(row, "totalExpence"));
        assertEquals("fuel_bill.jpg", Store.str(row, "uploadImage1"));
        assertTrue(new File(backend.uploadDir.toFile(), "jeep_km.jpg").isFile());
        assertEquals(1, backend.store.where("activity_log", "fld_activity_id", "16").size());
        assertNull(ActHomeTest.shown(home));
    }

    @Test
    public void eachOtherFormReachesTheServer() {
        grantCamera();
        JsonObject farmer = new JsonObject(); // as the farmer registration leaves it
        farmer.addProperty("fld_user_id", "1");
        farmer.addProperty("fld_farmer_name", "Dattatray Jagtap");
        farmer.addProperty("fld_mobile_no", "9800000021");
        backend.store.insert("farmers", "fld_farmer_id", farmer);
        Object[][] forms = {
                {R.id.trComplaintsHandling, "complaint_forms", (Consumer<ActHome>) h -> {
                    ((Spinner) h.findViewById(R.id.spCustomerType)).setSelection(1);
                    idle();
                    pick(h, R.id.atvCustomerName, "Shree");
                    crops(h);
                    set(h, R.id.etLotNo, "L-22");
                    set(h, R.id.etComplaintsDetails, "Poor germination");
                    set(h, R.id.etBagCount, "4");
                    set(h, R.id.etOutcome, "Replaced");
                    photo(FragmentComplaintHandling.ivViewImageOfShopBoardName);
                    ClassGlobal.SIGNATURE_IMAGE_NAME = "sign.png";
                }, R.id.btnSubmit},
                {R.id.trDemoDistributor, "demo_distributions", (Consumer<ActHome>) h -> {
                    ((Spinner) h.findViewById(R.id.spCustomerType)).setSelection(1);
                    idle();
                    pick(h, R.id.atvCustomerName, "Shree");
                    crops(h);
                    set(h, R.id.etNoOfPkt, "10");
                    set(h, R.id.etDateSowing, "15-06-2031");
                    photo(FragmentDemoDistributorDetail.ivViewPacketPhoto);
                }, R.id.btnSubmit},
                {R.id.trFarmerCouponBooking, "farmer_coupons", (Consumer<ActHome>) h -> {
                    pick(h, R.id.atvCustomerName, "Dat");
                    h.findViewById(R.id.trProduct).performClick();
                    Dialog products = dialogWith(R.id.rvProduct);
                    RecyclerView rows = products.findViewById(R.id.rvProduct);
                    waitUntil(() -> rows.getChildCount() > 0);
                    rows.getChildAt(0).findViewById(R.id.trItem).performClick();
                    products.findViewById(R.id.tvOk).performClick();
                    photo(FragmentFarmerCouponForm.ivImageForCoupon);
                    set(h, R.id.etCoupenNumber, "C-101");
                    set(h, R.id.etGiftGiven, "Cap");
                    set(h, R.id.etBookingAmt, "100");
                    set(h, R.id.etNoofCoupenBook, "2");
                }, R.id.btnSubmit},
                {R.id.trFarmerDiscussion, "farmer_meetings", (Consumer<ActHome>) h -> {
                    set(h, R.id.etMeetingPlace, "Hadapsar");
                    set(h, R.id.etFarmerNumber, "25");
                    set(h, R.id.etMeetingObjective, "New hybrids");
                    set(h, R.id.etObjectionHandle, "Price");
                    set(h, R.id.etExpectedOutcome, "Bookings");
                    pick(h, R.id.atvDealerName, "Shree");
                }, R.id.btnSubmit},
                {R.id.trFieldDayProgram, "field_day_programs", (Consumer<ActHome>) h -> {
                    set(h, R.id.et_ActivityDone, "Plot show");
                    pick(h, R.id.atv_FarmerName, "Dat");
                    set(h, R.id.et_FarmerParticipants, "40");
                    set(h, R.id.et_DealerParticipants, "3");
                    set(h, R.id.et_MeetingPlace, "Baramati");
                    set(h, R.id.et_MeetingObjective, "Yield show");
                    set(h, R.id.et_OfficeName, "R. Kumar");
                    set(h, R.id.et_FarmerBooking_Scheme, "12");
                    kmPhoto(h, R.id.iv_Select_KM_ReadingImage);
                }, R.id.btnSubmit},
                {R.id.trFieldVisitForm, "field_visits", (Consumer<ActHome>) h -> {
                    set(h, R.id.etVisitWith, "Dealer");
                    photo(FragmentFieldVisitForm.ivViewVisitorImage, FragmentFieldVisitForm.ivViewImageOfPlot);
                    pick(h, R.id.atvFarmerSearch, "Dat");
                    crops(h);
                    set(h, R.id.etPktSown, "5");
                    set(h, R.id.etSowingDate, "2031-06-15");
                    set(h, R.id.etCropCondition, "Good");
                    ((Spinner) h.findViewById(R.id.spActivity)).setSelection(1);
                    idle();
                }, R.id.btnSubmit},
                {R.id.trDealerDistributor, "dealer_activities", (Consumer<ActHome>) h -> {
                    pick(h, R.id.atvDealerName, "Shree");
                    set(h, R.id.etDiscussionAbout, "Stock");
                    set(h, R.id.etWorkDone, "Wall painting");
                    photo(FragmentOtherActivityNearDealer.ivImageForDealerDistributor, FragmentOtherActivityNearDealer.ivImageShopWithBoardName);
                }, R.id.btnAddFarmer},
        };
        for (Object[] form : forms) {
            ActHome home = open("1", (Integer) form[0]);
            @SuppressWarnings("unchecked") Consumer<ActHome> fill = (Consumer<ActHome>) form[2];
            fill.accept(home);
            home.findViewById((Integer) form[3]).performClick();
            String table = (String) form[1];
            waitUntil(() -> backend.store.where(table, "userId", "1").size() == 1);
            waitUntil(() -> ActHomeTest.shown(home) == null);
        }
        JsonObject fieldDay = backend.store.where("field_day_programs", "userId", "1").get(0);
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(fieldDay, "uploadImage1")).isFile());
        assertEquals("2031-06-15", Store.str(backend.store.where("demo_distributions", "userId", "1").get(0), "sowingDate"));
    }

    @Test
    public void formOpenedAfterAnotherFormsPhotoSendsNoneOfIt() throws Exception {
        ActHome home = open("1", R.id.trJeepCampaining);
        ActHome.observationAttachmentPath.setKmReadingImage(photoFile("jeep_km.jpg")); // taken, never submitted
        home.findViewById(R.id.trDealerDistributor).performClick();
        idle();
        pick(home, R.id.atvDealerName, "Shree");
        AutoCompleteTextView dealer = home.findViewById(R.id.atvDealerName);
        dealer.setText("Krishi"); // a second search asks the server again
        waitUntil(() -> dealer.getAdapter().getCount() > 0 && dealer.getAdapter().getItem(0).toString().startsWith("Krishi"));
        dealer.getOnItemClickListener().onItemClick(null, null, 0, 0);
        set(home, R.id.etDiscussionAbout, "Seed display");
        set(home, R.id.etWorkDone, "Banner");
        ActHome.observationAttachmentPath.setDealerDistributorProofImage(photoFile("proof.jpg"));
        ActHome.observationAttachmentPath.setShopBoardImage(photoFile("board.jpg"));
        photo(FragmentOtherActivityNearDealer.ivImageForDealerDistributor, FragmentOtherActivityNearDealer.ivImageShopWithBoardName);
        home.findViewById(R.id.btnAddFarmer).performClick();
        waitUntil(() -> !backend.store.where("dealer_activities", "discussionAbout", "Seed display").isEmpty());
        JsonObject row = backend.store.where("dealer_activities", "discussionAbout", "Seed display").get(0);
        assertEquals("2", Store.str(row, "strShopId"));
        assertEquals("", Store.str(row, "uploadImage1")); // the km photo slot
        assertTrue(Store.str(row, "uploadImage2").startsWith("DealerDistributorProofImage"));
    }

    /** On the dealer-names screen: the add dialog (open) takes a name. */
    private static void addDealerName(String name) {
        Dialog add = dialogWith(R.id.atvDealerSearch);
        ((TextView) add.findViewById(R.id.atvDealerSearch)).setText(name);
        add.findViewById(R.id.btnAdd).performClick();
        settle(); // the name box's search pause
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taps a km picker; the phone's camera app takes the photo. */
    private static void kmPhoto(ActHome home, int picker) {
        home.findViewById(picker).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        try {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", ActHome.fragmentCompressedImageFile);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }

    @Test
    public void farmerMeetingSendsItsDealerNamesAndKmPhoto() throws Exception {
        grantCamera();
        ActHome home = open("1", R.id.trFarmerDiscussion);
        set(home, R.id.etMeetingPlace, "Uruli Kanchan");
        set(home, R.id.etFarmerNumber, "30");
        set(home, R.id.etMeetingObjective, "Chilli hybrids");
        set(home, R.id.etObjectionHandle, "Seed price");
        set(home, R.id.etExpectedOutcome, "Bookings");
        pick(home, R.id.atvDealerName, "Shree");
        home.findViewById(R.id.trRightArrowProductDetails).performClick();
        idle();
        addDealerName("Om Sai Krishi Kendra");
        home.findViewById(R.id.llAgendaDiscussed).performClick();
        addDealerName("Patil Agro");
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();

        kmPhoto(home, R.id.ivSelectKmReading);
        home.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> !backend.store.where("farmer_meetings", "meetingPlace", "Uruli Kanchan").isEmpty());
        JsonObject row = backend.store.where("farmer_meetings", "meetingPlace", "Uruli Kanchan").get(0);
        assertEquals("Om Sai Krishi Kendra,Patil Agro", Store.str(row, "dealerNames"));
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(row, "uploadImage1")).isFile());
    }

    @Test
    public void jeepCampaignWithoutADriverIsRefusedBeforeAnyCall() {
        ActHome home = open("1", R.id.trJeepCampaining);
        set(home, R.id.etHiredVehicleNo, "MH12CD0001");
        home.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Driver Name", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store.where("jeep_campaigns", "hiredVehicleNo", "MH12CD0001").isEmpty());
    }

    @Test
    public void formOfAnUnknownUserShowsTheServersRefusal() throws Exception {
        ActHome home = open("99", R.id.trJeepCampaining);
        fillJeep(home);
        set(home, R.id.etHiredVehicleNo, "MH12EF0002");
        home.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> "Unknown user".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ActHomeTest.shown(home) instanceof FragmentJeepCampainingForm);
        assertTrue(backend.store.where("jeep_campaigns", "hiredVehicleNo", "MH12EF0002").isEmpty());
    }
}
