/*
 * Copies the bill passed under "KEY" in the launching intent into the shop receipt detail screen's
 * purchaseOrderBean; inject casts its target, so it must be given a HomeAppReceiptDetailAct.
 */
package com.lanrilia.module_home.application.receiptShop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomeAppReceiptDetailAct from its intent, as the ARouter compiler generates it. */
public class HomeAppReceiptDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeAppReceiptDetailAct substitute = (HomeAppReceiptDetailAct)target;
    // An intent without that extra leaves purchaseOrderBean null.
    substitute.purchaseOrderBean = substitute.getIntent().getParcelableExtra("KEY");
  }
}
