/*
 * Copies seven fields of AssociatedApplicationAct from intent extras when ARouter injects the
 * activity.
 */
package com.lanrilia.module_home.application.examination.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of AssociatedApplicationAct from its intent, as the ARouter compiler generates it. */
public class AssociatedApplicationAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssociatedApplicationAct substitute = (AssociatedApplicationAct)target;
    // The boolean and int getters fall back to the field's current value when the extra is
    // missing.
    substitute.multiple = substitute.getIntent().getBooleanExtra("APPROVAL_MULTIPLE_KEY", substitute.multiple);
    // String fields keep their value when the intent has no extras or lacks the key.
    substitute.approvalNameKey = substitute.getIntent().getExtras() == null ? substitute.approvalNameKey : substitute.getIntent().getExtras().getString("approval_name_key", substitute.approvalNameKey);
    // No fallback here: a missing "KEY" sets linkFrom to null, and an extra of another type throws
    // ClassCastException.
    substitute.linkFrom = (com.lanrilia.lib_common.entity.DeptFormDefaultValueVo) substitute.getIntent().getSerializableExtra("KEY");
    substitute.type = substitute.getIntent().getIntExtra("NEW_APPLICATION_TAG_TYPE", substitute.type);
    substitute.isLoanApply = substitute.getIntent().getBooleanExtra("FIXEDBILLS_RELATED_ISLOANAPPLY", substitute.isLoanApply);
    // Same rule as approvalNameKey: with no extras or no key, borrowUid and billId stay as they
    // were.
    substitute.borrowUid = substitute.getIntent().getExtras() == null ? substitute.borrowUid : substitute.getIntent().getExtras().getString("FIXEDBILLS_RELATED_BORROWUID", substitute.borrowUid);
    substitute.billId = substitute.getIntent().getExtras() == null ? substitute.billId : substitute.getIntent().getExtras().getString("FIXEDBILLS_RELATED_BILLID", substitute.billId);
  }
}
