/*
 * Gathers fixed int values into nine nested holder classes, so callers can use each value by name
 * instead of repeating the literal. Nothing here computes, checks or changes a value. Each field
 * is a static final int with a literal initializer, which makes it a compile-time constant that
 * the Java compiler copies into every class that reads it. Because of that copying, changing a
 * number here reaches other classes only when they are recompiled. The outer class and every
 * nested class are final with a private constructor, so there is no instance, no shared mutable
 * state and no call order to respect.
 */
package authentication;

/**
 * Resource IDs.
 */
public final class FaceResourceIds {
    /**
     * Private, and the class is final, so the holder can be neither instantiated nor subclassed;
     * every use goes through the static nested classes.
     */
    private FaceResourceIds() {}

    /**
     * Holds a single constant. Like every group here, it is a final class with a private
     * constructor, so the only way to use it is static field access.
     */
    public static final class StyleIds {
        /**
         * As a compile-time constant, it can appear in a switch case label or as an annotation
         * element value. Its value is larger than any other constant in this file, so it falls
         * outside every other group's range.
         */
        public static final int SettingDialog = 2131820810;

        /**
         * Blocks instantiation. Every other nested class repeats the same pattern, so none of them
         * ever holds per-instance data.
         */
        private StyleIds() {}
    }

