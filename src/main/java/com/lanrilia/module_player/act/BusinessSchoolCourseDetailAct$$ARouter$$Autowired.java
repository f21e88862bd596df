/*
 * Copies two launch values into a course-detail screen: a string course id under KEY and an int
 * working code under WORKING_TO_PLAYER_HOME_CODE. When an extra is absent, its field keeps its
 * current value.
 */
package com.lanrilia.module_player.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of BusinessSchoolCourseDetailAct from its intent, as the ARouter compiler generates it. */
public class BusinessSchoolCourseDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessSchoolCourseDetailAct substitute = (BusinessSchoolCourseDetailAct)target;
    // getExtras returns null when the intent has no extras at all, so this check keeps the field
    // as it was rather than reading from null.
    substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("KEY", substitute.courseId);
    substitute.workingCode = substitute.getIntent().getIntExtra("WORKING_TO_PLAYER_HOME_CODE", substitute.workingCode);
  }
}
