/*
 * Maps resource names to fixed int IDs, grouped into one nested holder class for each kind the
 * class names give: view IDs, strings, styles, dimensions, colors, drawables, layouts, animations,
 * styleable attribute arrays and attributes. No nested class has methods, and none has state that
 * changes. Callers read a constant by its qualified name, such as
 * AppResources.IdResources.pbFooter, and pass it to whatever lookup takes a resource ID. Every int
 * field is a compile-time constant, so javac copies its value into each class that reads it, and a
 * changed value reaches those callers only once they are recompiled. StyleableResources is the one
 * place where values depend on each other: its arrays hold AttrResources values, and its index
 * fields point into those arrays.
 */
package com.app.res;

/** 资源ID类 */
public final class AppResources {

	// 定义Id
	public static final class IdResources {
		/**
		 * First entry of the IdResources range. Values here run from 2131296256 (pbFooter, offset
		 * 0) to 2131296618 (btnClose, offset 362), and no value from another nested class falls in
		 * that range. Each nested class starts exactly 65536 above the previous one in value
		 * order: Attr, Drawable, Layout, Anim, String, Color, Dimen, Style, Id. A bare value can
		 * therefore be traced to its class by range alone. Each field is a constant expression, so
		 * it can be a case label in a switch over an ID, and two labels in one switch must not
		 * share a value.
		 */
		public static final int pbFooter = 2131296256;
		public static final int bdmapView = 2131296257;
		public static final int tbTop = 2131296258;
		public static final int content = 2131296259;
		public static final int tbBottom = 2131296260;
		public static final int bottomrll = 2131296261;
		public static final int ibtnInform = 2131296262;
		public static final int ibtnContacts = 2131296263;
		public static final int ibtnAdmin = 2131296264;
		public static final int ibtnPark = 2131296265;
		public static final int ibtnRenovatea = 2131296266;
		public static final int AdImage = 2131296267;
		public static final int tvUnit = 2131296268;
		public static final int tvAddress = 2131296269;
		public static final int edtAddress = 2131296270;
		public static final int lvAddress = 2131296271;

		/**
		 * The blank line above marks no gap in the numbers: lvAddress ends the previous group at
		 * 2131296271, and tvContent continues at 2131296272. The grouping is only visual.
		 */
		public static final int tvContent = 2131296272;
		public static final int llMapView = 2131296273;
		public static final int llTopTabBar = 2131296274;
		public static final int mtbCLJBXX = 2131296275;
		public static final int mtbCLWZXX = 2131296276;
		public static final int llCarInfo = 2131296277;
		public static final int tvCCRQ = 2131296278;
		public static final int tvYXQZ = 2131296279;
		public static final int tvBXZZRQ = 2131296280;
		public static final int tvCLSBDH = 2131296281;
		public static final int tvSJHM = 2131296282;
		public static final int tvSFZMHM = 2131296283;
		public static final int tvZT = 2131296284;

		/**
		 * llViolation continues at 2131296285, directly after tvZT (2131296284), and lvViolation
		 * and tvWJL take the next two values.
		 */
		public static final int llViolation = 2131296285;
		public static final int lvViolation = 2131296286;
		public static final int tvWJL = 2131296287;

		/**
		 * btnYCL and btnWCL take 2131296288 and 2131296289. The next value, 2131296290, is not
		 * skipped: it belongs to edtCarNum, which is declared much later in this class.
		 */
		public static final int btnYCL = 2131296288;
		public static final int btnWCL = 2131296289;

		/**
		 * btnCarModel resumes at 2131296291. Reading down the list will not reveal a free value,
		 * because some values, such as 2131296290, are assigned out of declaration order. Before
		 * using a value for a new entry, search the whole class for it.
		 */
		public static final int btnCarModel = 2131296291;
		public static final int btnSumbit = 2131296292;
		public static final int pTopBar = 2131296293;
		public static final int tvHPHM = 2131296294;
		public static final int tvJDSBH = 2131296295;
		public static final int tvCJJGMC = 2131296296;
		public static final int tvWFDZ = 2131296297;
		public static final int tvWFXW = 2131296298;
		public static final int tvWFSJ = 2131296299;
		public static final int tvFKJE = 2131296300;
		public static final int tvWFJFS = 2131296301;
		/**
		 * tvJKBJ (2131296303) is declared before tvCLBJ (2131296302), so declaration order and
		 * numeric order disagree in this group. Nothing in the class depends on declaration order.
		 */
		public static final int tvJKBJ = 2131296303;
		public static final int tvCLBJ = 2131296302;

		/**
		 * llIco holds 2131296308, yet it is declared ahead of ivCarIco (2131296304), tvCarNum
		 * (2131296305), btnDispose (2131296306) and adGallery (2131296307). The span from
		 * 2131296304 to 2131296308 is filled, just not in the order shown.
		 */
		public static final int llIco = 2131296308;
		public static final int ivCarIco = 2131296304;
		public static final int tvCarNum = 2131296305;
		/**
		 * edtCarNum is 2131296290, offset 34 from the IdResources start. It fills the slot between
		 * btnWCL (2131296289) and btnCarModel (2131296291).
		 */
		public static final int edtCarNum = 2131296290;
		public static final int btnDispose = 2131296306;
		public static final int adGallery = 2131296307;
		/**
		 * tvHelpTitle, ivImage, helpGallery and lvhelp are listed in descending value order, from
		 * 2131296312 down to 2131296309, the reverse of the runs around them.
		 */
		public static final int tvHelpTitle = 2131296312;
		public static final int ivImage = 2131296311;
		public static final int helpGallery = 2131296310;
		public static final int lvhelp = 2131296309;

		/**
		 * ivPhotoGraph (2131296314) and svPhotograph (2131296313) hold distinct values. Java
		 * identifiers are case-sensitive, so each reference must match its name exactly, including
		 * the capital G in ivPhotoGraph.
		 */
		public static final int ivPhotoGraph = 2131296314;
		public static final int svPhotograph = 2131296313;
		public static final int llLocation = 2131296315;
		public static final int tvLocation = 2131296316;
		public static final int edtContent = 2131296317;
		public static final int btnUpload = 2131296318;
		public static final int rlMainTwo = 2131296319;
		public static final int rltop = 2131296320;
		public static final int lmyWrather = 2131296321;
		public static final int svMainKFull = 2131296322;
		public static final int llMainOne = 2131296323;
		public static final int wbtnLKSP = 2131296324;
		public static final int wbtnCLCX = 2131296325;

		public static final int llMainTwo = 2131296326;
		/**
		 * In the llMainTwo, llMainThree and llMainFour groups, the button declared first holds the
		 * higher of the two values. Here wbtnCGWZKSCL is 2131296328, while wbtnSGCL, listed after
		 * it, is 2131296327. The same one-step swap holds for wbtnWZJF/wbtnJJWZKSCL
		 * (2131296331/2131296330) and wbtnJSZXXCX/wbtnTCYD (2131296334/2131296333).
		 */
		public static final int wbtnCGWZKSCL = 2131296328;
		public static final int wbtnSGCL = 2131296327;

		public static final int llMainThree = 2131296329;
		public static final int wbtnWZJF = 2131296331;
		public static final int wbtnJJWZKSCL = 2131296330;

		public static final int llMainFour = 2131296332;
		public static final int wbtnJSZXXCX = 2131296334;
		public static final int wbtnTCYD = 2131296333;

		/**
		 * llMainFive through llMainSeven return to ascending order: each group's holder comes
		 * first, then its two buttons, covering 2131296335 to 2131296343 with no gaps.
		 */
		public static final int llMainFive = 2131296335;
		public static final int wbtnGGZXC = 2131296336;
		public static final int wbtnJYZD = 2131296337;

		public static final int llMainSix = 2131296338;
		public static final int wbtnHYFX = 2131296339;
		public static final int wbtnSSPP = 2131296340;

		public static final int llMainSeven = 2131296341;
		public static final int wbtnWDLX = 2131296342;
		public static final int wbtnSSBZ = 2131296343;

		/**
		 * btnOption, btnMainUp and btnMainDown take 2131296344 to 2131296346 in order.
		 */
		public static final int btnOption = 2131296344;
		public static final int btnMainUp = 2131296345;
		public static final int btnMainDown = 2131296346;
		/**
		 * btnLeft does not continue the run above. Its value, 2131296492, sits between RlLeft
		 * (2131296491) and tvTitleName (2131296493), which are declared near the end of the class.
		 * The number after btnMainDown (2131296346) is tvVersionCode at 2131296347.
		 */
		public static final int btnLeft = 2131296492;
		
		public static final int tvVersionCode = 2131296347;
		public static final int gvCollect = 2131296348;
		public static final int tvNoData = 2131296349;
		public static final int llitem = 2131296350;

