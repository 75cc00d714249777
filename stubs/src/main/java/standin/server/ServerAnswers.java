// Part of the stand-in for the app's backend server (see ServerStandIn): the answer to each server
// function (HJ_FID), computed from the request, the data file and what the app sent before.
package standin.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.server.ServerData.Table;

final class ServerAnswers {
	private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
	/** Car-violation list prefixes by status, in the order CarViolation declares them. */
	private static final String[][] LISTS = {{"undeal", "unDeal_unDealList_"}, {"deal", "Deal_DealList_"}, {"dealt", "Dealed_DealedList_"}};
	private static final String[] VIOLATION_FIELDS = {"XH", "HPHM", "JDSBH", "WFDZ", "WFXW", "WFSJ", "CJJGMC", "WFGD", "FLTW", "FKJE", "WFJFS", "SCZ", "BZZ", "CLBJ", "CLSJ", "JKBJ"};
	private static final String[] TRAVEL = {"XM", "CCLZRQ", "SFZMHM", "DABH", "ZJCX", "YXQZ", "QFRQ", "LJJF", "SYRQ", "XB", "CFRQ", "ZT", "Mobile"};
	private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

	private final ServerData data = new ServerData();
	private final String baseUrl;
	private final Random random = new Random();
	/** The last SMS code issued per phone, plate or ID number, and how many were issued. */
	private final Map<String, String> codes = new HashMap<>();
	private final Map<String, Integer> codesSent = new HashMap<>();
	/** Registered users by IMSI. */
	private final Map<String, Map<String, String>> users = new HashMap<>();
	/** Uploaded files by stored name, in upload order; snapshots are the feed entries of the uploaded photos. */
	private final Map<String, byte[]> files = new LinkedHashMap<>();
	private final List<Map<String, String>> snapshots = new ArrayList<>();
	private int decisions;

	ServerAnswers(String baseUrl) {
		this.baseUrl = baseUrl;
		for (Map<String, String> user : data.rows("user")) {
			users.put(user.get("IMSI"), user);
		}
	}

	/** The reply to a form POST for server function fid ("_city" variants are the 人行道 mode), or null if there is no such function. */
	synchronized String answer(String fid, Map<String, String> p) {
		boolean city = fid.endsWith("_city");
		String dept = city ? "city" : "police";
		switch (city ? fid.substring(0, fid.length() - 5) : fid) {
		case "UserVerify": case "videoRecord": case "BikeRecord": case "OilRecord3": case "submitData2": case "writeLog":
			return new Table().xml();
		case "getCityWeather": return weather(p.get("HJ_MB_CityId"));
		case "getImageInfo": return ads(p.get("HJ_MB_CityId"), p.get("HJ_MB_ImageType"));
		case "getAreaList": return areas(p.get("HJ_MB_CityId"), p.get("HJ_MB_AreaType"));
		case "getVideoList": return videos(area("1", p));
		case "getVideoAllList": return allVideos(p.get("HJ_MB_CityId"));
		case "getBikeParkInfo": return bikes(p.get("HJ_MB_CityId"), p.get("HJ_MB_bid"));
		case "getOilStationAllList": return stations(p.get("HJ_MB_CityId"));
		case "getOilStationList": return areaStations(area("2", p));
		case "getSSPListPageSize": return snapshotPage(number(p.get("HJ_MB_itemcount"), 9), number(p.get("HJ_MB_offset"), 0));
		case "getUserType": return user(p.get("HJ_MB_IMSI"), p.get("HJ_MB_Channel"));
		case "Registe": return register(p);
		case "sendSMSTYPE": return sendSms(p.get("HJ_MB_mobile"));
		case "getCarsCode": return carCode(car(p));
		case "getqueryVehInfoSign": return vehicle(car(p), p.get("HJ_MB_code"));
		case "getWFInfoForDealSign": return carViolations(car(p), p.get("HJ_MB_code"), p.get("HJ_MB_clbj"), city);
		case "DealWFInfoSign": return deal(car(p), p, dept);
		case "getDealWindows": return addresses("window", dept, "WZList_DW", "WZList_ADD");
		case "getDealPoints": return addresses("point", dept, "WZList_DList_DW", "WZList_DList_ADD");
		case "getDrvsCode": return driverCode(driver(p.get("HJ_MB_jszh")));
		case "getqueryDrvInfoSign": return travel(driver(p.get("HJ_MB_sfzmhm")), p.get("HJ_MB_code"));
		case "getqueryDrvInfoSignByCar": return travelByCar(car(p), p.get("HJ_MB_code"));
		case "getqueryDrvVioInfoSign": return driverViolations(driver(p.get("HJ_MB_jszh")));
		case "getFriendShare2": return share(p.get("HJ_MB_CityId"));
		default: return null;
		}
	}