    /**
     * Entries are listed in character order of their names, and the values rise in that same
     * order, from 2131755074 for app_name up to 2131756239 for upper_body_tips_title. The values
     * are not contiguous, so neighbouring names can differ by more than one.
     */
    public static final class StringIds {
        /**
         * The first and smallest value in this group. A name's position in the list says nothing
         * about how far its value is from this one.
         */
        public static final int app_name = 2131755074;
        public static final int cancel = 2131755183;
        public static final int close_gesture = 2131755273;
        /**
         * From here through fail_upload_error_msg, the values run without a gap, one per entry.
         * That is 99 entries from 2131755459 to 2131755557.
         */
        public static final int face_auth_announce = 2131755459;
        public static final int face_detect_action_blink = 2131755460;
        public static final int face_detect_action_face_in_screen = 2131755461;
        public static final int face_detect_action_mirror = 2131755462;
        public static final int face_detect_action_mounth = 2131755463;
        public static final int face_detect_action_movein_circle = 2131755464;
        public static final int face_detect_action_pitch_down_head = 2131755465;
        public static final int face_detect_action_raise_head = 2131755466;
        public static final int face_detect_action_turn_left = 2131755467;
        public static final int face_detect_action_turn_right = 2131755468;
        public static final int face_detect_action_turn_right_or_left = 2131755469;
        public static final int face_detect_alert_dialog_msg_cancle_text = 2131755470;
        public static final int face_detect_alert_dialog_msg_exit_text = 2131755471;
        public static final int face_detect_alert_dialog_msg_light_enough = 2131755472;
        public static final int face_detect_alert_dialog_msg_not_too_fast = 2131755473;
        public static final int face_detect_alert_dialog_msg_ok_text = 2131755474;
        public static final int face_detect_alert_dialog_msg_right_pose = 2131755475;
        public static final int face_detect_alert_dialog_msg_timeout = 2131755476;
        public static final int face_detect_auth_begin_cancel = 2131755477;
        public static final int face_detect_auth_begin_ok = 2131755478;
        public static final int face_detect_auth_begin_text = 2131755479;
        public static final int face_detect_auth_begin_title = 2131755480;
        public static final int face_detect_auth_pass = 2131755481;
        public static final int face_detect_btn_text = 2131755482;
        public static final int face_detect_camera_configuration_cpu_low_title = 2131755483;
        public static final int face_detect_camera_configuration_nofront_text = 2131755484;
        public static final int face_detect_camera_configuration_nofront_title = 2131755485;
        public static final int face_detect_camera_no_permission_text = 2131755486;
        public static final int face_detect_camera_no_permission_title = 2131755487;
        public static final int face_detect_camera_open_permission_text = 2131755488;
        public static final int face_detect_camera_unconnect_cancle_text = 2131755489;
        public static final int face_detect_camera_unconnect_ok_text = 2131755490;
        public static final int face_detect_camera_unconnect_text = 2131755491;
        public static final int face_detect_camera_unconnect_title = 2131755492;
        public static final int face_detect_circle_process_dialog_success = 2131755493;
        public static final int face_detect_circle_process_dialog_upload = 2131755494;
        public static final int face_detect_dialog_algorithm_init_error = 2131755495;
        public static final int face_detect_dialog_btn_cancel = 2131755496;
        public static final int face_detect_dialog_btn_ok = 2131755497;
        public static final int face_detect_dialog_btn_retry = 2131755498;
        public static final int face_detect_dialog_btn_reupload = 2131755499;
        public static final int face_detect_dialog_btn_sure = 2131755500;
        public static final int face_detect_dialog_interrupt_error = 2131755501;
        public static final int face_detect_dialog_network_error = 2131755502;
        public static final int face_detect_dialog_preview_frame_error = 2131755503;
        public static final int face_detect_dialog_quality_not_enough_error = 2131755504;
        public static final int face_detect_dialog_too_much_error = 2131755505;
        public static final int face_detect_error_upload_retry_text = 2131755506;
        public static final int face_detect_identify = 2131755507;
        public static final int face_detect_mine = 2131755508;
        public static final int face_detect_recap_fail = 2131755509;
        public static final int face_detect_reflect_fail = 2131755510;
        public static final int face_detect_sample = 2131755511;
        public static final int face_detect_toast_action_too_small = 2131755512;
        public static final int face_detect_toast_face_light = 2131755513;
        public static final int face_detect_toast_no_dectect_action = 2131755514;
        public static final int face_detect_toast_not_in_region = 2131755515;
        public static final int face_detect_toast_pitch_angle_not_suitable = 2131755516;
        public static final int face_detect_toast_raise_phone = 2131755517;
        public static final int face_detect_toast_too_close = 2131755518;
        public static final int face_detect_toast_too_dark = 2131755519;
        public static final int face_detect_toast_too_far = 2131755520;
        public static final int face_detect_toast_too_shake = 2131755521;
        public static final int face_detect_top_back_text = 2131755522;
        public static final int face_detect_upload_process_text = 2131755523;
        public static final int face_detect_windows_close = 2131755524;
        public static final int face_liveness_action_fail = 2131755525;
        public static final int face_liveness_action_fail_msg = 2131755526;
        public static final int face_liveness_action_fail_msg_action_wrong = 2131755527;
        public static final int face_liveness_action_fail_msg_face_error = 2131755528;
        public static final int face_liveness_action_fail_msg_occlusion = 2131755529;
        public static final int face_liveness_action_fail_msg_timeout = 2131755530;
        public static final int face_liveness_action_fail_tip_action_wrong = 2131755531;
        public static final int face_liveness_action_fail_tip_common = 2131755532;
        public static final int face_liveness_action_fail_tip_face_error = 2131755533;
        public static final int face_liveness_action_fail_tip_occlusion = 2131755534;
        public static final int face_liveness_adjust_fail = 2131755535;
        public static final int face_liveness_adjust_fail_msg = 2131755536;
        /**
         * The _1, _2 and _first variants are three separate constants: 2131755537, 2131755538 and
         * 2131755539. They appear in this order because digits sort before letters, not because of
         * any ranking among them.
         */
        public static final int face_liveness_business_reach_retry_threshold_1 = 2131755537;
        public static final int face_liveness_business_reach_retry_threshold_2 = 2131755538;
        public static final int face_liveness_business_reach_retry_threshold_first = 2131755539;
        public static final int face_liveness_env_too_bright = 2131755540;
        public static final int face_liveness_nav_button_text = 2131755541;
        public static final int face_liveness_nav_hint_text = 2131755542;
        public static final int face_liveness_nav_tip_text = 2131755543;
        public static final int face_liveness_nav_title = 2131755544;
        public static final int face_liveness_ok = 2131755545;
        /**
         * Separate from the _1, _2 and _first constants a few lines up. Its value, 2131755546,
         * comes later because the names sort by the face_liveness_r prefix.
         */
        public static final int face_liveness_reach_retry_threshold = 2131755546;
        public static final int face_liveness_recognize_fail = 2131755547;
        public static final int face_liveness_recognize_fail_hint = 2131755548;
        public static final int face_liveness_recognize_fail_msg = 2131755549;
        /**
         * Differs from liveness_success further down (2131755627) only by the face_ prefix. The
         * two hold different values, and one cannot stand in for the other.
         */
        public static final int face_liveness_success = 2131755550;
        public static final int face_liveness_upload_fail = 2131755551;
        public static final int face_liveness_upload_fail_msg = 2131755552;
        public static final int face_nav_btn_video = 2131755553;
        public static final int fail_liveness_exception = 2131755554;
        public static final int fail_liveness_failed = 2131755555;
        public static final int fail_liveness_limited = 2131755556;
        public static final int fail_upload_error_msg = 2131755557;
        /**
         * The value jumps from 2131755557 on the line above to 2131755568 here. No code should
         * derive one entry's value by adding one to its neighbour's.
         */
        public static final int gesture_tips_hint = 2131755568;
        public static final int gesture_tips_title = 2131755569;
        public static final int hk_id_tips_hint = 2131755576;
        public static final int hk_id_tips_title = 2131755577;
        public static final int identity_back_title = 2131755580;
        public static final int identity_front_title = 2131755581;
        public static final int identity_hint = 2131755582;
        public static final int liveness_success = 2131755627;
        public static final int load_gesture_img_faild = 2131755628;
        /**
         * Another jump, from 2131755628 to 2131755932. The group's values are widely spaced even
         * where the names are adjacent in sort order.
         */
        public static final int open_gesture = 2131755932;
        public static final int passport_tips_hint = 2131755933;
        public static final int passport_tips_title = 2131755934;
        /**
         * The values here start with 213175, while every entry above starts with 213175 followed
         * by a lower digit. Comparing these constants is only meaningful as plain int comparison.
         */
        public static final int switch_gesture = 2131756181;
        public static final int switch_gesture_hint = 2131756182;
        public static final int taiwan_id_tips_hint = 2131756186;
        public static final int taiwan_id_tips_title = 2131756187;
        public static final int title_rp_h5 = 2131756213;
        public static final int title_rp_preview_photo = 2131756214;
        public static final int upper_body_tips_hint = 2131756238;
        public static final int upper_body_tips_title = 2131756239;

