/*
 * Builds one session over a database that holds a DAO for each of four entity tables, each DAO
 * with its own config and identity scope. The constructor takes each shared DaoConfig, sets up its
 * identity scope with the given type, wraps it in a DAO bound back to this session, and registers
 * that DAO under its entity class. clear empties all four scopes, and the getters return the same
 * DAO instances for the life of the session.
 */
package com.obritro.greendaodb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These per-session configs are kept so that clear can reach the identity scopes the DAOs use.
     */
    private final DaoConfig tblLocationMasterDaoConfig;
    private final DaoConfig tblStockProductsDaoConfig;
    private final DaoConfig tblCartProductsDaoConfig;
    private final DaoConfig tblCartProductsSalesRequestDaoConfig;

    private final TblLocationMasterDao tblLocationMasterDao;
    private final TblStockProductsDao tblStockProductsDao;
    private final TblCartProductsDao tblCartProductsDao;
    private final TblCartProductsSalesRequestDao tblCartProductsSalesRequestDao;

    /**
     * The map must hold an entry for each of the four DAO classes; if one is missing, get returns
     * null and clone throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session instead
        // of installing it on the map's shared config.
        tblLocationMasterDaoConfig = daoConfigMap.get(TblLocationMasterDao.class).clone();
        tblLocationMasterDaoConfig.initIdentityScope(type);

        tblStockProductsDaoConfig = daoConfigMap.get(TblStockProductsDao.class).clone();
        tblStockProductsDaoConfig.initIdentityScope(type);

        tblCartProductsDaoConfig = daoConfigMap.get(TblCartProductsDao.class).clone();
        tblCartProductsDaoConfig.initIdentityScope(type);

        tblCartProductsSalesRequestDaoConfig = daoConfigMap.get(TblCartProductsSalesRequestDao.class).clone();
        tblCartProductsSalesRequestDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have scopes, since each DAO is constructed
        // from its config.
        tblLocationMasterDao = new TblLocationMasterDao(tblLocationMasterDaoConfig, this);
        tblStockProductsDao = new TblStockProductsDao(tblStockProductsDaoConfig, this);
        tblCartProductsDao = new TblCartProductsDao(tblCartProductsDaoConfig, this);
        tblCartProductsSalesRequestDao = new TblCartProductsSalesRequestDao(tblCartProductsSalesRequestDaoConfig, this);

        // Registration keys each DAO by its entity class, which AbstractDaoSession uses to route
        // session-level calls that take an entity.
        registerDao(TblLocationMaster.class, tblLocationMasterDao);
        registerDao(TblStockProducts.class, tblStockProductsDao);
        registerDao(TblCartProducts.class, tblCartProductsDao);
        registerDao(TblCartProductsSalesRequest.class, tblCartProductsSalesRequestDao);
    }
    
    /**
     * Drops cached entity instances from all four scopes, so later loads build fresh objects from
     * rows; the tables themselves are untouched.
     */
    public void clear() {
        tblLocationMasterDaoConfig.clearIdentityScope();
        tblStockProductsDaoConfig.clearIdentityScope();
        tblCartProductsDaoConfig.clearIdentityScope();
        tblCartProductsSalesRequestDaoConfig.clearIdentityScope();
    }

    public TblLocationMasterDao getTblLocationMasterDao() {
        return tblLocationMasterDao;
    }

    public TblStockProductsDao getTblStockProductsDao() {
        return tblStockProductsDao;
    }

    public TblCartProductsDao getTblCartProductsDao() {
        return tblCartProductsDao;
    }

    public TblCartProductsSalesRequestDao getTblCartProductsSalesRequestDao() {
        return tblCartProductsSalesRequestDao;
    }

}
