/*
 * Identifies one bot by a lowercase user agent substring, under a fixed name and with one allowed
 * domain suffix.
 */
package ch.sydedex.botdetector.impl.verifiers;

import ch.sydedex.botdetector.IdentificationRule;
import ch.sydedex.botdetector.impl.utils.Sets;

import java.util.Set;

public class Proximic implements IdentificationRule {


    // is this correct?
    private static final Set<String> domains = Sets.unmodifiableSetOf(
            "amazonaws.com"
    );

    @Override
    public boolean matches(String userAgent) {
        // The token may appear anywhere in the agent, but it must be in lowercase, so "x proximic
        // y" matches and "Proximic" does not.
        return userAgent.contains("proximic");
    }

    @Override
    public Set<String> domainSuffixes() {
        return domains;
    }

    @Override
    public String name() {
        return "proximic";
    }
}
