/*
 * Empty class that implements DataPushHandler, with no members of its own.
 */
package kd.isc.iscb.platform.core.task;

public class PushIntegratedResourcesStatOfDay implements DataPushHandler {
}
