/*
 * Classifies one request by its lowercased user agent and, for a known bot, checks its IP against
 * reverse DNS. detect tries the identification rules in list order: the first match names the bot
 * and passes the rule to verify, which asks the resolver for the IP's domain name and compares it
 * with the rule's domain suffixes. If no rule matches, any contained marker yields the shared
 * unknown description, and otherwise the shared no-bot result. Rules, resolver and markers are set
 * once in the constructor and only read by detect.
 */
package ch.sydedex.botdetector.impl;

import ch.sydedex.botdetector.Assessment;
import ch.sydedex.botdetector.BotDescription;
import ch.sydedex.botdetector.BotDescription.Verification;
import ch.sydedex.botdetector.Detector;
import ch.sydedex.botdetector.IdentificationRule;
import ch.sydedex.botdetector.RequestDescriptor;
import ch.sydedex.botdetector.impl.utils.IOUtils;
import ch.sydedex.botdetector.impl.verifiers.AppleIdentification;
import ch.sydedex.botdetector.impl.verifiers.CriteoIdentification;
import ch.sydedex.botdetector.impl.verifiers.MJ12Identification;
import ch.sydedex.botdetector.impl.verifiers.Proximic;
import ch.sydedex.botdetector.impl.verifiers.SemrushIdentification;
import ch.sydedex.botdetector.impl.verifiers.YetiIdentification;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Detects known bots by their identification rules and verifies them by the reverse DNS name of
 * the request's IP. Other bots are found by the markers in bot-markers.txt.
 */
public class DefaultDetector implements Detector {

    private final List<IdentificationRule> rules;
    private final IPResolver resolver;
    private final List<String> markers;

    public DefaultDetector() {
        // Order decides which name is reported when a user agent matches several rules, because
        // detect returns on the first match.
        rules = Arrays.asList(new AppleIdentification(), new CriteoIdentification(), new MJ12Identification(),
                new Proximic(), new SemrushIdentification(), new YetiIdentification());
        resolver = new IPResolver();
        markers = IOUtils.lines("bot-markers.txt").collect(Collectors.toList());
    }

    @Override
    public Assessment detect(RequestDescriptor request) {
        // The rules and the markers test lowercase substrings.
        String userAgent = request.userAgent().toLowerCase();
        for (IdentificationRule rule : rules) {
            if (rule.matches(userAgent)) {
                return Assessment.create(BotDescription.create(rule.name(), verify(rule, request.ip())));
            }
        }
        for (String marker : markers) {
            if (userAgent.contains(marker)) {
                return Assessment.create(BotDescription.UNKNOWN);
            }
        }
        return Assessment.NO_BOT;
    }

    /**
     * A suffix must match whole labels: with suffix example.com, the names example.com and
     * crawl.example.com are VERIFIED, while badexample.com is DECEIVED because the dot is
     * required.
     */
    private Verification verify(IdentificationRule rule, String ip) {
        if (rule.domainSuffixes().isEmpty()) {
            return Verification.UNKNOWN;
        }
        Optional<String> domainName = resolver.getDomainName(ip);
        if (!domainName.isPresent()) {
            return Verification.NOT_VERIFIED;
        }
        String name = domainName.get();
        for (String suffix : rule.domainSuffixes()) {
            if (name.equals(suffix) || name.endsWith("." + suffix)) {
                return Verification.VERIFIED;
            }
        }
        return Verification.DECEIVED;
    }
}
