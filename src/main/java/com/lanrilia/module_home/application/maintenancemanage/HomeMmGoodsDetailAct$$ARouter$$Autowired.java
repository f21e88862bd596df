/*
 * Copies three string extras from HomeMmGoodsDetailAct's intent into its id, kind and status
 * fields when inject is called with the activity. With no extras at all, each field keeps its
 * value. A missing key also keeps the value, through getString's default. The serialization
 * service is fetched on each call but not read by this method.
 */
package com.lanrilia.module_home.application.maintenancemanage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomeMmGoodsDetailAct from its intent, as the ARouter compiler generates it. */
public class HomeMmGoodsDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeMmGoodsDetailAct substitute = (HomeMmGoodsDetailAct)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("MM_GOODS_DETAIL_ID", substitute.id);
    substitute.kind = substitute.getIntent().getExtras() == null ? substitute.kind : substitute.getIntent().getExtras().getString("MM_GOODS_DETAIL_KIND", substitute.kind);
    substitute.status = substitute.getIntent().getExtras() == null ? substitute.status : substitute.getIntent().getExtras().getString("MM_GOODS_DETAIL_STATUS", substitute.status);
  }
}
