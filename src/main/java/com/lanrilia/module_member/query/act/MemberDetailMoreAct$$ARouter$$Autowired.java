/*
 * Fills currentTab, scmId and id on MemberDetailMoreAct from intent extras, keeping each field's
 * own value when its key is missing. The int read needs no bundle check because getIntExtra
 * already returns the default when there are no extras. The two string reads check getExtras for
 * null first.
 */
package com.lanrilia.module_member.query.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberDetailMoreAct from its intent, as the ARouter compiler generates it. */
public class MemberDetailMoreAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberDetailMoreAct substitute = (MemberDetailMoreAct)target;
    // For example, with no "member_detail_more_current_tab" extra, currentTab stays at its initial
    // value.
    substitute.currentTab = substitute.getIntent().getIntExtra("member_detail_more_current_tab", substitute.currentTab);
    substitute.scmId = substitute.getIntent().getExtras() == null ? substitute.scmId : substitute.getIntent().getExtras().getString("member_scm_id", substitute.scmId);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("member_detail_more_id", substitute.id);
  }
}
