/*
 * Builds read-only sets from a list of arguments.
 */
package ch.sydedex.botdetector.impl.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class Sets {

    @SafeVarargs
    public static <T> Set<T> unmodifiableSetOf(T... elements) {
        Objects.requireNonNull(elements);
        // The elements are copied into a new set, which drops duplicates, so ("a", "a") gives one
        // element.
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(elements)));
    }

}
