package ch.sydedex.botdetector;

/**
 * Detector detects if a given user agent belongs to a bot.
 */
public interface Detector {

    /**
     * returns an assessment of the request given by its ip and user agent.
     */
    default Assessment detect(String ip, String userAgent) {
        // Wraps ip and user agent in a descriptor, so implementations only have to provide the
        // single-argument method.
        return detect(RequestDescriptor.create(ip, userAgent));
    }

    /**
     * returns an assessment of the given request.
     */
    Assessment detect(RequestDescriptor request);
}