		public static final int ivLogin = 2131296351;
		/**
		 * The play_ fields use underscore names but share the ascending run of their camel-case
		 * neighbours: play_ll_play is 2131296352, play_sv_play 2131296353, pbWait 2131296354,
		 * play_tv_load1 2131296355 and play_ib_fs 2131296356.
		 */
		public static final int play_ll_play = 2131296352;
		public static final int play_sv_play = 2131296353;
		public static final int pbWait = 2131296354;
		public static final int play_tv_load1 = 2131296355;
		public static final int play_ib_fs = 2131296356;
		public static final int btnCollect = 2131296357;
		public static final int btnShare = 2131296358;
		public static final int gvBackground = 2131296359;
		public static final int btnClear = 2131296360;
		public static final int ivBackGround = 2131296361;
		public static final int ivScens = 2131296362;
		public static final int llTabBar = 2131296363;
		public static final int mtbPicOne = 2131296364;
		public static final int mtbPicTwo = 2131296365;
		public static final int mtbPicThree = 2131296366;
		public static final int svContent = 2131296367;
		public static final int llParkFrame = 2131296368;
		/**
		 * ivStepBackground (2131296370) is declared before tvRequire (2131296369), another
		 * one-step swap. btnPhotoGraph then continues at 2131296371.
		 */
		public static final int ivStepBackground = 2131296370;
		public static final int tvRequire = 2131296369;
		public static final int btnPhotoGraph = 2131296371;
		public static final int btnPhotoAlbum = 2131296372;
		public static final int btnCheck = 2131296373;
		public static final int llParties = 2131296374;
		public static final int edtPartiesONE = 2131296375;
		public static final int edtPartiesTWO = 2131296376;
		public static final int btnSrartUpload = 2131296377;
		public static final int btnNext = 2131296378;
		public static final int btnPayJH = 2131296379;
		public static final int btnPayGH = 2131296380;
		public static final int ivPhotoDetail = 2131296381;
		public static final int mtbSPJJ = 2131296382;
		public static final int mtbWYPZ = 2131296383;
		public static final int ptrvImages = 2131296384;
		public static final int gvImages = 2131296385;
		public static final int aivLogin = 2131296386;
		public static final int ivRegisterLogo = 2131296387;
		public static final int edtUserNum = 2131296388;
		public static final int btnRegister = 2131296389;
		public static final int btnExperience = 2131296390;
		public static final int btnCoach = 2131296391;
		public static final int mtbQSSP = 2131296392;
		public static final int mtbDTGK = 2131296393;
		public static final int bmvMapView = 2131296394;
		public static final int gvVideo = 2131296395;
		public static final int videoDialog = 2131296396;
		public static final int lvVideo = 2131296397;
		public static final int lvDetailVideo = 2131296398;
		public static final int edtShareContent = 2131296399;
		public static final int btnShareSMS = 2131296400;
		public static final int btnTencentWB = 2131296401;
		public static final int btnWeiXin = 2131296402;
		public static final int btnSinaWB = 2131296403;
		public static final int btnWeiXinFriend = 2131296404;
		public static final int edtSearchAuthcode = 2131296405;
		public static final int tvHint = 2131296406;
		public static final int btnCountDown = 2131296407;
		public static final int tvVerfication = 2131296408;
		public static final int btnAddress = 2131296409;
		public static final int gvStation = 2131296410;
		public static final int stationDialog = 2131296411;
		public static final int lvStation = 2131296412;
		public static final int mtbTravelXX = 2131296413;
		public static final int mtbWZJL = 2131296414;
		public static final int slTravelInfo = 2131296415;
		public static final int tvXM = 2131296416;
		public static final int tvDABH = 2131296417;
		public static final int tvZJCX = 2131296418;
		public static final int tvLJJF = 2131296419;
		public static final int tvXB = 2131296420;
		public static final int tvCFRQ = 2131296421;
		public static final int tvCCLZRQ = 2131296422;
		public static final int tvQFRQ = 2131296423;
		public static final int tvSYRQ = 2131296424;
		public static final int edtCard = 2131296425;
		public static final int tvDSR = 2131296426;
		public static final int tvFXJGMC = 2131296427;
		public static final int edtAuthcode = 2131296428;
		public static final int ivIco = 2131296429;
		public static final int tvTitle = 2131296430;
		public static final int ivJianTou = 2131296431;
		public static final int wbtnItem = 2131296432;
		public static final int viewpage = 2131296433;
		public static final int tvTips = 2131296434;
		public static final int mtbKCL = 2131296435;
		public static final int mtbBKCL = 2131296436;
		public static final int mtbYCL = 2131296437;
		public static final int llStepsOne = 2131296438;
		public static final int tvParkDispose = 2131296439;
		public static final int llStepsTwo = 2131296440;
		public static final int llConfirm = 2131296441;
		public static final int ivConfirm = 2131296442;
		public static final int tvConfirm = 2131296443;
		public static final int btnConfirm = 2131296444;
		public static final int llDisposeOne = 2131296445;
		public static final int btnExit = 2131296446;
		public static final int llDisposeTwo = 2131296447;
		public static final int tvDXHM = 2131296448;
		public static final int tvCPHM = 2131296449;
		public static final int btnComplete = 2131296450;
		public static final int btnPersonage = 2131296451;
		public static final int btnUnit = 2131296452;
		public static final int btnRemind = 2131296453;
		public static final int btnDuty = 2131296454;
		public static final int tvStatment = 2131296455;
		/**
		 * ivIco1 (2131296457) is listed before tvDate1 (2131296456). The same swap repeats for
		 * ivIco2/tvDate2 (2131296463/2131296462) and ivIco3/tvDate3 (2131296467/2131296466), while
		 * the remaining fields of each group ascend.
		 */
		public static final int ivIco1 = 2131296457;
		public static final int tvDate1 = 2131296456;
		public static final int tvTianQi1 = 2131296458;
		public static final int tvWenDu1 = 2131296459;
		public static final int tvFengXiang = 2131296460;
		public static final int tvShiDu = 2131296461;
		public static final int ivIco2 = 2131296463;
		public static final int tvDate2 = 2131296462;
		public static final int tvTianQi2 = 2131296464;
		public static final int tvWenDu2 = 2131296465;
		public static final int ivIco3 = 2131296467;
		public static final int tvDate3 = 2131296466;
		public static final int tvTianQi3 = 2131296468;
		public static final int tvWenDu3 = 2131296469;
		public static final int tvWeatherTitle = 2131296470;
		public static final int ivWeatherIco = 2131296471;
		public static final int tvWeatherTime = 2131296472;
		public static final int tvWeatherDate = 2131296473;
		public static final int tvWeatherTemperature = 2131296474;
		/**
		 * tvCapacity, tvAvailBike, ivLoading and tvNotice hold 2131296477, 2131296478, 2131296476
		 * and 2131296475. Together they fill 2131296475 to 2131296478, and tvDetail continues at
		 * 2131296479.
		 */
		public static final int tvCapacity = 2131296477;
		public static final int tvAvailBike = 2131296478;
		public static final int ivLoading = 2131296476;
		public static final int tvNotice = 2131296475;
		public static final int tvDetail = 2131296479;
		public static final int rlTabBar = 2131296480;
		/**
		 * The fields from pull_to_refresh_header through update_progress ascend without gaps from
		 * 2131296481 to 2131296489, directly after rlTabBar at 2131296480.
		 */
		public static final int pull_to_refresh_header = 2131296481;
		public static final int pull_to_load_progress = 2131296482;
		public static final int pull_to_load_image = 2131296483;
		public static final int pull_to_load_text = 2131296484;
		public static final int pull_to_refresh_progress = 2131296485;
		public static final int pull_to_refresh_image = 2131296486;
		public static final int pull_to_refresh_text = 2131296487;
		public static final int pull_to_refresh_updated_at = 2131296488;
		public static final int update_progress = 2131296489;
		public static final int rlTopBar = 2131296490;
		/**
		 * RlLeft (2131296491) begins a run of five values that is split across the list. btnLeft
		 * takes 2131296492 back beside btnMainDown, btnRight's 2131296495 is declared just below,
		 * and tvTitleName and RlRight (2131296493 and 2131296494) come after btnClose. Read
		 * together, they are offsets 235 to 239 from the IdResources start, with no gap.
		 */
		public static final int RlLeft = 2131296491;
		public static final int btnRight = 2131296495;
		/**
		 * btnClose holds 2131296618, the highest value in IdResources (offset 362). It is declared
		 * among values near 2131296490, far from its numeric neighbours edtUpdateContent and
		 * btnUpdate (2131296616 and 2131296617).
		 */
		public static final int btnClose = 2131296618;

		public static final int tvTitleName = 2131296493;
		public static final int RlRight = 2131296494;

		/**
		 * This group is not a contiguous block. section (2131296513), title (2131296516),
		 * search_text (2131296518), listView (2131296519) and slideBar (2131296520) leave
		 * 2131296514, 2131296515 and 2131296517 free. umeng_socialize_avatar_imv,
		 * umeng_socialize_text_view and umeng_socialize_line_serach, further down, hold those
		 * three values.
		 */
		public static final int listView = 2131296519;
		public static final int search_text = 2131296518;
		public static final int slideBar = 2131296520;
		public static final int section = 2131296513;
		public static final int title = 2131296516;

