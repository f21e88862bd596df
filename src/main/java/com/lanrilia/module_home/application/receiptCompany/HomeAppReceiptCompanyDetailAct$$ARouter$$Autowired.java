/*
 * Copies the bill passed under "KEY" in the launching intent into the company receipt detail
 * screen's purchaseOrderBean; inject casts its target, so it must be given a
 * HomeAppReceiptCompanyDetailAct.
 */
package com.lanrilia.module_home.application.receiptCompany;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomeAppReceiptCompanyDetailAct from its intent, as the ARouter compiler generates it. */
public class HomeAppReceiptCompanyDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeAppReceiptCompanyDetailAct substitute = (HomeAppReceiptCompanyDetailAct)target;
    // An intent without that extra leaves purchaseOrderBean null.
    substitute.purchaseOrderBean = substitute.getIntent().getParcelableExtra("KEY");
  }
}
