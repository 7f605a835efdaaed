/*
 * Builds one greenDAO session over a database. For each of the two entity DAOs, it clones the
 * master's config, gives the clone an identity scope of the requested type, constructs the DAO
 * with it, and registers it by entity class. Cloning keeps each session's entity cache separate
 * from other sessions built from the same map.
 */
package com.calrenix.greendaodb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each with its own identity scope, in greenDAO's generated form.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig tblCartProductsDaoConfig;
    private final DaoConfig tblLocationMasterDaoConfig;

    private final TblCartProductsDao tblCartProductsDao;
    private final TblLocationMasterDao tblLocationMasterDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null if that DAO class was never registered, and clone would then throw;
        // DaoMaster's constructor registers both.
        tblCartProductsDaoConfig = daoConfigMap.get(TblCartProductsDao.class).clone();
        tblCartProductsDaoConfig.initIdentityScope(type);

        tblLocationMasterDaoConfig = daoConfigMap.get(TblLocationMasterDao.class).clone();
        tblLocationMasterDaoConfig.initIdentityScope(type);

        tblCartProductsDao = new TblCartProductsDao(tblCartProductsDaoConfig, this);
        tblLocationMasterDao = new TblLocationMasterDao(tblLocationMasterDaoConfig, this);

        registerDao(TblCartProducts.class, tblCartProductsDao);
        registerDao(TblLocationMaster.class, tblLocationMasterDao);
    }

    public TblCartProductsDao getTblCartProductsDao() {
        return tblCartProductsDao;
    }

    public TblLocationMasterDao getTblLocationMasterDao() {
        return tblLocationMasterDao;
    }

}
