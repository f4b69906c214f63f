package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obritro.making.activity.ActHome;
import com.obritro.making.activity.GallerynewActivity;
import com.obritro.making.adapter.GalleryCategorynewAdapter;
import com.obritro.making.fragment.FragmentCropSchedule;
import com.obritro.making.fragment.FragmentProduct;
import com.obritro.utils.FragmentFullScreenImageview;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;

public class CatalogueTest extends AppTestBase {

    private static ActHome open(int drawerRow) {
        ActHomeTest.logIn("1", "Ravi Kumar");
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        home.findViewById(drawerRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The row view at the position once the shown screen's list has it laid out. */
    private static View row(ActHome home, int listId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> {
            RecyclerView list = ActHomeTest.shown(home).getView().findViewById(listId);
            return list.getLayoutManager() != null && laidOut(list).getLayoutManager().findViewByPosition(position) != null;
        });
        RecyclerView list = ActHomeTest.shown(home).getView().findViewById(listId);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String fullScreenImage(ActHome home) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = ActHomeTest.shown(home);
        assertTrue(shown instanceof FragmentFullScreenImageview);
        ImageView image = shown.getView().findViewById(R.id.imgDisplay);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso delivers loads in 200 ms batches
            return image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64; // the backend's image, not no_image
        });
        return shown.getArguments().getString("imagePath");
    }

    @Test
    public void productOfACategoryShowsItsDetailsByLanguageAndItsImage() {
        ActHome home = open(R.id.tr_products);
        View vegetables = row(home, R.id.rv_category, 0);
        assertEquals("Vegetable Seeds", text(vegetables, R.id.tv_category_name));
        vegetables.findViewById(R.id.llCategory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ActHomeTest.shown(home) instanceof FragmentProduct);
        View tomato = row(home, R.id.rv_category, 0);
        assertEquals("Tomato Hybrid TH-101", text(tomato, R.id.tv_category_name));
        tomato.findViewById(R.id.llCategory).performClick();

        View marathi = row(home, R.id.rvLanguage, 1);
        View details = ActHomeTest.shown(home).getView();
        assertEquals("Tomato Hybrid TH-101", text(details, R.id.tvProductName));
        assertEquals("MARATHI", text(marathi, R.id.tvLanguageName));
        marathi.performClick();
        assertEquals("टोमॅटो हायब्रिड TH-101", text(details, R.id.tvProductName));

        details.findViewById(R.id.ivProducts).performClick();
        assertEquals(backend.address() + "/app/uploads/products/tomato_th101.png", fullScreenImage(home));
    }

    @Test
    public void productWithoutDetailsGoesBackToTheList() {
        ActHome home = open(R.id.tr_products);
        row(home, R.id.rv_category, 0).findViewById(R.id.llCategory).performClick();
        row(home, R.id.rv_category, 1).findViewById(R.id.llCategory).performClick();
        waitUntil(() -> "No Records Found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ActHomeTest.shown(home) instanceof FragmentProduct);
    }

    @Test
    public void cropOpensItsScheduleImages() {
        ActHome home = open(R.id.tr_crops);
        View tomato = row(home, R.id.rv_category, 0);
        assertEquals("Tomato", text(tomato, R.id.txtCropName));
        tomato.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ActHomeTest.shown(home) instanceof FragmentCropSchedule);
        assertEquals("Tomato", text(ActHomeTest.shown(home).getView(), R.id.tvHeaderText));
        row(home, R.id.rvCropImages, 1).findViewById(R.id.ivImgCrop).performClick();
        assertEquals(backend.address() + "/app/uploads/crop_schedule/tomato_week4.png", fullScreenImage(home));
    }

    /** On the schemes screen: the type at the position, Maharashtra, from today to 31 January 2027. */
    private static View searchSchemes(ActHome home, int type) throws ParseException {
        View screen = ActHomeTest.shown(home).getView();
        Spinner types = screen.findViewById(R.id.spSchemeType);
        waitUntil(() -> types.getAdapter() != null);
        types.setSelection(type);
        AutoCompleteTextView state = screen.findViewById(R.id.atvStateSearch);
        state.setText("Maha");
        waitUntil(() -> state.getAdapter() != null);
        state.getOnItemClickListener().onItemClick(null, null, 0, 0);
        screen.findViewById(R.id.etToDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").parse(text(screen, R.id.etFromDate)).getTime(), picker.getDatePicker().getMinDate());
        picker.updateDate(2027, 0, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnSearch).performClick();
        return screen;
    }

    @Test
    public void schemesOfTypeStateAndDatesAreListed() throws ParseException {
        ActHome home = open(R.id.trSchemes);
        View screen = searchSchemes(home, 1);

        View scheme = row(home, R.id.recyclerView, 0);
        assertEquals("Tomato Hybrid TH-101", text(scheme, R.id.tvProductName));
        assertEquals("5%", text(scheme, R.id.tvDiscount));
        assertEquals(View.GONE, scheme.findViewById(R.id.trAmount).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void schemesBeyondAPageAreAddedAtTheEndOfTheList() throws ParseException {
        JsonObject festival = new JsonObject();
        festival.addProperty("fld_scheme_type", "Festival Offer");
        String type = backend.store.insert("scheme_types", "fld_scheme_type_id", festival);
        for (int i = 1; i <= 30; i++) {
            JsonObject scheme = backend.store.rows("schemes").get(0).deepCopy();
            scheme.addProperty("fld_scheme_type_id", type);
            backend.store.insert("schemes", "fld_scheme_id", scheme);
        }
        ActHome home = open(R.id.trSchemes);
        RecyclerView list = searchSchemes(home, 3).findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 25);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 30);
        settle();
        assertEquals(30, list.getAdapter().getItemCount());
    }

    @Test
    public void schemeSearchNeedsASchemeType() {
        ActHome home = open(R.id.trSchemes);
        View screen = ActHomeTest.shown(home).getView();
        waitUntil(() -> ((Spinner) screen.findViewById(R.id.spSchemeType)).getAdapter() != null);
        screen.findViewById(R.id.etToDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please select scheme type..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testimonialsShowImagesAndVideos() {
        JsonObject shortLink = backend.store.rows("testimonials").get(1).deepCopy();
        shortLink.addProperty("fld_link_for_video", "https://youtu.be/aqz-KE-bpKQ");
        backend.store.insert("testimonials", "fld_testimonial_id", shortLink);
        ActHome home = open(R.id.trTestimonial);
        View image = row(home, R.id.recyclerView, 0);
        assertEquals("Dattatray Jagtap", text(image, R.id.tvFarmerName));
        assertEquals(View.GONE, image.findViewById(R.id.llVideoView).getVisibility());
        assertTrue(image.findViewById(R.id.ivProfile).isShown());
        assertEquals(View.VISIBLE, row(home, R.id.recyclerView, 1).findViewById(R.id.llVideoView).getVisibility());
        row(home, R.id.recyclerView, 2).findViewById(R.id.ivPlayVideo).performClick();
        assertEquals("https://youtu.be/aqz-KE-bpKQ", shadowOf(home).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        image.findViewById(R.id.ivProfile).performClick();
        assertEquals(backend.address() + "/app/uploads/testimonial/testimonial_jagtap.png", fullScreenImage(home));
    }

    @Test
    public void notificationsForTheUserAreListedNewestFirst() {
        ActHome home = open(R.id.tr_notifications);
        View latest = row(home, R.id.recyclerView, 0);
        assertEquals("Expense submission", text(latest, R.id.tv_noti_title));
        assertEquals("2024-06-25 09:30 AM", text(latest, R.id.tv_noti_date));
        assertEquals(2, ((RecyclerView) ActHomeTest.shown(home).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void notificationsServerFailureIsShown() {
        ActHomeTest.logIn("1", "Ravi Kumar");
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        ClassGlobal.Base_Url = backend.address() + "/app/mobileapi/missing/";
        home.findViewById(R.id.tr_notifications).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Internal server error..\nPlease try again..", ShadowToast.getTextOfLatestToast());
        assertNull(ActHomeTest.shown(home));
    }

    @Test
    public void screensLeftBeforeTheServerFailsCloseQuietly() {
        ActHomeTest.logIn("1", "Ravi Kumar");
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        ClassGlobal.Base_Url = backend.address() + "/app/mobileapi/missing/";
        for (int row : new int[]{R.id.tr_notifications, R.id.trSchemes}) {
            home.findViewById(row).performClick();
            home.getSupportFragmentManager().executePendingTransactions(); // the request goes out
            home.getSupportFragmentManager().popBackStackImmediate(); // and the user leaves before its answer
            settle();
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void galleryPickerReturnsTheCheckedPhoto() {
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "bill.jpg");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri bill = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), GallerynewActivity.class).putExtra("IMG_COUNT", 6);
        GallerynewActivity gallery = Robolectric.buildActivity(GallerynewActivity.class, pick).setup().get();
        laidOut(gallery.findViewById(R.id.recyclerview)).getLayoutManager().findViewByPosition(0).findViewById(R.id.checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.btn_ok).getVisibility());
        gallery.findViewById(R.id.btn_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(1, GalleryCategorynewAdapter.finallist.size());
        assertEquals(bill.toString(), GalleryCategorynewAdapter.finallist.get(0).getStrImageUri());
    }
}
