package com.obritro;

import static com.obritro.OrdersTest.cart;
import static com.obritro.OrdersTest.home;
import static com.obritro.OrdersTest.newest;
import static com.obritro.OrdersTest.open;
import static com.obritro.OrdersTest.row;
import static com.obritro.OrdersTest.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentPlaceOrderAddProducts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stub.backend.BackendServer;
import stub.backend.Store;

/**
 * Covers dispatch requests raised from the cart, and following orders and requests to what the
 * office dispatched.
 */
public class DispatchTest extends AppTestBase {

    /**
     * The cart, outlet id, signature name and dealer photo outlive a test. They are reset so no
     * test inherits another's dealer or images.
     */
    @Before
    public void clean() {
        cart().deleteAll();
        FragmentPlaceOrderAddProducts.strOutletId = "";
        ClassGlobal.SIGNATURE_IMAGE_NAME = "";
        ActHome.observationAttachmentPath.setDealerImage("");
    }

    /** The list of the screen on top (screens here are added over one another). */
    static RecyclerView topList(ActHome home) {
        List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView().findViewById(R.id.recyclerView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What the office enters when it sends part of a dispatch request's line. */
    static void officeDispatches(String requestId, String lineId, int qty, String number) {
        JsonObject d = new JsonObject();
        d.addProperty("fld_dispatch_request_id", requestId);
        d.addProperty("fld_dispatch_no", number);
        d.addProperty("fld_dispatch_date", BackendServer.today());
        d.addProperty("fld_dispatch_time", BackendServer.timeNow());
        String id = backend.store.insert("dispatches", "fld_dispatch_order_id", d);
        JsonObject line = new JsonObject();
        line.addProperty("fld_dispatch_order_id", id);
        line.addProperty("fld_details_id", lineId);
        line.addProperty("fld_actual_dispatch_qty", String.valueOf(qty));
        line.addProperty("fld_remark", "lot " + number);
        backend.store.insert("dispatch_details", "fld_dispatch_detail_id", line);
    }

    @Test
    public void dispatchRequestIsRaisedAndItsDispatchesAreFollowed() throws Exception {
        ActHome home = home();
        open(home, R.id.trSalesOrder);
        OrdersTest.chooseDealer();
        OrdersTest.addToCart(home, 0);

        open(home, R.id.tr_dispatchRequest);
        File photo = File.createTempFile("dealer", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ActHome.observationAttachmentPath.setDealerImage(photo.getPath()); // what the camera activity hands back
        open(home, R.id.imgSignature);
        OrdersTest.signAndSave(home);
        home.findViewById(R.id.btnPlaceOrder).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        toastSays("Dispatch Request Submitted Successfully");
        // A submitted request empties the cart.
        assertTrue(cart().loadAll().isEmpty());

        JsonObject request = newest("dispatch_requests");
        String requestId = Store.str(request, "fld_dispatch_request_id");
        assertEquals("1", Store.str(request, "fld_outlet_id"));
        // The one cart item's quantity is 100.
        assertEquals("100", Store.str(request, "fld_total_qty"));
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(request, "fld_dealer_image")).isFile());
        assertEquals("21", Store.str(newest("activity_log"), "fld_activity_id"));
        String lineId = Store.str(backend.store.find("dispatch_request_details", "fld_dispatch_request_id", requestId), "fld_details_id");
        // Two partial dispatches of one line: 40 + 25 = 65 sent and 100 - 65 = 35 pending, as
        // checked below.
        officeDispatches(requestId, lineId, 40, "DSP-A");
        officeDispatches(requestId, lineId, 25, "DSP-B");

        // A new activity, so the history is loaded after the office's dispatches exist.
        home = home();
        open(home, R.id.tr_dispatchRequestHistory);
        View first = row(home.findViewById(R.id.recyclerView), 0);
        assertEquals(Store.str(request, "fld_dispatch_request_no"), text(first, R.id.tvOrderNo));
        assertEquals("100", text(first, R.id.tvTotalReturnQty));
        assertEquals("65", text(first, R.id.tvProductQty));
        assertEquals("35", text(first, R.id.tvPendingCaseQty));

        tap(first, R.id.btnSalesReturnDetails);
        // Row 1 is the second dispatch entered, DSP-B.
        View second = row(topList(home), 1);
        assertEquals("DSP-B", text(second, R.id.tvProductname));
        assertEquals("25", text(second, R.id.tvProductQty));
        tap(second, R.id.btnSalesReturnDetails);
        View line = row(topList(home), 0);
        assertEquals("Tomato Hybrid TH-101 10 gm", text(line, R.id.tvProductName));
        // The line shows 100 requested and 25 in this dispatch. The remaining 35 counts both
        // dispatches (100 - 40 - 25), not just this one (which would give 75).
        assertEquals("100", text(line, R.id.tvTotalReturnQty));
        assertEquals("25", text(line, R.id.tvProductQty));
        assertEquals("35", text(line, R.id.tvRemainingQty));
    }

    /**
     * Idles the main looper so the added screen is on top before topList reads it.
     */
    static void tap(View row, int button) {
        row.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orderIsFollowedToItsDispatchedProducts() {
        ActHome home = home();
        open(home, R.id.trDispatchList);
        settle();
        ((Spinner) home.findViewById(R.id.spStatusType)).setSelection(2); // Partial Dispatch
        shadowOf(Looper.getMainLooper()).idle();
        open(home, R.id.btnSearch);
        RecyclerView orders = home.findViewById(R.id.recyclerView);
        settle(); // the list of the search, not the one loaded on opening
        // Found by order number because the row position is not fixed.
        View order = null; // the office's order; other tests may have added partly dispatched ones
        for (int i = 0; order == null; i++) {
            if ("ORD00001".equals(text(row(orders, i), R.id.tvOrderNo))) order = row(orders, i);
        }
        assertEquals("Partial Dispatch", text(order, R.id.tvOrderStatus));
        // 300 ordered, 200 dispatched, 300 - 200 = 100 pending.
        assertEquals("300", text(order, R.id.tvProductQty));
        assertEquals("200", text(order, R.id.tvDispatchQty));
        assertEquals("100", text(order, R.id.tvPendingCaseQty));

        tap(order, R.id.btnDispatchDetails);
        View dispatch = row(topList(home), 0);
        assertEquals("LR-77812", text(dispatch, R.id.tvLrNo));
        assertEquals("200", text(dispatch, R.id.tvDispatchQty));
        tap(dispatch, R.id.btnDispatchDetails);
        View line = row(topList(home), 0);
        assertEquals("Tomato Hybrid TH-101 10 gm", text(line, R.id.tvProductName));
        assertEquals("200", text(line, R.id.tvDispatchQty));
        assertEquals("0", text(line, R.id.tvRemainingQty));
    }

    @Test
    public void dispatchRequestWithoutDealerPhotoIsRefusedBeforeAnyCall() {
        // The cart holds an item, but the dealer photo was cleared before the test, so the photo
        // check is what refuses.
        cart().insert(new TblCartProducts(3L, 2L, "Chilli Hybrid CH-22", 1, "chilli_ch22.png", "", "10 gm", 520f, 52000f, 1, 100, 100, null));
        int requests = backend.store.rows("dispatch_requests").size();
        ActHome home = home();
        open(home, R.id.tr_dispatchRequest);
        home.findViewById(R.id.btnPlaceOrder).performClick();
        assertEquals("Please add dealer image.!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(requests, backend.store.rows("dispatch_requests").size());
    }

    @Test
    public void fromDateWithoutToDateIsRefused() {
        ActHome home = home();
        open(home, R.id.trDispatchList);
        ((EditText) home.findViewById(R.id.etFromDate)).setText("2026-11-01");
        home.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please Enter To Date.!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
