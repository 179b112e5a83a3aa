/*
 * Reads a named JVM system property and gives null when it is unset.
 */
package kd.isc.iscb.platform.core.util;

public class ContextUtil {
    public static String getTenantProperty(String name) {
        return System.getProperty(name);
    }
}
