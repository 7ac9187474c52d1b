/*
 * Packs a DAO instance, a payload and a kind into one callback so that an insert or update can run
 * later against the c4.a_2 object handed to d. The kind selects both the casts and the static body
 * method. first must be the DAO implementation named in that branch, and second must be either one
 * entity or a List, as that branch expects.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.ItemObj;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMoviePage;

import java.util.List;

public final class TransactionDispatcher implements za.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TransactionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d(Object obj) {
        int kind = this.kind;
        Object item = this.second;
        Object dao = this.first;
        c4.a_2 connection = (c4.a_2) obj;

        // The casts happen only inside the chosen branch, so a kind paired with the wrong DAO or
        // payload type fails with ClassCastException when d runs, not when the dispatcher is
        // built.
        switch (kind) {
            case 0:
                return ItemObjDao_Impl.insertOrReplaceBody((ItemObjDao_Impl) dao, (ItemObj) item, connection);
            case 1:
                return LiveCKindObjDao_Impl.updateBody((LiveCKindObjDao_Impl) dao, (LiveCKindObj) item, connection);
            case 2:
                return LiveCKindObjDao_Impl.insertInTxBody((LiveCKindObjDao_Impl) dao, (List) item, connection);
            case 3:
                return LiveCacheChalObjDao_Impl.insertBody((LiveCacheChalObjDao_Impl) dao, (LiveCacheChalObj) item, connection);
            case 4:
                return LiveCacheKindObjDao_Impl.insertBody((LiveCacheKindObjDao_Impl) dao, (LiveCacheKindObj) item, connection);
            case 7:
                return LiveInfoObjectDao_Impl.doInsertInTx((LiveInfoObjectDao_Impl) dao, (List) item, connection);
            case 8:
                return LiveKindObjDao_Impl.doInsertInTx((LiveKindObjDao_Impl) dao, (List) item, connection);
            case 13:
                return VodMovieDao_Impl.insertMoviesInTx((VodMovieDao_Impl) dao, (List) item, connection);
            case 15:
                return VodMoviePageDao_Impl.runInsertOrReplaceInTx((VodMoviePageDao_Impl) dao, (List) item, connection);
            case 16:
                return VodMoviePageDao_Impl.runInsertOrReplace((VodMoviePageDao_Impl) dao, (VodMoviePage) item, connection);
            // Every kind not listed above lands here, including 17, which
            // VodMovieUrlDao_Impl.insertInTx passes; the payload is then cast to a raw List and
            // handed to callInsertInTx.
            default:
                return VodMovieUrlDao_Impl.callInsertInTx((VodMovieUrlDao_Impl) dao, (List) item, connection);
        }
    }
}
