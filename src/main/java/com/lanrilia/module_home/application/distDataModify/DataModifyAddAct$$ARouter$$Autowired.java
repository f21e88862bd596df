/*
 * Copies the "KEY" string extra from a DataModifyAddAct's intent into its id field, after fetching
 * ARouter's SerializationService.
 */
package com.lanrilia.module_home.application.distDataModify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of DataModifyAddAct from its intent, as the ARouter compiler generates it. */
public class DataModifyAddAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DataModifyAddAct substitute = (DataModifyAddAct)target;
    // If the intent has no extras, or "KEY" is absent, the default argument keeps the id the
    // activity already held.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("KEY", substitute.id);
  }
}
