/*
 * Copies three launch extras of a SearchExaminationPersonnelAct into its fields when inject is
 * called with that activity, and any other target type fails at the cast with a
 * ClassCastException. Each lookup passes the field's current value as its fallback, so a missing
 * extra leaves the field as it was initialised.
 */
package com.lanrilia.module_home.application.examination.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of SearchExaminationPersonnelAct from its intent, as the ARouter compiler generates it. */
public class SearchExaminationPersonnelAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchExaminationPersonnelAct substitute = (SearchExaminationPersonnelAct)target;
    substitute.isMultiple = substitute.getIntent().getBooleanExtra("APPROVALPROCESS_MULTIPLE", substitute.isMultiple);
    substitute.type = substitute.getIntent().getIntExtra("approval_choose_user_type", substitute.type);
    // A null extras bundle means the intent carries no extras at all, so branchId keeps its value
    // instead of being read from "KEY".
    substitute.branchId = substitute.getIntent().getExtras() == null ? substitute.branchId : substitute.getIntent().getExtras().getString("KEY", substitute.branchId);
  }
}
