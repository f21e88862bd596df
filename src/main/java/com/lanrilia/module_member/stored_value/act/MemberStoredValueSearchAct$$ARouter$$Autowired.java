/*
 * Sets MemberStoredValueSearchAct.index from the int extra "KEY". Without that extra the field
 * keeps its current value, 0 by default, so the screen opens in recharge mode; any other value
 * selects deduction.
 */
package com.lanrilia.module_member.stored_value.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberStoredValueSearchAct from its intent, as the ARouter compiler generates it. */
public class MemberStoredValueSearchAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberStoredValueSearchAct substitute = (MemberStoredValueSearchAct)target;
    substitute.index = substitute.getIntent().getIntExtra("KEY", substitute.index);
  }
}
