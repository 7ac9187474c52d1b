package com.soltalix.db.daos;

import gb.e_2;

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
                return ItemObjDao_Impl.callWithKey(str, (c4.a_2) obj);
            case 1:
                return LiveChalObjDao_Impl.callWithKeyFirst(str, (c4.a_2) obj);
            case 2:
                return LiveChalObjDao_Impl.callWithKeySecond(str, (c4.a_2) obj);
            case 3:
                return LiveChalUrlObjDao_Impl.callWithKeyFirst(str, (c4.a_2) obj);
            case 4:
                return LiveChalUrlObjDao_Impl.callWithKeySecond(str, (c4.a_2) obj);
            case 5:
                return LiveChalUrlObjDao_Impl.callWithKeyThird(str, (c4.a_2) obj);
            case 6:
                return LiveEpgObjDao_Impl.callWithKey(str, (c4.a_2) obj);
            case 7:
                return LiveInfoObjectDao_Impl.callWithKeyFirst(str, (c4.a_2) obj);
            case 8:
                return LiveInfoObjectDao_Impl.callWithKeySecond(str, (c4.a_2) obj);
            case 9:
                return LiveKindObjDao_Impl.callWithKey(str, (c4.a_2) obj);
            case 10:
                return VodKindDao_Impl.callWithKey(str, (c4.a_2) obj);
            case 11:
                return VodMovieDao_Impl.callWithKeyFirst(str, (c4.a_2) obj);
            case 12:
                return VodMovieDao_Impl.callWithKeySecond(str, (c4.a_2) obj);
            case 13:
                return VodMovieDetailsDao_Impl.callWithKeyFirst(str, (c4.a_2) obj);
            case 14:
                return VodMovieDetailsDao_Impl.callWithKeySecond(str, (c4.a_2) obj);
            case 15:
                return VodMoviePageDao_Impl.callWithKey(str, (c4.a_2) obj);
            case 16:
                return VodMovieUrlDao_Impl.callQueryForParent(str, (c4.a_2) obj);
            case 17:
                return VodMovieUrlDao_Impl.callQueryUniqueForParentRx(str, (c4.a_2) obj);
            case 18:
                return VodMovieUrlDao_Impl.callDeleteForParent(str, (c4.a_2) obj);
            case 19:
                return VodMovieUrlDao_Impl.callQueryUniqueForParent(str, (c4.a_2) obj);
            default:
                // Here the argument is text, not a connection: blank text keeps the longer of the two, other text is appended to the key
                text = (String) obj;
                ab.i_2.e(text, "it");
                if (e_2.X(text)) {
                    str = text.length() < str.length() ? str : text;
                } else {
                    str = str.concat(text);
                }
                return str;
        }
    }
}
