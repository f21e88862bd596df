/*
 * Sets the filter screen's request and view type from the intent the receipt lists start it with;
 * inject casts its target, so it must be given a HomeReceiveGoodsScreenAct.
 */
package com.lanrilia.module_home.application.receiptShop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomeReceiveGoodsScreenAct from its intent, as the ARouter compiler generates it. */
public class HomeReceiveGoodsScreenAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeReceiveGoodsScreenAct substitute = (HomeReceiveGoodsScreenAct)target;
    // An intent without "KEY" leaves requestBean null.
    substitute.requestBean = (com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean) substitute.getIntent().getSerializableExtra("KEY");
    // The field's own value is the default, so without the extra viewType keeps it; the company
    // receipt list sends 1 and the shop list sends 0.
    substitute.viewType = substitute.getIntent().getIntExtra("GOODS_SCREEN_TYPE", substitute.viewType);
  }
}
