/*
 * Reads the MyCoupon passed under "KEY" into CouponDetailAct.coupon. A missing extra leaves the
 * field null.
 */
package com.lanrilia.module_member.query.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of CouponDetailAct from its intent, as the ARouter compiler generates it. */
public class CouponDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponDetailAct substitute = (CouponDetailAct)target;
    // The sender must put a MyCoupon as a Serializable extra, or the cast fails.
    substitute.coupon = (com.lanrilia.lib_common.entity.MyCoupon) substitute.getIntent().getSerializableExtra("KEY");
  }
}
