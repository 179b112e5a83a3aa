/*
 * Empty DataPushHandler implementation in dataone; it defines no logic.
 */
package kd.isc.iscb.platform.core.task.dataone;

import kd.isc.iscb.platform.core.task.DataPushHandler;

public class PushLogNumOfDay implements DataPushHandler {
}
