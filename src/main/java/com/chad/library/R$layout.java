/*
 * Holds integer identifiers for layout resources as static int constants, one per layout name, in
 * the manner of Android's generated R classes. Most fields are compile-time constants, which javac
 * copies into any class that reads them, so a changed value here only takes effect once those
 * readers are recompiled. One field is instead assigned in a static initializer and is read at run
 * time.
 */
package com.chad.library;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers reach the constants through the class name.
 */
public final class R$layout {
  /**
   * Every value in this class is distinct, and declaration order has no effect, so entries that
   * sit out of numeric order, like this one, are harmless.
   */
  public static final int custom_dialog = 0x7f0d0053;

  public static final int abc_action_bar_title_item = 0x7f0d0006;
  public static final int abc_action_bar_up_container = 0x7f0d0007;
  public static final int abc_action_menu_item_layout = 0x7f0d0008;
  public static final int abc_action_menu_layout = 0x7f0d0009;
  public static final int abc_action_mode_bar = 0x7f0d000a;
  public static final int abc_action_mode_close_item_material = 0x7f0d000b;
  public static final int abc_activity_chooser_view = 0x7f0d000c;
  public static final int abc_activity_chooser_view_list_item = 0x7f0d000d;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0d000e;
  public static final int abc_alert_dialog_material = 0x7f0d000f;
  public static final int abc_alert_dialog_title_material = 0x7f0d0010;
  public static final int abc_cascading_menu_item_layout = 0x7f0d0011;
  public static final int abc_dialog_title_material = 0x7f0d0012;
  public static final int abc_expanded_menu_layout = 0x7f0d0013;
  public static final int abc_list_menu_item_checkbox = 0x7f0d0014;
  public static final int abc_list_menu_item_icon = 0x7f0d0015;
  public static final int abc_list_menu_item_layout = 0x7f0d0016;
  public static final int abc_list_menu_item_radio = 0x7f0d0017;
  public static final int abc_popup_menu_header_item_layout = 0x7f0d0018;
  public static final int abc_popup_menu_item_layout = 0x7f0d0019;
  public static final int abc_screen_content_include = 0x7f0d001a;
  public static final int abc_screen_simple = 0x7f0d001b;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d001c;
  public static final int abc_screen_toolbar = 0x7f0d001d;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001e;
  public static final int abc_search_view = 0x7f0d001f;
  public static final int abc_select_dialog_material = 0x7f0d0020;
  public static final int abc_tooltip = 0x7f0d0021;
  public static final int notification_action = 0x7f0d00e4;
  public static final int notification_action_tombstone = 0x7f0d00e5;
  public static final int notification_template_custom_big = 0x7f0d00ec;
  public static final int notification_template_icon_group = 0x7f0d00ed;
  public static final int notification_template_part_chronometer = 0x7f0d00f1;
  public static final int notification_template_part_time = 0x7f0d00f2;
  public static final int select_dialog_item_material = 0x7f0d010b;
  public static final int select_dialog_multichoice_material = 0x7f0d010c;
  public static final int select_dialog_singlechoice_material = 0x7f0d010d;
  public static final int support_simple_spinner_dropdown_item = 0x7f0d010e;
  /**
   * This is a blank final with no initializer, so Java requires the static block below to assign
   * it exactly once, and dropping that assignment would not compile. Because it is not a constant
   * expression, it cannot be used as a switch case label, unlike the other fields.
   */
  public static final int brvah_quick_view_load_more;

  // Assigned at class initialization so the value is not inlined into callers
  static {
    brvah_quick_view_load_more = 0x7f0d004e;
  }

  private R$layout() {
  }
}
