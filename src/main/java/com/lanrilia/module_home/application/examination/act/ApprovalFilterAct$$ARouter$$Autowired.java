/*
 * Copies the int extra "approval_filter_type" into ApprovalFilterAct.filterType when ARouter
 * injects the activity.
 */
package com.lanrilia.module_home.application.examination.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of ApprovalFilterAct from its intent, as the ARouter compiler generates it. */
public class ApprovalFilterAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApprovalFilterAct substitute = (ApprovalFilterAct)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves filterType at
    // its initial 2.
    substitute.filterType = substitute.getIntent().getIntExtra("approval_filter_type", substitute.filterType);
  }
}
