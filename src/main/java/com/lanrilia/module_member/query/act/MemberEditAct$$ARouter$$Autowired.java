/*
 * Casts the target to MemberEditAct and copies the Serializable extra under "KEY" into
 * memberEditMessage. An intent without that extra leaves the field null, and an extra of another
 * type makes the cast throw ClassCastException.
 */
package com.lanrilia.module_member.query.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberEditAct from its intent, as the ARouter compiler generates it. */
public class MemberEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberEditAct substitute = (MemberEditAct)target;
    substitute.memberEditMessage = (com.lanrilia.lib_common.entity.MemberEditMessage) substitute.getIntent().getSerializableExtra("KEY");
  }
}
