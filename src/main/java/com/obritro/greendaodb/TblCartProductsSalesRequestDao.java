package com.obritro.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TBL_CART_PRODUCTS_SALES_REQUEST".
*/
public class TblCartProductsSalesRequestDao extends AbstractDao<TblCartProductsSalesRequest, Long> {

    /**
     * Maps TblCartProductsSalesRequest rows to entities, keyed by the Long PRODUCT_DETAILS_ID.
     */
    public static final String TABLENAME = "TBL_CART_PRODUCTS_SALES_REQUEST";

    /**
     * Properties of entity TblCartProductsSalesRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position in the cursor row. The fourth marks the
         * primary key. Positions must match createTable and readEntity.
         */
        public final static Property ProductDetailsId = new Property(0, Long.class, "productDetailsId", true, "PRODUCT_DETAILS_ID");
        public final static Property ProductId = new Property(1, Long.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(2, String.class, "productName", false, "PRODUCT_NAME");
        /**
         * Integer properties are stored as INTEGER and read back with getInt.
         */
        public final static Property CategoryId = new Property(3, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property ProductImage = new Property(4, String.class, "productImage", false, "PRODUCT_IMAGE");
        public final static Property ProductDescription = new Property(5, String.class, "productDescription", false, "PRODUCT_DESCRIPTION");
        public final static Property PackingSize = new Property(6, String.class, "packingSize", false, "PACKING_SIZE");
        /**
         * Mrp and TotalAmount are Float in the entity and REAL in the table. They are bound as
         * double and read back with getFloat.
         */
        public final static Property Mrp = new Property(7, Float.class, "mrp", false, "MRP");
        public final static Property TotalAmount = new Property(8, Float.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property CaseQuantity = new Property(9, Integer.class, "caseQuantity", false, "CASE_QUANTITY");
        public final static Property UnitsPerCase = new Property(10, Integer.class, "unitsPerCase", false, "UNITS_PER_CASE");
        public final static Property Quantity = new Property(11, Integer.class, "quantity", false, "QUANTITY");
        /**
         * LotNo is the last of the 13 columns, which gives bind index 13 and cursor offset 12.
         */
        public final static Property LotNo = new Property(12, String.class, "lotNo", false, "LOT_NO");
    }


    /**
     * Builds the DAO from its config without a DaoSession.
     */
    public TblCartProductsSalesRequestDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when a DaoSession creates its DAOs from the configs DaoMaster registered.
     */
    public TblCartProductsSalesRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run on every start without failing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes PRODUCT_DETAILS_ID the SQLite rowid, so a NULL key on insert
        // gets a fresh id. All other columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL_CART_PRODUCTS_SALES_REQUEST\" (" + //
                "\"PRODUCT_DETAILS_ID\" INTEGER PRIMARY KEY ," + // 0: productDetailsId
                "\"PRODUCT_ID\" INTEGER," + // 1: productId
                "\"PRODUCT_NAME\" TEXT," + // 2: productName
                "\"CATEGORY_ID\" INTEGER," + // 3: categoryId
                "\"PRODUCT_IMAGE\" TEXT," + // 4: productImage
                "\"PRODUCT_DESCRIPTION\" TEXT," + // 5: productDescription
                "\"PACKING_SIZE\" TEXT," + // 6: packingSize
                "\"MRP\" REAL," + // 7: mrp
                "\"TOTAL_AMOUNT\" REAL," + // 8: totalAmount
                "\"CASE_QUANTITY\" INTEGER," + // 9: caseQuantity
                "\"UNITS_PER_CASE\" INTEGER," + // 10: unitsPerCase
                "\"QUANTITY\" INTEGER," + // 11: quantity
                "\"LOT_NO\" TEXT);"); // 12: lotNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes all sales request rows. With ifExists false this throws if the table
        // is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL_CART_PRODUCTS_SALES_REQUEST\"";
        // The table name is fixed, so only the IF EXISTS part varies.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TblCartProductsSalesRequest entity) {
        // Clearing first matters because the statement is reused. A null field is skipped, not
        // bound, so without the clear it would keep the value from the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long productDetailsId = entity.getProductDetailsId();
        if (productDetailsId != null) {
            // Bind indexes are 1-based, one more than the cursor offsets, so productDetailsId is
            // bind 1 and cursor offset 0.
            stmt.bindLong(1, productDetailsId);
        }
 
        Long productId = entity.getProductId();
        if (productId != null) {
            // An Integer or Long value is bound with bindLong, and an int widens without loss.
            stmt.bindLong(2, productId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            // categoryId is stored as INTEGER, so it is bound as a long and read back with getInt.
            stmt.bindLong(4, categoryId);
        }
 
        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(5, productImage);
        }
 
        String productDescription = entity.getProductDescription();
        if (productDescription != null) {
            stmt.bindString(6, productDescription);
        }
 
        String packingSize = entity.getPackingSize();
        if (packingSize != null) {
            stmt.bindString(7, packingSize);
        }
 
        Float mrp = entity.getMrp();
        if (mrp != null) {
            // The Float widens to double for binding.
            stmt.bindDouble(8, mrp);
        }
 
        Float totalAmount = entity.getTotalAmount();
        if (totalAmount != null) {
            stmt.bindDouble(9, totalAmount);
        }
 
        Integer caseQuantity = entity.getCaseQuantity();
        if (caseQuantity != null) {
            stmt.bindLong(10, caseQuantity);
        }
 
        Integer unitsPerCase = entity.getUnitsPerCase();
        if (unitsPerCase != null) {
            stmt.bindLong(11, unitsPerCase);
        }
 
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(12, quantity);
        }
 
