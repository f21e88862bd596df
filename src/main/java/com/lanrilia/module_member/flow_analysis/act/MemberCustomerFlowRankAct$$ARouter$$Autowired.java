/*
 * Copies launch values from the intent of MemberCustomerFlowRankAct into its fields. When their
 * keys are missing, timeType and mDistId keep their current values, while timeStart and timeEnd
 * become null.
 */
package com.lanrilia.module_member.flow_analysis.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of MemberCustomerFlowRankAct from its intent, as the ARouter compiler generates it. */
public class MemberCustomerFlowRankAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberCustomerFlowRankAct substitute = (MemberCustomerFlowRankAct)target;
    // getIntExtra falls back to the field's own value when the key is missing.
    substitute.timeType = substitute.getIntent().getIntExtra("MEMBER_CUSTOMER_FLOW_TIME_CODE", substitute.timeType);
    // If this extra holds a Serializable other than java.util.Date, the cast throws
    // ClassCastException.
    substitute.timeStart = (java.util.Date) substitute.getIntent().getSerializableExtra("MEMBER_CUSTOMER_FLOW_TIME_START");
    substitute.timeEnd = (java.util.Date) substitute.getIntent().getSerializableExtra("MEMBER_CUSTOMER_FLOW_TIME_END");
    // Checking getExtras for null first avoids calling getString on a missing bundle.
    substitute.mDistId = substitute.getIntent().getExtras() == null ? substitute.mDistId : substitute.getIntent().getExtras().getString("KEY", substitute.mDistId);
  }
}
