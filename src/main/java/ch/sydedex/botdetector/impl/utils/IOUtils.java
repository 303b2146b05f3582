/*
 * Reads text line by line from a classpath resource or an input stream and returns the lines as a
 * stream that is already filled.
 */
package ch.sydedex.botdetector.impl.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class IOUtils {

    public static Stream<String> lines(String resource) {
        Objects.requireNonNull(resource);
        try (InputStream is = IOUtils.class.getClassLoader()
                .getResourceAsStream(resource)) {
            return IOUtils.lines(is);
        } catch (IOException e) {
            // An IOException while reading or closing becomes an unchecked exception, so callers
            // need no throws clause.
            throw new RuntimeException("Could not read resource.", e);
        }
    }

    public static Stream<String> lines(InputStream is) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            // The lines are collected into a list before the reader closes, so the returned stream
            // never reads from a closed reader.
            return reader.lines().collect(Collectors.toList()).stream();
        }
    }

}
