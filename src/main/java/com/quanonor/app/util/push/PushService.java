package com.quanonor.app.util.push;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送Service需要继承JCommonService
 */
public class PushService extends JCommonService {
}
