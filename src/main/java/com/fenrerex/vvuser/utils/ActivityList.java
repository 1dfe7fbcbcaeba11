/*
 * Keeps one process-wide list of activities so that all of them can be finished together.
 * getInstance creates the single instance lazily and without synchronization.
 */
package com.fenrerex.vvuser.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityList {
	
	private List<Activity> list = new ArrayList<Activity>();
	// 创建单例对象
	private static ActivityList activityList;

	public static ActivityList getInstance() {
		if (activityList == null) {
			activityList = new ActivityList();
		}
		return activityList;
	}

	private ActivityList() {

	}

	public void add(Activity activity) {
		list.add(activity);
	}

	public void remove(Activity activity) {
		list.remove(activity);
	}

	public void removeAll() {
		// Each pass finishes and removes index 0, which empties the list in the order the
		// activities were added.
		while (list.size() > 0) {
			list.get(0).finish();
			list.remove(0);
		}
	}
}