	private String weather(String cityId) {
		Table table = new Table("WeatherList_Name", "WeatherList_Weather", "WeatherList_Image", "WeatherList_Detail", "WeatherList_LuKuang");
		for (Map<String, String> w : data.rows("weather")) {
			if (w.get("CityId").equals(cityId)) {
				LocalDate day = LocalDate.now().plusDays(number(w.get("day"), 0));
				String name = day.getMonthValue() + "月" + day.getDayOfMonth() + "日 " + WEEKDAYS[day.getDayOfWeek().getValue() - 1];
				table.row(name, w.get("weather"), w.get("image"), w.get("detail"), w.get("lukuang"));
			}
		}
		return table.xml();
	}

	private String ads(String cityId, String type) {
		Table table = new Table("Url");
		if (knownCity(cityId)) {
			for (Map<String, String> ad : data.rows("ad")) {
				if (ad.get("type").equals(type)) {
					table.row(baseUrl + "img/" + ad.get("image"));
				}
			}
		}
		return table.xml();
	}

	private String areas(String cityId, String type) {
		Table table = new Table("CityId", "AreaId", "Name", "ZoneId", "Count");
		for (Map<String, String> area : data.rows("area")) {
			if (area.get("type").equals(type) && area.get("CityId").equals(cityId)) {
				List<Map<String, String>> members = inArea(type.equals("1") ? "camera" : "station", area);
				table.row(cityId, area.get("AreaId"), area.get("Name"), area.get("ZoneId"), members.size());
			}
		}
		return table.xml();
	}

	/** The area of the type that the request's CityId, AreaId and ZoneId name, or null. */
	private Map<String, String> area(String type, Map<String, String> p) {
		for (Map<String, String> area : data.rows("area")) {
			if (area.get("type").equals(type) && area.get("CityId").equals(p.get("HJ_MB_CityId"))
					&& area.get("AreaId").equals(p.get("HJ_MB_AreaId")) && area.get("ZoneId").equals(p.get("HJ_MB_ZoneId"))) {
				return area;
			}
		}
		return null;
	}

	private List<Map<String, String>> inArea(String section, Map<String, String> area) {
		List<Map<String, String>> members = new ArrayList<>();
		for (Map<String, String> row : data.rows(section)) {
			if (area != null && row.get("AreaId").equals(area.get("AreaId"))) {
				members.add(row);
			}
		}
		return members;
	}

	/** Cameras of the area, grouped by road: the app folds adjacent rows with the same Name into one group. */
	private String videos(Map<String, String> area) {
		Table table = new Table("Name", "VideoList_VList_VideoId", "VideoList_VList_Name", "VideoList_VList_Puid", "VideoList_VList_Status");
		List<Map<String, String>> cameras = inArea("camera", area);
		cameras.sort(Comparator.comparing(c -> c.get("group")));
		for (Map<String, String> c : cameras) {
			table.row(c.get("group"), c.get("VideoId"), c.get("Name"), c.get("Puid"), c.get("Status"));
		}
		return table.xml();
	}

	private String allVideos(String cityId) {
		Table table = new Table("VideoList_VideoId", "VideoList_Name", "VideoList_Puid", "VideoList_Lng", "VideoList_Lan", "VideoList_IosUrl");
		for (Map<String, String> c : knownCity(cityId) ? data.rows("camera") : List.<Map<String, String>>of()) {
			table.row(c.get("VideoId"), c.get("Name"), c.get("Puid"), c.get("Lng"), c.get("Lan"), baseUrl + "live/" + c.get("Puid") + ".m3u8");
		}
		return table.xml();
	}

