/*
 * Keeps one Room database per file name in a static map, so every caller asking for the same name
 * shares one open instance until DelInstance removes and closes it. Room supplies the concrete
 * subclass, which implements the abstract accessors that hand out the DAOs.
 */
package com.soltalix.db.cls;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.soltalix.db.daos.LiveCKindObjDao;
import com.soltalix.db.daos.LiveCacheChalObjDao;
import com.soltalix.db.daos.LiveCacheKindObjDao;
import com.soltalix.db.daos.LiveChalObjDao;
import com.soltalix.db.daos.LiveChalUrlObjDao;
import com.soltalix.db.daos.LiveEpgObjDao;
import com.soltalix.db.daos.LiveInfoObjectDao;
import com.soltalix.db.daos.LiveKindObjDao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiveDB extends RoomDatabase {
    private static final Map<String,com.soltalix.db.cls.LiveDB> INSTANCES = new ConcurrentHashMap<>();

    /**
     * An empty or null name returns null and leaves the map untouched. The check and put run under
     * the class lock, so two threads asking for a new name at once build only one database.
     * Building from the application context keeps a shorter-lived context from being held by the
     * instance.
     */
    public static synchronized com.soltalix.db.cls.LiveDB CreateInstance(Context context, String dn) {
        if(TextUtils.isEmpty(dn)){
            return null;
        }
        if(!INSTANCES.containsKey(dn)){
            INSTANCES.put(dn,Room.databaseBuilder(context.getApplicationContext(),
                    com.soltalix.db.cls.LiveDB.class, dn).build());
        }
        return INSTANCES.get(dn);
    }

    /**
     * The entry is removed before closing, so a later CreateInstance for that name builds a fresh
     * database instead of returning a closed one. Errors thrown by close are swallowed.
     */
    public static synchronized void DelInstance(String dn) {
        if(!TextUtils.isEmpty(dn)){
            com.soltalix.db.cls.LiveDB db = INSTANCES.remove(dn);
            if(db != null){
                try {
                    db.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Not synchronized and never builds: returns null for an empty name, or for any name not yet
     * created or already deleted.
     */
    public static com.soltalix.db.cls.LiveDB GetInstance(String dn) {
        if(TextUtils.isEmpty(dn)){
            return null;
        }
        return INSTANCES.get(dn);
    }

    public abstract LiveInfoObjectDao liveInfoObjectDao();

    public abstract LiveEpgObjDao liveEpgObjDao();

    public abstract LiveChalObjDao liveChalObjDao();
    public abstract LiveChalUrlObjDao liveChalUrlObjDao();

    public abstract LiveKindObjDao liveKindObjDao();
    public abstract LiveCKindObjDao liveCKindObjDao();
    public abstract LiveCacheKindObjDao liveCacheKindObjDao();
    public abstract LiveCacheChalObjDao liveCacheChalObjDao();
}
