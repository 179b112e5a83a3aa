/*
 * Collects the daily and weekly data-push handlers, and sends collected data to a push address
 * that is stored encrypted in the common OpenAPI configuration. The handler sets are filled once
 * in the static initializer and shared by every caller. Callers can ask disablePush whether
 * pushing is turned off, then hand a body to pushData. getMidNightTime gives the day boundaries
 * used to pick time windows.
 */
package kd.isc.iscb.platform.core.task;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.isc.iscb.platform.core.task.dataone.PushApiInvokeOfDay;
import kd.isc.iscb.platform.core.task.dataone.PushDataLinkInfoOfDay;
import kd.isc.iscb.platform.core.task.dataone.PushLogNumOfDay;
import kd.isc.iscb.platform.core.task.week.PushDataStreamTriggerParams;
import kd.isc.iscb.platform.core.task.week.PushDbcInfoOfWeek;
import kd.isc.iscb.platform.core.task.week.PushScriptConsumeTime;
import kd.isc.iscb.platform.core.util.ContextUtil;
import kd.isc.iscb.util.dt.D;
import kd.isc.iscb.util.misc.Cipher;
import kd.isc.iscb.util.misc.NetUtil;

public class DataPushUtil {
    private static final Log logger = LogFactory.getLog(DataPushUtil.class);
    public static final String PUSH_URL;

    public static final int QUERY_MAX = 300;

    /**
     * Handlers run once per day; being a HashSet, iteration order does not follow the order in
     * which they were added below.
     */
    private static final Set<DataPushHandler> PUSH_DATA_DAY = new HashSet<>(12);

    private static final Set<DataPushHandler> PUSH_DATA_WEEK = new HashSet<>(12);

    static {
        PUSH_URL = "x";
        PUSH_DATA_DAY.add(new PushGlobalParametersOfDay());
        PUSH_DATA_DAY.add(new PushTriggerParametersOfDay());
        PUSH_DATA_DAY.add(new PushSchemaParametersOfDay());
        PUSH_DATA_DAY.add(new PushFlowParametersOfDay());
        PUSH_DATA_DAY.add(new PushDataCompParametersOfDay());
        PUSH_DATA_DAY.add(new PushIntegratedResourcesStatOfDay());
        PUSH_DATA_DAY.add(new PushApiInvokeOfDay());
        PUSH_DATA_DAY.add(new PushDataLinkInfoOfDay());
        PUSH_DATA_DAY.add(new PushLogNumOfDay());

        PUSH_DATA_WEEK.add(new PushDbcInfoOfWeek());
        PUSH_DATA_WEEK.add(new PushDataStreamTriggerParams());
        PUSH_DATA_WEEK.add(new PushScriptConsumeTime());
    }

    /**
     * Returns the shared static set itself, not a copy, so any change a caller makes is seen by
     * every later caller.
     */
    public static Set<DataPushHandler> getHandlerOfDay() {
        return PUSH_DATA_DAY;
    }

    public static Set<DataPushHandler> getHandlerOfWeek() {
        return PUSH_DATA_WEEK;
    }

    protected void clean() {
        PUSH_DATA_DAY.clear();
    }

    // 从通用配置中读取加密的推送地址并解密，失败时返回空串
    private static String getDefaultValue() {
        // Looks up the single config row whose key is isc_poa_key; a missing row leaves the result
        // as an empty string.
        DynamicObject object = BusinessDataServiceHelper.loadSingle("openapi_common_config",
                "common_key,common_value",
                new QFilter[]{new QFilter("common_key", "=", "isc_poa_key")});
        String tempStr = "";
        try {
            if (object != null) {
                tempStr = object.getString("common_value");
                tempStr = Cipher.decrypt(tempStr);
            }
        } catch (Exception e) {
            logger.warn("读取推送云平台地址失败_isc_poa_key", e);
            tempStr = "";
        }
        return tempStr;
    }

    public static boolean disablePush() {
        // Pushing is off when the tenant property is "false" in any letter case, or when D.s of
        // the decrypted address yields null.
        return "false".equalsIgnoreCase(D.s(ContextUtil.getTenantProperty("ISC_JOIN_DATA_IMPROVEMENT"))) || D.s(getDefaultValue()) == null;
    }

    /**
     * 数据推送方法
     * @param body 数据的封装
     */
    public static void pushData(List<Object> body) {
        // The address is loaded and decrypted again on every call, and disablePush is not checked
        // here.
        NetUtil.httpInvoke(getDefaultValue(), body,
                "UTF-8");
    }

    public static Timestamp getMidNightTime(int num) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Steps back num whole days from today's local midnight: num 0 gives today 00:00:00.000,
        // num 1 gives yesterday 00:00:00.000.
        calendar.add(Calendar.DATE, -num);
        return D.t(calendar.getTime());
    }
}