	/** All bike stations, or the one HJ_MB_bid names. */
	private String bikes(String cityId, String bikeId) {
		Table table = new Table("BikeId", "Address", "Capacity", "AvailBike", "Lng", "Lat");
		for (Map<String, String> b : knownCity(cityId) ? data.rows("bike") : List.<Map<String, String>>of()) {
			if (blank(bikeId) || b.get("BikeId").equals(bikeId)) {
				table.rowOf(b);
			}
		}
		return table.xml();
	}

	private String stations(String cityId) {
		Table table = new Table("OilList_OilId", "OilList_Name", "OilList_Address", "OilList_Status", "OilList_Lng", "OilList_Lan");
		for (Map<String, String> s : knownCity(cityId) ? data.rows("station") : List.<Map<String, String>>of()) {
			table.row(s.get("OilId"), s.get("Name"), s.get("Address"), s.get("Status"), s.get("Lng"), s.get("Lan"));
		}
		return table.xml();
	}

	private String areaStations(Map<String, String> area) {
		Table table = new Table("OilList_Name", "OilList_OList_OilId", "OilList_OList_Name", "OilList_OList_Address", "OilList_OList_Status");
		for (Map<String, String> s : inArea("station", area)) {
			table.row(s.get("Name"), s.get("OilId"), s.get("Name"), s.get("Address"), s.get("Status"));
		}
		return table.xml();
	}

	/** A page of the snapshot feed: uploaded photos (newest first), then the data file's. offset is the 1-based first row, 0 meaning 1. */
	private String snapshotPage(int count, int offset) {
		List<Map<String, String>> feed = new ArrayList<>();
		for (int i = snapshots.size() - 1; i >= 0; i--) {
			feed.add(snapshots.get(i));
		}
		for (Map<String, String> photo : data.rows("photo")) {
			Map<String, String> entry = new HashMap<>(photo);
			entry.put("PicUrl", baseUrl + "img/" + photo.get("image"));
			feed.add(entry);
		}
		Table table = new Table("Title", "Comment", "PicUrl", "Location", "PublicTime", "PublicPerson");
		for (int i = Math.max(offset, 1) - 1; i < feed.size() && i < Math.max(offset, 1) - 1 + count; i++) {
			table.rowOf(feed.get(i));
		}
		return table.xml();
	}

	/** The registered user of the IMSI; otherwise a row with a blank IMSI, which the app reads as not registered. */
	private String user(String imsi, String channel) {
		Table table = new Table("Mobile", "IMSI", "UserType", "Channel");
		Map<String, String> user = blank(imsi) ? null : users.get(imsi);
		return (user != null ? table.rowOf(user) : table.row("", "", "0", channel)).xml();
	}

	private String register(Map<String, String> p) {
		if (!mobile(p.get("HJ_MB_Mobile"))) {
			return ServerData.failure("手机号码不正确");
		}
		Map<String, String> user = new HashMap<>();
		user.put("Mobile", p.get("HJ_MB_Mobile"));
		user.put("IMSI", text(p.get("HJ_MB_IMSI")));
		user.put("UserType", "1");
		user.put("Channel", text(p.get("HJ_MB_Channel")));
		if (!blank(user.get("IMSI"))) {
			users.put(user.get("IMSI"), user);
		}
		return new Table().xml();
	}

	private String sendSms(String mobile) {
		return mobile(mobile) ? new Table("Code").row(issue(mobile)).xml() : ServerData.failure("手机号码不正确");
	}

	private String carCode(Map<String, String> car) {
		return car == null ? ServerData.failure("未找到该车辆") : smsCode(car.get("HPHM"), car, car.get("SJHM"));
	}

	private String driverCode(Map<String, String> driver) {
		return driver == null ? ServerData.failure("未找到该驾驶证") : smsCode(driver.get("SFZMHM"), driver, driver.get("Mobile"));
	}

