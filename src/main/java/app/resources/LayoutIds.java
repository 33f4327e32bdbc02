/*
 * Holds int constants naming layout entries, built like the drawable table. Each value shares the
 * high half 0x7F0B, and its low 16 bits rise with each line in name order. That high half differs
 * from the drawable constants' 0x7F07, so no layout id here equals any drawable id.
 */
package app.resources;

public final class LayoutIds {
  /**
   * The low part starts at 0, so this field is exactly 0x7F0B0000, which is 2131427328 in decimal.
   */
  public static final int abc_action_bar_title_item               = 0x7F0B0000;
  public static final int abc_action_bar_up_container             = 0x7F0B0001;
  public static final int abc_action_menu_item_layout             = 0x7F0B0002;
  public static final int abc_action_menu_layout                  = 0x7F0B0003;
  public static final int abc_action_mode_bar                     = 0x7F0B0004;
  public static final int abc_action_mode_close_item_material     = 0x7F0B0005;
  public static final int abc_activity_chooser_view               = 0x7F0B0006;
  public static final int abc_activity_chooser_view_list_item     = 0x7F0B0007;
  public static final int abc_alert_dialog_button_bar_material    = 0x7F0B0008;
  public static final int abc_alert_dialog_material               = 0x7F0B0009;
  public static final int abc_alert_dialog_title_material         = 0x7F0B000A;
  public static final int abc_cascading_menu_item_layout          = 0x7F0B000B;
  public static final int abc_dialog_title_material               = 0x7F0B000C;
  public static final int abc_expanded_menu_layout                = 0x7F0B000D;
  public static final int abc_list_menu_item_checkbox             = 0x7F0B000E;
  public static final int abc_list_menu_item_icon                 = 0x7F0B000F;
  public static final int abc_list_menu_item_layout               = 0x7F0B0010;
  public static final int abc_list_menu_item_radio                = 0x7F0B0011;
  public static final int abc_popup_menu_header_item_layout       = 0x7F0B0012;
  public static final int abc_popup_menu_item_layout              = 0x7F0B0013;
  public static final int abc_screen_content_include              = 0x7F0B0014;
  public static final int abc_screen_simple                       = 0x7F0B0015;
  public static final int abc_screen_simple_overlay_action_mode   = 0x7F0B0016;
  public static final int abc_screen_toolbar                      = 0x7F0B0017;
  public static final int abc_search_dropdown_item_icons_2line    = 0x7F0B0018;
  public static final int abc_search_view                         = 0x7F0B0019;
  public static final int abc_select_dialog_material              = 0x7F0B001A;
  public static final int abc_tooltip                             = 0x7F0B001B;
  /**
   * Jumps from 0x1B to 0x22, leaving six low values without a field.
   */
  public static final int custom_dialog                           = 0x7F0B0022;
  /**
   * Going from 0x22 to 0x61 leaves 62 low values unnamed here. From this field up to 0x69 the
   * numbering is contiguous again.
   */
  public static final int notification_action                     = 0x7F0B0061;
  public static final int notification_action_tombstone           = 0x7F0B0062;
  public static final int notification_template_custom_big        = 0x7F0B0063;
  public static final int notification_template_icon_group        = 0x7F0B0064;
  public static final int notification_template_part_chronometer  = 0x7F0B0065;
  public static final int notification_template_part_time         = 0x7F0B0066;
  public static final int select_dialog_item_material             = 0x7F0B0067;
  public static final int select_dialog_multichoice_material      = 0x7F0B0068;
  public static final int select_dialog_singlechoice_material     = 0x7F0B0069;
  /**
   * The last value, 0x7F0B006F, follows a gap of five, 0x6A to 0x6E.
   */
  public static final int support_simple_spinner_dropdown_item    = 0x7F0B006F;
}
