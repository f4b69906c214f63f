package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentPlaceOrderAddProducts;
import com.obritro.making.fragment.FragmentPlaceOrderSagarBio;
import com.obritro.utils.App;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stub.backend.Store;

public class OrdersTest extends AppTestBase {

    static TblCartProductsDao cart() {
        return ((App) RuntimeEnvironment.getApplication()).getDaoSession().getTblCartProductsDao();
    }

    @Before
    public void emptyCart() {
        cart().deleteAll();
        FragmentPlaceOrderAddProducts.strOutletId = "";
    }

    /** Logged in as demo (user 1), the home screen up. */
    static ActHome home() {
        RuntimeEnvironment.getApplication().getSharedPreferences(ClassGlobal.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean("is_login", true).putString("user_id", "1").putString("user_name", "Ravi Kumar")
                .putString("user_type", "Employee").commit();
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static void open(ActHome home, int drawerRow) {
        home.findViewById(drawerRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position of a list, laid out so that its views exist. */
    static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void toastSays(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the dealer "Shree Agro Traders" in the order screen's search dialog. */
    static void chooseDealer() {
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.mSearchBox)).setText("Shree");
        row(search.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.llSelectDealer).performClick();
    }

    /** On the order screen: the first pack of the product at position goes into the cart. */
    static void addToCart(ActHome home, int position) {
        RecyclerView products = home.findViewById(R.id.recyclerView);
        row(products, position).findViewById(R.id.btnAddToCart).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvProducts), 0).performClick();
    }

    static void signAndSave(ActHome home) {
        View pad = home.findViewById(R.id.drawingView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, 80, 60, 0));
        home.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<JsonObject> linesOf(String table, String key, JsonObject header) {
        return backend.store.where(table, key, Store.str(header, key));
    }

    static JsonObject newest(String table) {
        List<JsonObject> rows = backend.store.rows(table);
        return rows.get(rows.size() - 1);
    }

    @Test
    public void orderIsPlacedFromTheCartAndFoundInTheHistoryWithAComplaint() {
        ActHome home = home();
        open(home, R.id.trSalesOrder);
        chooseDealer();
        addToCart(home, 0);
        settle();
        assertEquals(1, cart().loadAll().size());

        home.findViewById(R.id.btnConfirmOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btnPlaceOrder).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        toastSays("Order Placed Successfully");
        assertTrue(cart().loadAll().isEmpty());

        JsonObject order = newest("orders");
        assertEquals("1", Store.str(order, "fld_outlet_id"));
        JsonObject line = linesOf("order_details", "fld_order_id", order).get(0);
        assertEquals("Tomato Hybrid TH-101", Store.str(line, "fld_product_name"));
        assertEquals("100", Store.str(line, "fld_product_qty"));
        assertEquals("38000.0", Store.str(line, "fld_product_amt"));

        home = home();
        open(home, R.id.trOrderHistory);
        View first = row(home.findViewById(R.id.recyclerView), 0);
        assertEquals(Store.str(order, "fld_order_no"), ((TextView) first.findViewById(R.id.tvOrderNo)).getText().toString());
        assertEquals("Pending", ((TextView) first.findViewById(R.id.tvOrderStatus)).getText().toString());
        first.findViewById(R.id.btnOrderDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View detail = row(home.getSupportFragmentManager().findFragmentByTag("NewFragmentTag").getView().findViewById(R.id.recyclerView), 0);
        assertEquals("Tomato Hybrid TH-101", ((TextView) detail.findViewById(R.id.tvProductName)).getText().toString());
        first.findViewById(R.id.tvComplaint).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        ((EditText) complaint.findViewById(R.id.etComplaintRemark)).setText("Two packets torn");
        complaint.findViewById(R.id.btnSubmit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        toastSays("Complaint submitted successfully");
        JsonObject kept = newest("complaints");
        assertEquals(Store.str(order, "fld_order_id"), Store.str(kept, "orderId"));
        assertEquals("Two packets torn", Store.str(kept, "message"));
    }

    @Test
    public void cartRowsKeepTheirOwnTypedQuantities() {
        for (long id = 11; id <= 22; id++) {
            cart().insert(new TblCartProducts(id, 1L, "Tomato Hybrid TH-101", 1, "tomato_th101.png", "", "10 gm", 380f, 380f * id, 1, 100, (int) id, null));
        }
        ActHome home = home();
        open(home, R.id.trSalesOrder);
        chooseDealer();
        home.findViewById(R.id.btnConfirmOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ActHomeTest.shown(home).getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000); // rows scrolled past are reused for later ones
        settle();
        for (long id = 11; id <= 22; id++) {
            assertEquals(Integer.valueOf((int) id), cart().load(id).getQuantity());
        }

        list.scrollToPosition(0);
        View first = row(list, 0);
        ((EditText) first.findViewById(R.id.etQuantity)).setText("300");
        settle();
        first.findViewById(R.id.imgAdd).performClick(); // a case more than the 3 typed
        assertEquals(Integer.valueOf(400), cart().load(11L).getQuantity());
        ((EditText) first.findViewById(R.id.etQuantity)).setText("99999999999");
        settle();
        assertEquals(Integer.valueOf(400), cart().load(11L).getQuantity());
    }

    @Test
    public void cartFromTheBottomBarIsOrderedWithPhotoSignatureAndRemark() throws Exception {
        ActHome home = home();
        open(home, R.id.trSalesOrder);
        chooseDealer();
        addToCart(home, 1);

        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ActHomeTest.shown(home) instanceof FragmentPlaceOrderSagarBio);
        home.findViewById(R.id.btnAddDealerDetails).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ActHome.observationAttachmentPath.setDealerImage(photo.getPath()); // what the camera activity hands back
        details.findViewById(R.id.imgSignature).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        signAndSave(home);
        assertTrue(details.isShowing());
        ((EditText) details.findViewById(R.id.etRemark)).setText("Deliver before Friday");
        details.findViewById(R.id.tvOk).performClick();

        home.findViewById(R.id.btnPlaceOrder).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        toastSays("Order Placed Successfully");

        JsonObject order = newest("orders");
        assertEquals("Deliver before Friday", Store.str(order, "fld_remark"));
        assertEquals(ClassGlobal.SIGNATURE_IMAGE_NAME.isEmpty(), true);
        assertTrue(Store.str(order, "fld_digital_signature").startsWith("Signature_"));
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(order, "fld_dealer_image")).isFile());
        assertEquals("Chilli Hybrid CH-22", Store.str(linesOf("order_details", "fld_order_id", order).get(0), "fld_product_name"));
    }

