package com.obritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.utils.App;

import org.junit.Test;

public class CartTest extends AppTestBase {

    @Test
    public void cartRowIsKeptLoadedAndDeleted() {
        TblCartProductsDao dao = ((App) RuntimeEnvironment.getApplication()).getDaoSession().getTblCartProductsDao();
        // The key 7 is given explicitly so that load(7) finds the row. Quantity 2 is the twelfth
        // constructor argument.
        dao.insert(new TblCartProducts(7L, 3L, "Hybrid Paddy", 1, "p.png", "seed", "10 kg", 450f, 900f, 1, 10, 2, "L-1"));

        TblCartProducts row = dao.load(7L);
        assertEquals("Hybrid Paddy", row.getProductName());
        assertEquals(Integer.valueOf(2), row.getQuantity());

        dao.deleteByKey(7L);
        // After deleting key 7 the table is empty, so this was its only row.
        assertTrue(dao.loadAll().isEmpty());
    }
}
