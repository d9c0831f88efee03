/*
 * Holds int identifiers as public static final fields in four nested classes, whose names mark
 * layouts, view IDs, strings and XML resources. No methods run and no instance state exists.
 * Inside each nested class the values rise in the same order as the field names sorted by
 * character code, with uppercase and underscore ahead of lowercase, and no two fields in one class
 * share a value. Most fields are compile-time constants that the compiler copies into any class
 * reading them. The rest are blank finals filled by a static initializer and read from their
 * nested class at run time, which also initializes that nested class on first read.
 */
package kr.caltevo.karaoke.mukin.coupon;

/**
 * Final with no declared constructor, so the compiler supplies a public no-argument one. An
 * instance would carry nothing, since every member is a static nested class. Callers reach a value
 * through its nested class, for example AppResources.IdRes.webview, and each nested class is
 * initialized on its own, independent of the others.
 */
public final class AppResources {
    /**
     * Layout identifiers from 2131558401 up to 2131558544, each larger than the one declared
     * before it. The two blank finals fit that order by value: fragment_html at 2131558476 and
     * fragment_user at 2131558480 lie between expand_button at 2131558471 and
     * libraries_social_licenses_license at 2131558490, which is where their names sort. An added
     * entry that reused a value already present would make two names read as the same identifier.
     */
    public static final class LayoutRes {
        /**
         * Initialized with a constant expression, as is every field here with an initializer on
         * its declaration, so it is a compile-time constant. javac copies the number into each
         * class that reads it, which lets it serve as a switch case label or annotation value. A
         * class compiled against an older value keeps that old number until it is recompiled
         * itself.
         */
        public static final int abc_action_bar_title_item = 2131558401;
        public static final int abc_action_bar_up_container = 2131558402;
        public static final int abc_action_menu_item_layout = 2131558403;
        public static final int abc_action_menu_layout = 2131558404;
        public static final int abc_action_mode_bar = 2131558405;
        public static final int abc_action_mode_close_item_material = 2131558406;
        public static final int abc_activity_chooser_view = 2131558407;
        public static final int abc_activity_chooser_view_list_item = 2131558408;
        public static final int abc_alert_dialog_button_bar_material = 2131558409;
        public static final int abc_alert_dialog_material = 2131558410;
        public static final int abc_alert_dialog_title_material = 2131558411;
        public static final int abc_cascading_menu_item_layout = 2131558412;
        public static final int abc_dialog_title_material = 2131558413;
        public static final int abc_expanded_menu_layout = 2131558414;
        public static final int abc_list_menu_item_checkbox = 2131558415;
        public static final int abc_list_menu_item_icon = 2131558416;
        public static final int abc_list_menu_item_layout = 2131558417;
        public static final int abc_list_menu_item_radio = 2131558418;
        public static final int abc_popup_menu_header_item_layout = 2131558419;
        public static final int abc_popup_menu_item_layout = 2131558420;
        public static final int abc_screen_content_include = 2131558421;
        public static final int abc_screen_simple = 2131558422;
        public static final int abc_screen_simple_overlay_action_mode = 2131558423;
        public static final int abc_screen_toolbar = 2131558424;
        public static final int abc_search_dropdown_item_icons_2line = 2131558425;
        public static final int abc_search_view = 2131558426;
        public static final int abc_select_dialog_material = 2131558427;
        public static final int abc_tooltip = 2131558428;
        /**
         * Jumps from 2131558428 on the line above to 2131558435, so the values are not
         * consecutive, and the next unused number cannot be read off from neighbouring fields.
         */
        public static final int activity_main = 2131558435;
        public static final int content_main = 2131558449;
        public static final int design_bottom_navigation_item = 2131558454;
        public static final int design_bottom_sheet_dialog = 2131558455;
        public static final int design_layout_snackbar = 2131558456;
        public static final int design_layout_snackbar_include = 2131558457;
        public static final int design_layout_tab_icon = 2131558458;
        public static final int design_layout_tab_text = 2131558459;
        public static final int design_menu_item_action_area = 2131558460;
        public static final int design_navigation_item = 2131558461;
        public static final int design_navigation_item_header = 2131558462;
        public static final int design_navigation_item_separator = 2131558463;
        public static final int design_navigation_item_subheader = 2131558464;
        public static final int design_navigation_menu = 2131558465;
        public static final int design_navigation_menu_item = 2131558466;
        public static final int design_text_input_password_icon = 2131558467;
        public static final int expand_button = 2131558471;
        /**
         * Has no initializer, so this is a blank final and not a constant variable. The compiler
         * does not copy its value into readers: each read loads the field from LayoutRes at run
         * time, and the first such read runs the static block below. It cannot be a switch case
         * label. The compiler rejects the class unless the static block assigns it exactly once.
         */
        public static final int fragment_html;
        /**
         * Same blank-final form as fragment_html; it gets 2131558480 in the static block, four
         * above fragment_html.
         */
        public static final int fragment_user;
        public static final int libraries_social_licenses_license = 2131558490;
        public static final int libraries_social_licenses_license_activity = 2131558491;
        public static final int libraries_social_licenses_license_menu_activity = 2131558492;
        public static final int license_menu_activity_no_licenses = 2131558493;
        public static final int mtrl_layout_snackbar = 2131558502;
        public static final int mtrl_layout_snackbar_include = 2131558503;
        public static final int notification_action = 2131558505;
        public static final int notification_action_tombstone = 2131558506;
        public static final int notification_media_action = 2131558507;
        public static final int notification_media_cancel_action = 2131558508;
        public static final int notification_template_big_media = 2131558509;
        public static final int notification_template_big_media_custom = 2131558510;
        public static final int notification_template_big_media_narrow = 2131558511;
        public static final int notification_template_big_media_narrow_custom = 2131558512;
        public static final int notification_template_custom_big = 2131558513;
        public static final int notification_template_icon_group = 2131558514;
        public static final int notification_template_lines_media = 2131558515;
        public static final int notification_template_media = 2131558516;
        public static final int notification_template_media_custom = 2131558517;
        public static final int notification_template_part_chronometer = 2131558518;
        public static final int notification_template_part_time = 2131558519;
        public static final int preference = 2131558524;
        public static final int preference_category = 2131558525;
        public static final int preference_category_material = 2131558526;
        public static final int preference_dialog_edittext = 2131558527;
        public static final int preference_dropdown = 2131558528;
        public static final int preference_dropdown_material = 2131558529;
        public static final int preference_information = 2131558530;
        public static final int preference_information_material = 2131558531;
        public static final int preference_list_fragment = 2131558532;
        public static final int preference_material = 2131558533;
        public static final int preference_recyclerview = 2131558534;
        public static final int preference_widget_checkbox = 2131558535;
        public static final int preference_widget_seekbar = 2131558536;
        public static final int preference_widget_seekbar_material = 2131558537;
        public static final int preference_widget_switch = 2131558538;
        public static final int preference_widget_switch_compat = 2131558539;
        public static final int select_dialog_item_material = 2131558540;
        public static final int select_dialog_multichoice_material = 2131558541;
        public static final int select_dialog_singlechoice_material = 2131558542;
        /**
         * Largest value in LayoutRes, 2131558544, since support_ sorts after every other name in
         * this class.
         */
        public static final int support_simple_spinner_dropdown_item = 2131558544;

