/*
 * Identifies one bot by a substring of its user agent, gives it a fixed name and lists one domain
 * suffix for its host.
 */
package ch.sydedex.botdetector.impl.verifiers;

import ch.sydedex.botdetector.IdentificationRule;
import ch.sydedex.botdetector.impl.utils.Sets;

import java.util.Set;

public class MJ12Identification implements IdentificationRule {


    private static final Set<String> domains = Sets.unmodifiableSetOf(
            "mj12bot.com"
    );

    @Override
    public boolean matches(String userAgent) {
        // The token must appear in lowercase: "MJ12bot/v1" fails unless the agent was lowercased
        // first.
        return userAgent.contains("mj12bot");
    }

    @Override
    public Set<String> domainSuffixes() {
        return domains;
    }

    @Override
    public String name() {
        return "mj12bot";
    }
}