		/**
		 * The run below starts mid-range at 2131296553 and moves in short swapped steps:
		 * umeng_socialize_title is 2131296552 and header is 2131296551, then the first_area and
		 * second_area pairs each list the higher value first. An entry's value cannot be inferred
		 * from its position in the list.
		 */
		public static final int umeng_xp_ScrollView = 2131296553;
		public static final int umeng_socialize_title = 2131296552;
		public static final int header = 2131296551;
		public static final int umeng_socialize_first_area = 2131296555;
		public static final int umeng_socialize_first_area_title = 2131296554;
		public static final int umeng_socialize_second_area = 2131296557;
		public static final int umeng_socialize_second_area_title = 2131296556;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131296558;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131296559;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131296560;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131296561;
		/**
		 * webView (2131296565) is declared before umeng_socialize_titlebar, umeng_socialize_follow
		 * and umeng_socialize_follow_check, which fill 2131296562 to 2131296564 just below it.
		 */
		public static final int webView = 2131296565;
		public static final int umeng_socialize_titlebar = 2131296562;
		public static final int umeng_socialize_follow = 2131296563;
		public static final int umeng_socialize_follow_check = 2131296564;
		public static final int progress_bar_parent = 2131296566;
		public static final int umeng_socialize_post_comment_titlebar = 2131296567;
		public static final int umeng_socialize_post_comment_bottom_area = 2131296568;
		public static final int umeng_socialize_post_comment_fetch_img = 2131296569;
		public static final int umeng_socialize_post_comment_location = 2131296570;
		public static final int umeng_socialize_post_comment_previewImg = 2131296571;
		public static final int umeng_socialize_location_ic = 2131296572;
		public static final int umeng_socialize_location_progressbar = 2131296573;
		public static final int umeng_socialize_post_ws_area = 2131296574;
		public static final int umeng_socialize_post_comment_edittext = 2131296575;
		public static final int umeng_socialize_post_cws_ic = 2131296576;
		public static final int umeng_socialize_post_cws_selected = 2131296577;
		public static final int umeng_socialize_share_root = 2131296578;
		public static final int umeng_socialize_share_titlebar = 2131296579;
		public static final int umeng_socialize_share_bottom_area = 2131296580;
		public static final int umeng_socialize_post_fetch_image = 2131296581;
		public static final int umeng_socialize_follow_layout = 2131296582;
		public static final int umeng_socialize_share_location = 2131296583;
		public static final int umeng_socialize_share_at = 2131296584;
		public static final int umeng_socialize_share_previewImg = 2131296585;
		public static final int umeng_socialize_share_previewImg_remove = 2131296586;
		public static final int umeng_socialize_share_previewImg_progressbar = 2131296587;
		public static final int umeng_socialize_share_edittext = 2131296588;
		public static final int umeng_socialize_share_word_num = 2131296589;
		public static final int umeng_socialize_shareboard_image = 2131296590;
		public static final int umeng_socialize_shareboard_pltform_name = 2131296591;
		public static final int umeng_socialize_spinner_img = 2131296592;
		public static final int umeng_socialize_spinner_txt = 2131296593;
		public static final int umeng_socialize_title_bar_leftBt = 2131296594;
		public static final int umeng_socialize_title_bar_middleTv = 2131296595;
		public static final int umeng_socialize_title_bar_middle_tab = 2131296596;
		public static final int umeng_socialize_title_middle_left = 2131296597;
		public static final int umeng_socialize_title_middle_right = 2131296598;
		public static final int umeng_socialize_title_bar_rightBt = 2131296599;
		public static final int umeng_socialize_title_bar_rightBt_progress = 2131296600;
		public static final int umeng_socialize_load_error = 2131296601;
		public static final int umeng_socialize_ucenter_info = 2131296602;
		public static final int umeng_socialize_ic = 2131296603;
		public static final int umeng_socialize_title_tv = 2131296604;
		public static final int umeng_socialize_loginNm = 2131296605;
		public static final int umeng_socialize_login_switch = 2131296606;
		public static final int umeng_socialize_loginButton = 2131296607;
		public static final int umeng_socialize_loginAddr = 2131296608;
		public static final int umeng_socialize_share_area = 2131296609;
		public static final int umeng_socialize_share_tv = 2131296610;
		public static final int umeng_socialize_share_config_area = 2131296611;
		public static final int umeng_socialize_icon = 2131296612;
		public static final int umeng_socialize_msg = 2131296613;
		public static final int umeng_socialize_toggle = 2131296614;
		public static final int umeng_socialize_divider = 2131296615;
		/**
		 * edtUpdateContent and btnUpdate (2131296616 and 2131296617) sit inside the
		 * umeng_socialize_ block, just below btnClose (2131296618). A name prefix is no reliable
		 * guide to the numeric range an entry occupies.
		 */
		public static final int edtUpdateContent = 2131296616;
		public static final int btnUpdate = 2131296617;
		/**
		 * From umeng_socialize_share_bt the values drop back into the range 2131296496 to
		 * 2131296550, below the run that ended just above at 2131296615. This lower run, together
		 * with the section/title/listView group, fills the slots between btnRight and header.
		 */
		public static final int umeng_socialize_share_bt = 2131296505;
		public static final int umeng_socialize_like_bt = 2131296500;
		public static final int umeng_socialize_comment_bt = 2131296497;
		public static final int umeng_socialize_like_icon = 2131296502;
		public static final int umeng_socialize_like_bt_show = 2131296501;
		public static final int umeng_socialize_text_view = 2131296515;
		public static final int umeng_socialize_user_center_bt = 2131296508;
		public static final int umeng_socialize_action_share_im = 2131296506;
		public static final int umeng_socialize_action_share_tv = 2131296507;
		public static final int umeng_socialize_like_bt_progress = 2131296504;
		public static final int umeng_socialize_action_user_center_im = 2131296509;
		public static final int umeng_socialize_action_user_center_tv = 2131296510;
		public static final int umeng_socialize_action_comment_im = 2131296498;
		public static final int umeng_socialize_action_comment_tv = 2131296499;
		public static final int umeng_socialize_action_like_tv = 2131296503;
		/**
		 * umeng_socialize_funcation_area, at 2131296496, is the lowest value of the lower run and
		 * lies directly above btnRight (2131296495), so the two meet without a gap.
		 */
		public static final int umeng_socialize_funcation_area = 2131296496;
		public static final int umeng_socialize_action_pv_im = 2131296511;
		public static final int umeng_socialize_action_pv_tv = 2131296512;
		public static final int umeng_socialize_avatar_imv = 2131296514;
		public static final int umeng_socialize_line_serach = 2131296517;
		public static final int umeng_socialize_tipinfo = 2131296522;
		public static final int umeng_socialize_alert_body = 2131296523;
		public static final int umeng_socialize_alert_footer = 2131296524;
		/**
		 * umeng_socialize_progress (2131296521) is declared after tipinfo, alert_body and
		 * alert_footer (2131296522 to 2131296524) but sits below them, directly after slideBar
		 * (2131296520).
		 */
		public static final int umeng_socialize_progress = 2131296521;
		public static final int umeng_socialize_alert_button = 2131296525;
		public static final int umeng_socialize_bind_qzone = 2131296526;
		public static final int umeng_socialize_bind_tel = 2131296527;
		public static final int umeng_socialize_bind_sina = 2131296528;
		public static final int umeng_socialize_bind_renren = 2131296529;
		public static final int umeng_socialize_bind_douban = 2131296530;
		public static final int umeng_socialize_bind_no_tip = 2131296531;
		public static final int umeng_socialize_bind_cancel = 2131296532;
		public static final int umeng_socialize_comment_item = 2131296533;
		public static final int umeng_socialize_comment_item_profile_gp = 2131296534;
		public static final int umeng_socialize_comment_avatar = 2131296535;
		public static final int umeng_socialize_comment_item_name = 2131296536;
		public static final int umeng_socialize_comment_item_content = 2131296537;
		public static final int umeng_socialize_comment_item_time = 2131296538;
		public static final int umeng_socialize_comment_item_has_location = 2131296539;
		public static final int umeng_socialize_map = 2131296540;
		public static final int umeng_socialize_map_invisable = 2131296541;
		public static final int umeng_socialize_info = 2131296542;
		public static final int umeng_socialize_comment_more_root = 2131296543;
		public static final int umeng_socialize_content = 2131296544;
		public static final int umeng_socialize_text = 2131296545;
		public static final int umeng_socialize_pb = 2131296546;
		public static final int umeng_socialize_line_edit = 2131296547;
		public static final int umeng_socialize_comment_write = 2131296548;
		public static final int umeng_socialize_comment_list = 2131296549;
		/**
		 * Last declared ID: 2131296550, offset 294. The next value up, 2131296551, is header in
		 * the upper run, so the lower and upper umeng_socialize_ runs meet there.
		 */
		public static final int umeng_socialize_comment_list_progress = 2131296550;
	}

	// 定义StringId
	public static final class StringResources {
		/**
		 * app_name opens the declaration list but not the numbering. It is 2131034154, offset 42
		 * from the StringResources start of 2131034112, and that start value belongs to
		 * action_send_http_service. The values from 2131034112 to 2131034153 belong to the
		 * action_, error_ and i_ groups declared at the end of this class.
		 */
		public static final int app_name = 2131034154;
		public static final int hello_world = 2131034155;
		public static final int menu_settings = 2131034156;
		public static final int ProgressDialog_string = 2131034157;
		public static final int Progress_chuli_string = 2131034158;
		public static final int Progress_exit_string = 2131034159;
		/**
		 * Worked lookup: a bare value of 2131034160 lies in the StringResources range, and
		 * subtracting the start 2131034112 leaves offset 48. Progress_Violation_string is the
		 * field holding it.
		 */
		public static final int Progress_Violation_string = 2131034160;
		public static final int register_string = 2131034161;
		public static final int register_string_2 = 2131034162;
		public static final int exit_wait_string = 2131034163;
		public static final int soft_update_title = 2131034164;
		public static final int soft_update_info = 2131034165;
		public static final int soft_update_updatebtn = 2131034166;
		public static final int soft_update_later = 2131034167;
		public static final int soft_updating = 2131034168;
		public static final int soft_update_cancel = 2131034169;
		public static final int foot_get_moreing = 2131034170;
		public static final int ReLogin_Message = 2131034171;
		public static final int Tips_String = 2131034172;
		public static final int share_String_1 = 2131034173;
		public static final int share_String_2 = 2131034174;

		/**
		 * ParkAccidentMain_String continues at 2131034175, directly after share_String_2
		 * (2131034174); the blank line marks no gap.
		 */
		public static final int ParkAccidentMain_String = 2131034175;
		public static final int verification_String_1 = 2131034176;
		public static final int verification_String_2 = 2131034177;
		public static final int verification_String_3 = 2131034178;
		public static final int parkGatherOne_require = 2131034179;
		public static final int parkGatherTwo_require = 2131034180;
		public static final int parkGatherThree_require = 2131034181;
		public static final int payment_string = 2131034182;
		public static final int park_Gather_DSR = 2131034183;
		public static final int park_Gather_Upload_Success = 2131034184;
		public static final int park_Dispose_one = 2131034185;
		public static final int park_Dispose_two = 2131034186;
		public static final int park_Dispose_three = 2131034187;
		public static final int park_Dispose_four = 2131034188;
		public static final int statment_string_one = 2131034189;
		public static final int statment_string_two = 2131034190;
		public static final int image_Compress_String = 2131034191;
		/**
		 * These two footer labels are 2131034193 and 2131034194. The slot just below them,
		 * 2131034192, belongs to pull_to_refresh_footer_release_label, which is declared
		 * separately after the other pull_to_refresh labels.
		 */
		public static final int pull_to_refresh_footer_pull_label = 2131034193;
		public static final int pull_to_refresh_footer_refreshing_label = 2131034194;
		
		/**
		 * hj_channel, from_key, config_isdebug and config_internet_isdebug take 2131034195 to
		 * 2131034198, between the footer labels and the header labels that follow.
		 */
		public static final int hj_channel = 2131034195;
		public static final int from_key = 2131034196;
		public static final int config_isdebug = 2131034197;
		public static final int config_internet_isdebug = 2131034198;

