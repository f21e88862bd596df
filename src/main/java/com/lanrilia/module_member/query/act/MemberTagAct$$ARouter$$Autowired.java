/*
 * Copies three intent values into MemberTagAct: scmId, memberId and the preselected tag ids in
 * selectTags.
 */
package com.lanrilia.module_member.query.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberTagAct from its intent, as the ARouter compiler generates it. */
public class MemberTagAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberTagAct substitute = (MemberTagAct)target;
    // With no extras bundle, or no "member_scm_id" key, the field keeps its current value, here
    // the empty default; memberId below works the same way.
    substitute.scmId = substitute.getIntent().getExtras() == null ? substitute.scmId : substitute.getIntent().getExtras().getString("member_scm_id", substitute.scmId);
    // A missing "KEY" extra sets null, which MemberTagAct treats as no preselected tags.
    substitute.selectTags = (java.util.ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("KEY");
    substitute.memberId = substitute.getIntent().getExtras() == null ? substitute.memberId : substitute.getIntent().getExtras().getString("member_detail_more_id", substitute.memberId);
  }
}