        private StringIds() {}
    }

    /**
     * Six entries from 2131689472 to 2131689478. 2131689477 is absent, so keep is not
     * face_yaw_left_right plus one.
     */
    public static final class RawIds {
        public static final int face_blink = 2131689472;
        public static final int face_ding = 2131689473;
        public static final int face_open_mouth = 2131689474;
        public static final int face_pitch_up = 2131689475;
        public static final int face_yaw_left_right = 2131689476;
        /**
         * The only entry here not prefixed with face_. It follows the gap at 2131689477, so its
         * value cannot be found by counting entries.
         */
        public static final int keep = 2131689478;

        private RawIds() {}
    }

    /**
     * Eleven entries in three runs: 2131492979 to 2131492981, 2131493033 to 2131493039, and
     * 2131493350 on its own for top_bar.
     */
    public static final class LayoutIds {
        public static final int activity_rp_preview_photo = 2131492979;
        public static final int activity_rp_take_photo = 2131492980;
        public static final int activity_rph5 = 2131492981;
        /**
         * The face_ entries are contiguous from 2131493033 to 2131493039, in character order of
         * their names.
         */
        public static final int face_dialog = 2131493033;
        public static final int face_liveness_activity = 2131493034;
        /**
         * This face_widget_detectaction (2131493035) is a different constant from
         * ViewIds.abfl_widget_detectaction and ViewIds.widget_abfl_detectaction. Every group uses
         * plain int, so taking a constant from the wrong nested class still compiles without
         * complaint.
         */
        public static final int face_widget_detectaction = 2131493035;
        public static final int face_widget_detectactionresult = 2131493036;
        public static final int face_widget_guide = 2131493037;
        public static final int face_widget_predetectaction = 2131493038;
        public static final int face_widget_titlebar = 2131493039;
        /**
         * Distinct from ViewIds.topBar (2131297276). The two differ in spelling, group and value.
         */
        public static final int top_bar = 2131493350;

        private LayoutIds() {}
    }

