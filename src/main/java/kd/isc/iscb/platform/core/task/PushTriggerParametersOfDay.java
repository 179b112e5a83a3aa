/*
 * Empty class that implements DataPushHandler, with no state or behavior.
 */
package kd.isc.iscb.platform.core.task;

public class PushTriggerParametersOfDay implements DataPushHandler {
}
