// A stand-in for the app's backend server: a small HTTP server on loopback (the JDK's
// com.sun.net.httpserver) that answers every OperateCode the app sends, routed by HJ_FID (form
// field or header), in the table format XmlParser reads. Its data is standin/server-data.txt; its
// state (SMS codes issued, registrations, dealt violations, uploaded photos) lives as long as the
// instance. Under /down/ it answers every request 503, as a server that is down.
// Tests start it in-process on a free port; main starts it for the README's start command.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerStandIn {
	/** A 1x1 PNG: the bytes of every image the data file names. */
	private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

	/**
	 * The banks' own download servers, outside the app's server: the paths HJ_PaymentActivity names
	 * (under the setting bank.url), each answered with a plain file made from its name.
	 */
	private static final List<String> BANK_APPS = List.of("/cn/html1/office/ebank/dzb/subject/12/docs/security/CCBClient.apk",
			"/icbc/html/download/dkq/ICBCAndroidBank.apk");

	private final HttpServer server;
	private final String baseUrl;
	private final ServerAnswers answers;

	private ServerStandIn(HttpServer server) {
		this.server = server;
		this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		this.answers = new ServerAnswers(baseUrl);
		ExecutorService pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "server-stand-in");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(pool);
		server.createContext("/", this::handle);
	}

	/** Starts a server on 127.0.0.1:port (0 = a free port). */
	public static ServerStandIn start(int port) throws IOException {
		ServerStandIn standIn = new ServerStandIn(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
		standIn.server.start();
		return standIn;
	}

	public static void main(String[] args) throws Exception {
		ServerStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Server stand-in at " + standIn.getBaseUrl());
		Thread.currentThread().join();
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	/** Points the app at this server: the settings it reads for its base URL, update URL, upload URL and the banks' downloads. */
	public void useAsAppServer() {
		System.setProperty("bank.url", baseUrl.substring(0, baseUrl.length() - 1));
		System.setProperty("server.url", baseUrl);
		System.setProperty("update.url", baseUrl + "update.xml");
		System.setProperty("upload.url", baseUrl + "jiaotong/uploadssp.do");
	}

	/** The last SMS code issued for a phone number, plate number or ID number, or null. */
	public String issuedCode(String key) {
		return answers.issuedCode(key);
	}

	/** Makes the update check (i_UpdateURL) report this version; grade 1 = forced. */
	public void setLatestVersion(int versionCode, int updateGrade) {
		answers.setLatestVersion(versionCode, updateGrade);
	}

	/** Stored names of the photos uploaded so far (accident photos and snapshots), in upload order; each is served at photos/NAME. */
	public List<String> uploads() {
		return answers.uploads();
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			String last = path.substring(path.lastIndexOf('/') + 1);
			byte[] body = exchange.getRequestBody().readAllBytes();
			if (path.startsWith("/down/")) {
				send(exchange, 503, "text/plain; charset=utf-8", "down");
			} else if (exchange.getRequestMethod().equals("GET")) {
				get(exchange, path, last);
			} else if (path.endsWith("/jiaotong/uploadssp.do")) {
				boolean taken = snapshot(exchange.getRequestHeaders().getFirst("Content-Type"), body);
				send(exchange, 200, "text/plain; charset=utf-8", taken ? "success" : "fail");
			} else {
				post(exchange, body);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
		} finally {
			exchange.close();
		}
	}

	private void get(HttpExchange exchange, String path, String last) throws IOException {
		byte[] photo = path.startsWith("/photos/") ? answers.file(last) : null;
		if (last.equals("update.xml")) {
			send(exchange, 200, "text/xml; charset=utf-8", answers.versionXml());
		} else if (path.startsWith("/download/") && last.equals(answers.downloadName()) || BANK_APPS.contains(path)) {
			send(exchange, 200, "application/vnd.android.package-archive", apk(last));
		} else if (photo != null) {
			send(exchange, 200, "image/jpeg", photo);
		} else if (path.startsWith("/img/") && answers.knownImage(last)) {
			send(exchange, 200, "image/png", PNG);
		} else {
			send(exchange, 404, "text/plain; charset=utf-8", "not found");
		}
	}

	/** A form POST answered by HJ_FID (header, then form field); HJ_FID uploadssp is NetHelper.upload's raw photo. */
	private void post(HttpExchange exchange, byte[] body) throws IOException {
		Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, decode(values.get(0))));
		Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		String type = headers.getOrDefault("Content-Type", "");
		if (type.startsWith("application/x-www-form-urlencoded")) {
			for (String pair : new String(body, StandardCharsets.ISO_8859_1).split("&")) {
				int eq = pair.indexOf('=');
				if (!pair.isEmpty()) {
					params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
				}
			}
		}
		String fid = headers.containsKey("HJ_FID") ? headers.get("HJ_FID") : params.get("HJ_FID");
		String reply = "uploadssp".equals(fid) ? answers.accidentPhoto(headers, body) : fid == null ? null : answers.answer(fid, params);
		if (reply == null) {
			send(exchange, 404, "text/plain; charset=utf-8", "no such function: " + fid);
		} else {
			send(exchange, 200, "text/xml; charset=utf-8", reply);
		}
	}

	/** Splits a multipart/form-data body into its parts: "file" is the photo, the others are UTF-8 text fields. */
	private boolean snapshot(String contentType, byte[] body) {
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
		if (!m.find()) {
			return false;
		}
		byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		Map<String, String> fields = new TreeMap<>();
		byte[] file = null;
		int at = indexOf(body, delimiter, 0);
		while (at >= 0) {
			int start = at + delimiter.length;
			int next = indexOf(body, delimiter, start);
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (next < 0 || headerEnd < 0 || headerEnd > next) {
				break;
			}
			String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(partHeaders);
			byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
			if (name.find()) {
				if (name.group(1).equals("file")) {
					file = content;
				} else {
					fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
				}
			}
			at = next;
		}
		return answers.snapshot(fields, file);
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	/** The bytes of a download: a zip-headed file whose content follows from its name. */
	private static byte[] apk(String name) {
		byte[] bytes = new byte[16 * 1024];
		byte[] seed = name.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (seed[i % seed.length] ^ i);
		}
		System.arraycopy(new byte[] {'P', 'K', 3, 4}, 0, bytes, 0, 4);
		return bytes;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
