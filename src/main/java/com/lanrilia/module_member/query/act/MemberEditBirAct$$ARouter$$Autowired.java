/*
 * Casts the target to MemberEditBirAct and copies the Serializable extra under "KEY" into bean. An
 * intent without that extra leaves the field null, and an extra of another type makes the cast
 * throw ClassCastException.
 */
package com.lanrilia.module_member.query.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberEditBirAct from its intent, as the ARouter compiler generates it. */
public class MemberEditBirAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberEditBirAct substitute = (MemberEditBirAct)target;
    substitute.bean = (com.lanrilia.lib_common.entity.MemberEditMessage) substitute.getIntent().getSerializableExtra("KEY");
  }
}