		/**
		 * The four header labels ascend from 2131034199 to 2131034202, picking up where
		 * config_internet_isdebug (2131034198) left off.
		 */
		public static final int pull_to_refresh_pull_label = 2131034199;
		public static final int pull_to_refresh_release_label = 2131034200;
		public static final int pull_to_refresh_refreshing_label = 2131034201;
		public static final int pull_to_refresh_tap_label = 2131034202;

		/**
		 * Offset 80 from the StringResources start. It fills the one slot left open below
		 * pull_to_refresh_footer_pull_label (2131034193).
		 */
		public static final int pull_to_refresh_footer_release_label = 2131034192;

		/**
		 * umeng_socialize_network_break_alert begins the umeng_socialize_ string run at
		 * 2131034203, directly after pull_to_refresh_tap_label (2131034202).
		 */
		public static final int umeng_socialize_network_break_alert = 2131034203;
		public static final int umeng_socialize_comment = 2131034204;
		/**
		 * umeng_socialize_back (2131034206) is declared ahead of umeng_socialize_comment_detail
		 * (2131034205), and the blank line after it marks no gap.
		 */
		public static final int umeng_socialize_back = 2131034206;

		/**
		 * umeng_socialize_comment_detail fills 2131034205. umeng_socialize_near_At then continues
		 * at 2131034207, above umeng_socialize_back.
		 */
		public static final int umeng_socialize_comment_detail = 2131034205;
		public static final int umeng_socialize_near_At = 2131034207;
		public static final int umeng_socialize_friends = 2131034208;
		public static final int umeng_socialize_send = 2131034209;
		public static final int umeng_socialize_tip_blacklist = 2131034210;
		public static final int umeng_socialize_tip_loginfailed = 2131034211;
		public static final int umeng_socialize_msg_sec = 2131034212;
		public static final int umeng_socialize_msg_min = 2131034213;
		public static final int umeng_socialize_msg_hor = 2131034214;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131034215;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131034216;
		public static final int umeng_socialize_share_content = 2131034217;
		public static final int umeng_socialize_login_qq = 2131034218;
		public static final int umeng_socialize_login = 2131034219;
		public static final int umeng_socialize_text_choose_account = 2131034220;
		public static final int umeng_socialize_text_authorize = 2131034221;
		public static final int umeng_socialize_text_unauthorize = 2131034222;
		public static final int umeng_socialize_text_ucenter = 2131034223;
		public static final int umeng_socialize_text_login_fail = 2131034224;
		public static final int umeng_socialize_text_comment_hint = 2131034225;
		public static final int umeng_socialize_text_friend_list = 2131034226;
		public static final int umeng_socialize_text_visitor = 2131034227;
		public static final int umeng_socialize_text_tencent_no_connection = 2131034228;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131034229;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131034230;
		public static final int umeng_socialize_text_tencent_no_install = 2131034231;
		public static final int umeng_socialize_text_waitting = 2131034232;
		public static final int umeng_socialize_text_waitting_weixin = 2131034233;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131034234;
		public static final int umeng_socialize_text_waitting_yixin = 2131034235;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131034236;
		public static final int umeng_socialize_text_waitting_qq = 2131034237;
		public static final int umeng_socialize_text_waitting_redirect = 2131034238;
		public static final int umeng_socialize_text_waitting_message = 2131034239;
		public static final int umeng_socialize_text_loading_message = 2131034240;
		public static final int umeng_socialize_text_tencent_key = 2131034241;
		public static final int umeng_socialize_text_sina_key = 2131034242;
		public static final int umeng_socialize_text_qq_key = 2131034243;
		public static final int umeng_socialize_text_qq_zone_key = 2131034244;
		public static final int umeng_socialize_text_renren_key = 2131034245;
		public static final int umeng_socialize_text_douban_key = 2131034246;
		public static final int umeng_socialize_text_weixin_key = 2131034247;
		public static final int umeng_socialize_text_weixin_circle_key = 2131034248;
		public static final int umeng_socialize_text_add_custom_platform = 2131034249;
		/**
		 * umeng_example_home_btn_plus (2131034250) sits between two umeng_socialize_ entries
		 * (2131034249 and 2131034251) with no gap on either side, so its prefix does not mark a
		 * separate range.
		 */
		public static final int umeng_example_home_btn_plus = 2131034250;
		public static final int umeng_socialize_text_waitting_share = 2131034251;
		public static final int umeng_socialize_content_hint = 2131034252;
		public static final int umeng_socialize_cancel_btn_str = 2131034253;
		public static final int umeng_socialize_send_btn_str = 2131034254;
		public static final int umeng_socialize_img_des = 2131034255;
		public static final int umeng_socialize_share = 2131034256;
		public static final int com_facebook_loading = 2131034257;
		/**
		 * The dialog_ entries take 2131034258 to 2131034263 in declaration order.
		 */
		public static final int dialog_info = 2131034258;
		public static final int dialog_ok = 2131034259;
		public static final int dialog_cancel = 2131034260;
		public static final int dialog_exit_jnirealplay = 2131034261;
		public static final int dialog_to_dial = 2131034262;
		public static final int dialog_nosdcard = 2131034263;
		// Web内容
		public static final int web_hm_sdcardfull = 2131034264;
		/**
		 * The web_ entries run from 2131034264 (web_hm_sdcardfull, declared just above) to
		 * 2131034272 (web_nosdcard), continuing straight on from dialog_nosdcard at 2131034263.
		 */
		public static final int web_hm_unconnect = 2131034265;
		public static final int web_hm_loadexception = 2131034266;
		public static final int web_hm_timeout = 2131034267;
		public static final int web_hm_errorurl = 2131034268;
		public static final int web_hm_unknowerror = 2131034269;
		public static final int web_hm_startload = 2131034270;
		public static final int web_hm_finishload = 2131034271;
		public static final int web_nosdcard = 2131034272;
		// 播放
		public static final int play_hm_networkunavailable = 2131034273;
		/**
		 * The play_ entries start at 2131034273 (play_hm_networkunavailable, declared just above)
		 * and ascend without gaps through 2131034294.
		 */
		public static final int play_hm_time = 2131034274;
		public static final int play_hm_capturetoast = 2131034275;
		public static final int play_hm_recordtoast = 2131034276;
		public static final int play_hm_capturefailed = 2131034277;
		public static final int play_status_1_1 = 2131034278;
		public static final int play_status_1_2 = 2131034279;
		public static final int play_status_2_1 = 2131034280;
		public static final int play_status_3_1 = 2131034281;
		public static final int play_status_3_2 = 2131034282;
		public static final int play_status_4_1 = 2131034283;
		public static final int play_status_4_2 = 2131034284;
		public static final int play_status_5_1 = 2131034285;
		public static final int play_status_5_2 = 2131034286;
		public static final int play_hidestatus = 2131034287;
		public static final int play_unconnect = 2131034288;
		public static final int play_getdatafailed = 2131034289;
		public static final int play_getdatatimeout = 2131034290;
		/**
		 * play_status_5 (2131034291) is not adjacent to play_status_5_1 and play_status_5_2
		 * (2131034285 and 2131034286). The suffixes give no arithmetic link between entries, so
		 * each must be referenced by name.
		 */
		public static final int play_status_5 = 2131034291;
		public static final int play_over = 2131034292;
		public static final int play_hm_sdcardfull = 2131034293;
		/**
		 * 2131034294, offset 182, is the highest value in StringResources.
		 */
		public static final int play_hm_nosdcard = 2131034294;
		// 动作
		public static final int action_send_ui = 2131034113;
		/**
		 * action_send_http_service holds 2131034112, the StringResources start (offset 0), and
		 * action_send_ui, declared just above it, holds offset 1. These two and the groups below
		 * are the lowest values in the class, although they are declared last.
		 */
		public static final int action_send_http_service = 2131034112;

		// 错误
		public static final int error_unknownerror = 2131034114;
		/**
		 * The error_ entries take offsets 2 to 6: error_unknownerror 2131034114 (declared just
		 * above), then error_servernotexist 2131034115 through error_xmlerror 2131034118.
		 */
		public static final int error_servernotexist = 2131034115;
		public static final int error_netwokerror = 2131034116;
		public static final int error_sqliteerror = 2131034117;
		public static final int error_xmlerror = 2131034118;

		// 地址
		public static final int i_base_http_debug = 2131034119;
		/**
		 * i_base_http_real (2131034120) is one above i_base_http_debug (2131034119), declared just
		 * above it. They are separate string entries, and nothing in this class links the two, so
		 * code choosing between them must name the one it wants.
		 */
		public static final int i_base_http_real = 2131034120;
		public static final int i_DocumentText = 2131034121;
		public static final int i_UserLogin = 2131034122;
		public static final int i_basedate_state = 2131034123;
		public static final int i_getWeather = 2131034124;
		public static final int i_getAd = 2131034125;
		public static final int i_getFirstAd = 2131034126;
		public static final int i_getAreaList = 2131034127;
		public static final int i_getVideoList = 2131034128;
		public static final int i_sendVideoRecord = 2131034129;
		public static final int i_getBikeList = 2131034130;
		public static final int i_sendBikeRecord = 2131034131;
		public static final int i_getStationList = 2131034132;
		public static final int i_sendOilRecord = 2131034133;
		public static final int i_getVideoAllList = 2131034134;
		public static final int i_getSSPList = 2131034135;
		public static final int i_isUserRegister = 2131034136;
		public static final int i_setUserRegister = 2131034137;

		/**
		 * i_sendSMS continues at 2131034138, directly after i_setUserRegister (2131034137); the
		 * blank line marks no gap.
		 */
		public static final int i_sendSMS = 2131034138;
		public static final int i_sendCarSreachSMS = 2131034139;

		public static final int i_getqueryVehInfoSign = 2131034140;
		public static final int i_getWFInfoForDealSign = 2131034141;
		public static final int i_getDealWindows = 2131034142;
		public static final int i_sendDrvsCodehSMS = 2131034143;
		public static final int i_getqueryDrvInfoSign = 2131034144;
		public static final int i_getOilStationList = 2131034145;

