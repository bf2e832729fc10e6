package com.meldero.callrecorder.enterprise2;

public final class R$style
{
  public static final int AOSP_DialogWindowTitle = 2131492876;
  public static final int Alp_BaseThemeHelper_Dark = 2131492865;
  public static final int Alp_BaseThemeHelper_Dialog_Dark = 2131492871;
  public static final int Alp_BaseThemeHelper_Dialog_Light = 2131492874;
  public static final int Alp_BaseThemeHelper_Light = 2131492868;
  public static final int Alp_BaseTheme_Dark = 2131492864;
  public static final int Alp_BaseTheme_Dialog_Dark = 2131492870;
  public static final int Alp_BaseTheme_Dialog_Light = 2131492873;
  public static final int Alp_BaseTheme_Light = 2131492867;
  public static final int Alp_Theme_Dark = 2131492866;
  public static final int Alp_Theme_Dialog_Dark = 2131492872;
  public static final int Alp_Theme_Dialog_Light = 2131492875;
  public static final int Alp_Theme_Light = 2131492869;
  public static final int Alp_Theme_Pnc = 2131492877;
  public static final int Animations = 2131492887;
  public static final int Animations_PopDownMenu = 2131492888;
  public static final int Animations_PopDownMenu_Center = 2131492891;
  public static final int Animations_PopDownMenu_Left = 2131492889;
  public static final int Animations_PopDownMenu_Right = 2131492890;
  public static final int Animations_PopUpMenu = 2131492892;
  public static final int Animations_PopUpMenu_Center = 2131492895;
  public static final int Animations_PopUpMenu_Left = 2131492893;
  public static final int Animations_PopUpMenu_Right = 2131492894;
  public static final int AppBaseTheme = 2131492879;
  public static final int AppTheme = 2131492880;
  public static final int BotoomTabBarStyle = 2131492883;
  public static final int CheckBoxStyle = 2131492884;
  public static final int CropButton = 2131492896;
  public static final int Dialog = 2131492882;
  public static final int KeyPadStyle = 2131492881;
  public static final int MyDialog = 2131492898;
  public static final int alp_button_bar_button_style = 2131492878;
  public static final int new_record_edit = 2131492901;
  public static final int new_record_linearlayout = 2131492902;
  public static final int new_record_text = 2131492900;
  public static final int player_duration = 2131492897;
  public static final int segment_radio_button = 2131492899;
  public static final int show_job_record_content = 2131492905;
  public static final int show_job_record_separator = 2131492903;
  public static final int show_job_record_title = 2131492904;
  public static final int style_custom_progress_dialog = 2131492886;
  public static final int style_radio_button = 2131492885;
}