    /**
     * Entries follow character order of their names, with values rising alongside. The abfl_
     * entries form one gap-free run of 47 values, 2131296273 to 2131296319. The rest are spread
     * from 2131296452 to 2131297432.
     */
    public static final class ViewIds {
        public static final int abfl_detect_layout = 2131296273;
        public static final int abfl_dialog_content = 2131296274;
        public static final int abfl_dialog_content_text = 2131296275;
        public static final int abfl_dialog_negative_btn = 2131296276;
        public static final int abfl_dialog_positive_btn = 2131296277;
        public static final int abfl_widget_camera = 2131296278;
        public static final int abfl_widget_camera_surface = 2131296279;
        /**
         * Mixed-case names sort by character code, so abfl_widget_da_actionGuidance and its _desc
         * and _image entries (2131296280 to 2131296282) come before
         * abfl_widget_da_imageImmediateGuidance (2131296283).
         */
        public static final int abfl_widget_da_actionGuidance = 2131296280;
        public static final int abfl_widget_da_actionGuidance_desc = 2131296281;
        public static final int abfl_widget_da_actionGuidance_image = 2131296282;
        public static final int abfl_widget_da_imageImmediateGuidance = 2131296283;
        public static final int abfl_widget_da_mainPrompt = 2131296284;
        public static final int abfl_widget_da_maskview = 2131296285;
        public static final int abfl_widget_da_maskview_blurview = 2131296286;
        public static final int abfl_widget_da_textImmediateGuidance = 2131296287;
        public static final int abfl_widget_da_textImmediateGuidance_text = 2131296288;
        public static final int abfl_widget_da_waiting = 2131296289;
        public static final int abfl_widget_da_waiting_image = 2131296290;
        public static final int abfl_widget_da_waiting_scan = 2131296291;
        public static final int abfl_widget_da_waiting_scan_line = 2131296292;
        public static final int abfl_widget_da_waiting_scan_mask = 2131296293;
        public static final int abfl_widget_da_waiting_text = 2131296294;
        public static final int abfl_widget_dar_back_btn = 2131296295;
        public static final int abfl_widget_dar_btn = 2131296296;
        public static final int abfl_widget_dar_content = 2131296297;
        public static final int abfl_widget_dar_icon = 2131296298;
        public static final int abfl_widget_dar_other_btn = 2131296299;
        public static final int abfl_widget_dar_title = 2131296300;
        /**
         * Holds 2131296301, while widget_abfl_detectaction below holds 2131297428. The two names
         * differ only in word order, but the values are not interchangeable.
         */
        public static final int abfl_widget_detectaction = 2131296301;
        public static final int abfl_widget_detectactionresult = 2131296302;
        /**
         * abfl_widget_guide (2131296303) sorts before its longer variants such as
         * abfl_widget_guide_back_btn (2131296304), because a name that is a prefix of another
         * sorts first.
         */
        public static final int abfl_widget_guide = 2131296303;
        public static final int abfl_widget_guide_back_btn = 2131296304;
        public static final int abfl_widget_guide_btn = 2131296305;
        public static final int abfl_widget_guide_copyright = 2131296306;
        public static final int abfl_widget_guide_icon = 2131296307;
        public static final int abfl_widget_guide_icon_text = 2131296308;
        public static final int abfl_widget_guide_subtext = 2131296309;
        public static final int abfl_widget_guide_text = 2131296310;
        public static final int abfl_widget_pda_bottom_image = 2131296311;
        public static final int abfl_widget_pda_image = 2131296312;
        public static final int abfl_widget_pda_top_image = 2131296313;
        public static final int abfl_widget_predetectaction = 2131296314;
        public static final int abfl_widget_tb_close = 2131296315;
        public static final int abfl_widget_tb_close_area = 2131296316;
        public static final int abfl_widget_tb_sound_switch = 2131296317;
        public static final int abfl_widget_tb_sound_switch_area = 2131296318;
        /**
         * abfl_widget_titlebar (2131296319) and widget_title_bar (2131297432) are separate values.
         * So are LayoutIds.face_widget_titlebar and these two.
         */
        public static final int abfl_widget_titlebar = 2131296319;
        /**
         * The gap-free abfl_ run ends above. The value jumps from 2131296319 to 2131296452 here.
         */
        public static final int bottom_layout = 2131296452;
        public static final int browser_fragment_layout = 2131296458;
        public static final int cancel_text = 2131296472;
        public static final int card_box = 2131296476;
        public static final int detile_parent = 2131296596;
        /**
         * iv_left (2131296792) and left (2131296815) are unrelated values, even though one name
         * contains the other.
         */
        public static final int iv_left = 2131296792;
        public static final int iv_left_parent = 2131296793;
        public static final int iv_right_parent = 2131296795;
        public static final int iv_right_rss = 2131296796;
        public static final int iv_right_rss_parent = 2131296797;
        public static final int iv_switch_camera = 2131296803;
        public static final int left = 2131296815;
        public static final int my_surfaceView = 2131296903;
        public static final int next_button = 2131296920;
        public static final int picture = 2131296985;
        public static final int reget_button = 2131297069;
        public static final int right = 2131297082;
        public static final int rl_switch_camera_layout = 2131297094;
        public static final int rp_preview_layout = 2131297097;
        public static final int rp_take_photo_layout = 2131297098;
        public static final int status_bar = 2131297207;
        public static final int take_modle_parent = 2131297224;
        public static final int take_photo = 2131297226;
        public static final int take_photo_background_img = 2131297227;
        /**
         * topBar (2131297276) and topbar_line (2131297279) are separate values. Character order
         * places the capital B before the lower-case b.
         */
        public static final int topBar = 2131297276;
        public static final int topbar_line = 2131297279;
        public static final int touch_auto_view = 2131297286;
        public static final int tv_card_tips = 2131297308;
        public static final int tv_close_examples = 2131297311;
        public static final int tv_left_back = 2131297336;
        public static final int tv_right = 2131297353;
        public static final int tv_right_parent = 2131297354;
        public static final int tv_right_search_parent = 2131297355;
        public static final int tv_switch_gesture = 2131297359;
        public static final int tv_take_photo_hint = 2131297360;
        public static final int tv_title = 2131297363;
        /**
         * The widget_ entries close the group with the five largest values, 2131297428 to
         * 2131297432.
         */
        public static final int widget_abfl_detectaction = 2131297428;
        public static final int widget_abfl_detectactionresult = 2131297429;
        public static final int widget_abfl_guide = 2131297430;
        public static final int widget_pre_detect_action = 2131297431;
        public static final int widget_title_bar = 2131297432;

