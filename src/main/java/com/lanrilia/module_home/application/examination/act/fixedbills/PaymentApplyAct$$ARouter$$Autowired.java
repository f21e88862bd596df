/*
 * Copies the approval-flow object, the title and the flow id from a PaymentApplyAct's intent into
 * its fields. The three assignments do not depend on each other, and a target of another type
 * fails at the cast.
 */
package com.lanrilia.module_home.application.examination.act.fixedbills;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of PaymentApplyAct from its intent, as the ARouter compiler generates it. */
public class PaymentApplyAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentApplyAct substitute = (PaymentApplyAct)target;
    // A missing "KEY" Parcelable leaves approvalFlowRspVo null, whatever the activity set it to
    // before.
    substitute.approvalFlowRspVo = substitute.getIntent().getParcelableExtra("KEY");
    substitute.examiantionTitle = substitute.getIntent().getExtras() == null ? substitute.examiantionTitle : substitute.getIntent().getExtras().getString("EXAMIANTION_TITLE", substitute.examiantionTitle);
    // The flow id keeps its existing value both when the intent has no extras and when the bundle
    // lacks "HOME_APPROVAL_DETAIL_ID".
    substitute.approvalFlowId = substitute.getIntent().getExtras() == null ? substitute.approvalFlowId : substitute.getIntent().getExtras().getString("HOME_APPROVAL_DETAIL_ID", substitute.approvalFlowId);
  }
}
