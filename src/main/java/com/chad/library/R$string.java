/*
 * Maps string resource names to integer identifiers as static int constants, following the same
 * generated R class pattern as the layout table in this package. Every field here is a
 * compile-time constant with an initializer, so javac inlines the values into the classes that
 * read them and they can serve as switch case labels. A changed value therefore needs those
 * readers recompiled.
 */
package com.chad.library;

/**
 * Final and never instantiated, because the only constructor is private; the class serves only as
 * a namespace for the constants.
 */
public final class R$string {
  public static final int abc_action_bar_home_description = 0x7f120001;
  public static final int abc_action_bar_up_description = 0x7f120002;
  public static final int abc_action_menu_overflow_description = 0x7f120003;
  public static final int abc_action_mode_done = 0x7f120004;
  public static final int abc_activity_chooser_view_see_all = 0x7f120005;
  public static final int abc_activitychooserview_choose_application = 0x7f120006;
  public static final int abc_capital_off = 0x7f120007;
  public static final int abc_capital_on = 0x7f120008;
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
  public static final int abc_menu_function_shortcut_label = 0x7f12000d;
  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
  public static final int abc_menu_space_shortcut_label = 0x7f120010;
  public static final int abc_menu_sym_shortcut_label = 0x7f120011;
  public static final int abc_prepend_shortcut_label = 0x7f120012;
  public static final int abc_search_hint = 0x7f120013;
  public static final int abc_searchview_description_clear = 0x7f120014;
  public static final int abc_searchview_description_query = 0x7f120015;
  public static final int abc_searchview_description_search = 0x7f120016;
  public static final int abc_searchview_description_submit = 0x7f120017;
  public static final int abc_searchview_description_voice = 0x7f120018;
  public static final int abc_shareactionprovider_share_with = 0x7f120019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
  public static final int abc_toolbar_collapse_description = 0x7f12001b;
  /**
   * Declaration order carries no meaning, so these entries need not follow numeric order; every
   * value in this class is distinct.
   */
  public static final int search_menu_title = 0x7f120171;
  public static final int status_bar_notification_info_overflow = 0x7f12017d;
  /**
   * The four brvah_ entries occupy one contiguous run of values, from 0x7f120035 through
   * 0x7f120038.
   */
  public static final int brvah_load_complete = 0x7f120035;
  public static final int brvah_load_end = 0x7f120036;
  public static final int brvah_load_failed = 0x7f120037;
  public static final int brvah_loading = 0x7f120038;

  private R$string() {
  }
}