        static {
            // Runs once, when LayoutRes is first initialized, for example on the first read of
            // fragment_html. Reading only the constants above does not trigger it, because those
            // reads are compiled into the reader and never touch this class at run time. Deleting
            // either assignment stops LayoutRes from compiling.
            fragment_html = 2131558476;
            fragment_user = 2131558480;
        }
    }

    /**
     * View identifiers from 2131361813 to 2131362281. The eleven blank finals are declared
     * together at the end, out of name order, yet their values still follow it. For example,
     * coupon gets 2131361913, which falls between coordinator at 2131361910 and custom at
     * 2131361917, just where coupon sorts among the names.
     */
    public static final class IdRes {
        public static final int action0 = 2131361813;
        public static final int action_bar = 2131361814;
        public static final int action_bar_activity_content = 2131361815;
        public static final int action_bar_container = 2131361816;
        public static final int action_bar_root = 2131361817;
        public static final int action_bar_spinner = 2131361818;
        public static final int action_bar_subtitle = 2131361819;
        public static final int action_bar_title = 2131361820;
        public static final int action_container = 2131361821;
        public static final int action_context_bar = 2131361822;
        public static final int action_divider = 2131361823;
        public static final int action_image = 2131361824;
        public static final int action_menu_divider = 2131361825;
        public static final int action_menu_presenter = 2131361826;
        public static final int action_mode_bar = 2131361827;
        public static final int action_mode_bar_stub = 2131361828;
        public static final int action_mode_close_button = 2131361829;
        /**
         * The same name appears in StringRes with a different value, 2131361830 here against
         * 2131820587 there. Likewise coupon, email, message and password each exist in both
         * classes with different numbers, so the nested class in the reference decides which value
         * is read.
         */
        public static final int action_settings = 2131361830;
        public static final int action_text = 2131361831;
        public static final int actions = 2131361832;
        public static final int activity_chooser_view_content = 2131361833;
        public static final int add = 2131361834;
        public static final int adjust_height = 2131361835;
        public static final int adjust_width = 2131361836;
        public static final int alertTitle = 2131361841;
        public static final int async = 2131361849;
        public static final int auto = 2131361850;
        public static final int blocking = 2131361859;
        public static final int bottom = 2131361860;
        public static final int buttonPanel = 2131361870;
        public static final int cancel_action = 2131361872;
        public static final int center = 2131361876;
        public static final int checkbox = 2131361880;
        public static final int chronometer = 2131361882;
        public static final int container = 2131361902;
        public static final int content = 2131361904;
        public static final int contentPanel = 2131361905;
        public static final int coordinator = 2131361910;
        public static final int custom = 2131361917;
        public static final int customPanel = 2131361918;
        public static final int dark = 2131361919;
        public static final int decor_content_parent = 2131361920;
        public static final int default_activity_button = 2131361921;
        public static final int design_bottom_sheet = 2131361922;
        public static final int design_menu_item_action_area = 2131361923;
        public static final int design_menu_item_action_area_stub = 2131361924;
        public static final int design_menu_item_text = 2131361925;
        public static final int design_navigation_view = 2131361926;
        public static final int edit_query = 2131361934;
        public static final int end = 2131361940;
        public static final int end_padder = 2131361941;
        public static final int expand_activities_button = 2131361945;
        public static final int expanded_menu = 2131361946;
        public static final int fill = 2131361951;
        public static final int filled = 2131361954;
        public static final int fixed = 2131361955;
        public static final int forever = 2131361956;
        public static final int ghost_view = 2131361968;
        public static final int gone = 2131361969;
        public static final int group_divider = 2131361970;
        public static final int home = 2131361979;
        public static final int icon = 2131361981;
        public static final int icon_frame = 2131361982;
        public static final int icon_group = 2131361983;
        public static final int icon_only = 2131361984;
        public static final int image = 2131361986;
        public static final int info = 2131361987;
        public static final int invisible = 2131361993;
        public static final int italic = 2131361994;
        public static final int item_touch_helper_previous_elevation = 2131362000;
        public static final int labeled = 2131362003;
        public static final int largeLabel = 2131362005;
        public static final int left = 2131362006;
        public static final int license = 2131362009;
        public static final int license_activity_scrollview = 2131362010;
        public static final int license_activity_textview = 2131362011;
        public static final int license_list = 2131362012;
        public static final int light = 2131362013;
        public static final int line1 = 2131362014;
        public static final int line3 = 2131362015;
        public static final int listMode = 2131362017;
        public static final int list_item = 2131362018;
        public static final int masked = 2131362050;
        public static final int media_actions = 2131362051;
        /**
         * IdRes.message is 2131362055 while StringRes.message is 2131820772; the two are not
         * interchangeable.
         */
        public static final int message = 2131362055;
        public static final int mini = 2131362059;
        public static final int mtrl_child_content_container = 2131362061;
        public static final int mtrl_internal_children_alpha_tag = 2131362062;
        public static final int multiply = 2131362063;
        public static final int navigation_header_container = 2131362071;
        public static final int no_licenses_text = 2131362080;
        public static final int none = 2131362081;
        public static final int normal = 2131362082;
        public static final int notification_background = 2131362083;
        public static final int notification_main_column = 2131362084;
        public static final int notification_main_column_container = 2131362085;
        public static final int outline = 2131362087;
        public static final int packed = 2131362091;
        public static final int parallax = 2131362093;
        public static final int parent = 2131362094;
        public static final int parentPanel = 2131362095;
        public static final int parent_matrix = 2131362098;
        public static final int percent = 2131362106;
        public static final int pin = 2131362107;
        public static final int progress_circular = 2131362126;
        public static final int progress_horizontal = 2131362127;
        public static final int radio = 2131362129;
        public static final int recycler_view = 2131362135;
        public static final int right = 2131362141;
        public static final int right_icon = 2131362144;
        public static final int right_side = 2131362145;
        public static final int save_image_matrix = 2131362151;
        public static final int save_non_transition_alpha = 2131362152;
        public static final int save_scale_type = 2131362153;
        public static final int screen = 2131362154;
        public static final int scrollIndicatorDown = 2131362156;
        public static final int scrollIndicatorUp = 2131362157;
        public static final int scrollView = 2131362158;
        public static final int scrollable = 2131362159;
        public static final int search_badge = 2131362160;
        public static final int search_bar = 2131362161;
        public static final int search_button = 2131362163;
        public static final int search_close_btn = 2131362165;
        public static final int search_edit_frame = 2131362166;
        public static final int search_go_btn = 2131362169;
        public static final int search_mag_icon = 2131362170;
        public static final int search_plate = 2131362171;
        public static final int search_src_text = 2131362172;
        public static final int search_voice_btn = 2131362173;
        public static final int seekbar = 2131362174;
        public static final int seekbar_value = 2131362176;
        public static final int select_dialog_listview = 2131362177;
        public static final int selected = 2131362178;
        public static final int shortcut = 2131362181;
        public static final int smallLabel = 2131362193;
        public static final int snackbar_action = 2131362194;
        public static final int snackbar_text = 2131362195;
        public static final int spacer = 2131362213;
        public static final int spinner = 2131362214;
        public static final int split_action_bar = 2131362215;
        public static final int spread = 2131362216;
        public static final int spread_inside = 2131362217;
        public static final int src_atop = 2131362218;
        public static final int src_in = 2131362219;
        public static final int src_over = 2131362220;
        public static final int standard = 2131362221;
        public static final int start = 2131362222;
        public static final int status_bar_latest_event_content = 2131362224;
        public static final int stretch = 2131362227;
        public static final int submenuarrow = 2131362228;
        public static final int submit_area = 2131362229;
        public static final int switchWidget = 2131362231;
        public static final int tabMode = 2131362232;
        public static final int tag_transition_group = 2131362233;
        public static final int tag_unhandled_key_event_manager = 2131362234;
        public static final int tag_unhandled_key_listeners = 2131362235;
        public static final int text = 2131362236;
        public static final int text2 = 2131362237;
        public static final int textSpacerNoButtons = 2131362238;
        public static final int textSpacerNoTitle = 2131362239;
        public static final int text_input_password_toggle = 2131362242;
        public static final int textinput_counter = 2131362243;
        public static final int textinput_error = 2131362244;
        public static final int textinput_helper_text = 2131362245;
        public static final int time = 2131362246;
        public static final int title = 2131362248;
        public static final int titleDividerNoCustom = 2131362249;
        public static final int title_template = 2131362250;
        public static final int toolbar = 2131362251;
        public static final int top = 2131362252;
        public static final int topPanel = 2131362253;
        public static final int touch_outside = 2131362257;
        public static final int transition_current_scene = 2131362258;
        public static final int transition_layout_save = 2131362259;
        public static final int transition_position = 2131362260;
        public static final int transition_scene_layoutid_cache = 2131362261;
        public static final int transition_transform = 2131362262;
        public static final int uniform = 2131362264;
        public static final int unlabeled = 2131362266;
        public static final int up = 2131362267;
        public static final int view_offset_helper = 2131362271;
        public static final int visible = 2131362272;
        public static final int wide = 2131362278;
        public static final int wrap = 2131362280;
        /**
         * Largest constant in IdRes, 2131362281; the blank finals below all take smaller values.
         */
        public static final int wrap_content = 2131362281;
        /**
         * First of the eleven blank finals in IdRes. Like fragment_html, these are read from IdRes
         * at run time and not copied into callers. Reading any one of them first runs the static
         * block that assigns all eleven.
         */
        public static final int coupon;
        public static final int coupon_date;
        public static final int coupon_sign_in_button;
        /**
         * A blank final here and also a blank final in StringRes, with 2131361935 here against
         * 2131820692 there.
         */
        public static final int email;
        public static final int form_coupon;
        public static final int form_email;
        public static final int form_password;
        public static final int login_form;
        public static final int login_progress;
        public static final int password;
        /**
         * Its value 2131362274 is the largest among the eleven blank finals in IdRes.
         */
        public static final int webview;

