/*
 * Empty DataPushHandler implementation in the week package, holding no state.
 */
package kd.isc.iscb.platform.core.task.week;

import kd.isc.iscb.platform.core.task.DataPushHandler;

public class PushDbcInfoOfWeek implements DataPushHandler {
}