		/**
		 * i_getqueryDrvVioInfoSign continues at 2131034146, directly after i_getOilStationList
		 * (2131034145).
		 */
		public static final int i_getqueryDrvVioInfoSign = 2131034146;
		public static final int i_getDealPoints = 2131034147;
		public static final int i_getqueryDrvInfoSignByCa = 2131034148;
		public static final int i_getDealWFInfoSign = 2131034149;
		public static final int i_setSubmitFlow = 2131034150;
		public static final int i_setWriteLog = 2131034151;
		public static final int i_getFriendShare = 2131034152;
		/**
		 * i_updateURL (2131034153, offset 41) is the top of the low run, and app_name at
		 * 2131034154 continues it. StringResources therefore covers 2131034112 to 2131034294
		 * without gaps, with the i_ group sitting between error_xmlerror and app_name.
		 */
		public static final int i_updateURL = 2131034153;
	}

	// 定义Style
	public static final class StyleResources {
		/**
		 * The StyleResources range starts here with AppBaseTheme at 2131230720 (offset 0). It
		 * ascends in declaration order to umeng_socialize_edit_padding at 2131230737 (offset 17).
		 */
		public static final int AppBaseTheme = 2131230720;
		public static final int AppTheme = 2131230721;
		public static final int Theme_Start = 2131230722;
		public static final int mystyle = 2131230723;
		public static final int Updatedialog = 2131230724;

		/**
		 * The umeng_socialize_ styles begin at offset 5, directly after Updatedialog (2131230724).
		 * Theme_UMDialog and Theme_UMDefault sit inside this run without breaking it.
		 */
		public static final int umeng_socialize_action_bar_itemlayout = 2131230725;
		public static final int umeng_socialize_action_bar_item_im = 2131230726;
		public static final int umeng_socialize_action_bar_item_tv = 2131230727;
		public static final int umeng_socialize_popup_dialog_anim = 2131230728;
		public static final int umeng_socialize_popup_dialog = 2131230729;
		public static final int umeng_socialize_dialog_animations = 2131230730;
		public static final int umeng_socialize_dialog_anim_fade = 2131230731;
		public static final int umeng_socialize_shareboard_animation = 2131230732;
		public static final int Theme_UMDialog = 2131230733;
		public static final int Theme_UMDefault = 2131230734;
		/**
		 * umeng_socialize_divider is 2131230735 here, but IdResources.umeng_socialize_divider is
		 * 2131296615 and ColorResources.umeng_socialize_divider is 2131099678. Three unrelated
		 * constants share this simple name, so a static import of more than one of these classes
		 * makes the bare name ambiguous, and it must be qualified.
		 */
		public static final int umeng_socialize_divider = 2131230735;
		public static final int umeng_socialize_list_item = 2131230736;
		public static final int umeng_socialize_edit_padding = 2131230737;
	}

	// 定义Dimens
	public static final class DimenResources {
		// 字体大小
		public static final int font_size_A = 2131165184;
		/**
		 * font_size_A through font_size_F hold consecutive values from 2131165184 to 2131165189,
		 * offsets 0 to 5 of the DimenResources range. mian_line then takes offset 6.
		 */
		public static final int font_size_B = 2131165185;
		public static final int font_size_C = 2131165186;
		public static final int font_size_D = 2131165187;
		public static final int font_size_E = 2131165188;
		public static final int font_size_F = 2131165189;

		// 主界面线宽
		public static final int mian_line = 2131165190;

		// 定位地图标注界面位置大小
		public static final int postion_view_width = 2131165191;
		/**
		 * postion_view_height (2131165192) is one above postion_view_width (2131165191), which is
		 * declared just above it.
		 */
		public static final int postion_view_height = 2131165192;

		// 地图弹出泡泡大小
		public static final int map_pop_view_width = 2131165194;
		/**
		 * Here the order flips: map_pop_view_height is 2131165193, and map_pop_view_width,
		 * declared first, is 2131165194. Pair a width with its height by name, not by numeric
		 * adjacency.
		 */
		public static final int map_pop_view_height = 2131165193;

		// 列表刷新控件高度
		public static final int foot_view_height = 2131165195;

		// 字母大小
		public static final int alphabet_size = 2131165196;
		
		// 分享窗口宽高
		public static final int umeng_socialize_pad_window_width = 2131165198;
		/**
		 * umeng_socialize_pad_window_height (2131165197) also sits below its width (2131165198).
		 * foot_view_height and alphabet_size take 2131165195 and 2131165196, between the two
		 * flipped pairs.
		 */
		public static final int umeng_socialize_pad_window_height = 2131165197;

		// 图片高宽
		public static final int bitmapWidth = 2131165199;
		/**
		 * bitmapHeight, at 2131165200 (offset 16), is the highest DimenResources value, one above
		 * bitmapWidth.
		 */
		public static final int bitmapHeight = 2131165200;
	}

	// 定义Color
	public static final class ColorResources {

		/**
		 * The ColorResources range starts with gray at 2131099648 (offset 0). It ascends in
		 * declaration order to umeng_socialize_grid_divider_line at 2131099686 (offset 38).
		 */
		public static final int gray = 2131099648;
		public static final int red = 2131099649;
		public static final int black = 2131099650;
		public static final int white = 2131099651;
		public static final int green = 2131099652;
		public static final int transparent = 2131099653;
		public static final int semi_transparent = 2131099654;
		public static final int rankinglist_bg = 2131099655;
		public static final int brown = 2131099656;
		public static final int k_park_main_float_title = 2131099657;
		public static final int main_jszc = 2131099658;
		/**
		 * win8Button_blue through win8Button_yellow (2131099659 to 2131099662) are color entries.
		 * Despite the shared win8Button prefix, they have no numeric tie to
		 * StyleableResources.win8Button or its index win8Button_buttonType, which is 0.
		 */
		public static final int win8Button_blue = 2131099659;
		public static final int win8Button_orange = 2131099660;
		public static final int win8Button_green = 2131099661;
		public static final int win8Button_yellow = 2131099662;
		public static final int list_title_gray = 2131099663;
		public static final int wenxintishi = 2131099664;
		public static final int q_image_title = 2131099665;
		public static final int weather_color = 2131099666;
		public static final int images_bg_color_normal = 2131099667;
		public static final int images_bg_color_press = 2131099668;
		public static final int thingray = 2131099669;
		public static final int white_transparent = 2131099670;
		public static final int thin_green = 2131099671;
		public static final int share_color = 2131099672;
		public static final int address_list_top_color = 2131099673;

		/**
		 * The umeng_socialize_ colors take offsets 26 to 38, directly after address_list_top_color
		 * (2131099673).
		 */
		public static final int umeng_socialize_comments_bg = 2131099674;
		public static final int umeng_socialize_color_group = 2131099675;
		public static final int umeng_socialize_list_item_textcolor = 2131099676;
		public static final int umeng_socialize_list_item_bgcolor = 2131099677;
		public static final int umeng_socialize_divider = 2131099678;
		public static final int umeng_socialize_text_time = 2131099679;
		public static final int umeng_socialize_text_title = 2131099680;
		public static final int umeng_socialize_text_friends_list = 2131099681;
		public static final int umeng_socialize_text_share_content = 2131099682;
		public static final int umeng_socialize_ucenter_bg = 2131099683;
		public static final int umeng_socialize_text_ucenter = 2131099684;
		public static final int umeng_socialize_edit_bg = 2131099685;
		public static final int umeng_socialize_grid_divider_line = 2131099686;
	}

