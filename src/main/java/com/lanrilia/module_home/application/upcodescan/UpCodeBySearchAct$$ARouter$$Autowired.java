/*
 * Copies the "upcode_bysearch_bystyleno" intent extra into the byStyleNo field of
 * UpCodeBySearchAct when ARouter injects into it. It reads getIntent(), so it needs the activity's
 * intent to be set.
 */
package com.lanrilia.module_home.application.upcodescan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of UpCodeBySearchAct from its intent, as the ARouter compiler generates it. */
public class UpCodeBySearchAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an UpCodeBySearchAct, or the cast throws.
    UpCodeBySearchAct substitute = (UpCodeBySearchAct)target;
    // The field's current value is the default, so without the extra byStyleNo keeps its initial
    // value.
    substitute.byStyleNo = substitute.getIntent().getBooleanExtra("upcode_bysearch_bystyleno", substitute.byStyleNo);
  }
}
