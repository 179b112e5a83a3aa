/*
 * Empty DataPushHandler implementation; nothing is overridden or stored here.
 */
package kd.isc.iscb.platform.core.task;

public class PushSchemaParametersOfDay implements DataPushHandler {
}
