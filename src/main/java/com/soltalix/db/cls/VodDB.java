/*
 * Caches one Room database per file name in a static map, so repeated CreateInstance calls with
 * one name share an instance until DelInstance removes and closes it. Room generates the subclass
 * implementing the DAO accessors.
 */
package com.soltalix.db.cls;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.soltalix.db.daos.ItemObjDao;
import com.soltalix.db.daos.UrlInfoDao;
import com.soltalix.db.daos.VodKindDao;
import com.soltalix.db.daos.VodMovieDao;
import com.soltalix.db.daos.VodMovieDetailsDao;
import com.soltalix.db.daos.VodMoviePageDao;
import com.soltalix.db.daos.VodMovieUrlDao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class VodDB extends RoomDatabase {
    private static final Map<String,com.soltalix.db.cls.VodDB> INSTANCES = new ConcurrentHashMap<>();

    /**
     * Null for an empty name. Building under the class lock means concurrent first calls for a
     * name build once. The application context keeps a shorter-lived context from being held.
     */
    public static synchronized com.soltalix.db.cls.VodDB CreateInstance(Context context, String dn) {
        if(TextUtils.isEmpty(dn)){
            return null;
        }
        if(!INSTANCES.containsKey(dn)){
            INSTANCES.put(dn,Room.databaseBuilder(context.getApplicationContext(),
                    com.soltalix.db.cls.VodDB.class, dn).build());
        }
        return INSTANCES.get(dn);
    }

    /**
     * Removing before close means a later CreateInstance builds anew rather than returning a
     * closed database; close errors are ignored.
     */
    public static synchronized void DelInstance(String dn) {
        if(!TextUtils.isEmpty(dn)){
            com.soltalix.db.cls.VodDB db = INSTANCES.remove(dn);
            if(db != null){
                try {
                    db.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Unsynchronized lookup that never builds; null if the name was never created or already
     * deleted.
     */
    public static com.soltalix.db.cls.VodDB GetInstance(String dn) {
        if(TextUtils.isEmpty(dn)){
            return null;
        }
        return INSTANCES.get(dn);
    }

    public abstract ItemObjDao itemObjDao();

    public abstract VodKindDao vodKindDao();
    public abstract UrlInfoDao urlInfoDao();
    public abstract VodMovieDao vodMovieDao();
    public abstract VodMovieUrlDao vodMovieUrlDao();
    public abstract VodMovieDetailsDao vodMovieDetailsDao();
    public abstract VodMoviePageDao vodMoviePageDao();
}
