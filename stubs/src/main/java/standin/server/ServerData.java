// Part of the stand-in for the app's backend server (see ServerStandIn): reads its data file,
// standin/server-data.txt, and writes replies in the table format the app's XmlParser reads.
package standin.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServerData {
	/** Records by section; each record maps the section's field names to values (mutable: the server's state lives in them). */
	private final Map<String, List<Map<String, String>>> sections = new LinkedHashMap<>();

	/** "[section] f1|f2|..." names the fields; each later line is one record; the last field takes the rest of the line. */
	ServerData() {
		InputStream stream = ServerData.class.getResourceAsStream("/standin/server-data.txt");
		if (stream == null) {
			throw new IllegalStateException("standin/server-data.txt is not on the class path");
		}
		try (BufferedReader in = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
			String[] fields = {};
			List<Map<String, String>> records = new ArrayList<>();
			for (String line; (line = in.readLine()) != null;) {
				if (line.isBlank() || line.startsWith("#")) {
					continue;
				}
				if (line.startsWith("[")) {
					int end = line.indexOf(']');
					fields = line.substring(end + 1).trim().split("\\|");
					records = new ArrayList<>();
					sections.put(line.substring(1, end), records);
					continue;
				}
				String[] values = line.split("\\|", fields.length);
				Map<String, String> record = new HashMap<>();
				for (int i = 0; i < fields.length; i++) {
					record.put(fields[i].trim(), i < values.length ? values[i].trim() : "");
				}
				records.add(record);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	List<Map<String, String>> rows(String section) {
		return sections.getOrDefault(section, new ArrayList<>());
	}

	/** The first record of the section whose field equals the value, or null. */
	Map<String, String> find(String section, String field, String value) {
		for (Map<String, String> row : rows(section)) {
			if (row.get(field).equals(value)) {
				return row;
			}
		}
		return null;
	}

	/** A reply that XmlParser reads: Columns, then one Rows per record, each value as Base64 of its UTF-8 bytes. */
	static final class Table {
		private final String[] columns;
		private final StringBuilder rows = new StringBuilder();

		Table(String... columns) {
			this.columns = columns;
		}

		Table row(Object... values) {
			rows.append("<Rows>");
			for (Object value : values) {
				String text = value == null ? "" : value.toString();
				rows.append("<Row>").append(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8))).append("</Row>");
			}
			rows.append("</Rows>\n");
			return this;
		}

		/** One row taking each column's value from the record's field of the same name. */
		Table rowOf(Map<String, String> record) {
			Object[] values = new Object[columns.length];
			for (int i = 0; i < columns.length; i++) {
				values[i] = record.get(columns[i]);
			}
			return row(values);
		}

		/** With no columns this holds the literal "<Columns />" that registration and upload replies are tested for. */
		String xml() {
			StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Result>\n<Error />\n");
			if (columns.length == 0) {
				out.append("<Columns />\n");
			} else {
				out.append("<Columns>");
				for (String column : columns) {
					out.append("<Column Name=\"").append(column).append("\" />");
				}
				out.append("</Columns>\n");
			}
			return out.append(rows).append("</Result>\n").toString();
		}
	}

	/** The failure reply: only an error text, so no "Row", no "<Columns />", no decision number. */
	static String failure(String message) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Result>\n<Error>" + message + "</Error>\n</Result>\n";
	}
}