        private ViewIds() {}
    }

    /**
     * Entries are in character order of their names, with rising values. From face_blur_circle to
     * face_win_bg, the 82 values 2131230920 to 2131231001 have no gap.
     */
    public static final class DrawableIds {
        public static final int bg_btn_click = 2131230828;
        public static final int bg_rect_gray = 2131230830;
        public static final int bg_rect_white = 2131230831;
        public static final int btn_background = 2131230837;
        public static final int face_blur_circle = 2131230920;
        public static final int face_border_white = 2131230921;
        public static final int face_button_corner = 2131230922;
        public static final int face_confirm_shape_corner = 2131230923;
        public static final int face_detect_human_type = 2131230924;
        public static final int face_guide_anim = 2131230925;
        /**
         * Numbered frames sort as strings, not as numbers: face_guide_blink1 is 2131230926,
         * face_guide_blink10 is 2131230927, and face_guide_blink2 is 2131230928. Walking
         * consecutive values would yield frames 1, 10, 2, 3, and so on, rather than 1 to 10.
         */
        public static final int face_guide_blink1 = 2131230926;
        public static final int face_guide_blink10 = 2131230927;
        public static final int face_guide_blink2 = 2131230928;
        public static final int face_guide_blink3 = 2131230929;
        public static final int face_guide_blink4 = 2131230930;
        public static final int face_guide_blink5 = 2131230931;
        public static final int face_guide_blink6 = 2131230932;
        public static final int face_guide_blink7 = 2131230933;
        public static final int face_guide_blink8 = 2131230934;
        public static final int face_guide_blink9 = 2131230935;
        /**
         * Sorts after face_guide_blink9 because the underscore follows the digits in character
         * order. So 2131230936, right after the last blink frame, belongs to this entry, not to an
         * eleventh frame.
         */
        public static final int face_guide_blink_anim = 2131230936;
        /**
         * The thirteen mouth frames follow the same string order. mouth1 is 2131230937; mouth10 to
         * mouth13 take 2131230938 to 2131230941; then mouth2 to mouth9 take 2131230942 to
         * 2131230949.
         */
        public static final int face_guide_mouth1 = 2131230937;
        public static final int face_guide_mouth10 = 2131230938;
        public static final int face_guide_mouth11 = 2131230939;
        public static final int face_guide_mouth12 = 2131230940;
        public static final int face_guide_mouth13 = 2131230941;
        public static final int face_guide_mouth2 = 2131230942;
        public static final int face_guide_mouth3 = 2131230943;
        public static final int face_guide_mouth4 = 2131230944;
        public static final int face_guide_mouth5 = 2131230945;
        public static final int face_guide_mouth6 = 2131230946;
        public static final int face_guide_mouth7 = 2131230947;
        public static final int face_guide_mouth8 = 2131230948;
        public static final int face_guide_mouth9 = 2131230949;
        public static final int face_guide_mouth_anim = 2131230950;
        /**
         * The thirteen pitch frames use the same layout. pitch1 is 2131230951, pitch10 to pitch13
         * are 2131230952 to 2131230955, and pitch2 to pitch9 are 2131230956 to 2131230963.
         */
        public static final int face_guide_pitch1 = 2131230951;
        public static final int face_guide_pitch10 = 2131230952;
        public static final int face_guide_pitch11 = 2131230953;
        public static final int face_guide_pitch12 = 2131230954;
        public static final int face_guide_pitch13 = 2131230955;
        public static final int face_guide_pitch2 = 2131230956;
        public static final int face_guide_pitch3 = 2131230957;
        public static final int face_guide_pitch4 = 2131230958;
        public static final int face_guide_pitch5 = 2131230959;
        public static final int face_guide_pitch6 = 2131230960;
        public static final int face_guide_pitch7 = 2131230961;
        public static final int face_guide_pitch8 = 2131230962;
        public static final int face_guide_pitch9 = 2131230963;
        public static final int face_guide_pitch_anim = 2131230964;
        /**
         * face_guide_point (2131230965) sits between the pitch and yaw frame sets only because of
         * its name. It is not part of either sequence.
         */
        public static final int face_guide_point = 2131230965;
        /**
         * Eighteen yaw frames, the longest sequence here. yaw1 is 2131230966, yaw10 to yaw18 take
         * 2131230967 to 2131230975, and yaw2 to yaw9 take 2131230976 to 2131230983.
         */
        public static final int face_guide_yaw1 = 2131230966;
        public static final int face_guide_yaw10 = 2131230967;
        public static final int face_guide_yaw11 = 2131230968;
        public static final int face_guide_yaw12 = 2131230969;
        public static final int face_guide_yaw13 = 2131230970;
        public static final int face_guide_yaw14 = 2131230971;
        public static final int face_guide_yaw15 = 2131230972;
        public static final int face_guide_yaw16 = 2131230973;
        public static final int face_guide_yaw17 = 2131230974;
        public static final int face_guide_yaw18 = 2131230975;
        public static final int face_guide_yaw2 = 2131230976;
        public static final int face_guide_yaw3 = 2131230977;
        public static final int face_guide_yaw4 = 2131230978;
        public static final int face_guide_yaw5 = 2131230979;
        public static final int face_guide_yaw6 = 2131230980;
        public static final int face_guide_yaw7 = 2131230981;
        public static final int face_guide_yaw8 = 2131230982;
        public static final int face_guide_yaw9 = 2131230983;
        public static final int face_guide_yaw_anim = 2131230984;
        public static final int face_nav_button = 2131230985;
        public static final int face_nav_dialog_button_shape = 2131230986;
        public static final int face_nav_dialog_shape = 2131230987;
        public static final int face_nav_icon = 2131230988;
        public static final int face_result_icon_fail = 2131230989;
        public static final int face_result_icon_fail_bg = 2131230990;
        public static final int face_result_icon_ok = 2131230991;
        public static final int face_result_icon_ok_bg = 2131230992;
        public static final int face_step_progress_bar = 2131230993;
        public static final int face_title_bar_text_back_color = 2131230994;
        public static final int face_top_back = 2131230995;
        public static final int face_top_sound_off = 2131230996;
        public static final int face_top_sound_on = 2131230997;
        public static final int face_waiting = 2131230998;
        public static final int face_waiting_gray = 2131230999;
        public static final int face_warning_exclamatory = 2131231000;
        public static final int face_win_bg = 2131231001;
        /**
         * The rp_ entries start a separate run, 2131231310 to 2131231317, after a jump from
         * 2131231001.
         */
        public static final int rp_backcardpic = 2131231310;
        public static final int rp_backward = 2131231311;
        public static final int rp_frontcardpic = 2131231312;
        public static final int rp_hkpassport_bg = 2131231313;
        public static final int rp_ic_switch_camera = 2131231314;
        public static final int rp_paizhao = 2131231315;
        public static final int rp_passport_bg = 2131231316;
        public static final int rp_upperbodypic = 2131231317;
        public static final int yw_1222_0670 = 2131231597;

