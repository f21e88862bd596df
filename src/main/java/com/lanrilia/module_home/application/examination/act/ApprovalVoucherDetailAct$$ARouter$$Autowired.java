/*
 * Copies the "KEY" string extra of the intent into ApprovalVoucherDetailAct.id when ARouter
 * injects the activity.
 */
package com.lanrilia.module_home.application.examination.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of ApprovalVoucherDetailAct from its intent, as the ARouter compiler generates it. */
public class ApprovalVoucherDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApprovalVoucherDetailAct substitute = (ApprovalVoucherDetailAct)target;
    // With no extras at all, or extras without "KEY", id keeps its current value, an empty string
    // in the activity.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY", substitute.id);
  }
}
