/*
 * Sets rangeType and pageType on MemberModuleChartAct from int intent extras. Each field keeps its
 * current value when its key is absent.
 */
package com.lanrilia.module_member.home.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberModuleChartAct from its intent, as the ARouter compiler generates it. */
public class MemberModuleChartAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberModuleChartAct substitute = (MemberModuleChartAct)target;
    substitute.rangeType = substitute.getIntent().getIntExtra("MEMBER_SEL_DAY_CODE", substitute.rangeType);
    // Here "KEY" carries an int. A non-int value under that key yields the fallback, the current
    // pageType.
    substitute.pageType = substitute.getIntent().getIntExtra("KEY", substitute.pageType);
  }
}
