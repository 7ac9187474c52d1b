/*
 * Defers a one-string DAO call. A QueryDispatcher stores a key and a kind, and when d later
 * receives a c4.a_2 object it passes the key and that object to the matching static query or
 * delete method on one of six DAO implementations.
 */
package com.soltalix.db.daos;

public final class QueryDispatcher implements za.l_2 {
    public final int kind;
    public final String key;

    public QueryDispatcher(String str, int kind) {
        this.kind = kind;
        this.key = str;
    }

    @Override // za.l_2
    public final Object d(Object obj) {
        String str = this.key;
        String text;
        switch (this.kind) {
            case 0:
                return ItemObjDao_Impl.queryUniqueForKeyBody(str, (c4.a_2) obj);
            case 7:
                return LiveInfoObjectDao_Impl.doQueryUniqueForName(str, (c4.a_2) obj);
            case 8:
                return LiveInfoObjectDao_Impl.doQueryUniqueForNameRx(str, (c4.a_2) obj);
            case 9:
                return LiveKindObjDao_Impl.doQueryUniqueForColName(str, (c4.a_2) obj);
            case 11:
                return VodMovieDao_Impl.runDeleteForParent(str, (c4.a_2) obj);
            case 12:
                return VodMovieDao_Impl.readForParent(str, (c4.a_2) obj);
            case 15:
                return VodMoviePageDao_Impl.runDeleteForParent(str, (c4.a_2) obj);
            case 16:
                return VodMovieUrlDao_Impl.callQueryForParent(str, (c4.a_2) obj);
            case 17:
                return VodMovieUrlDao_Impl.callQueryUniqueForParentRx(str, (c4.a_2) obj);
            case 18:
                return VodMovieUrlDao_Impl.callDeleteForParent(str, (c4.a_2) obj);
            default:
                return VodMovieUrlDao_Impl.callQueryUniqueForParent(str, (c4.a_2) obj);
        }
    }
}
