package app.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.privatra.lib.datas.IPObj;
import com.privatra.lib.interfaces.Parser;

/** Parser of /list/server/free.txt: one "host:port" per line, the servers free (trial) users may use. */
public class AppSettings implements Parser {
    private Context context;
    private SparseArray<IPObj> ips;

    public AppSettings(Context context) {
        this.context = context;
    }

    @Override
    public void parse(String text) {
        ips = new SparseArray<>();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (String line : text.split("\n")) {
            String[] hostPort = line.trim().split(":");
            if (hostPort.length == 2 && !TextUtils.isEmpty(hostPort[0])) {
                try {
                    ips.put(ips.size(), new IPObj(hostPort[0], Integer.parseInt(hostPort[1].trim())));
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    public SparseArray<IPObj> getIps() {
        return ips;
    }

    @Override
    public void release() {
        context = null;
        ips = null;
    }
}
