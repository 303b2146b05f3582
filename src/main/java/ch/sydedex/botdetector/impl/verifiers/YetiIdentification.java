/*
 * Identifies one bot by a user agent substring under a fixed name, with one domain suffix for its
 * host.
 */
package ch.sydedex.botdetector.impl.verifiers;

import ch.sydedex.botdetector.IdentificationRule;
import ch.sydedex.botdetector.impl.utils.Sets;

import java.util.Set;

public class YetiIdentification implements IdentificationRule {


    private static final Set<String> domains = Sets.unmodifiableSetOf(
            "naver.com"
    );

    @Override
    public boolean matches(String userAgent) {
        // The token includes the slash, so "yeti/1.1" matches but a bare "yeti" with no slash does
        // not.
        return userAgent.contains("yeti/");
    }

    @Override
    public Set<String> domainSuffixes() {
        return domains;
    }

    @Override
    public String name() {
        return "yeti";
    }
}