	// 定义Drawable
	public static final class DrawableResources {
		/**
		 * The DrawableResources range starts with a_0 at 2130837504 (offset 0) and ends with
		 * wtxcbt_select at 2130837874 (offset 370).
		 */
		public static final int a_0 = 2130837504;
		public static final int a_1 = 2130837505;
		/**
		 * a_10 is 2130837506, only two above a_0. The a_ entries are numbered in the character
		 * order of their names (a_0, a_1, a_10 … a_19, a_2, a_20 …), not by their numeric suffix.
		 */
		public static final int a_10 = 2130837506;
		public static final int a_11 = 2130837507;
		public static final int a_12 = 2130837508;
		public static final int a_13 = 2130837509;
		public static final int a_14 = 2130837510;
		public static final int a_15 = 2130837511;
		public static final int a_16 = 2130837512;
		public static final int a_17 = 2130837513;
		public static final int a_18 = 2130837514;
		public static final int a_19 = 2130837515;
		/**
		 * a_2 is 2130837516, offset 12. Computing an a_ ID as a_0 + n gives 2130837506 for n = 2,
		 * which is a_10, so each entry has to be referenced by name or mapped explicitly.
		 */
		public static final int a_2 = 2130837516;
		public static final int a_20 = 2130837517;
		public static final int a_21 = 2130837518;
		public static final int a_22 = 2130837519;
		public static final int a_23 = 2130837520;
		public static final int a_24 = 2130837521;
		public static final int a_25 = 2130837522;
		public static final int a_26 = 2130837523;
		public static final int a_27 = 2130837524;
		public static final int a_28 = 2130837525;
		public static final int a_29 = 2130837526;
		public static final int a_3 = 2130837527;
		public static final int a_30 = 2130837528;
		public static final int a_31 = 2130837529;
		public static final int a_4 = 2130837530;
		public static final int a_5 = 2130837531;
		public static final int a_6 = 2130837532;
		public static final int a_7 = 2130837533;
		public static final int a_8 = 2130837534;
		/**
		 * a_9, at offset 31, closes the a_ run. The entries from a_0 to a_31 fill offsets 0 to 31
		 * without gaps, and addeaed continues at offset 32.
		 */
		public static final int a_9 = 2130837535;
		public static final int addeaed = 2130837536;
		public static final int b_default_image = 2130837537;
		public static final int b_default_not_image = 2130837538;
		/**
		 * b_dispose_normal, _press and _select take three consecutive values (2130837539 to
		 * 2130837541). Every other b_ triple through b_sumbit follows the same normal, press,
		 * select order.
		 */
		public static final int b_dispose_normal = 2130837539;
		public static final int b_dispose_press = 2130837540;
		public static final int b_dispose_select = 2130837541;
		public static final int b_dwycb_normal = 2130837542;
		public static final int b_dwycb_press = 2130837543;
		public static final int b_dwycb_select = 2130837544;
		public static final int b_grcarebt_normal = 2130837545;
		public static final int b_grcarebt_press = 2130837546;
		public static final int b_grcarebt_select = 2130837547;
		public static final int b_main_down_normal = 2130837548;
		public static final int b_main_down_press = 2130837549;
		public static final int b_main_down_select = 2130837550;
		public static final int b_main_up_normal = 2130837551;
		public static final int b_main_up_press = 2130837552;
		public static final int b_main_up_select = 2130837553;
		public static final int b_register_tyyh_normal = 2130837554;
		public static final int b_register_tyyh_press = 2130837555;
		public static final int b_register_tyyh_select = 2130837556;
		public static final int b_register_zcdl_normal = 2130837557;
		public static final int b_register_zcdl_press = 2130837558;
		public static final int b_register_zcdl_select = 2130837559;
		public static final int b_search_normal = 2130837560;
		public static final int b_search_press = 2130837561;
		public static final int b_search_select = 2130837562;
		public static final int b_sumbit_normal = 2130837563;
		public static final int b_sumbit_press = 2130837564;
		public static final int b_sumbit_select = 2130837565;
		/**
		 * b_xiadil_bule_bg (2130837566) and b_xiadil_green_bg (2130837567) come before baisanjiao
		 * (2130837568). This matches character order, in which '_' sorts before lowercase letters.
		 */
		public static final int b_xiadil_bule_bg = 2130837566;
		public static final int b_xiadil_green_bg = 2130837567;
		public static final int baisanjiao = 2130837568;
		public static final int bg_main_01 = 2130837569;
		public static final int bg_main_02 = 2130837570;
		public static final int bg_main_03 = 2130837571;
		public static final int bg_main_04 = 2130837572;
		public static final int bg_main_05 = 2130837573;
		public static final int bg_main_06 = 2130837574;
		public static final int bg_main_07 = 2130837575;
		public static final int bg_main_08 = 2130837576;
		public static final int bg_main_09 = 2130837577;
		public static final int bg_patment_gh = 2130837578;
		public static final int bg_patment_jh = 2130837579;
		public static final int bg_register = 2130837580;
		public static final int bg_scens_ca = 2130837581;
		public static final int bg_scens_gou = 2130837582;
		public static final int bg_scens_nnd = 2130837583;
		public static final int bg_weather_d1 = 2130837584;
		public static final int bg_weather_d2 = 2130837585;
		public static final int bg_weather_d3 = 2130837586;
		public static final int bg_welcome = 2130837587;
		public static final int bg_wtcar01 = 2130837588;
		public static final int bg_wtcar02 = 2130837589;
		public static final int bg_wtcar03 = 2130837590;
		public static final int blue_frame = 2130837591;
		public static final int bottondi = 2130837592;
		public static final int bt_mn01_normal = 2130837593;
		public static final int bt_mn_mdi = 2130837594;
		public static final int btn_close_normal = 2130837595;
		public static final int btn_close_press = 2130837596;
		public static final int btn_close_select = 2130837597;
		public static final int btn_update_normal = 2130837598;
		public static final int btn_update_press = 2130837599;
		public static final int btn_update_select = 2130837600;
		public static final int btn_win8_blue = 2130837601;
		public static final int btn_win8_green = 2130837602;
		public static final int btn_win8_orange = 2130837603;
		public static final int btn_win8_yellow = 2130837604;
		public static final int c_select_normal = 2130837605;
		public static final int c_select_press = 2130837606;
		public static final int camera = 2130837607;
		public static final int default_click_select = 2130837608;
		public static final int edit_kuang = 2130837609;
		public static final int edit_sjiao = 2130837610;
		public static final int gary_frame = 2130837611;
		public static final int google_map_click_btn = 2130837612;
		public static final int google_map_text_bg = 2130837613;
		public static final int green_address_list_frame = 2130837614;
		public static final int green_frame = 2130837615;
		public static final int gv_row_select = 2130837616;
		public static final int help_bike_01 = 2130837617;
		public static final int help_bike_02 = 2130837618;
		public static final int help_bj_01 = 2130837619;
		public static final int help_bj_02 = 2130837620;
		public static final int help_car_01 = 2130837621;
		public static final int help_car_02 = 2130837622;
		public static final int help_ico_normal = 2130837623;
		public static final int help_ico_press = 2130837624;
		public static final int help_jt_normal = 2130837625;
		public static final int help_jt_press = 2130837626;
		public static final int help_jt_select = 2130837627;
		public static final int help_sgcl_01 = 2130837628;
		public static final int help_sgcl_02 = 2130837629;
		public static final int help_sgcl_03 = 2130837630;
		public static final int help_sgcl_04 = 2130837631;
		public static final int help_sgcl_05 = 2130837632;
		public static final int help_sgcl_06 = 2130837633;
		public static final int help_sgcl_07 = 2130837634;
		public static final int help_sgcl_08 = 2130837635;
		public static final int help_share_01 = 2130837636;
		public static final int help_share_02 = 2130837637;
		public static final int help_share_03 = 2130837638;
		public static final int help_sspp_01 = 2130837639;
		public static final int help_sspp_02 = 2130837640;
		public static final int help_sspp_03 = 2130837641;
		public static final int help_video_01 = 2130837642;
		public static final int help_video_02 = 2130837643;
		public static final int help_video_03 = 2130837644;
		public static final int help_video_04 = 2130837645;
		public static final int help_wzcl_01 = 2130837646;
		public static final int help_wzcl_02 = 2130837647;
		public static final int help_wzcl_03 = 2130837648;
		public static final int help_wzcl_04 = 2130837649;
		public static final int help_wzcl_05 = 2130837650;
		public static final int help_wzcl_06 = 2130837651;
		public static final int help_wzcl_07 = 2130837652;
		public static final int i_address_fdj = 2130837653;
		public static final int i_loading_pic = 2130837654;
		public static final int i_register_content = 2130837655;
		public static final int i_register_kuang = 2130837656;
		public static final int i_register_logo = 2130837657;
		public static final int i_share_msg = 2130837658;
		public static final int i_share_quan = 2130837659;
		public static final int i_share_txwb = 2130837660;
		public static final int i_share_wx = 2130837661;
		public static final int i_share_xlwb = 2130837662;
		public static final int i_video_ico_gray = 2130837663;
		public static final int i_video_ico_normal = 2130837664;
		public static final int i_video_ico_press = 2130837665;
		public static final int i_video_ico_select = 2130837666;
		public static final int i_youbiao_normal = 2130837667;
		public static final int i_youbiao_press = 2130837668;
		public static final int i_youbiao_select = 2130837669;
		public static final int ic_launcher = 2130837670;
		public static final int ic_pulltorefresh_arrow = 2130837671;
		public static final int ic_pulltorefresh_arrow_up = 2130837672;
		/**
		 * The ico_ entries come in normal/press pairs at adjacent values, normal first.
		 * ico_11001_normal is 2130837673 (offset 169) and ico_11001_press is 2130837674; the pairs
		 * continue to ico_21003_press at 2130837698.
		 */
		public static final int ico_11001_normal = 2130837673;
		public static final int ico_11001_press = 2130837674;
		public static final int ico_12001_normal = 2130837675;
		public static final int ico_12001_press = 2130837676;
		public static final int ico_13001_normal = 2130837677;
		public static final int ico_13001_press = 2130837678;
		public static final int ico_14001_normal = 2130837679;
		public static final int ico_14001_press = 2130837680;
		public static final int ico_15001_normal = 2130837681;
		public static final int ico_15001_press = 2130837682;
		public static final int ico_16001_normal = 2130837683;
		public static final int ico_16001_press = 2130837684;
		public static final int ico_17001_normal = 2130837685;
		public static final int ico_17001_press = 2130837686;
		public static final int ico_18001_normal = 2130837687;
		public static final int ico_18001_press = 2130837688;
		public static final int ico_19001_normal = 2130837689;
		public static final int ico_19001_press = 2130837690;
		public static final int ico_20001_normal = 2130837691;
		public static final int ico_20001_press = 2130837692;
		public static final int ico_21001_normal = 2130837693;
		public static final int ico_21001_press = 2130837694;
		public static final int ico_21002_normal = 2130837695;
		public static final int ico_21002_press = 2130837696;
		public static final int ico_21003_normal = 2130837697;
		public static final int ico_21003_press = 2130837698;
		public static final int icon_gcoding = 2130837699;
		public static final int k_baidumap_bike = 2130837700;
		public static final int k_baidumap_jyy = 2130837701;
		public static final int m_map_preview = 2130837702;
		public static final int main_two_hy_normal = 2130837703;
		public static final int main_two_hy_press = 2130837704;
		public static final int main_two_hy_select = 2130837705;
		public static final int main_two_sz_normal = 2130837706;
		public static final int main_two_sz_press = 2130837707;
		public static final int main_two_sz_select = 2130837708;
		public static final int main_win8btn_ico_clcx = 2130837709;
		public static final int main_win8btn_ico_fenxiang = 2130837710;
		public static final int main_win8btn_ico_ggzxc = 2130837711;
		public static final int main_win8btn_ico_jjwzxx = 2130837712;
		public static final int main_win8btn_ico_jyzd = 2130837713;
		public static final int main_win8btn_ico_option = 2130837714;
		public static final int main_win8btn_ico_sgcl = 2130837715;
		public static final int main_win8btn_ico_sspp = 2130837716;
		public static final int main_win8btn_ico_vido = 2130837717;
		public static final int main_win8btn_ico_wzjf = 2130837718;
		public static final int main_win8btn_ico_wzjfcl = 2130837719;
		public static final int main_win8btn_ico_wzxx = 2130837720;
		public static final int main_win8btn_ico_xl = 2130837721;
		public static final int main_win8btn_ico_xxhd = 2130837722;
		public static final int main_win8btn_ico_youdao = 2130837723;
		public static final int main_xiaoxi_ico = 2130837724;
		public static final int share_btn_select = 2130837725;
		public static final int share_frame = 2130837726;
		public static final int sjtiao = 2130837727;
		public static final int sjxiaditou = 2130837728;
		public static final int sjzhongdi = 2130837729;
		public static final int t_bottonback_normal = 2130837730;
		public static final int t_bottonback_press = 2130837731;
		public static final int t_bottonback_select = 2130837732;

