// Stand-in for the host platform's log factory: writes to standard error.
package kd.bos.logging;

public class LogFactory {
    public static Log getLog(Class<?> type) {
        return (message, e) -> System.err.println(type.getName() + " " + message + " " + e);
    }
}
