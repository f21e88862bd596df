/*
 * Copies three intent values into MemberStoredDetailAct. The match request comes from
 * "MEMBER_STORED_DETAIL_CODE", the member shown from "MEMBER_STORED_DETAIL_USER", and the detail
 * type string from "KEY". These are the same keys MemberStoredValueSearchAct sends when it opens a
 * new bill.
 */
package com.lanrilia.module_member.stored_value.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberStoredDetailAct from its intent, as the ARouter compiler generates it. */
public class MemberStoredDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberStoredDetailAct substitute = (MemberStoredDetailAct)target;
    // A missing Serializable extra sets the field to null.
    substitute.rsqBean = (com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo) substitute.getIntent().getSerializableExtra("MEMBER_STORED_DETAIL_CODE");
    substitute.userBean = (com.lanrilia.lib_common.entity.MemberStoredUserBean) substitute.getIntent().getSerializableExtra("MEMBER_STORED_DETAIL_USER");
    // Without extras, or without "KEY", detailTypeEnum keeps its current value.
    substitute.detailTypeEnum = substitute.getIntent().getExtras() == null ? substitute.detailTypeEnum : substitute.getIntent().getExtras().getString("KEY", substitute.detailTypeEnum);
  }
}