		/**
		 * The umeng_socialize_ drawable run starts here at 2130837733 (offset 229) and continues
		 * without gaps to umeng_socialize_x_button at 2130837865 (offset 361).
		 */
		public static final int umeng_socialize_action_back = 2130837733;
		public static final int umeng_socialize_action_back_normal = 2130837734;
		public static final int umeng_socialize_action_back_selected = 2130837735;
		public static final int umeng_socialize_action_comment_normal = 2130837736;
		public static final int umeng_socialize_action_comment_selected = 2130837737;
		public static final int umeng_socialize_action_item_bg = 2130837738;
		public static final int umeng_socialize_action_like = 2130837739;
		public static final int umeng_socialize_action_personal_icon = 2130837740;
		public static final int umeng_socialize_action_personal_normal = 2130837741;
		public static final int umeng_socialize_action_personal_selected = 2130837742;
		public static final int umeng_socialize_action_share_icon = 2130837743;
		public static final int umeng_socialize_action_share_normal = 2130837744;
		public static final int umeng_socialize_action_share_selected = 2130837745;
		public static final int umeng_socialize_action_unlike = 2130837746;
		public static final int umeng_socialize_actionbar_bg = 2130837747;
		public static final int umeng_socialize_at_button = 2130837748;
		public static final int umeng_socialize_at_label_bg = 2130837749;
		public static final int umeng_socialize_at_normal = 2130837750;
		public static final int umeng_socialize_at_search_bg = 2130837751;
		public static final int umeng_socialize_at_selected = 2130837752;
		public static final int umeng_socialize_bind_bg = 2130837753;
		public static final int umeng_socialize_bind_bt = 2130837754;
		public static final int umeng_socialize_bind_select_bg = 2130837755;
		public static final int umeng_socialize_button_blue = 2130837756;
		public static final int umeng_socialize_button_grey = 2130837757;
		public static final int umeng_socialize_button_grey_blue = 2130837758;
		public static final int umeng_socialize_button_login = 2130837759;
		public static final int umeng_socialize_button_login_normal = 2130837760;
		public static final int umeng_socialize_button_login_pressed = 2130837761;
		public static final int umeng_socialize_button_red = 2130837762;
		public static final int umeng_socialize_button_red_blue = 2130837763;
		public static final int umeng_socialize_button_white = 2130837764;
		public static final int umeng_socialize_button_white_blue = 2130837765;
		public static final int umeng_socialize_checked = 2130837766;
		public static final int umeng_socialize_comment_bg = 2130837767;
		public static final int umeng_socialize_comment_icon = 2130837768;
		public static final int umeng_socialize_comment_item_bg_shape = 2130837769;
		public static final int umeng_socialize_comment_normal = 2130837770;
		public static final int umeng_socialize_comment_selected = 2130837771;
		public static final int umeng_socialize_commnet_header_bg = 2130837772;
		public static final int umeng_socialize_default_avatar = 2130837773;
		public static final int umeng_socialize_divider_line = 2130837774;
		public static final int umeng_socialize_douban_off = 2130837775;
		public static final int umeng_socialize_douban_on = 2130837776;
		public static final int umeng_socialize_facebook = 2130837777;
		public static final int umeng_socialize_facebook_close = 2130837778;
		public static final int umeng_socialize_facebook_off = 2130837779;
		public static final int umeng_socialize_fetch_image = 2130837780;
		public static final int umeng_socialize_fetch_image_disabled = 2130837781;
		public static final int umeng_socialize_fetch_location = 2130837782;
		public static final int umeng_socialize_fetch_location_disabled = 2130837783;
		public static final int umeng_socialize_follow_check = 2130837784;
		public static final int umeng_socialize_follow_off = 2130837785;
		public static final int umeng_socialize_follow_on = 2130837786;
		public static final int umeng_socialize_gmail = 2130837787;
		public static final int umeng_socialize_gmail_off = 2130837788;
		public static final int umeng_socialize_google = 2130837789;
		public static final int umeng_socialize_google_off = 2130837790;
		public static final int umeng_socialize_input_bar = 2130837791;
		public static final int umeng_socialize_light_bar_bg = 2130837792;
		public static final int umeng_socialize_light_bar_bg_pad = 2130837793;
		public static final int umeng_socialize_location_grey = 2130837794;
		public static final int umeng_socialize_location_ic = 2130837795;
		public static final int umeng_socialize_location_mark = 2130837796;
		public static final int umeng_socialize_location_off = 2130837797;
		public static final int umeng_socialize_location_on = 2130837798;
		public static final int umeng_socialize_nav_bar_bg = 2130837799;
		public static final int umeng_socialize_nav_bar_bg_pad = 2130837800;
		public static final int umeng_socialize_oauth_check = 2130837801;
		public static final int umeng_socialize_oauth_check_off = 2130837802;
		public static final int umeng_socialize_oauth_check_on = 2130837803;
		public static final int umeng_socialize_pulltorefresh_arrow = 2130837804;
		public static final int umeng_socialize_pv = 2130837805;
		public static final int umeng_socialize_qq_login = 2130837806;
		public static final int umeng_socialize_qq_off = 2130837807;
		public static final int umeng_socialize_qq_on = 2130837808;
		public static final int umeng_socialize_qzone_off = 2130837809;
		public static final int umeng_socialize_qzone_on = 2130837810;
		public static final int umeng_socialize_refersh = 2130837811;
		public static final int umeng_socialize_renren_off = 2130837812;
		public static final int umeng_socialize_renren_on = 2130837813;
		public static final int umeng_socialize_search_icon = 2130837814;
		public static final int umeng_socialize_shape_bt = 2130837815;
		public static final int umeng_socialize_shape_cyan = 2130837816;
		public static final int umeng_socialize_shape_hollow_grey = 2130837817;
		public static final int umeng_socialize_shape_red = 2130837818;
		public static final int umeng_socialize_shape_solid_black = 2130837819;
		public static final int umeng_socialize_shape_solid_grey = 2130837820;
		public static final int umeng_socialize_shape_yellow = 2130837821;
		public static final int umeng_socialize_share_music = 2130837822;
		public static final int umeng_socialize_share_pic = 2130837823;
		public static final int umeng_socialize_share_to_button = 2130837824;
		public static final int umeng_socialize_share_transparent_corner = 2130837825;
		public static final int umeng_socialize_share_video = 2130837826;
		public static final int umeng_socialize_shareboard_item_background = 2130837827;
		public static final int umeng_socialize_sidebar_normal = 2130837828;
		public static final int umeng_socialize_sidebar_selected = 2130837829;
		public static final int umeng_socialize_sidebar_selector = 2130837830;
		public static final int umeng_socialize_sina_off = 2130837831;
		public static final int umeng_socialize_sina_on = 2130837832;
		public static final int umeng_socialize_slate_bg = 2130837833;
		public static final int umeng_socialize_sms = 2130837834;
		public static final int umeng_socialize_sms_off = 2130837835;
		public static final int umeng_socialize_switchbutton_bottom = 2130837836;
		public static final int umeng_socialize_switchbutton_btn_pressed = 2130837837;
		public static final int umeng_socialize_switchbutton_btn_unpressed = 2130837838;
		public static final int umeng_socialize_switchbutton_frame = 2130837839;
		public static final int umeng_socialize_switchbutton_mask = 2130837840;
		public static final int umeng_socialize_switchimage_choose = 2130837841;
		public static final int umeng_socialize_switchimage_unchoose = 2130837842;
		public static final int umeng_socialize_title_back_bt = 2130837843;
		public static final int umeng_socialize_title_back_bt_normal = 2130837844;
		public static final int umeng_socialize_title_back_bt_selected = 2130837845;
		public static final int umeng_socialize_title_right_bt = 2130837846;
		public static final int umeng_socialize_title_right_bt_normal = 2130837847;
		public static final int umeng_socialize_title_right_bt_selected = 2130837848;
		public static final int umeng_socialize_title_tab_button_left = 2130837849;
		public static final int umeng_socialize_title_tab_button_right = 2130837850;
		public static final int umeng_socialize_title_tab_left_normal = 2130837851;
		public static final int umeng_socialize_title_tab_left_pressed = 2130837852;
		public static final int umeng_socialize_title_tab_right_normal = 2130837853;
		public static final int umeng_socialize_title_tab_right_pressed = 2130837854;
		public static final int umeng_socialize_twitter = 2130837855;
		public static final int umeng_socialize_twitter_off = 2130837856;
		public static final int umeng_socialize_tx_off = 2130837857;
		public static final int umeng_socialize_tx_on = 2130837858;
		public static final int umeng_socialize_ucenter_hbg = 2130837859;
		public static final int umeng_socialize_wechat = 2130837860;
		public static final int umeng_socialize_wechat_gray = 2130837861;
		public static final int umeng_socialize_window_shadow_pad = 2130837862;
		public static final int umeng_socialize_wxcircle = 2130837863;
		public static final int umeng_socialize_wxcircle_gray = 2130837864;
		public static final int umeng_socialize_x_button = 2130837865;

		/**
		 * win8button_green_select resumes the remaining entries at offset 362. Its lowercase b
		 * keeps it distinct from the ColorResources win8Button_ fields, since Java names are
		 * case-sensitive.
		 */
		public static final int win8button_green_select = 2130837866;
		public static final int win8button_orange_select = 2130837867;
		public static final int win8button_select = 2130837868;
		public static final int wtpzbt_normal = 2130837869;
		public static final int wtpzbt_press = 2130837870;
		public static final int wtpzbt_select = 2130837871;
		public static final int wtxcbt_normal = 2130837872;
		public static final int wtxcbt_press = 2130837873;
		/**
		 * wtxcbt_select, at 2130837874 (offset 370), is the highest DrawableResources value.
		 */
		public static final int wtxcbt_select = 2130837874;

	}

