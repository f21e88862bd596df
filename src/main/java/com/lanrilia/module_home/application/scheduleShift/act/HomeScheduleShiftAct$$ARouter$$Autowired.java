/*
 * Copies the launching intent's "KEY" string into the activity's yearMonth field when ARouter
 * injects the target, and leaves the field's current value when nothing usable is passed.
 */
package com.lanrilia.module_home.application.scheduleShift.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomeScheduleShiftAct from its intent, as the ARouter compiler generates it. */
public class HomeScheduleShiftAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeScheduleShiftAct substitute = (HomeScheduleShiftAct)target;
    // Both fallbacks keep the field's initial value: a null extras bundle keeps yearMonth as it
    // is, and a bundle without "KEY" returns the current value as the default.
    substitute.yearMonth = substitute.getIntent().getExtras() == null ? substitute.yearMonth : substitute.getIntent().getExtras().getString("KEY", substitute.yearMonth);
  }
}
