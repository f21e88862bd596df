/*
 * Reads isStorePerformanceRanking and selDataBean of a MoreRankingPerformanceAct from its intent
 * extras.
 */
package com.lanrilia.module_home.application.home.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MoreRankingPerformanceAct from its intent, as the ARouter compiler generates it. */
public class MoreRankingPerformanceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreRankingPerformanceAct substitute = (MoreRankingPerformanceAct)target;
    // getBooleanExtra keeps the field's current value when "RANKING_PERFORMANCE_STORE_ENBLED" is
    // absent.
    substitute.isStorePerformanceRanking = substitute.getIntent().getBooleanExtra("RANKING_PERFORMANCE_STORE_ENBLED", substitute.isStorePerformanceRanking);
    // selDataBean has no fallback: a missing "KEY" extra sets it to null, and an extra of another
    // Serializable type fails the cast.
    substitute.selDataBean = (com.lanrilia.lib_common.widget.BaseListDialogBean) substitute.getIntent().getSerializableExtra("KEY");
  }
}
