// Stand-in for the host platform's data service.
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    public static final Map<String, DynamicObject> ROWS = new HashMap<>();

    /**
     * Ignores the selected properties and filters and returns the row stored under the entity
     * name, unlike the platform, which applies the filters.
     */
    public static DynamicObject loadSingle(String entityName, String selectProperties, QFilter[] filters) {
        return ROWS.get(entityName);
    }
}
