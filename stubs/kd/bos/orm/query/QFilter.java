// Stand-in for the host platform's query filter.
package kd.bos.orm.query;

public class QFilter {
    public QFilter(String property, String operator, Object value) {
    }
}
