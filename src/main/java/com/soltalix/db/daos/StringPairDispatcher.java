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
                return LiveCKindObjDao_Impl.callWithKeysFirst(first, second, (c4.a_2) obj);
            case 1:
                return LiveCKindObjDao_Impl.callWithKeysSecond(first, second, (c4.a_2) obj);
            case 2:
                return LiveChalObjDao_Impl.callWithKeysFirst(first, second, (c4.a_2) obj);
            case 3:
                return LiveChalObjDao_Impl.callWithKeysSecond(first, second, (c4.a_2) obj);
            case 4:
                return LiveChalObjDao_Impl.callWithKeysThird(first, second, (c4.a_2) obj);
            case 5:
                return LiveEpgObjDao_Impl.callWithKeys(first, second, (c4.a_2) obj);
            case 6:
                return LiveKindObjDao_Impl.callWithKeys(first, second, (c4.a_2) obj);
            case 7:
                return VodMovieDao_Impl.callWithKeysFirst(first, second, (c4.a_2) obj);
            case 8:
                return VodMovieDao_Impl.callWithKeysSecond(first, second, (c4.a_2) obj);
            default:
                return VodMovieDao_Impl.callWithKeysThird(first, second, (c4.a_2) obj);
        }
    }
}