	// 定义Layout
	public static final class LayoutResources {
		/**
		 * The LayoutResources range starts with asynimageview_progressbar at 2130903040 (offset
		 * 0). It ascends in declaration order to update_activity at 2130903130 (offset 90).
		 */
		public static final int asynimageview_progressbar = 2130903040;
		public static final int baidumap_view = 2130903041;
		public static final int base_activity = 2130903042;
		public static final int bottom_bar_view = 2130903043;
		public static final int hj_ad_row = 2130903044;
		public static final int hj_address_row = 2130903045;
		public static final int hj_appointaddress_activity = 2130903046;
		public static final int hj_bike_activity = 2130903047;
		public static final int hj_cardetail_activity = 2130903048;
		public static final int hj_carsearch_activity = 2130903049;
		public static final int hj_carviolation_detail_view = 2130903050;
		public static final int hj_carviolation_row = 2130903051;
		public static final int hj_first_ad_activity = 2130903052;
		public static final int hj_help_activity = 2130903053;
		public static final int hj_help_detail_activity = 2130903054;
		public static final int hj_help_detail_row = 2130903055;
		public static final int hj_help_row = 2130903056;
		public static final int hj_induce_activity = 2130903057;
		public static final int hj_iwantcamera_activity = 2130903058;
		/**
		 * hj_main_activity is 2130903059, offset 19.
		 */
		public static final int hj_main_activity = 2130903059;
		public static final int hj_mycollect_activity = 2130903060;
		public static final int hj_mycollect_row = 2130903061;
		public static final int hj_myvideo_view = 2130903062;
		public static final int hj_option_activity = 2130903063;
		public static final int hj_option_row = 2130903064;
		public static final int hj_parkaccident_activity = 2130903065;
		public static final int hj_parkaccident_main_activity = 2130903066;
		public static final int hj_payment_activity = 2130903067;
		public static final int hj_photodetail_view = 2130903068;
		public static final int hj_photograph_activity = 2130903069;
		public static final int hj_photos_row = 2130903070;
		public static final int hj_register_activity = 2130903071;
		public static final int hj_roadvideo_activity = 2130903072;
		public static final int hj_roadvideo_list_activity = 2130903073;
		public static final int hj_share_activity = 2130903074;
		public static final int hj_sreach_verification_activity = 2130903075;
		public static final int hj_station_activity = 2130903076;
		public static final int hj_station_list_view = 2130903077;
		public static final int hj_travel_detail_activity = 2130903078;
		public static final int hj_travelsearch_activity = 2130903079;
		public static final int hj_travelviolation_detail_view = 2130903080;
		public static final int hj_verification_activity = 2130903081;
		public static final int hj_video_list_row = 2130903082;
		public static final int hj_video_row = 2130903083;
		public static final int hj_viewpage_activity = 2130903084;
		public static final int hj_violation_activity = 2130903085;
		public static final int hj_violation_detail_activity = 2130903086;
		public static final int hj_violation_dispose_activity_one = 2130903087;
		public static final int hj_violation_dispose_activity_two = 2130903088;
		public static final int hj_violation_main_activity = 2130903089;
		public static final int hj_violation_statement_activity = 2130903090;
		public static final int hj_weather_dialog = 2130903091;
		public static final int hj_weather_view = 2130903092;
		public static final int hj_welcome_activity = 2130903093;
		public static final int map_bike_pop_view = 2130903094;
		public static final int map_pop_view = 2130903095;
		public static final int mytabbar_item = 2130903096;
		public static final int refresh_footer = 2130903097;
		public static final int refresh_header = 2130903098;
		public static final int softupdate_progress = 2130903099;
		/**
		 * top_bar_view, at 2130903100 (offset 60), is the last entry before the umeng_socialize_
		 * layouts, which run from 2130903101 to 2130903129.
		 */
		public static final int top_bar_view = 2130903100;

		public static final int umeng_socialize_actionbar = 2130903101;
		public static final int umeng_socialize_at_item = 2130903102;
		public static final int umeng_socialize_at_overlay = 2130903103;
		public static final int umeng_socialize_at_view = 2130903104;
		public static final int umeng_socialize_base_alert_dialog = 2130903105;
		public static final int umeng_socialize_base_alert_dialog_button = 2130903106;
		public static final int umeng_socialize_bind_select_dialog = 2130903107;
		public static final int umeng_socialize_comment_content = 2130903108;
		public static final int umeng_socialize_comment_detail = 2130903109;
		public static final int umeng_socialize_comment_detail_nomap = 2130903110;
		public static final int umeng_socialize_comment_item = 2130903111;
		public static final int umeng_socialize_comment_more = 2130903112;
		public static final int umeng_socialize_comment_view = 2130903113;
		public static final int umeng_socialize_composer_header = 2130903114;
		public static final int umeng_socialize_failed_load_page = 2130903115;
		public static final int umeng_socialize_full_alert_dialog = 2130903116;
		public static final int umeng_socialize_full_alert_dialog_item = 2130903117;
		public static final int umeng_socialize_full_curtain = 2130903118;
		public static final int umeng_socialize_oauth_dialog = 2130903119;
		public static final int umeng_socialize_post_comment = 2130903120;
		public static final int umeng_socialize_post_comment_platform = 2130903121;
		public static final int umeng_socialize_post_share = 2130903122;
		public static final int umeng_socialize_pull_to_refresh_header = 2130903123;
		public static final int umeng_socialize_shareboard_item = 2130903124;
		public static final int umeng_socialize_simple_spinner_item = 2130903125;
		public static final int umeng_socialize_titile_bar = 2130903126;
		public static final int umeng_socialize_titile_bar_comment = 2130903127;
		public static final int umeng_socialize_ucenter = 2130903128;
		public static final int umeng_socialize_ucenter_platform_item = 2130903129;

		/**
		 * update_activity, at 2130903130, follows the umeng_socialize_ run directly and is the
		 * highest layout value.
		 */
		public static final int update_activity = 2130903130;

	}

	// 定义Animation
	public static final class AnimResources {
		/**
		 * The AnimResources range starts with dialog_enter at 2130968576 (offset 0), and
		 * dialog_exit takes offset 1.
		 */
		public static final int dialog_enter = 2130968576;
		public static final int dialog_exit = 2130968577;
		public static final int push_left_in = 2130968578;
		public static final int push_left_out = 2130968579;
		/**
		 * rotate_loading is offset 4, the last entry before the umeng_socialize_ animations.
		 */
		public static final int rotate_loading = 2130968580;
		/**
		 * The umeng_socialize_ animations take offsets 5 to 10 (2130968581 to 2130968586) in
		 * declaration order.
		 */
		public static final int umeng_socialize_fade_in = 2130968581;
		public static final int umeng_socialize_fade_out = 2130968582;
		public static final int umeng_socialize_shareboard_animation_in = 2130968583;
		public static final int umeng_socialize_shareboard_animation_out = 2130968584;
		public static final int umeng_socialize_slide_in_from_bottom = 2130968585;
		public static final int umeng_socialize_slide_out_from_bottom = 2130968586;

	}

	// 定义styleable和其属性对应的Int数组
	public static final class StyleableResources {
		/**
		 * Holds one element, 2130771968, which equals AttrResources.src. An int[] field is not a
		 * compile-time constant: the array is built when StyleableResources is initialized, and
		 * every reader shares that one array object. A reader must leave the elements unchanged,
		 * or every other reader sees the change.
		 */
		public static final int[] AsynImageView = { 2130771968 };
		/**
		 * Index 0 into AsynImageView, the position of 2130771968 (AttrResources.src). If the array
		 * gains elements or is reordered, this index must change with it.
		 */
		public static final int AsynImageView_src = 0;
		/**
		 * Three elements, 2130771969, 2130771970 and 2130771971, equal to AttrResources.width,
		 * height and defaultImageResId in that order. The three index fields below address them by
		 * position.
		 */
		public static final int[] AsynImagelatyout = { 2130771969, 2130771970, 2130771971 };
		/**
		 * AsynImagelatyout[0] is 2130771969, the value of AttrResources.width.
		 */
		public static final int AsynImagelatyout_width = 0;
		/**
		 * AsynImagelatyout[1] is 2130771970, the value of AttrResources.height.
		 */
		public static final int AsynImagelatyout_height = 1;
		/**
		 * AsynImagelatyout[2] is 2130771971, the value of AttrResources.defaultImageResId. This is
		 * the highest valid index, because the array has three elements; an index of 3 or more
		 * throws ArrayIndexOutOfBoundsException on access.
		 */
		public static final int AsynImagelatyout_defaultImageResId = 2;
		/**
		 * Holds 2130771973, the value of AttrResources.tabbarTitle. It is declared before
		 * win8Button even though win8Button's element, 2130771972, is lower.
		 */
		public static final int[] MyTabBarItem = { 2130771973 };
		/**
		 * Index 0, the only valid index into the one-element MyTabBarItem array.
		 */
		public static final int MyTabBarItem_tabbarTitle = 0;
		/**
		 * Holds 2130771972, the value of AttrResources.buttonType. Like the other arrays, it
		 * repeats the literal value rather than referring to the AttrResources field.
		 */
		public static final int[] win8Button = { 2130771972 };
		/**
		 * Index 0, the only valid index into the one-element win8Button array.
		 */
		public static final int win8Button_buttonType = 0;

	}

	// 定义Attr
	public static final class AttrResources {
		/**
		 * The AttrResources range starts with src at 2130771968 (offset 0), the lowest value
		 * across all the nested classes. The StyleableResources arrays repeat these values as
		 * literals rather than referring to these fields, so a change here must be copied into
		 * those arrays by hand.
		 */
		public static final int src = 2130771968;
		/**
		 * width (offset 1) and height (offset 2), declared just below, sit in AsynImagelatyout at
		 * indices 0 and 1, one below their offsets because that array starts at width, not src.
		 */
		public static final int width = 2130771969;
		public static final int height = 2130771970;
		public static final int defaultImageResId = 2130771971;
		/**
		 * tabbarTitle (2130771973, offset 5) is declared before buttonType (2130771972, offset 4),
		 * mirroring the MyTabBarItem/win8Button order. 2130771973 is the highest AttrResources
		 * value.
		 */
		public static final int tabbarTitle = 2130771973;
		public static final int buttonType = 2130771972;
	}

}