	/** A fresh code for the key, sent to the record's phone (shown masked); once the record's smsQuota is used up, "频繁" and no code. */
	private String smsCode(String key, Map<String, String> record, String phone) {
		int quota = number(record.get("smsQuota"), 0);
		if (quota > 0 && codesSent.getOrDefault(key, 0) >= quota) {
			return ServerData.failure("验证码发送过于频繁，请使用上一次收到的验证码");
		}
		return new Table("Code", "Mobile").row(issue(key), mask(phone)).xml();
	}

	private String issue(String key) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(key, code);
		codesSent.merge(key, 1, Integer::sum);
		return code;
	}

	private boolean codeOk(String key, String code) {
		return codes.containsKey(key) && codes.get(key).equals(code);
	}

	private Map<String, String> car(Map<String, String> p) {
		for (Map<String, String> car : data.rows("car")) {
			if (car.get("HPHM").equalsIgnoreCase(text(p.get("HJ_MB_hphm")).trim()) && car.get("hpzl").equals(text(p.get("HJ_MB_hpzl")).trim())) {
				return car;
			}
		}
		return null;
	}

	private Map<String, String> driver(String id) {
		return blank(id) ? null : data.find("driver", "SFZMHM", id.trim().toUpperCase());
	}

	private String vehicle(Map<String, String> car, String code) {
		Table table = new Table("SJHM", "SFZMHM", "SFZMMC", "CLSBDH", "YXQZ", "BXZZRQ", "CCRQ", "ZT");
		if (car == null) {
			return table.xml();
		}
		return codeOk(car.get("HPHM"), code) ? table.rowOf(car).xml() : ServerData.failure("验证码错误");
	}

	/**
	 * One row per violation of the plate; a row fills the list columns of its status (unDeal_unDealList_ = 不可处理,
	 * Deal_DealList_ = 可处理, Dealed_DealedList_ = 已处理) and leaves the other two blank. clbj picks the statuses:
	 * 0 可处理, 1 不可处理, 2 both, 3 已处理. The 人行道 mode lists all: the app sorts them into its three tabs itself.
	 */
	private String carViolations(Map<String, String> car, String code, String clbj, boolean city) {
		List<String> columns = new ArrayList<>(List.of("DriverMobile", "SYR", "DealNumber", "UnDealNumber", "DealedNumber"));
		for (String[] list : LISTS) {
			for (String field : VIOLATION_FIELDS) {
				columns.add(list[1] + field);
			}
		}
		Table table = new Table(columns.toArray(new String[0]));
		if (car == null) {
			return table.xml();
		}
		if (!codeOk(car.get("HPHM"), code)) {
			return ServerData.failure("验证码错误");
		}
		List<Map<String, String>> violations = violations(car.get("HPHM"), city ? "city" : "police");
		String wanted = city ? "undeal deal dealt" : "0".equals(clbj) ? "deal" : "1".equals(clbj) ? "undeal" : "2".equals(clbj) ? "undeal deal" : "dealt";
		for (Map<String, String> v : violations) {
			if (!List.of(wanted.split(" ")).contains(v.get("status"))) {
				continue;
			}
			List<Object> values = new ArrayList<>(List.of(car.get("SJHM"), car.get("SYR"), count(violations, "deal"), count(violations, "undeal"), count(violations, "dealt")));
			for (String[] list : LISTS) {
				for (String field : VIOLATION_FIELDS) {
					String value = field.equals("CLBJ") ? (v.get("status").equals("dealt") ? "1" : "0") : v.get(field);
					values.add(list[0].equals(v.get("status")) ? value : "");
				}
			}
			table.row(values.toArray());
		}
		return table.xml();
	}

	private List<Map<String, String>> violations(String plate, String dept) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> v : data.rows("violation")) {
			if (v.get("HPHM").equals(plate) && v.get("dept").equals(dept)) {
				found.add(v);
			}
		}
		return found;
	}

	private static int count(List<Map<String, String>> violations, String status) {
		return (int) violations.stream().filter(v -> v.get("status").equals(status)).count();
	}

	/** Deals violation HJ_MB_wfxh of the car under licence HJ_MB_jszh: it becomes 已处理 with a new decision number (JDSBH), and its points go on the licence. */
	private String deal(Map<String, String> car, Map<String, String> p, String dept) {
		if (car == null) {
			return ServerData.failure("未找到该车辆");
		}
		if (!codeOk(car.get("HPHM"), p.get("HJ_MB_code"))) {
			return ServerData.failure("验证码错误");
		}
		Map<String, String> violation = null;
		for (Map<String, String> v : violations(car.get("HPHM"), dept)) {
			if (v.get("XH").equals(p.get("HJ_MB_wfxh"))) {
				violation = v;
			}
		}
		if (violation == null || !violation.get("status").equals("deal")) {
			return ServerData.failure("该违法记录不能在线处理");
		}
		Map<String, String> driver = driver(p.get("HJ_MB_jszh"));
		if (driver == null) {
			return ServerData.failure("驾驶证信息不存在");
		}
		LocalDateTime now = LocalDateTime.now();
		String decision = "3303" + now.format(DateTimeFormatter.ofPattern("yyMMdd")) + String.format("%05d", ++decisions);
		violation.put("status", "dealt");
		violation.put("JDSBH", decision);
		violation.put("CLSJ", blank(p.get("HJ_MB_clsj")) ? now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : p.get("HJ_MB_clsj"));
		violation.put("JKBJ", "0");
		violation.put("JSZH", driver.get("SFZMHM"));
		driver.put("LJJF", String.valueOf(number(driver.get("LJJF"), 0) + number(violation.get("WFJFS"), 0)));
		return new Table("JDSBH", "XH", "HPHM", "CLSJ").row(decision, violation.get("XH"), car.get("HPHM"), violation.get("CLSJ")).xml();
	}

	private String addresses(String section, String dept, String unitColumn, String addressColumn) {
		Table table = new Table(unitColumn, addressColumn);
		for (Map<String, String> a : data.rows(section)) {
			if (a.get("dept").equals(dept)) {
				table.row(a.get("DW"), a.get("ADD"));
			}
		}
		return table.xml();
	}

	private String travel(Map<String, String> driver, String code) {
		if (driver == null) {
			return new Table(TRAVEL).xml();
		}
		return codeOk(driver.get("SFZMHM"), code) ? new Table(TRAVEL).rowOf(driver).xml() : ServerData.failure("验证码错误");
	}

	/** The licence of the car's driver, checked with the code issued for the plate. */
	private String travelByCar(Map<String, String> car, String code) {
		if (car == null) {
			return new Table(TRAVEL).xml();
		}
		if (!codeOk(car.get("HPHM"), code)) {
			return ServerData.failure("验证码错误");
		}
		Map<String, String> driver = data.find("driver", "SFZMHM", car.get("driver"));
		return driver == null ? new Table(TRAVEL).xml() : new Table(TRAVEL).rowOf(driver).xml();
	}

	/** The licence's own violations, then the car violations dealt under it. */
	private String driverViolations(Map<String, String> driver) {
		Table table = new Table("WZList_WFXW", "WZList_WFDZ", "WZList_FXJG", "WZList_JKBJ", "WZList_WFJFS", "WZList_JDSBH", "WZList_FXJGMC", "WZList_DSR", "WZList_HPHM", "WZList_WFBH", "WZList_WFSJ");
		if (driver == null) {
			return table.xml();
		}
		String id = driver.get("SFZMHM");
		for (Map<String, String> v : data.rows("drvvio")) {
			if (v.get("JSZH").equals(id)) {
				table.row(v.get("WFXW"), v.get("WFDZ"), v.get("FXJG"), v.get("JKBJ"), v.get("WFJFS"), v.get("JDSBH"), v.get("FXJGMC"), driver.get("XM"), v.get("HPHM"), v.get("WFBH"), v.get("WFSJ"));
			}
		}
		for (Map<String, String> v : data.rows("violation")) {
			if (v.get("JSZH").equals(id) && v.get("status").equals("dealt")) {
				table.row(v.get("WFXW"), v.get("WFDZ"), v.get("XH").substring(0, 6), v.get("JKBJ"), v.get("WFJFS"), v.get("JDSBH"), v.get("CJJGMC"), driver.get("XM"), v.get("HPHM"), v.get("XH"), v.get("WFSJ"));
			}
		}
		return table.xml();
	}

	private String share(String cityId) {
		Map<String, String> share = data.find("share", "CityId", text(cityId));
		Table table = new Table("Content");
		return (share == null ? table : table.row(share.get("Content").replace("{url}", downloadUrl()))).xml();
	}

	/** The i_UpdateURL reply: plain tags the app cuts out of the text. */
	synchronized String versionXml() {
		Map<String, String> v = data.rows("version").get(0);
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Update>\n<VersionCode>" + v.get("VersionCode") + "</VersionCode>\n<DownloadUrl>" + downloadUrl()
				+ "</DownloadUrl>\n<UpdateGrade>" + v.get("UpdateGrade") + "</UpdateGrade>\n<AppIntro>" + v.get("AppIntro") + "</AppIntro>\n</Update>\n";
	}

	synchronized void setLatestVersion(int versionCode, int updateGrade) {
		Map<String, String> v = data.rows("version").get(0);
		v.put("VersionCode", String.valueOf(versionCode));
		v.put("UpdateGrade", String.valueOf(updateGrade));
	}

	/** The file name of the latest version's download. */
	synchronized String downloadName() {
		Map<String, String> v = data.rows("version").get(0);
		return v.get("Name") + "_" + v.get("VersionCode") + ".apk";
	}

	private String downloadUrl() {
		return baseUrl + "download/" + downloadName();
	}

	/** Whether the data file names this image (ads, guide ads, feed photos). */
	synchronized boolean knownImage(String name) {
		return data.find("ad", "image", name) != null || data.find("photo", "image", name) != null;
	}

	/** A photo of an accident report (NetHelper.upload): the raw body, described by the (decoded) headers. */
	synchronized String accidentPhoto(Map<String, String> headers, byte[] body) {
		if (body.length == 0 || blank(headers.get("HJ_MB_tid")) || blank(headers.get("HJ_MB_index"))) {
			return ServerData.failure("照片不完整");
		}
		store(headers.get("HJ_MB_fileName"), body);
		return new Table().xml();
	}

	/** A snapshot (NetHelper.postMultipart): stored and put at the head of the feed. Returns whether it was taken. */
	synchronized boolean snapshot(Map<String, String> fields, byte[] file) {
		if (file == null || file.length == 0) {
			return false;
		}
		String name = store(fields.get("fileName"), file);
		String title = text(fields.get("title"));
		Map<String, String> entry = new HashMap<>();
		entry.put("Title", blank(title) || title.indexOf('\ufffd') >= 0 ? "随手拍" : title);
		entry.put("Comment", text(fields.get("comment")));
		entry.put("PicUrl", baseUrl + "photos/" + name);
		entry.put("Location", text(fields.get("location")));
		entry.put("PublicTime", LocalDateTime.now().format(MINUTES));
		entry.put("PublicPerson", mobile(fields.get("mobile")) ? mask(fields.get("mobile")) : "匿名网友");
		snapshots.add(entry);
		return true;
	}

	private String store(String fileName, byte[] bytes) {
		String name = (files.size() + 1) + "_" + (blank(fileName) ? "photo.jpg" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
		files.put(name, bytes);
		return name;
	}

	synchronized byte[] file(String name) {
		return files.get(name);
	}

	synchronized List<String> uploads() {
		return new ArrayList<>(files.keySet());
	}

	synchronized String issuedCode(String key) {
		return codes.get(key);
	}

	private boolean knownCity(String cityId) {
		return data.find("city", "CityId", text(cityId)) != null;
	}

	private static boolean mobile(String s) {
		return s != null && s.matches("1\\d{10}");
	}

	private static String mask(String phone) {
		return mobile(phone) ? phone.substring(0, 3) + "****" + phone.substring(7) : text(phone);
	}

	private static boolean blank(String s) {
		return s == null || s.isBlank();
	}

	private static String text(String s) {
		return s == null ? "" : s;
	}

	private static int number(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}
}
