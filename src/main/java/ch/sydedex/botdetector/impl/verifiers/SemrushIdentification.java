/*
 * Identifies one bot by a user agent substring, gives a fixed name and lists one domain suffix for
 * its host.
 */
package ch.sydedex.botdetector.impl.verifiers;

import ch.sydedex.botdetector.IdentificationRule;
import ch.sydedex.botdetector.impl.utils.Sets;

import java.util.Set;

public class SemrushIdentification implements IdentificationRule {


    private static final Set<String> domains = Sets.unmodifiableSetOf(
            "semrush.com"
    );

    @Override
    public boolean matches(String userAgent) {
        // The token is longer than the name of the suffix, so "semrush" alone does not match,
        // while "semrushbot/7" does.
        return userAgent.contains("semrushbot");
    }

    @Override
    public Set<String> domainSuffixes() {
        return domains;
    }

    @Override
    public String name() {
        return "semrushbot";
    }
}
