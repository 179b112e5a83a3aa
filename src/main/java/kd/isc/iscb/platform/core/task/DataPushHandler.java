/*
 * Marker interface for the daily and weekly push handler classes; it declares no methods.
 */
package kd.isc.iscb.platform.core.task;

public interface DataPushHandler {
}
