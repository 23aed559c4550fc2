/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no instance state. Names are declared in case-sensitive ASCII order, uppercase names first, and
 * the values run upward by one in that same order from 2131296256 to 2131296759. Most fields get
 * their value in the declaration. Thirty are declared blank and get theirs in the static block at
 * the end, each filling the gap its position leaves in the sequence. Reading one of those thirty
 * from another class is a use that initializes this class; the literal-initialized ones are
 * resolved when the reading code is compiled.
 */
package app.resource;

/**
 * Declared final, so it cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every member is static.
 */
public final class ViewIds {
    /**
     * Start of the sequence. A field's value is this number plus its zero-based position in
     * declaration order. For example, accelerate is the eighteenth field, so its value is
     * 2131296256 + 17 = 2131296273.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    /**
     * FUNCTION comes before Fill because the second letters compare as 'U' (85) against 'i' (105)
     * in ASCII.
     */
    public static final int FUNCTION = 2131296260;
    /**
     * Fill and fill (2131296467) are separate fields with separate values, because Java names are
     * case-sensitive. The same is true of Fit and fit (2131296472) and of Zoom and zoom
     * (2131296759). Using the wrong case gives a different number and no compile error.
     */
    public static final int Fill = 2131296261;
    public static final int Fit = 2131296262;
    public static final int META = 2131296263;
    public static final int NO_DEBUG = 2131296264;
    public static final int SHIFT = 2131296265;
    public static final int SHOW_ALL = 2131296266;
    public static final int SHOW_PATH = 2131296267;
    public static final int SHOW_PROGRESS = 2131296268;
    public static final int SYM = 2131296269;
    public static final int TOP_END = 2131296270;
    public static final int TOP_START = 2131296271;
    public static final int Zoom = 2131296272;
    /**
     * Lowercase names start here. In ASCII every uppercase letter sorts before every lowercase
     * one, so the uppercase block ends at Zoom, 2131296272, and this name takes the next value.
     */
    public static final int accelerate = 2131296273;
    public static final int accessibility_action_clickable_span = 2131296274;
    /**
     * Numeric suffixes sort as text, not as numbers: _0, _1, then _10 through _19, then _2. So
     * accessibility_custom_action_2 is 2131296287, one past _19 (2131296286), not one past _1
     * (2131296276).
     */
    public static final int accessibility_custom_action_0 = 2131296275;
    public static final int accessibility_custom_action_1 = 2131296276;
    public static final int accessibility_custom_action_10 = 2131296277;
    public static final int accessibility_custom_action_11 = 2131296278;
    public static final int accessibility_custom_action_12 = 2131296279;
    public static final int accessibility_custom_action_13 = 2131296280;
    public static final int accessibility_custom_action_14 = 2131296281;
    public static final int accessibility_custom_action_15 = 2131296282;
    public static final int accessibility_custom_action_16 = 2131296283;
    public static final int accessibility_custom_action_17 = 2131296284;
    public static final int accessibility_custom_action_18 = 2131296285;
    public static final int accessibility_custom_action_19 = 2131296286;
    public static final int accessibility_custom_action_2 = 2131296287;
    public static final int accessibility_custom_action_20 = 2131296288;
    public static final int accessibility_custom_action_21 = 2131296289;
    public static final int accessibility_custom_action_22 = 2131296290;
    public static final int accessibility_custom_action_23 = 2131296291;
    public static final int accessibility_custom_action_24 = 2131296292;
    public static final int accessibility_custom_action_25 = 2131296293;
    public static final int accessibility_custom_action_26 = 2131296294;
    public static final int accessibility_custom_action_27 = 2131296295;
    public static final int accessibility_custom_action_28 = 2131296296;
    public static final int accessibility_custom_action_29 = 2131296297;
    public static final int accessibility_custom_action_3 = 2131296298;
    /**
     * The same text ordering puts _30 and _31 between _3 and _4. That is why _4 is 2131296301,
     * three past _3 at 2131296298.
     */
    public static final int accessibility_custom_action_30 = 2131296299;
    public static final int accessibility_custom_action_31 = 2131296300;
    public static final int accessibility_custom_action_4 = 2131296301;
    public static final int accessibility_custom_action_5 = 2131296302;
    public static final int accessibility_custom_action_6 = 2131296303;
    public static final int accessibility_custom_action_7 = 2131296304;
    public static final int accessibility_custom_action_8 = 2131296305;
    public static final int accessibility_custom_action_9 = 2131296306;
    /**
     * action0 comes before action_bar because the digit '0' (48) sorts below the underscore (95).
     * For the same reason, actions comes after action_text, since 's' (115) sorts above the
     * underscore.
     */
    public static final int action0 = 2131296307;
    public static final int action_bar = 2131296308;
    public static final int action_bar_activity_content = 2131296309;
    public static final int action_bar_container = 2131296310;
    public static final int action_bar_root = 2131296311;
    public static final int action_bar_spinner = 2131296312;
    public static final int action_bar_subtitle = 2131296313;
    public static final int action_bar_title = 2131296314;
    public static final int action_container = 2131296315;
    public static final int action_context_bar = 2131296316;
    public static final int action_divider = 2131296317;
    public static final int action_help = 2131296318;
    public static final int action_image = 2131296319;
    public static final int action_menu_divider = 2131296320;
    public static final int action_menu_presenter = 2131296321;
    public static final int action_mode_bar = 2131296322;
    public static final int action_mode_bar_stub = 2131296323;
    public static final int action_mode_close_button = 2131296324;
    public static final int action_no_ads = 2131296325;
    public static final int action_settings = 2131296326;
    public static final int action_text = 2131296327;
    public static final int actions = 2131296328;
    public static final int activity_chooser_view_content = 2131296329;
    /**
     * Blank final with no initializer. The compiler requires exactly one assignment to it in the
     * static block. There it gets 2131296330, the value left open between
     * activity_chooser_view_content (2131296329) and add (2131296331).
     */
    public static final int ad_container;
    public static final int add = 2131296331;
    public static final int alertTitle = 2131296332;
    public static final int aligned = 2131296333;
    public static final int all = 2131296334;
    public static final int always = 2131296335;
    public static final int animateToEnd = 2131296336;
    public static final int animateToStart = 2131296337;
    /**
     * Also deferred to the static block. It gets 2131296338, between animateToStart (2131296337)
     * and appBarLayout (2131296339), so the sequence has no gap once initialization is done.
     */
    public static final int animationView;
    public static final int appBarLayout = 2131296339;
    public static final int appCompatButton_try_again = 2131296340;
    public static final int asConfigured = 2131296341;
    /**
     * aspect_16_9 comes before aspect_1_1 because after "aspect_1" the next characters compare as
     * '6' (54) against '_' (95). This puts 2131296342 on the 16_9 name.
     */
    public static final int aspect_16_9 = 2131296342;
    public static final int aspect_1_1 = 2131296343;
    public static final int aspect_4_3 = 2131296344;
    public static final int aspect_match = 2131296345;
    public static final int aspect_mp3 = 2131296346;
    public static final int async = 2131296347;
    public static final int auto = 2131296348;
    public static final int autoComplete = 2131296349;
    public static final int autoCompleteToEnd = 2131296350;
    public static final int autoCompleteToStart = 2131296351;
    public static final int automatic = 2131296352;
    public static final int barrier = 2131296353;
    public static final int baseline = 2131296354;
    public static final int beginOnFirstDraw = 2131296355;
    public static final int beginning = 2131296356;
    public static final int blocking = 2131296357;
    public static final int bottom = 2131296358;
    public static final int bounce = 2131296359;
    public static final int browse_facebook = 2131296360;
    public static final int buttonPanel = 2131296361;
    public static final int cache_measures = 2131296362;
    public static final int cancel_action = 2131296363;
    public static final int cancel_button = 2131296364;
    public static final int center = 2131296365;
    public static final int center_horizontal = 2131296366;
    public static final int center_vertical = 2131296367;
    public static final int chain = 2131296368;
    public static final int chains = 2131296369;
    public static final int checkbox = 2131296370;
    public static final int checked = 2131296371;
    public static final int chip = 2131296372;
    /**
     * chip1 through chip3 follow chip, since a shorter prefix sorts first. chip_group comes after
     * chip3 because '_' (95) sorts above '3' (51).
     */
    public static final int chip1 = 2131296373;
    public static final int chip2 = 2131296374;
    public static final int chip3 = 2131296375;
    public static final int chip_group = 2131296376;
    public static final int chronometer = 2131296377;
    public static final int clear_text = 2131296378;
    /**
     * This field is not a constant variable, so it cannot be used as a case label in a switch
     * statement. Its literal-initialized neighbour clear_text (2131296378) can be.
     */
    public static final int clear_text_btn;
    public static final int clip_horizontal = 2131296380;
    public static final int clip_vertical = 2131296381;
    /**
     * Like the other blank finals, close is read from this class at run time by code compiled
     * elsewhere. A literal-initialized field's number is copied into the reading class's bytecode
     * when that class is compiled.
     */
    public static final int close;
    public static final int collapseActionView = 2131296383;
    public static final int confirm_button = 2131296384;
    public static final int constraintLayout = 2131296385;
    public static final int container = 2131296386;
    public static final int container_fullscreen = 2131296387;
    public static final int container_play = 2131296388;
    public static final int content = 2131296389;
    public static final int contentPanel = 2131296390;
    public static final int coordinator = 2131296391;
    public static final int cos = 2131296392;
    public static final int custom = 2131296393;
    public static final int customPanel = 2131296394;
    public static final int cut = 2131296395;
    public static final int date_picker_actions = 2131296396;
    public static final int decelerate = 2131296397;
    public static final int decelerateAndComplete = 2131296398;
    public static final int decor_content_parent = 2131296399;
    public static final int default_activity_button = 2131296400;
    public static final int deltaRelative = 2131296401;
    public static final int dependency_ordering = 2131296402;
    public static final int design_bottom_sheet = 2131296403;
    public static final int design_menu_item_action_area = 2131296404;
    public static final int design_menu_item_action_area_stub = 2131296405;
    public static final int design_menu_item_text = 2131296406;
    public static final int design_navigation_view = 2131296407;
    public static final int dialog_button = 2131296408;
    public static final int dimensions = 2131296409;
    public static final int direct = 2131296410;
    public static final int disableHome = 2131296411;
    public static final int disablePostScroll = 2131296412;
    public static final int disableScroll = 2131296413;
    /**
     * download and download_rv are deferred, but downloadProgress and downloadStatusTV between
     * them are literal-initialized. The split between the two forms does not follow name prefixes,
     * so check the declaration before relying on constant-ness.
     */
    public static final int download;
    public static final int downloadProgress = 2131296415;
    public static final int downloadStatusTV = 2131296416;
    /**
     * Gets 2131296417 in the static block, the slot between downloadStatusTV (2131296416) and
     * dragDown (2131296418).
     */
    public static final int download_rv;
    public static final int dragDown = 2131296418;
    public static final int dragEnd = 2131296419;
    public static final int dragLeft = 2131296420;
    public static final int dragRight = 2131296421;
    public static final int dragStart = 2131296422;
    public static final int dragUp = 2131296423;
    public static final int dropdown_menu = 2131296424;
    public static final int easeIn = 2131296425;
    public static final int easeInOut = 2131296426;
    public static final int easeOut = 2131296427;
    public static final int edit_query = 2131296428;
    public static final int end = 2131296429;
    public static final int end_padder = 2131296430;
    public static final int enterAlways = 2131296431;
    public static final int enterAlwaysCollapsed = 2131296432;
    public static final int exitUntilCollapsed = 2131296433;
    public static final int exo_ad_overlay = 2131296434;
    public static final int exo_artwork = 2131296435;
    public static final int exo_buffering = 2131296436;
    public static final int exo_content_frame = 2131296437;
    public static final int exo_controller = 2131296438;
    public static final int exo_controller_placeholder = 2131296439;
    public static final int exo_duration = 2131296440;
    public static final int exo_enter_fullscreen = 2131296441;
    public static final int exo_error_message = 2131296442;
    public static final int exo_exit_fullscreen = 2131296443;
    public static final int exo_ffwd = 2131296444;
    public static final int exo_next = 2131296445;
    public static final int exo_overlay = 2131296446;
    public static final int exo_pause = 2131296447;
    public static final int exo_play = 2131296448;
    /**
     * Gets 2131296449 in the static block, between exo_play (2131296448) and exo_position
     * (2131296450).
     */
    public static final int exo_player;
    public static final int exo_position = 2131296450;
    public static final int exo_prev = 2131296451;
    public static final int exo_progress = 2131296452;
    public static final int exo_progress_placeholder = 2131296453;
    public static final int exo_repeat_toggle = 2131296454;
    public static final int exo_rew = 2131296455;
    public static final int exo_shuffle = 2131296456;
    public static final int exo_shutter = 2131296457;
    public static final int exo_subtitles = 2131296458;
    public static final int exo_track_selection_view = 2131296459;
    public static final int exo_vr = 2131296460;
    public static final int expand_activities_button = 2131296461;
    public static final int expanded_menu = 2131296462;
    public static final int fade = 2131296463;
    /**
     * feedback, fileNameTV and fileSize are three consecutive blank finals. The static block
     * assigns them 2131296464, 2131296465 and 2131296466 in that order, and fill resumes the
     * literal run at 2131296467.
     */
    public static final int feedback;
    public static final int fileNameTV;
    public static final int fileSize;
    public static final int fill = 2131296467;
    public static final int fill_horizontal = 2131296468;
    public static final int fill_vertical = 2131296469;
    public static final int filled = 2131296470;
    public static final int finite = 2131296471;
    public static final int fit = 2131296472;
    public static final int fitToContents = 2131296473;
    public static final int fixed = 2131296474;
    public static final int fixed_height = 2131296475;
    public static final int fixed_width = 2131296476;
    public static final int flip = 2131296477;
    public static final int floating = 2131296478;
    public static final int forever = 2131296479;
    public static final int fragment_container_view_tag = 2131296480;
    public static final int ghost_view = 2131296481;
    public static final int ghost_view_holder = 2131296482;
    public static final int give_us_a_review_landmine_button = 2131296483;
    public static final int give_us_a_review_landmine_main_layout = 2131296484;
    public static final int give_us_a_review_landmine_text_1 = 2131296485;
    public static final int give_us_a_review_landmine_text_2 = 2131296486;
    public static final int glide_custom_view_target_tag = 2131296487;
    public static final int gone = 2131296488;
    public static final int graph = 2131296489;
    public static final int graph_wrap = 2131296490;
    public static final int group = 2131296491;
    public static final int group_divider = 2131296492;
    /**
     * Gets 2131296493, between group_divider (2131296492) and grouping (2131296494). The
     * underscore sorts below 'i', which is why group_download comes before grouping.
     */
    public static final int group_download;
    public static final int grouping = 2131296494;
    public static final int groups = 2131296495;
    public static final int hardware = 2131296496;
    /**
     * hd is literal-initialized to 2131296497, while the three hd_video names after it are blank
     * finals. The static block gives them 2131296498 through 2131296500 in declaration order.
     */
    public static final int hd = 2131296497;
    public static final int hd_video;
    public static final int hd_video_size;
    public static final int hd_video_text;
    public static final int hideable = 2131296501;
    public static final int home = 2131296502;
    public static final int homeAsUp = 2131296503;
    public static final int honorRequest = 2131296504;
    public static final int icon = 2131296505;
    public static final int icon_group = 2131296506;
    public static final int ifRoom = 2131296507;
    public static final int ignore = 2131296508;
    public static final int ignoreRequest = 2131296509;
    public static final int image = 2131296510;
    public static final int imageView = 2131296511;
    public static final int imageView2 = 2131296512;
    public static final int imageView3 = 2131296513;
    public static final int infinite = 2131296514;
    public static final int info = 2131296515;
    public static final int invisible = 2131296516;
    public static final int italic = 2131296517;
    public static final int item_touch_helper_previous_elevation = 2131296518;
    public static final int jumpToEnd = 2131296519;
    public static final int jumpToStart = 2131296520;
    public static final int labeled = 2131296521;
    public static final int largeLabel = 2131296522;
    public static final int layout = 2131296523;
    public static final int left = 2131296524;
    public static final int line1 = 2131296525;
    public static final int line3 = 2131296526;
    public static final int linear = 2131296527;
    public static final int linearLayoutLoading = 2131296528;
    public static final int linearLayoutRetry = 2131296529;
    public static final int listMode = 2131296530;
    public static final int list_item = 2131296531;
    public static final int logo = 2131296532;
    public static final int lottie_layer_name = 2131296533;
    public static final int masked = 2131296534;
    public static final int materialButton4 = 2131296535;
    public static final int media_actions = 2131296536;
    public static final int message = 2131296537;
    public static final int middle = 2131296538;
    public static final int mini = 2131296539;
    public static final int month_grid = 2131296540;
    public static final int month_navigation_bar = 2131296541;
    public static final int month_navigation_fragment_toggle = 2131296542;
    public static final int month_navigation_next = 2131296543;
    public static final int month_navigation_previous = 2131296544;
    public static final int month_title = 2131296545;
    public static final int motion_base = 2131296546;
    public static final int mtrl_calendar_day_selector_frame = 2131296547;
    public static final int mtrl_calendar_days_of_week = 2131296548;
    public static final int mtrl_calendar_frame = 2131296549;
    public static final int mtrl_calendar_main_pane = 2131296550;
    public static final int mtrl_calendar_months = 2131296551;
    public static final int mtrl_calendar_selection_frame = 2131296552;
    public static final int mtrl_calendar_text_input_frame = 2131296553;
    public static final int mtrl_calendar_year_selector_frame = 2131296554;
    public static final int mtrl_card_checked_layer_id = 2131296555;
    public static final int mtrl_child_content_container = 2131296556;
    public static final int mtrl_internal_children_alpha_tag = 2131296557;
    public static final int mtrl_motion_snapshot_view = 2131296558;
    public static final int mtrl_picker_fullscreen = 2131296559;
    public static final int mtrl_picker_header = 2131296560;
    public static final int mtrl_picker_header_selection_text = 2131296561;
    public static final int mtrl_picker_header_title_and_selection = 2131296562;
    public static final int mtrl_picker_header_toggle = 2131296563;
    public static final int mtrl_picker_text_input_date = 2131296564;
    public static final int mtrl_picker_text_input_range_end = 2131296565;
    public static final int mtrl_picker_text_input_range_start = 2131296566;
    public static final int mtrl_picker_title_text = 2131296567;
    public static final int multiply = 2131296568;
    /**
     * nav_view comes before navigation_browse because at the fourth character '_' (95) sorts below
     * 'i' (105). Its value, 2131296569, is assigned in the static block.
     */
    public static final int nav_view;
    public static final int navigation_browse = 2131296570;
    public static final int navigation_files = 2131296571;
    public static final int navigation_header_container = 2131296572;
    public static final int navigation_url = 2131296573;
    public static final int never = 2131296574;
    public static final int noScroll = 2131296575;
    public static final int none = 2131296576;
    public static final int normal = 2131296577;
    public static final int notification_background = 2131296578;
    public static final int notification_main_column = 2131296579;
    public static final int notification_main_column_container = 2131296580;
    public static final int off = 2131296581;
    public static final int on = 2131296582;
    public static final int one = 2131296583;
    public static final int outline = 2131296584;
    public static final int packed = 2131296585;
    public static final int parallax = 2131296586;
    public static final int parent = 2131296587;
    public static final int parentPanel = 2131296588;
    public static final int parentRelative = 2131296589;
    public static final int parent_matrix = 2131296590;
    public static final int password_toggle = 2131296591;
    /**
     * paste_link, privacy_policy, progress_layout and rate_us are spread-out blank finals. They
     * get 2131296592, 2131296601, 2131296604 and 2131296607, each matching its declaration
     * position.
     */
    public static final int paste_link;
    public static final int path = 2131296593;
    public static final int pathRelative = 2131296594;
    public static final int pause_resume = 2131296595;
    public static final int peekHeight = 2131296596;
    public static final int percent = 2131296597;
    public static final int pin = 2131296598;
    public static final int position = 2131296599;
    public static final int postLayout = 2131296600;
    public static final int privacy_policy;
    public static final int progress_circular = 2131296602;
    public static final int progress_horizontal = 2131296603;
    public static final int progress_layout;
    public static final int progress_text = 2131296605;
    public static final int radio = 2131296606;
    public static final int rate_us;
    public static final int ratio = 2131296608;
    public static final int rectangles = 2131296609;
    public static final int restart = 2131296610;
    public static final int reverse = 2131296611;
    public static final int reverseSawtooth = 2131296612;
    public static final int right = 2131296613;
    public static final int right_icon = 2131296614;
    public static final int right_side = 2131296615;
    /**
     * rootLayout comes before rounded because 'L' (76) sorts below 'u' (117) in ASCII. Its value,
     * 2131296616, is set in the static block.
     */
    public static final int rootLayout;
    public static final int rounded = 2131296617;
    public static final int row_index_key = 2131296618;
    public static final int save_non_transition_alpha = 2131296619;
    public static final int save_overlay_view = 2131296620;
    public static final int sawtooth = 2131296621;
    public static final int scale = 2131296622;
    public static final int screen = 2131296623;
    public static final int scroll = 2131296624;
    public static final int scrollIndicatorDown = 2131296625;
    public static final int scrollIndicatorUp = 2131296626;
    public static final int scrollView = 2131296627;
    public static final int scrollable = 2131296628;
    public static final int sd = 2131296629;
    /**
     * sd_video is literal-initialized (2131296630), but sd_video_size right after it is a blank
     * final assigned 2131296631. Fields with the same prefix can differ in constant-ness.
     */
    public static final int sd_video = 2131296630;
    public static final int sd_video_size;
    public static final int search_badge = 2131296632;
    public static final int search_bar = 2131296633;
    public static final int search_button = 2131296634;
    public static final int search_close_btn = 2131296635;
    public static final int search_edit_frame = 2131296636;
    public static final int search_go_btn = 2131296637;
    public static final int search_mag_icon = 2131296638;
    public static final int search_plate = 2131296639;
    public static final int search_src_text = 2131296640;
    public static final int search_voice_btn = 2131296641;
    public static final int seekBarProgress = 2131296642;
    public static final int select_dialog_listview = 2131296643;
    public static final int selected = 2131296644;
    public static final int share_app;
    public static final int shortcut = 2131296646;
    public static final int showCustom = 2131296647;
    public static final int showHome = 2131296648;
    public static final int showTitle = 2131296649;
    public static final int simpleExoPlayerView = 2131296650;
    public static final int sin = 2131296651;
    public static final int skipCollapsed = 2131296652;
    public static final int slide = 2131296653;
    public static final int smallLabel = 2131296654;
    public static final int snackbar_action = 2131296655;
    public static final int snackbar_text = 2131296656;
    public static final int snap = 2131296657;
    public static final int snapMargins = 2131296658;
    public static final int software = 2131296659;
    public static final int spacer = 2131296660;
    public static final int spherical_gl_surface_view = 2131296661;
    public static final int spline = 2131296662;
    public static final int split_action_bar = 2131296663;
    public static final int spread = 2131296664;
    public static final int spread_inside = 2131296665;
    public static final int square = 2131296666;
    public static final int src_atop = 2131296667;
    public static final int src_in = 2131296668;
    public static final int src_over = 2131296669;
    public static final int standard = 2131296670;
    public static final int start = 2131296671;
    public static final int startHorizontal = 2131296672;
    public static final int startVertical = 2131296673;
    public static final int staticLayout = 2131296674;
    public static final int staticPostLayout = 2131296675;
    public static final int status_bar_latest_event_content = 2131296676;
    public static final int stop = 2131296677;
    public static final int stretch = 2131296678;
    public static final int submenuarrow = 2131296679;
    public static final int submit_area = 2131296680;
    /**
     * support_development and tabLayout are deferred to 2131296681 and 2131296683. The literal
     * surface_view (2131296682) sits between them.
     */
    public static final int support_development;
    public static final int surface_view = 2131296682;
    public static final int tabLayout;
    public static final int tabMode = 2131296684;
    public static final int tag_accessibility_actions = 2131296685;
    public static final int tag_accessibility_clickable_spans = 2131296686;
    public static final int tag_accessibility_heading = 2131296687;
    public static final int tag_accessibility_pane_title = 2131296688;
    public static final int tag_screen_reader_focusable = 2131296689;
    public static final int tag_transition_group = 2131296690;
    public static final int tag_unhandled_key_event_manager = 2131296691;
    public static final int tag_unhandled_key_listeners = 2131296692;
    public static final int test_checkbox_android_button_tint = 2131296693;
    public static final int test_checkbox_app_button_tint = 2131296694;
    public static final int test_radiobutton_android_button_tint = 2131296695;
    public static final int test_radiobutton_app_button_tint = 2131296696;
    /**
     * text, text2 and textEnd lead this run because a shorter string sorts first and the digit '2'
     * (50) sorts below 'E' (69).
     */
    public static final int text = 2131296697;
    public static final int text2 = 2131296698;
    public static final int textEnd = 2131296699;
    public static final int textInputLayout = 2131296700;
    public static final int textSpacerNoButtons = 2131296701;
    public static final int textSpacerNoTitle = 2131296702;
    public static final int textStart = 2131296703;
    public static final int textView = 2131296704;
    public static final int textView2 = 2131296705;
    public static final int textView3 = 2131296706;
    public static final int textView4 = 2131296707;
    public static final int textView5 = 2131296708;
    public static final int textViewWatch = 2131296709;
    /**
     * text_input_end_icon comes after textViewWatch because '_' (95) sorts above 'V' (86).
     * textinput_counter comes after text_input_start_icon because 'i' (105) sorts above '_'.
     */
    public static final int text_input_end_icon = 2131296710;
    public static final int text_input_start_icon = 2131296711;
    public static final int textinput_counter = 2131296712;
    public static final int textinput_error = 2131296713;
    public static final int textinput_helper_text = 2131296714;
    public static final int textinput_placeholder = 2131296715;
    public static final int textinput_prefix_text = 2131296716;
    public static final int textinput_suffix_text = 2131296717;
    public static final int texture_view = 2131296718;
    /**
     * thumbnail gets 2131296719 and toolbar gets 2131296725 in the static block, each one past its
     * literal-initialized predecessor (texture_view and toggle).
     */
    public static final int thumbnail;
    public static final int time = 2131296720;
    public static final int title = 2131296721;
    public static final int titleDividerNoCustom = 2131296722;
    public static final int title_template = 2131296723;
    public static final int toggle = 2131296724;
    public static final int toolbar;
    public static final int top = 2131296726;
    public static final int topPanel = 2131296727;
    public static final int touch_outside = 2131296728;
    public static final int transitionToEnd = 2131296729;
    public static final int transitionToStart = 2131296730;
    public static final int transition_current_scene = 2131296731;
    public static final int transition_layout_save = 2131296732;
    public static final int transition_position = 2131296733;
    public static final int transition_scene_layoutid_cache = 2131296734;
    public static final int transition_transform = 2131296735;
    public static final int triangle = 2131296736;
    public static final int unchecked = 2131296737;
    public static final int uniform = 2131296738;
    public static final int unlabeled = 2131296739;
    public static final int up = 2131296740;
    public static final int url = 2131296741;
    public static final int useLogo = 2131296742;
    /**
     * version_code, video and videoLengthTV are consecutive blank finals assigned 2131296743 to
     * 2131296745. video_decoder_gl_surface_view continues the literal run at 2131296746.
     */
    public static final int version_code;
    public static final int video;
    public static final int videoLengthTV;
    public static final int video_decoder_gl_surface_view = 2131296746;
    public static final int view_offset_helper = 2131296747;
    /**
     * The last blank final in declaration order, assigned 2131296748 between view_offset_helper
     * and visible.
     */
    public static final int view_pager;
    public static final int visible = 2131296749;
    public static final int visible_removing_fragment_view_tag = 2131296750;
    public static final int watch_video = 2131296751;
    public static final int webView = 2131296752;
    public static final int when_playing = 2131296753;
    public static final int withText = 2131296754;
    public static final int withinBounds = 2131296755;
    public static final int wrap = 2131296756;
    public static final int wrap_content = 2131296757;
    public static final int zero_corner_chip = 2131296758;
    /**
     * End of the sequence, 2131296759. The span from 2131296256 covers 759 − 256 + 1 = 504 values,
     * one for each of the 504 fields declared above.
     */
    public static final int zoom = 2131296759;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The assignments follow the blank finals' declaration order, one assignment per field.
        // Leaving one out or assigning a field twice would fail to compile, because definite
        // assignment rules apply to blank static finals.
        ad_container = 2131296330;
        animationView = 2131296338;
        clear_text_btn = 2131296379;
        close = 2131296382;
        download = 2131296414;
        download_rv = 2131296417;
        exo_player = 2131296449;
        // Static initializers run in textual order when the class initializes. Because none of
        // these assignments reads another field, their order does not affect the values.
        feedback = 2131296464;
        fileNameTV = 2131296465;
        fileSize = 2131296466;
        group_download = 2131296493;
        hd_video = 2131296498;
        hd_video_size = 2131296499;
        hd_video_text = 2131296500;
        nav_view = 2131296569;
        paste_link = 2131296592;
        privacy_policy = 2131296601;
        progress_layout = 2131296604;
        rate_us = 2131296607;
        rootLayout = 2131296616;
        sd_video_size = 2131296631;
        share_app = 2131296645;
        support_development = 2131296681;
        tabLayout = 2131296683;
        thumbnail = 2131296719;
        toolbar = 2131296725;
        version_code = 2131296743;
        video = 2131296744;
        videoLengthTV = 2131296745;
        // Last deferred assignment. Once this block completes, all thirty blank finals hold their
        // values, and the class is fully initialized for any reader.
        view_pager = 2131296748;
    }
}