        String lotNo = entity.getLotNo();
        if (lotNo != null) {
            // Index 13 is the last column. Adding a column means extending both bindValues
            // overloads, both readEntity methods, createTable and Properties together.
            stmt.bindString(13, lotNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TblCartProductsSalesRequest entity) {
        // Same binding as the DatabaseStatement overload for the plain Android statement type. The
        // two must be kept identical.
        stmt.clearBindings();
 
        Long productDetailsId = entity.getProductDetailsId();
        if (productDetailsId != null) {
            stmt.bindLong(1, productDetailsId);
        }
 
        Long productId = entity.getProductId();
        if (productId != null) {
            stmt.bindLong(2, productId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(4, categoryId);
        }
 
        String productImage = entity.getProductImage();
        if (productImage != null) {
            stmt.bindString(5, productImage);
        }
 
        String productDescription = entity.getProductDescription();
        if (productDescription != null) {
            stmt.bindString(6, productDescription);
        }
 
        String packingSize = entity.getPackingSize();
        if (packingSize != null) {
            stmt.bindString(7, packingSize);
        }
 
        Float mrp = entity.getMrp();
        if (mrp != null) {
            stmt.bindDouble(8, mrp);
        }
 
        Float totalAmount = entity.getTotalAmount();
        if (totalAmount != null) {
            stmt.bindDouble(9, totalAmount);
        }
 
        Integer caseQuantity = entity.getCaseQuantity();
        if (caseQuantity != null) {
            stmt.bindLong(10, caseQuantity);
        }
 
        Integer unitsPerCase = entity.getUnitsPerCase();
        if (unitsPerCase != null) {
            stmt.bindLong(11, unitsPerCase);
        }
 
        Integer quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(12, quantity);
        }
 
        String lotNo = entity.getLotNo();
        if (lotNo != null) {
            stmt.bindString(13, lotNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity start partway through a wider row, for example in a joined
        // query. The key is always the first of its 13 columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TblCartProductsSalesRequest readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, because getLong, getInt and getFloat return 0 for
        // NULL, which would turn a missing value into a real-looking zero.
        TblCartProductsSalesRequest entity = new TblCartProductsSalesRequest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // productDetailsId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // categoryId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productImage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productDescription
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // packingSize
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // mrp
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // totalAmount
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // caseQuantity
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // unitsPerCase
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // quantity
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // lotNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TblCartProductsSalesRequest entity, int offset) {
        // Overwrites every field of an existing instance, including the key, so identity-scoped
        // objects can be refreshed in place.
        entity.setProductDetailsId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProductName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setProductImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPackingSize(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMrp(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setTotalAmount(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setCaseQuantity(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUnitsPerCase(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setQuantity(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setLotNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TblCartProductsSalesRequest entity, long rowId) {
        // Writes the SQLite row id back as the key, so an entity inserted with a null id
        // afterwards carries its stored id.
        entity.setProductDetailsId(rowId);
        // The returned value is the key the DAO uses for the entity after the insert.
        return rowId;
    }
    
    @Override
    public Long getKey(TblCartProductsSalesRequest entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            // A stored entity always has a key here, because updateKeyAfterInsert fills it in.
            return entity.getProductDetailsId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(TblCartProductsSalesRequest entity) {
        // Unlike getKey, this dereferences the entity and throws on null.
        return entity.getProductDetailsId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows update calls for this entity, not just inserts and deletes.
        return true;
    }

}