        static {
            // Assigns each of the eleven blank finals once, in rising order from 2131361913 to
            // 2131362274. That order matches their sorted names, so coupon, coupon_date and
            // coupon_sign_in_button take three consecutive numbers, 2131361913 to 2131361915.
            coupon = 2131361913;
            coupon_date = 2131361914;
            coupon_sign_in_button = 2131361915;
            email = 2131361935;
            // form_coupon, form_email and form_password take 2131361957 to 2131361959, just after
            // forever at 2131361956 and before ghost_view at 2131361968.
            form_coupon = 2131361957;
            form_email = 2131361958;
            form_password = 2131361959;
            // login_form at 2131362028 and login_progress at 2131362034 both lie between list_item
            // at 2131362018 and masked at 2131362050.
            login_form = 2131362028;
            login_progress = 2131362034;
            password = 2131362099;
            // 2131362274 places webview between visible at 2131362272 and wide at 2131362278,
            // matching its sorted name.
            webview = 2131362274;
        }
    }

    /**
     * String identifiers from 2131820544 to 2131820911. Twenty-one fields are blank finals
     * assigned in the static block at the end, and the rest are constants. Both kinds are declared
     * in one name-sorted list, so the order of the fields shows where every value falls.
     */
    public static final class StringRes {
        /**
         * Uppercase names sort before every lowercase one, so DAT, ERR and JSN hold the three
         * smallest values in this class, 2131820544 to 2131820546, just below
         * abc_action_bar_home_description at 2131820547.
         */
        public static final int DAT;
        public static final int ERR;
        public static final int JSN;
        public static final int abc_action_bar_home_description = 2131820547;
        public static final int abc_action_bar_up_description = 2131820548;
        public static final int abc_action_menu_overflow_description = 2131820549;
        public static final int abc_action_mode_done = 2131820550;
        public static final int abc_activity_chooser_view_see_all = 2131820551;
        public static final int abc_activitychooserview_choose_application = 2131820552;
        public static final int abc_capital_off = 2131820553;
        public static final int abc_capital_on = 2131820554;
        public static final int abc_font_family_body_1_material = 2131820555;
        public static final int abc_font_family_body_2_material = 2131820556;
        public static final int abc_font_family_button_material = 2131820557;
        public static final int abc_font_family_caption_material = 2131820558;
        public static final int abc_font_family_display_1_material = 2131820559;
        public static final int abc_font_family_display_2_material = 2131820560;
        public static final int abc_font_family_display_3_material = 2131820561;
        public static final int abc_font_family_display_4_material = 2131820562;
        public static final int abc_font_family_headline_material = 2131820563;
        public static final int abc_font_family_menu_material = 2131820564;
        public static final int abc_font_family_subhead_material = 2131820565;
        public static final int abc_font_family_title_material = 2131820566;
        public static final int abc_menu_alt_shortcut_label = 2131820567;
        public static final int abc_menu_ctrl_shortcut_label = 2131820568;
        public static final int abc_menu_delete_shortcut_label = 2131820569;
        public static final int abc_menu_enter_shortcut_label = 2131820570;
        public static final int abc_menu_function_shortcut_label = 2131820571;
        public static final int abc_menu_meta_shortcut_label = 2131820572;
        public static final int abc_menu_shift_shortcut_label = 2131820573;
        public static final int abc_menu_space_shortcut_label = 2131820574;
        public static final int abc_menu_sym_shortcut_label = 2131820575;
        public static final int abc_prepend_shortcut_label = 2131820576;
        public static final int abc_search_hint = 2131820577;
        public static final int abc_searchview_description_clear = 2131820578;
        public static final int abc_searchview_description_query = 2131820579;
        public static final int abc_searchview_description_search = 2131820580;
        public static final int abc_searchview_description_submit = 2131820581;
        public static final int abc_searchview_description_voice = 2131820582;
        public static final int abc_shareactionprovider_share_with = 2131820583;
        public static final int abc_shareactionprovider_share_with_application = 2131820584;
        public static final int abc_toolbar_collapse_description = 2131820585;
        /**
         * action_coupon_in at 2131820586 is a constant, unlike coupon and pref_coupon further
         * down, which are read at run time.
         */
        public static final int action_coupon_in = 2131820586;
        public static final int action_settings = 2131820587;
        public static final int action_sign_in = 2131820588;
        public static final int action_sign_in_short = 2131820589;
        public static final int app_name = 2131820594;
        public static final int app_version = 2131820595;
        public static final int appbar_scrolling_view_behavior = 2131820596;
        public static final int bottom_sheet_behavior = 2131820599;
        public static final int character_counter_content_description = 2131820604;
        public static final int character_counter_pattern = 2131820605;
        public static final int clear_cache_complete_toast = 2131820607;
        public static final int clear_cache_menu = 2131820608;
        /**
         * Listed in name order among the constants but assigned in the static block. Its
         * 2131820610 lies between clear_cache_menu at 2131820608 and
         * common_google_play_services_enable_button at 2131820658.
         */
        public static final int code;
        public static final int common_google_play_services_enable_button = 2131820658;
        public static final int common_google_play_services_enable_text = 2131820659;
        public static final int common_google_play_services_enable_title = 2131820660;
        public static final int common_google_play_services_install_button = 2131820661;
        public static final int common_google_play_services_install_text = 2131820662;
        public static final int common_google_play_services_install_title = 2131820663;
        public static final int common_google_play_services_notification_channel_name = 2131820664;
        public static final int common_google_play_services_notification_ticker = 2131820665;
        public static final int common_google_play_services_unknown_issue = 2131820666;
        public static final int common_google_play_services_unsupported_text = 2131820667;
        public static final int common_google_play_services_update_button = 2131820668;
        public static final int common_google_play_services_update_text = 2131820669;
        public static final int common_google_play_services_update_title = 2131820670;
        public static final int common_google_play_services_updating_text = 2131820671;
        public static final int common_google_play_services_wear_update_text = 2131820672;
        public static final int common_open_on_phone = 2131820673;
        public static final int common_signin_button_text = 2131820674;
        public static final int common_signin_button_text_long = 2131820675;
        /**
         * coupon through error_invalid_password are eight consecutive blank finals. Their values,
         * 2131820679 to 2131820706, fall between common_signin_button_text_long at 2131820675 and
         * expand_button_title at 2131820709.
         */
        public static final int coupon;
        public static final int device;
        public static final int edate;
        public static final int email;
        /**
         * The five error_ entries take 2131820701 and then 2131820703 to 2131820706, so the
         * numbers skip one inside this group even though the names are adjacent.
         */
        public static final int error_field_required;
        public static final int error_incorrect_password;
        public static final int error_invalid_coupon;
        public static final int error_invalid_email;
        public static final int error_invalid_password;
        public static final int expand_button_title = 2131820709;
        public static final int fab_transformation_scrim_behavior = 2131820710;
        public static final int fab_transformation_sheet_behavior = 2131820711;
        public static final int hello_blank_fragment = 2131820730;
        public static final int hide_bottom_view_on_scroll_behavior = 2131820731;
        public static final int imageview_description = 2131820735;
        /**
         * A blank final at 2131820748, between imageview_description at 2131820735 and
         * license_content_error at 2131820758.
         */
        public static final int kind;
        public static final int license_content_error = 2131820758;
        public static final int login_email = 2131820764;
        public static final int login_password = 2131820766;
        public static final int message;
        /**
         * This constant at 2131820773 sits between two blank finals: message at 2131820772 and
         * message_already_coupon_1 at 2131820774. A switch can use this one as a case label but
         * not message_already_coupon_1, because only this one is a constant variable.
         */
        public static final int message_already_coupon = 2131820773;
        public static final int message_already_coupon_1;
        public static final int mtrl_chip_close_icon_content_description = 2131820782;
        public static final int no_licenses_available = 2131820797;
        public static final int no_network_connection_toast = 2131820798;
        public static final int oss_license_title = 2131820801;
        public static final int password_toggle_content_description = 2131820810;
        public static final int path_password_eye = 2131820811;
        public static final int path_password_eye_mask_strike_through = 2131820812;
        public static final int path_password_eye_mask_visible = 2131820813;
        public static final int path_password_strike_through = 2131820814;
        /**
         * A blank final at 2131820816, between path_password_strike_through at 2131820814 and
         * pref_app_opensource at 2131820823.
         */
        public static final int permission_rationale;
        /**
         * pref_app_opensource at 2131820823 is read at run time, while pref_app_version right
         * after it at 2131820824 is inlined. The two are declared side by side but behave
         * differently when StringRes changes without recompiling its readers.
         */
        public static final int pref_app_opensource;
        public static final int pref_app_version = 2131820824;
        /**
         * A blank final at 2131820825, sitting between the constants pref_app_version at
         * 2131820824 and pref_default_display_name at 2131820826.
         */
        public static final int pref_coupon;
        public static final int pref_default_display_name = 2131820826;
        public static final int pref_description_social_recommendations = 2131820827;
        public static final int pref_header_app_infomation = 2131820828;
        public static final int pref_header_data_sync = 2131820829;
        public static final int pref_header_general = 2131820830;
        public static final int pref_header_login_coupon = 2131820831;
        public static final int pref_header_notifications = 2131820832;
        public static final int pref_login = 2131820833;
        public static final int pref_notice = 2131820834;
        public static final int pref_privacy_policy = 2131820835;
        /**
         * A blank final at 2131820836, sandwiched between pref_privacy_policy at 2131820835 and
         * pref_title_add_friends_to_messages at 2131820837.
         */
        public static final int pref_ringtone_silent;
        public static final int pref_title_add_friends_to_messages = 2131820837;
        public static final int pref_title_display_name = 2131820838;
        public static final int pref_title_new_message_notifications = 2131820839;
        public static final int pref_title_ringtone = 2131820840;
        public static final int pref_title_social_recommendations = 2131820841;
        public static final int pref_title_sync_frequency = 2131820842;
        public static final int pref_title_system_sync_settings = 2131820843;
        public static final int pref_title_vibrate = 2131820844;
        public static final int preferences_license_summary = 2131820845;
        public static final int prompt_coupon = 2131820848;
        public static final int prompt_email = 2131820849;
        public static final int prompt_password = 2131820850;
        /**
         * A blank final at 2131820867, between prompt_password at 2131820850 and search_menu_title
         * at 2131820870.
         */
        public static final int sdate;
        public static final int search_menu_title = 2131820870;
        public static final int status_bar_notification_info_overflow = 2131820889;
        public static final int summary_collapsed_preference_list = 2131820890;
        public static final int text_coupon_date = 2131820894;
        public static final int text_coupon_info = 2131820895;
        public static final int text_coupon_input = 2131820896;
        public static final int title_activity_coupon = 2131820901;
        public static final int title_activity_settings = 2131820902;
        public static final int v7_preference_off = 2131820910;
        /**
         * Largest value in StringRes, 2131820911; v7_ sorts after every other name here.
         */
        public static final int v7_preference_on = 2131820911;

