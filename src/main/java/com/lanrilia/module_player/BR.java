package com.lanrilia.module_player;

/**
 * Ids of the data binding variables and bindable properties, as the app's build generates them:
 * one numbering for the whole app, the names sorted, "_all" first, so every module's BR gives a
 * name the same id (the app's DataBinderMapperImpl.InnerBrLookup lists it).
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int clickVm = 2;

  public static final int isGroup = 3;

  public static final int mode = 4;

  public static final int model = 5;

  public static final int onClick = 6;

  public static final int position = 7;

  public static final int refPresenter = 8;

  public static final int refPresenterBaseInfo = 9;

  public static final int refPresenterCoupon = 10;

  public static final int refPresenterGoodsDetail = 11;

  public static final int refPresenterMain = 12;

  public static final int refPresenterSalesMore = 13;

  public static final int refPresenterTrafficRegisterMain = 14;

  public static final int refreshPresenter = 15;

  public static final int viewIsGone = 16;
}
