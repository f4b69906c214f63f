package com.obritro;

import static com.obritro.DispatchTest.text;
import static com.obritro.DispatchTest.topList;
import static com.obritro.OrdersTest.home;
import static com.obritro.OrdersTest.newest;
import static com.obritro.OrdersTest.open;
import static com.obritro.OrdersTest.row;
import static com.obritro.OrdersTest.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.obritro.making.activity.ActHome;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import stub.backend.Store;

public class StockTest extends AppTestBase {

    @Before
    public void clean() {
        ClassGlobal.SIGNATURE_IMAGE_NAME = "";
    }

    /** Dealer Stock for "Shree Agro Traders", first category, 15 January next year: the submit screen's first row. */
    static View stockOfShree(ActHome home) {
        open(home, R.id.trAddStock);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.mSearchBox)).setText("Shree");
        row(search.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.llSelectDealer).performClick();
        Spinner categories = home.findViewById(R.id.spCategory);
        waitUntil(() -> categories.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the spinner reports its selection
        home.findViewById(R.id.etStockDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.JANUARY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btnNext).performClick();
        waitUntil(() -> home.getSupportFragmentManager().getFragments().size() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        return row(topList(home), 0);
    }

    @Test
    public void dealerStockIsCountedSignedAndReadBackAsOpeningStock() {
        ActHome home = home();
        View first = stockOfShree(home);
        assertEquals("Tomato Hybrid TH-101 10 gm", text(first, R.id.tvProductName));
        ((EditText) first.findViewById(R.id.etClosingStockCases)).setText("2");
        ((EditText) first.findViewById(R.id.etClosingStockUnits)).setText("5");
        waitUntil(() -> text(first, R.id.etClosingStockTotal).equals("205.0"));
        open(home, R.id.imgSignature);
        OrdersTest.signAndSave(home);
        String signature = ClassGlobal.SIGNATURE_IMAGE_NAME;
        home.findViewById(R.id.btnSubmitStock).performClick();
        toastSays("Stock Added Successfully");
        assertEquals("", ClassGlobal.SIGNATURE_IMAGE_NAME); // a later request signs for itself

        JsonObject entry = newest("stock_entries");
        assertEquals("1", Store.str(entry, "dealerId"));
        assertEquals(signature, Store.str(entry, "digitalSignature"));
        List<JsonObject> counted = backend.store.where("dealer_stock", "fld_stock_entry_id", Store.str(entry, "fld_stock_entry_id"));
        assertEquals(1, counted.size());
        assertEquals("205.0", Store.str(counted.get(0), "fld_closing_stock"));
        assertEquals("77900.0", Store.str(counted.get(0), "fld_closing_stock_value"));

        home = home();
        assertEquals("205.0", text(stockOfShree(home), R.id.tvOpeningStock));
    }

    @Test
    public void stockWithoutSignatureOrCountIsRefusedBeforeAnyCall() {
        int entries = backend.store.rows("stock_entries").size();
        ActHome home = home();
        stockOfShree(home);
        home.findViewById(R.id.btnSubmitStock).performClick();
        assertEquals("Please add digital signature..!", ShadowToast.getTextOfLatestToast());

        open(home, R.id.imgSignature);
        OrdersTest.signAndSave(home);
        home.findViewById(R.id.btnSubmitStock).performClick();
        assertEquals("Please Add Stock For Atleast One Item", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no request on its way
        assertEquals(entries, backend.store.rows("stock_entries").size());
    }
}