        private DrawableIds() {}
    }

    /**
     * Fifteen contiguous values, 2131165272 to 2131165286. The numeric suffix is only part of the
     * name and sorts as text. So common_margin_2 (2131165278) follows common_margin_18
     * (2131165277), and common_margin_3 (2131165282) follows common_margin_26 (2131165281).
     */
    public static final class DimenIds {
        public static final int common_margin_10 = 2131165272;
        public static final int common_margin_12 = 2131165273;
        public static final int common_margin_14 = 2131165274;
        public static final int common_margin_15 = 2131165275;
        public static final int common_margin_16 = 2131165276;
        public static final int common_margin_18 = 2131165277;
        public static final int common_margin_2 = 2131165278;
        public static final int common_margin_20 = 2131165279;
        public static final int common_margin_24 = 2131165280;
        public static final int common_margin_26 = 2131165281;
        public static final int common_margin_3 = 2131165282;
        public static final int common_margin_4 = 2131165283;
        public static final int common_margin_5 = 2131165284;
        public static final int common_margin_6 = 2131165285;
        public static final int common_margin_8 = 2131165286;

        private DimenIds() {}
    }

    /**
     * Entries are in character order, where upper case sorts before lower case. C_white comes
     * first at 2131099648, and faceCaptchaTip (2131099989) falls between dodgerblue and firebrick.
     */
    public static final class ColorIds {
        /**
         * C_white (2131099648), ab_face_color_c_white (2131099650) and white (2131100248) are
         * three separate constants. Their names overlap, but their values do not.
         */
        public static final int C_white = 2131099648;
        public static final int ab_face_color_alpha40white = 2131099649;
        public static final int ab_face_color_c_white = 2131099650;
        public static final int ab_face_color_red = 2131099651;
        public static final int ab_face_color_white = 2131099652;
        public static final int ab_face_dialog_content = 2131099653;
        public static final int ab_face_dialog_negative = 2131099654;
        public static final int ab_face_dialog_positive = 2131099655;
        /**
         * The value jumps from 2131099655 on the line above to 2131099682 here. Further small
         * gaps, such as the missing 2131099685 before aqua, occur throughout the group.
         */
        public static final int aliceblue = 2131099682;
        public static final int alpha40white = 2131099683;
        public static final int antiquewhite = 2131099684;
        public static final int aqua = 2131099686;
        public static final int aquamarine = 2131099687;
        public static final int azure = 2131099689;
        public static final int beige = 2131099697;
        public static final int bisque = 2131099698;
        public static final int black = 2131099699;
        public static final int blanchedalmond = 2131099700;
        public static final int blue = 2131099701;
        public static final int blueviolet = 2131099702;
        public static final int brown = 2131099709;
        public static final int burlywood = 2131099710;
        public static final int cadetblue = 2131099713;
        public static final int chartreuse = 2131099718;
        public static final int chocolate = 2131099720;
        public static final int common_province_background = 2131099899;
        public static final int common_selection_item_bar = 2131099900;
        public static final int common_text_light_dark_color = 2131099901;
        public static final int common_white_button_pressed = 2131099902;
        public static final int common_white_color = 2131099903;
        public static final int coral = 2131099904;
        public static final int cornflowerblue = 2131099905;
        public static final int cornsilk = 2131099906;
        public static final int crimson = 2131099907;
        public static final int cyan = 2131099908;
        public static final int darkblue = 2131099909;
        public static final int darkcyan = 2131099910;
        public static final int darkgoldenrod = 2131099911;
        /**
         * darkgray (2131099912) and darkgrey (2131099914) are separate constants, with darkgreen
         * between them. Code comparing ids must not treat the two spellings as one value.
         */
        public static final int darkgray = 2131099912;
        public static final int darkgreen = 2131099913;
        public static final int darkgrey = 2131099914;
        public static final int darkkhaki = 2131099915;
        public static final int darkmagenta = 2131099916;
        public static final int darkolivegreen = 2131099917;
        public static final int darkorange = 2131099918;
        public static final int darkorchid = 2131099919;
        public static final int darkred = 2131099920;
        public static final int darksalmon = 2131099921;
        public static final int darkseagreen = 2131099922;
        public static final int darkslateblue = 2131099923;
        public static final int darkslategray = 2131099924;
        public static final int darkslategrey = 2131099925;
        public static final int darkturquoise = 2131099926;
        public static final int darkviolet = 2131099927;
        public static final int deeppink = 2131099928;
        public static final int deepskyblue = 2131099929;
        public static final int detile_parent_normalbg = 2131099977;
        public static final int detile_parent_rp_upperbodybg = 2131099978;
        public static final int dimgray = 2131099983;
        public static final int dimgrey = 2131099984;
        public static final int dodgerblue = 2131099986;
        /**
         * faceCaptchaTip (2131099989) sorts before faceCaptchaTipSuccess (2131099990) because a
         * name that is a prefix of another sorts first.
         */
        public static final int faceCaptchaTip = 2131099989;
        public static final int faceCaptchaTipSuccess = 2131099990;
        public static final int firebrick = 2131099991;
        public static final int floralwhite = 2131099992;
        public static final int forestgreen = 2131099995;
        public static final int fuchsia = 2131099996;
        public static final int gainsboro = 2131099997;
        public static final int ghostwhite = 2131099998;
        public static final int gold = 2131099999;
        public static final int goldenrod = 2131100001;
        /**
         * gray (2131100002) and grey (2131100006) follow the same pattern as darkgray and
         * darkgrey, with gray_a30, green and greenyellow sorting between them.
         */
        public static final int gray = 2131100002;
        public static final int gray_a30 = 2131100003;
        public static final int green = 2131100004;
        public static final int greenyellow = 2131100005;
        public static final int grey = 2131100006;
        public static final int honeydew = 2131100012;
        public static final int hotpink = 2131100013;
        public static final int indianred = 2131100014;
        public static final int indigo = 2131100015;
        public static final int ivory = 2131100017;
        public static final int khaki = 2131100018;
        public static final int lavender = 2131100019;
        public static final int lavenderblush = 2131100020;
        public static final int lawngreen = 2131100021;
        public static final int lemonchiffon = 2131100022;
        public static final int lightblue = 2131100023;
        public static final int lightcoral = 2131100024;
        public static final int lightcyan = 2131100025;
        public static final int lightgoldenrodyellow = 2131100026;
        public static final int lightgray = 2131100027;
        public static final int lightgreen = 2131100028;
        public static final int lightgrey = 2131100029;
        public static final int lightpink = 2131100030;
        public static final int lightsalmon = 2131100031;
        public static final int lightseagreen = 2131100032;
        public static final int lightskyblue = 2131100033;
        public static final int lightslategray = 2131100034;
        public static final int lightslategrey = 2131100035;
        public static final int lightsteelblue = 2131100036;
        public static final int lightyellow = 2131100037;
        public static final int lime = 2131100038;
        public static final int limegreen = 2131100039;
        public static final int linen = 2131100040;
        public static final int magenta = 2131100041;
        public static final int maroon = 2131100044;
        public static final int mediumaquamarine = 2131100073;
        public static final int mediumblue = 2131100074;
        public static final int mediumorchid = 2131100075;
        public static final int mediumpurple = 2131100076;
        public static final int mediumseagreen = 2131100077;
        public static final int mediumslateblue = 2131100078;
        public static final int mediumspringgreen = 2131100079;
        public static final int mediumturquoise = 2131100080;
        public static final int mediumvioletred = 2131100081;
        public static final int midnightblue = 2131100082;
        public static final int mintcream = 2131100083;
        public static final int mistyrose = 2131100084;
        public static final int moccasin = 2131100085;
        /**
         * The value jumps from 2131100085 to 2131100139 here, even though moccasin and navajowhite
         * are adjacent names.
         */
        public static final int navajowhite = 2131100139;
        public static final int navy = 2131100140;
        public static final int oldlace = 2131100143;
        public static final int olive = 2131100144;
        public static final int olivedrab = 2131100145;
        public static final int orange = 2131100146;
        public static final int orangered = 2131100147;
        public static final int orchid = 2131100148;
        public static final int palegoldenrod = 2131100149;
        public static final int palegreen = 2131100150;
        public static final int paleturquoise = 2131100151;
        public static final int palevioletred = 2131100152;
        public static final int papayawhip = 2131100153;
        public static final int peachpuff = 2131100154;
        public static final int peru = 2131100155;
        public static final int pink = 2131100156;
        public static final int plum = 2131100157;
        public static final int powderblue = 2131100158;
        public static final int purple = 2131100167;
        public static final int red = 2131100168;
        public static final int rosybrown = 2131100171;
        public static final int royalblue = 2131100172;
        public static final int saddlebrown = 2131100173;
        public static final int salmon = 2131100174;
        public static final int sandybrown = 2131100175;
        public static final int seagreen = 2131100176;
        public static final int seashell = 2131100177;
        public static final int sienna = 2131100191;
        public static final int silver = 2131100192;
        public static final int skyblue = 2131100193;
        public static final int slateblue = 2131100194;
        public static final int slategray = 2131100195;
        public static final int slategrey = 2131100196;
        public static final int snow = 2131100197;
        public static final int springgreen = 2131100198;
        public static final int steelblue = 2131100199;
        public static final int tan = 2131100206;
        public static final int teal = 2131100207;
        public static final int thistle = 2131100230;
        public static final int tomato = 2131100231;
        public static final int transparency_65 = 2131100235;
        public static final int transparent = 2131100236;
        public static final int turquoise = 2131100237;
        public static final int violet = 2131100238;
        public static final int wheat = 2131100247;
        public static final int white = 2131100248;
        public static final int whitesmoke = 2131100249;
        public static final int yellow = 2131100250;

