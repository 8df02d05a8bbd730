// Stand-in for the host platform's class.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.HashMap;

public class DynamicObject extends HashMap<String, Object> {
	public DynamicObject getDynamicObject(String name) {
		return (DynamicObject) get(name);
	}

	public BigDecimal getBigDecimal(String name) {
		return (BigDecimal) get(name);
	}

	public DynamicObjectCollection getDynamicObjectCollection(String name) {
		return (DynamicObjectCollection) get(name);
	}
}
