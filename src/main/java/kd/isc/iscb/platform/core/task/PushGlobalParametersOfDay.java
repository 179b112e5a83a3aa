/*
 * Empty DataPushHandler implementation that adds no state or logic.
 */
package kd.isc.iscb.platform.core.task;

public class PushGlobalParametersOfDay implements DataPushHandler {
}
