/*
 * Drives DefaultDetector through each verification outcome by sending the same Applebot user agent
 * from different addresses, then checks the unknown-bot and no-bot paths.
 */
package ch.sydedex.botdetector.impl;

import ch.sydedex.botdetector.Assessment;
import ch.sydedex.botdetector.BotDescription;
import ch.sydedex.botdetector.Detector;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * Runs with src/test/resources/hosts as the JVM's resolver (see the pom's argLine).
 */
class DefaultDetectorTest {

    private static final String APPLEBOT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_5) AppleWebKit/605.1.15 "
            + "(KHTML, like Gecko) Version/13.1.1 Safari/605.1.15 (Applebot/0.1)";

    private final Detector detector = new DefaultDetector();

    /**
     * Throws when the request is no bot, since get is called on an empty Optional; it gives
     * strings such as applebot VERIFIED.
     */
    private String describe(String ip, String userAgent) {
        BotDescription bot = detector.detect(ip, userAgent).botDescription().get();
        return bot.name() + " " + bot.verification();
    }

    @Test
    void knownBotsAreVerifiedByReverseDns() {
        assertEquals("applebot VERIFIED", describe("127.0.0.2", APPLEBOT));
        // crawl-2 has two addresses, and the request's is the second.
        assertEquals("applebot VERIFIED", describe("127.0.0.6", APPLEBOT));
        // This address resolves to a name under none of the rule's suffixes, so verify reaches
        // DECEIVED; the next address has no reverse name at all.
        assertEquals("applebot DECEIVED", describe("127.0.0.3", APPLEBOT));
        assertEquals("applebot NOT_VERIFIED", describe("127.0.0.4", APPLEBOT));
        // the short form of 127.0.0.4, whose address is no name
        assertEquals("applebot NOT_VERIFIED", describe("127.0.4", APPLEBOT));
        // verify returns UNKNOWN only for a rule with no domain suffixes, so this result comes
        // before any lookup, whatever the address.
        assertEquals("criteobot UNKNOWN", describe("127.0.0.2", "CriteoBot/0.1 (+https://www.criteo.com/criteo-crawler/)"));
    }

    @Test
    void otherRequestsAreUnknownBotsOrNoBots() {
        // The agent matches no rule but contains a marker, so detect hands back the shared
        // BotDescription.UNKNOWN instance, which is why assertSame is used.
        assertSame(BotDescription.UNKNOWN,
                detector.detect("127.0.0.2", "Mozilla/5.0 (compatible; ExampleSpider/2.0)").botDescription().get());
        Assessment browser = detector.detect("127.0.0.2",
                "Mozilla/5.0 (X11; Linux x86_64; rv:128.0) Gecko/20100101 Firefox/128.0");
        assertFalse(browser.isBot());
        assertFalse(browser.botDescription().isPresent());
        assertFalse(detector.detect("127.0.0.2", "").isBot());
    }
}
