/*
 * Fills duty and teamId of a MorePerformanceObjectivesAct from the "home_queryperformance_duty"
 * and "home_queryperformance_teamid" extras of its intent.
 */
package com.lanrilia.module_home.application.home.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MorePerformanceObjectivesAct from its intent, as the ARouter compiler generates it. */
public class MorePerformanceObjectivesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MorePerformanceObjectivesAct substitute = (MorePerformanceObjectivesAct)target;
    // With no extras bundle, both fields keep their values. With a bundle, getString falls back to
    // the current value when a key is absent or null, so this code never sets either field to
    // null.
    substitute.duty = substitute.getIntent().getExtras() == null ? substitute.duty : substitute.getIntent().getExtras().getString("home_queryperformance_duty", substitute.duty);
    substitute.teamId = substitute.getIntent().getExtras() == null ? substitute.teamId : substitute.getIntent().getExtras().getString("home_queryperformance_teamid", substitute.teamId);
  }
}
