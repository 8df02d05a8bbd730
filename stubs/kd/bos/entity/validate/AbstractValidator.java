// Stand-in for the host platform's class.
package kd.bos.entity.validate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kd.bos.entity.ExtendedDataEntity;

public abstract class AbstractValidator {
	private final Map<String, Object> validation = new HashMap<>();
	private ExtendedDataEntity[] dataEntities;

	public abstract void validate();

	public Set<String> preparePropertys() {
		return null;
	}

	public Map<String, Object> getValidation() {
		return validation;
	}

	public ExtendedDataEntity[] getDataEntities() {
		return dataEntities;
	}

	public void setDataEntities(ExtendedDataEntity[] dataEntities) {
		this.dataEntities = dataEntities;
	}

	/**
	 * Prints here; the platform records it as a validation result instead.
	 */
	public void addMessage(ExtendedDataEntity dataEntity, String message, ErrorLevel level) {
		System.out.println(level + ": " + message);
	}
}
