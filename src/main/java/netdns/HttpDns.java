/*
 * Resolves host names for OkHttp through the dnsjava Resolver in resolver, asking for A records
 * and then AAAA records and turning each answer into an InetAddress that carries the host name.
 * When no resolver is set, nothing is found, or a query throws before any address is collected,
 * Dns.SYSTEM answers instead.
 */
package netdns;

import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.Type;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.AAAARecord;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/** OkHttp Dns that asks the public resolvers (dnsjava) first, then the system. */
public class HttpDns implements Dns {
    public Resolver resolver;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Read once into a local so a resolver swapped in by another thread mid-lookup cannot mix
        // two resolvers in one answer.
        Resolver r = resolver;
        if (r != null) {
            List<InetAddress> result = new ArrayList<>();
            try {
                // A is asked before AAAA, so IPv4 addresses come ahead of IPv6 ones in the
                // returned list.
                for (int type : new int[]{Type.A, Type.AAAA}) {
                    Lookup lookup = new Lookup(hostname, type);
                    lookup.setResolver(r);
                    Record[] records = lookup.run();
                    if (records == null) {
                        continue;
                    }
                    for (Record record : records) {
                        if (record instanceof ARecord) {
                            result.add(InetAddress.getByAddress(hostname, ((ARecord) record).getAddress().getAddress()));
                        } else if (record instanceof AAAARecord) {
                            result.add(InetAddress.getByAddress(hostname, ((AAAARecord) record).getAddress().getAddress()));
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            // An exception ends the remaining queries, but addresses gathered before it are still
            // returned.
            if (!result.isEmpty()) {
                return result;
            }
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}
