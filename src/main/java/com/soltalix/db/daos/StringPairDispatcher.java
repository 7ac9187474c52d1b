/*
 * Holds two strings and a kind so that a two-string query or delete can run later, when d receives
 * the c4.a_2 object and forwards first, second and that object to one static method on one of
 * three DAO implementations.
 */
package com.soltalix.db.daos;

public final class StringPairDispatcher implements za.l_2 {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairDispatcher(int kind, String str, String str2) {
        this.kind = kind;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object d(Object obj) {
        int kind = this.kind;
        String first = this.first;
        String second = this.second;

        switch (kind) {
            case 0:
                return LiveCKindObjDao_Impl.queryAscSortForColBody(first, second, (c4.a_2) obj);
            case 1:
                return LiveCKindObjDao_Impl.queryUniqueForColBody(first, second, (c4.a_2) obj);
            case 6:
                return LiveKindObjDao_Impl.doQueryUniqueForCol(first, second, (c4.a_2) obj);
            case 7:
                return VodMovieDao_Impl.runDeleteForTitleUrl(first, second, (c4.a_2) obj);
            case 8:
                return VodMovieDao_Impl.readUniqueForTitleUrlRx(first, second, (c4.a_2) obj);
            default:
                return VodMovieDao_Impl.readUniqueForTitleUrl(first, second, (c4.a_2) obj);
        }
    }
}
