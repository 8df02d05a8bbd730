/*
 * Checks that each entry row's stored tax-rate number matches the tax-rate record the row
 * references. The custom parameter string maps the keys "billentry", "taxrateid" and "taxrate" to
 * real field names, which both methods resolve the same way. preparePropertys registers the two
 * rate fields for loading. validate then walks every row of every bill and adds an error message
 * per mismatching row.
 */
package kd.mpscmm.msbd.opvalidate.validator;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.entity.validate.ErrorLevel;
import kd.mpscmm.msbd.common.utils.BigDecimalUtil;
import kd.mpscmm.msbd.common.utils.CommonUtils;
import kd.mpscmm.msbd.common.utils.MethodParameterUtil;

/**
 * 校验税率字段的值是否正确
 */

public class TaxRateValidator extends AbstractValidator {
	/**
	 * 获取需要读取的字段，包括自定义参数
	 */
	@Override
	public Set<String> preparePropertys() {
		Set<String> prepPropertySet = super.preparePropertys();
		if (CommonUtils.isNull(prepPropertySet)) {
			// The parent may supply no set, so a new one is created before the mapped field names
			// are added.
			prepPropertySet = new HashSet<>();
		}
		String customparameter = (String) getValidation().get("customparameter");
		String taxrateid = MethodParameterUtil.getProperytMappingValue(customparameter, "taxrateid");
		String taxrate = MethodParameterUtil.getProperytMappingValue(customparameter, "taxrate");
		prepPropertySet.add(taxrateid);
		prepPropertySet.add(taxrate);
		return prepPropertySet;

	}

	@Override
	public void validate() {
		// With no bills there is nothing to check and the parameter is never parsed.
		if (this.getDataEntities() == null || this.getDataEntities().length == 0) {
			return;
		}
		String customparameter = (String) getValidation().get("customparameter");
		String billentry = MethodParameterUtil.getProperytMappingValue(customparameter, "billentry");
		String taxrateid = MethodParameterUtil.getProperytMappingValue(customparameter, "taxrateid");
		String taxrate = MethodParameterUtil.getProperytMappingValue(customparameter, "taxrate");
		for (ExtendedDataEntity dataentity : this.getDataEntities()) {
			DynamicObject bill = dataentity.getDataEntity();
			DynamicObjectCollection entrys = bill.getDynamicObjectCollection(billentry);
			// Bills without rows of the mapped entry produce no messages.
			if (entrys == null || entrys.size() == 0) {
				continue;
			}
			for (int i = 0; i < entrys.size(); i++) {
				DynamicObject entry = entrys.get(i);
				DynamicObject taxRateRecord = entry.getDynamicObject(taxrateid);
				BigDecimal taxrateValue = entry.getBigDecimal(taxrate);
				// compareTo ignores scale, so a stored 13.00 matches a referenced 13 and raises no
				// error, while a null stored value beside a set reference always fails.
				if (taxRateRecord != null
						&& (taxrateValue == null || taxrateValue.compareTo(taxRateRecord.getBigDecimal("taxrate")) != 0)) {
					// Row numbers are 1-based, so index 0 is reported as row 1; the doubled
					// percent sign prints one literal percent.
					this.addMessage(dataentity,
							String.format(ResManager.loadKDString("物料明细:第%1$s行后台“税率%%”字段值与“税率”字段的值不一致，数据异常，请联系相关人员检查数据。",
									"TaxRateValidator_0", "mpscmm-msbd-opvalidate"), i + 1),
							ErrorLevel.Error);
				}
				// With no referenced rate, a null or zero stored value passes; only a non-zero
				// value is an error.
				if (taxRateRecord == null && taxrateValue != null && BigDecimalUtil.isNotZero(taxrateValue)) {
					this.addMessage(dataentity,
							String.format(
									ResManager.loadKDString(
											"物料明细:第%1$s行“税率”为空时，后台“税率%%”字段值也应该为空，数据异常，请联系相关人员检查数据。",
											"TaxRateValidator_1", "mpscmm-msbd-opvalidate"),
									i + 1),
							ErrorLevel.Error);
				}

			}

		}

	}

}
