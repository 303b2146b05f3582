/*
 * Identifies one bot by a lowercase user agent substring under a fixed name, with an empty set of
 * domain suffixes.
 */
package ch.sydedex.botdetector.impl.verifiers;

import ch.sydedex.botdetector.IdentificationRule;
import ch.sydedex.botdetector.impl.utils.Sets;

import java.util.Set;

public class CriteoIdentification implements IdentificationRule {


    private static final Set<String> domains = Sets.unmodifiableSetOf(

    );

    @Override
    public boolean matches(String userAgent) {
        // The substring test is case-sensitive, so any lowercase agent that holds the token
        // matches, such as "x criteobot/2.0".
        return userAgent.contains("criteobot");
    }

    @Override
    public Set<String> domainSuffixes() {
        return domains;
    }

    @Override
    public String name() {
        return "criteobot";
    }
}
