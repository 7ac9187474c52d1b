package listener;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;

import java.util.ArrayList;

/** Receives the play urls of a channel (ChalDataTask). */
public interface ChalUrlListener {
    void updateUrls(LiveChalObj chal, ArrayList<LiveChalUrlObj> urls);

    void updateList(ArrayList list);
}
