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

import stub.backend.Store;

public class SalesReturnTest extends AppTestBase {

    static TblCartProductsSalesRequestDao returns() {
        return ((App) RuntimeEnvironment.getApplication()).getDaoSession().getTblCartProductsSalesRequestDao();
    }

    @Before
    public void clean() {
        returns().deleteAll();
        FragmentPlaceOrderAddProducts.strOutletId = "";
        ClassGlobal.SIGNATURE_IMAGE_NAME = "";
        ActHome.observationAttachmentPath.setDealerImage("");
    }

    /** A line of the return cart as the screen that fills it keeps it: 2 cases of 40 packs of 50 gm. */
    static void returnLine(int packs) {
        returns().insert(new TblCartProductsSalesRequest(2L, 1L, "Tomato Hybrid TH-101", 1, "tomato_th101.png", "",
                "50 gm", 1800f, 1800f * packs, packs / 40, 40, packs, "LOT-7"));
    }

    @Test
    public void salesReturnIsSubmittedAndFoundInTheHistory() throws Exception {
        returnLine(80);
        ActHome home = home();
        open(home, R.id.trSalesOrder);
        OrdersTest.chooseDealer();
        row(home.findViewById(R.id.recyclerView), 0); // the dealer's products are in
        open(home, R.id.tr_salesReturn);
        home.findViewById(R.id.btnAddDealerDetails).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        File photo = File.createTempFile("return", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ActHome.observationAttachmentPath.setDealerImage(photo.getPath()); // what the camera activity hands back
        details.findViewById(R.id.imgSignature).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrdersTest.signAndSave(home);
        ((EditText) details.findViewById(R.id.etRemark)).setText("Germination below 60%");
        details.findViewById(R.id.tvOk).performClick();
        home.findViewById(R.id.btnPlaceOrder).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        toastSays("Sales Return Request Submitted Successfully");
        assertTrue(returns().loadAll().isEmpty());

        JsonObject kept = newest("sales_returns");
        assertEquals("1", Store.str(kept, "fld_outlet_id"));
        assertEquals("Germination below 60%", Store.str(kept, "fld_remark"));
        assertTrue(new File(backend.uploadDir.toFile(), Store.str(kept, "fld_dealer_image")).isFile());
        assertEquals("LOT-7", Store.str(newest("sales_return_details"), "fld_lot_no"));

        home = home();
        open(home, R.id.tr_salesReturnHistory);
        View first = row(home.findViewById(R.id.recyclerView), 0);
        assertEquals(Store.str(kept, "fld_sales_return_no"), text(first, R.id.tvOrderNo));
        assertEquals("80", text(first, R.id.tvTotalReturnQty));
        assertEquals("Pending", text(first, R.id.tvOrderStatus));
        tap(first, R.id.btnSalesReturnDetails);
        View line = row(topList(home), 0);
        assertEquals("Tomato Hybrid TH-101 (50 gm)", text(line, R.id.tvProductname));
        assertEquals("80", text(line, R.id.tvProductQty));
    }

    @Test
    public void lineWithZeroQuantityIsRefusedBeforeAnyCall() {
        returnLine(0);
        int kept = backend.store.rows("sales_returns").size();
        ActHome home = home();
        open(home, R.id.tr_salesReturn);
        home.findViewById(R.id.btnPlaceOrder).performClick();
        assertEquals("Quantity can't be zero", ShadowToast.getTextOfLatestToast());
        assertEquals(kept, backend.store.rows("sales_returns").size());
    }
}