        private ColorIds() {}
    }

    /**
     * Fifteen contiguous values, 2130771980 to 2130771994, the smallest numbers in this file.
     * Across all nine groups the value ranges never overlap, so each number here appears in
     * exactly one group.
     */
    public static final class AnimIds {
        public static final int anim_face_alpha_repeater = 2130771980;
        public static final int anim_face_alpha_shotcut = 2130771981;
        public static final int anim_face_circle_scale = 2130771982;
        public static final int anim_face_nav_movein = 2130771983;
        public static final int anim_face_result_icon_show = 2130771984;
        public static final int anim_face_rotate_anti_clock = 2130771985;
        public static final int anim_face_rotate_clock = 2130771986;
        public static final int anim_face_scan_line_trans = 2130771987;
        public static final int anim_face_scan_mask_scale = 2130771988;
        public static final int anim_face_step_alpha = 2130771989;
        public static final int anim_face_step_rotate = 2130771990;
        public static final int anim_face_step_scale = 2130771991;
        public static final int anim_face_step_trans = 2130771992;
        public static final int anim_face_steptext_trans_in = 2130771993;
        /**
         * The last and largest animation value, 2130771994. It is still below ColorIds.C_white at
         * 2131099648, where the next group's range begins.
         */
        public static final int anim_face_steptext_trans_out = 2130771994;

        private AnimIds() {}
    }
}
