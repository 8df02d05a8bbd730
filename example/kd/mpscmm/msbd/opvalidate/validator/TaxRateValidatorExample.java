// Plays the host: reads the custom parameter and the bills from standard input and runs the validator.
package kd.mpscmm.msbd.opvalidate.validator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.ExtendedDataEntity;

public class TaxRateValidatorExample {
	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		TaxRateValidator validator = new TaxRateValidator();
		// The first input line becomes the custom parameter and must be set before
		// preparePropertys, whose returned set is printed as the load line.
		validator.getValidation().put("customparameter", in.readLine());
		System.out.println("load: " + validator.preparePropertys());
		// Each later line is one bill of comma-separated 'a/b' cells: a goes to the row's
		// taxrateid object as taxrate, b to the row's own taxrate, and an empty side leaves that
		// key out.
		validator.setDataEntities(in.lines().map(line -> {
			DynamicObjectCollection rows = new DynamicObjectCollection();
			// An empty line gives a bill with no rows instead of one cell lacking a second side.
			for (String cell : line.isEmpty() ? new String[0] : line.split(",")) {
				// Limit -1 keeps a trailing empty side, so '13/' still has sides[1].
				String[] sides = cell.split("/", -1);
				DynamicObject row = new DynamicObject();
				if (!sides[0].isEmpty()) {
					DynamicObject rate = new DynamicObject();
					rate.put("taxrate", new BigDecimal(sides[0]));
					row.put("taxrateid", rate);
				}
				if (!sides[1].isEmpty()) {
					row.put("taxrate", new BigDecimal(sides[1]));
				}
				rows.add(row);
			}
			DynamicObject bill = new DynamicObject();
			bill.put("entryentity", rows);
			return new ExtendedDataEntity(bill);
		}).toArray(ExtendedDataEntity[]::new));
		validator.validate();
	}
}
