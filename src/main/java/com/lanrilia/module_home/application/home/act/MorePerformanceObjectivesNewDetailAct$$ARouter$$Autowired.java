/*
 * Sets data of a MorePerformanceObjectivesNewDetailAct from the "data" serializable extra of its
 * intent.
 */
package com.lanrilia.module_home.application.home.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MorePerformanceObjectivesNewDetailAct from its intent, as the ARouter compiler generates it. */
public class MorePerformanceObjectivesNewDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MorePerformanceObjectivesNewDetailAct substitute = (MorePerformanceObjectivesNewDetailAct)target;
    // There is no fallback here: a missing extra assigns null, and an extra of another
    // Serializable type throws ClassCastException at the cast.
    substitute.data = (com.lanrilia.lib_common.entity.QueryPerformanceListResp) substitute.getIntent().getSerializableExtra("data");
  }
}
