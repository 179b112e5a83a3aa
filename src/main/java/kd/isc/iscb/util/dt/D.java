/*
 * Small conversions that turn a value into trimmed, non-empty text or null, and a Date into a
 * java.sql.Timestamp.
 */
package kd.isc.iscb.util.dt;

import java.sql.Timestamp;
import java.util.Date;

public class D {
    /**
     * Null, "" and "   " all give null, while "  a " gives "a"; a null date passed to t throws
     * NullPointerException.
     */
    public static String s(Object value) {
        String text = value == null ? "" : value.toString().trim();
        return text.isEmpty() ? null : text;
    }

    public static Timestamp t(Date date) {
        return new Timestamp(date.getTime());
    }
}