    @Test
    public void orderWithoutADealerIsRefusedByTheServer() {
        cart().insert(new TblCartProducts(3L, 2L, "Chilli Hybrid CH-22", 1, "chilli_ch22.png", "", "10 gm", 520f, 52000f, 1, 100, 100, null));
        int orders = backend.store.rows("orders").size();
        ActHome home = home();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(3);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btnPlaceOrder).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        toastSays("Please select dealer");
        assertEquals(orders, backend.store.rows("orders").size());
        assertEquals(1, cart().loadAll().size());
    }

    @Test
    public void emptyCartIsRefusedBeforeAnyCall() {
        int orders = backend.store.rows("orders").size();
        ActHome home = home();
        open(home, R.id.trSalesOrder);
        chooseDealer();
        waitUntil(() -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter() != null);
        home.findViewById(R.id.btnConfirmOrder).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Yet No Products Added in Cart.!", shadowOf((android.app.AlertDialog) alert).getMessage().toString());
        assertEquals(orders, backend.store.rows("orders").size());
    }

    @Test
    public void targetScreenShowsThisMonthsSalesAgainstTheTarget() {
        ActHome home = home();
        open(home, R.id.trTargetAchievement);
        waitUntil(() -> ((TextView) home.findViewById(R.id.tvTarget)).getText().length() > 0);
        assertEquals(ClassGlobal.roundTarget(500000, 2), ((TextView) home.findViewById(R.id.tvTarget)).getText().toString());
        String month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ENGLISH).format(new java.util.Date());
        double sales = backend.store.where("orders", o -> Store.str(o, "fld_emp_id").equals("1")
                && Store.str(o, "fld_order_date").startsWith(month)).stream()
                .mapToDouble(o -> Double.parseDouble(Store.str(o, "fld_grand_total"))).sum();
        assertEquals(ClassGlobal.roundTarget(sales, 2), ((TextView) home.findViewById(R.id.tvSales)).getText().toString());
    }
}
