package core;

import com.privatra.lib.utils.Utils;

/** Sends one login report line ("pubIP,user") to the report host: kind 1 after a login, 0 after a reset login. */
public class ReportThread extends Thread {
    private final int kind;
    private final String info;
    private final String host;

    public ReportThread(int kind, String info, String host) {
        this.kind = kind;
        this.info = info;
        this.host = host;
    }

    @Override
    public void run() {
        Utils.sendDataByDatagram(info, host, kind == 1 ? 19733 : 29833);
    }
}
