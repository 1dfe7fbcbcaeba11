/*
 * Sorts EmployeeManagerBean items by title using the default locale's Collator, so names follow
 * that locale's ordering rules.
 */
package com.fenrerex.vvuser.utils;

import com.fenrerex.vvuser.bean.EmployeeManagerBean;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

public class CollatorComparator implements Comparator {

	Collator collator = Collator.getInstance();

	@Override
	public int compare(Object arg0, Object arg1) {

		// Both arguments must be EmployeeManagerBean, or these casts throw ClassCastException.
		EmployeeManagerBean user0 = (EmployeeManagerBean) arg0;
		EmployeeManagerBean user1 = (EmployeeManagerBean) arg1;

		CollationKey key0 = collator.getCollationKey(user0.title);
		CollationKey key1 = collator.getCollationKey(user1.title);
		return key0.compareTo(key1);
	}

}
