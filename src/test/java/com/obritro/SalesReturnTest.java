package com.obritro;

import static com.obritro.DispatchTest.tap;
import static com.obritro.DispatchTest.text;
import static com.obritro.DispatchTest.topList;
import static com.obritro.OrdersTest.home;
import static com.obritro.OrdersTest.newest;
import static com.obritro.OrdersTest.open;
import static com.obritro.OrdersTest.row;
import static com.obritro.OrdersTest.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obritro.greendaodb.TblCartProductsSalesRequest;
import com.obritro.greendaodb.TblCartProductsSalesRequestDao;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentPlaceOrderAddProducts;
import com.obritro.utils.App;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stub.backend.Store;

public class SalesReturnTest extends AppTestBase {

    /**
     * Return lines live in their own table, apart from the order cart returned by
     * OrdersTest.cart().
     */
    static TblCartProductsSalesRequestDao returns() {
        return ((App) RuntimeEnvironment.getApplication()).getDaoSession().getTblCartProductsSalesRequestDao();
    }

    /**
     * These static fields outlive a test, so an earlier test's outlet or signature would carry
     * into the next one.
     */
    @Before
    public void clean() {
        returns().deleteAll();
        OrdersTest.cart().deleteAll();
        FragmentPlaceOrderAddProducts.strOutletId = "";
        ClassGlobal.SIGNATURE_IMAGE_NAME = "";
    }

    /** Two products put in the order screen's cart for Shree Agro Traders, then the drawer's Sales Return row. */
    static ActHome returnOfTwoProducts() {
        ActHome home = home();
        open(home, R.id.trSalesOrder);
        OrdersTest.chooseDealer();
        OrdersTest.addToCart(home, 0);
        OrdersTest.addToCart(home, 1);
        open(home, R.id.tr_salesReturn);
        return home;
    }

    @Test
    public void salesReturnIsSubmittedAndFoundInTheHistory() throws Exception {
        ActHome home = returnOfTwoProducts();
        // Opening Sales Return moves the two cart lines into the return table and leaves the order
        // cart empty.
        assertTrue(OrdersTest.cart().loadAll().isEmpty());
        List<TblCartProductsSalesRequest> products = returns().loadAll();
        assertEquals(2, products.size());
        // This field shows the chosen dealer's name, not a return number.
        assertEquals("Shree Agro Traders", text(home.findViewById(R.id.content_frame), R.id.tvSalesReturnNo));
        RecyclerView lines = home.findViewById(R.id.recyclerView);
        ((EditText) row(lines, 0).findViewById(R.id.etLotNumber)).setText("LOT-7");
        FarmersTest.idle(700); // the line keeps its lot number once typing pauses

        home.findViewById(R.id.btnAddDealerDetails).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        // Any bytes will do, because the end of the test checks only that the uploaded file
        // exists.
        File photo = File.createTempFile("return", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ActHome.observationAttachmentPath.setDealerImage(photo.getPath()); // what the camera activity hands back
        details.findViewById(R.id.imgSignature).performClick();
        // Runs the work posted by the signature click before the signing screen is used.
        shadowOf(Looper.getMainLooper()).idle();
        OrdersTest.signAndSave(home);
        ((EditText) details.findViewById(R.id.etRemark)).setText("Germination below 60%");
        details.findViewById(R.id.tvOk).performClick();
        home.findViewById(R.id.btnPlaceOrder).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        toastSays("Sales Return Request Submitted Successfully");
        // A successful submit clears the local return lines.
        assertTrue(returns().loadAll().isEmpty());

        JsonObject kept = newest("sales_returns");
        assertEquals("1", Store.str(kept, "fld_outlet_id"));
        assertEquals("Germination below 60%", Store.str(kept, "fld_remark"));
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(kept, "fld_dealer_image")).isFile());
        List<JsonObject> keptLines = OrdersTest.linesOf("sales_return_details", "fld_sales_return_id", kept);
        assertEquals(2, keptLines.size());
        // Stored lines keep the screen order, so the lot typed in row 0 is on the first line.
        assertEquals("LOT-7", Store.str(keptLines.get(0), "fld_lot_no"));

        // A fresh home screen, so the history is loaded from the backend and not from this
        // screen's state.
        home = home();
        open(home, R.id.tr_salesReturnHistory);
        View first = row(home.findViewById(R.id.recyclerView), 0);
        assertEquals(Store.str(kept, "fld_sales_return_no"), text(first, R.id.tvOrderNo));
        // The row shows the sum of both lines, e.g. quantities 3 and 2 give "5".
        assertEquals(String.valueOf(products.get(0).getQuantity() + products.get(1).getQuantity()), text(first, R.id.tvTotalReturnQty));
        assertEquals("Pending", text(first, R.id.tvOrderStatus));
        tap(first, R.id.btnSalesReturnDetails);
        RecyclerView returned = topList(home);
        for (int i = 0; i < 2; i++) {
            TblCartProductsSalesRequest product = products.get(i);
            View line = row(returned, i);
            assertEquals(product.getProductName() + " (" + product.getPackingSize() + ")", text(line, R.id.tvProductname));
            assertEquals(String.valueOf(product.getQuantity()), text(line, R.id.tvProductQty));
        }
    }

    @Test
    public void lineWithZeroQuantityIsRefusedBeforeAnyCall() {
        // Counts first because the backend is shared and earlier tests may already have stored
        // returns.
        int kept = backend.store.rows("sales_returns").size();
        ActHome home = returnOfTwoProducts();
        ((EditText) row(home.findViewById(R.id.recyclerView), 1).findViewById(R.id.etQuantity)).setText("0");
        // Lets the zero reach the line, as typing is taken only after a pause.
        FarmersTest.idle(700);
        home.findViewById(R.id.btnPlaceOrder).performClick();
        assertEquals("Quantity can't be zero", ShadowToast.getTextOfLatestToast());
        // No new row: the zero quantity is refused on the device before any request.
        assertEquals(kept, backend.store.rows("sales_returns").size());
    }
}
