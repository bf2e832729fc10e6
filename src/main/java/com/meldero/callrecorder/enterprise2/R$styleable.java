package com.meldero.callrecorder.enterprise2;

public final class R$styleable
{
  public static final int CGCustomTabHost_fragments = 1;
  public static final int CGCustomTabHost_titles = 0;
  public static final int CGListViewAutoEmpty_emptyMessage = 0;
  public static final int CircleImageView_border_color = 1;
  public static final int CircleImageView_border_width = 0;
  public static final int ContactDataLayout_dataTitle = 3;
  public static final int ContactDataLayout_editable = 1;
  public static final int ContactDataLayout_mimetype = 0;
  public static final int ContactDataLayout_subTypes = 2;
  public static final int CustomerTitleLayout_icon = 1;
  public static final int CustomerTitleLayout_title = 0;
  public static final int LayoutGroup_text = 0;
  public static final int[] CGCustomTabHost = {2130771985, 2130771986};
  public static final int[] CGListViewAutoEmpty = {2130771990};
  public static final int[] CircleImageView = {2130771987, 2130771988};
  public static final int[] ContactDataLayout = {2130771981, 2130771982, 2130771983, 2130771984};
  public static final int[] CustomerTitleLayout = {2130771979, 2130771980};
  public static final int[] LayoutGroup = {2130771989};
}
