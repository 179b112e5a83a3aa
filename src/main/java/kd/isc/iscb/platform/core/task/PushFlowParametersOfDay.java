/*
 * Empty DataPushHandler implementation; it holds no fields and no methods.
 */
package kd.isc.iscb.platform.core.task;

public class PushFlowParametersOfDay implements DataPushHandler {
}