        static {
            // Runs on the first read of any of the twenty-one blank finals and assigns each one
            // once, in the same rising order as their names. Reading only constants from StringRes
            // never runs it. A blank final left unassigned here, or assigned twice, is a compile
            // error.
            DAT = 2131820544;
            ERR = 2131820545;
            JSN = 2131820546;
            code = 2131820610;
            coupon = 2131820679;
            device = 2131820684;
            edate = 2131820690;
            email = 2131820692;
            error_field_required = 2131820701;
            error_incorrect_password = 2131820703;
            error_invalid_coupon = 2131820704;
            error_invalid_email = 2131820705;
            error_invalid_password = 2131820706;
            kind = 2131820748;
            message = 2131820772;
            // Takes 2131820774, one above message_already_coupon, so the plain and the _1 names
            // hold neighbouring values.
            message_already_coupon_1 = 2131820774;
            permission_rationale = 2131820816;
            pref_app_opensource = 2131820823;
            pref_coupon = 2131820825;
            pref_ringtone_silent = 2131820836;
            sdate = 2131820867;
        }
    }

    /**
     * All four fields are blank finals, so XmlRes copies nothing into its readers and none of its
     * values can be a switch case label. The first read of any one of them initializes XmlRes.
     * _pref_headers starts with an underscore, which sorts before the lowercase names, so it takes
     * the smallest value, 2132017152.
     */
    public static final class XmlRes {
        public static final int _pref_headers;
        public static final int pref_data_sync;
        public static final int pref_general;
        public static final int pref_notification;

        static {
            // Sets 2132017152, then 2132017155 through 2132017157. The jump after the first value
            // shows the numbers are not consecutive, though they still rise with the sorted names.
            _pref_headers = 2132017152;
            pref_data_sync = 2132017155;
            pref_general = 2132017156;
            pref_notification = 2132017157;
        }
    }
}
