/*
 * Sets HomeRankingCommissionAct.performance from the Serializable extra under "KEY"; inject must
 * receive that activity type.
 */
package com.lanrilia.module_home.application.home.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomeRankingCommissionAct from its intent, as the ARouter compiler generates it. */
public class HomeRankingCommissionAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeRankingCommissionAct substitute = (HomeRankingCommissionAct)target;
    // A missing extra gives null and replaces the field's value, while a Serializable of another
    // class under "KEY" throws ClassCastException at this cast.
    substitute.performance = (com.lanrilia.lib_common.widget.BaseListDialogBean) substitute.getIntent().getSerializableExtra("KEY");
  }
}
