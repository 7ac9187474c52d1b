/*
 * Declares storage for LiveEpgObj entries: batch insert and delete, and lookups by channel name
 * alone, with a date, or from a start time onward.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveEpgObj;

import java.util.List;

public interface LiveEpgObjDao {

    void insertInTx(List<LiveEpgObj> epgObjs);

    void deleteInTx(List<LiveEpgObj> epgObjs);

    List<LiveEpgObj> queryForChalName(String chalName);

    List<LiveEpgObj> queryForNameDate(String chalName, String date);

    List<LiveEpgObj> queryGreaterEqualStartTime(String chalName, long startTime);

    LiveEpgObj queryUniqueGreaterEqualStartTime(String chalName, long startTime);

}
