/*
 * Describes a bot by name, user-agent test and its domain suffixes.
 */
package ch.sydedex.botdetector;

import java.util.Set;

public interface IdentificationRule {
    boolean matches(String userAgent);
    Set<String> domainSuffixes();
    String name();
}
