/*
 * Identifies one bot by a substring of its user agent, under a fixed name and one domain suffix
 * for checking its host.
 */
package ch.sydedex.botdetector.impl.verifiers;

import ch.sydedex.botdetector.IdentificationRule;
import ch.sydedex.botdetector.impl.utils.Sets;

import java.util.Set;

public class AppleIdentification implements IdentificationRule {


    private static final Set<String> domains = Sets.unmodifiableSetOf(
            "applebot.apple.com"
    );

    @Override
    public boolean matches(String userAgent) {
        // The test is case-sensitive, so the agent must already be lowercase: "Applebot/0.1" fails
        // and "applebot/0.1" matches. A null agent throws.
        return userAgent.contains("applebot");
    }

    @Override
    public Set<String> domainSuffixes() {
        return domains;
    }

    @Override
    public String name() {
        return "applebot";
    }
}
