package ch.sydedex.botdetector.impl;

import ch.sydedex.botdetector.impl.utils.Cache;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

/**
 * This class can do a reverse lookup on already known ips.
 */
public class IPResolver {

    /**
     * Values are Optionals, so a lookup that found no name can be cached as an empty result.
     */
    private final Cache<String, Optional<String>> cache;

    /**
     * creates a new instance with decent default values.
     */
    public IPResolver() {
        this(2000);
    }

    /**
     * creates a new instance.
     *
     * @param cacheSize Determines the number of reverse lookups that should be cached.
     */
    public IPResolver(int cacheSize) {
        cache = Cache.create(cacheSize);
    }

    /**
     * This does a resolution of the ip address to the domain name. A lookup on the DNS is only performed once.
     * The result is cached.
     */
    public Optional<String> getDomainName(String ipAddress) {
        // Lookups, including failed ones, go through the cache, so repeated calls for one address
        // reuse the stored result.
        return cache.getOrPut(ipAddress, () -> getByIp(ipAddress));
    }

    private Optional<String> getByIp(String ip) {
        // A null ip throws here, outside the try, rather than giving an empty result.
        Objects.requireNonNull(ip);
        // Trimmed and lower-cased before it is parsed.
        String ipCleaned = ip.trim().toLowerCase();
        try {
            InetAddress inetAddr = InetAddress.getByName(ipCleaned);
            String hostname = inetAddr.getCanonicalHostName();
            if (inetAddr.getHostAddress().equals(hostname)) {
                // if the reverse lookup says that the hostname is identical to the address
                // then it is likely that no reverse lookup was available on the DNS
                return Optional.empty();
            } else if (Arrays.asList(InetAddress.getAllByName(hostname)).contains(inetAddr)) {
                // verify if the canonical host name actually resolves to this address, among its others.
                return Optional.of(hostname);
            }
        } catch (Exception e) {
            // exceptions are expected here.
        }
        // Also reached when the forward lookup of the hostname does not give this address, or on
        // any exception.
        return Optional.empty();
    }
}
