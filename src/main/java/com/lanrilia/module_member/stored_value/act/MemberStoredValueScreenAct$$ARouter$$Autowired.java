/*
 * Sets MemberStoredValueScreenAct.request from the Serializable "KEY" extra, which holds the
 * filter in use when the screen opens.
 */
package com.lanrilia.module_member.stored_value.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberStoredValueScreenAct from its intent, as the ARouter compiler generates it. */
public class MemberStoredValueScreenAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberStoredValueScreenAct substitute = (MemberStoredValueScreenAct)target;
    // A missing extra gives null, and the screen's initView then starts from an empty
    // MemberBillDepositRequest.
    substitute.request = (com.lanrilia.lib_common.entity.MemberBillDepositRequest) substitute.getIntent().getSerializableExtra("KEY");
  }
}
