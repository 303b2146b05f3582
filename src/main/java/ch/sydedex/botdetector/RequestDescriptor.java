package ch.sydedex.botdetector;

/**
 * Holds the IP address and the user agent of one request. Fields are final and the constructor is
 * private, so instances come only from create.
 */
public class RequestDescriptor {

    public static RequestDescriptor create(String ip, String userAgent) {
        return new RequestDescriptor(ip, userAgent);
    }

    private final String ip;
    private final String userAgent;

    private RequestDescriptor(String ip, String userAgent) {
        this.ip = ip;
        this.userAgent = userAgent;
    }

    public String ip() {
        return ip;
    }

    public String userAgent() {
        return userAgent;
    }
}
