/*
 * Declares a JPush common service subclass that adds no behaviour.
 */
package com.fenrerex.vvuser.service;

import cn.jpush.android.service.JCommonService;

public class MyPushService extends JCommonService {
}
