/*
 * Fills instances of a caller-given class from a column-and-row XML layout using the Android pull
 * parser and reflection. Column tags list field names in order, and each Row holds one
 * Base64-encoded value matched to a column by its position. parseList builds one object per Rows
 * element, while parseObject fills a single object from every Row in the document. Both log parse
 * errors and return whatever they had built by then.
 */
package com.brirerel.surfingtrip.parse;

import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

@SuppressWarnings("rawtypes")
public class XmlParser {


	/**
	 * Columns must come before the Rows they describe, because each Row looks up its field name by
	 * its position in the columns list.
	 */
	public static List parseList(String xmlData,Class<?> clazz) {
		ByteArrayInputStream is = new ByteArrayInputStream(xmlData.getBytes());
		XmlPullParser parser = Xml.newPullParser();
		Object obj = null;
		List<String> columns = new ArrayList<String>();
		List objs = null;
		int i = 0;
		try {
			parser.setInput(is, "UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// The list is created only at START_DOCUMENT, so if setInput or getEventType
					// throws first, null is returned.
					objs = new ArrayList();
					break;

				case XmlPullParser.START_TAG:
					String tagName = parser.getName();		
					if ("Column".equals(tagName))
						columns.add(parser.getAttributeValue(0));
					else if ("Rows".equals(tagName)) {
						// Each Rows element starts a fresh instance and resets the column index;
						// newInstance needs an accessible no-argument constructor.
						obj = clazz.newInstance();
						i = 0;
					}
					
					// A Row outside any Rows element is skipped because obj is null there.
					if (obj != null && "Row".equals(tagName)) {
					    
						// For columns [Name, Age], the first Row's decoded text goes to Name and
						// the second to Age.
						String attributeValue = new String(Base64.decode(parser.nextText().getBytes(), Base64.DEFAULT));
						setFieldValue(obj, columns.get(i).toString(), attributeValue);
						++i;
					}
					break;

				case XmlPullParser.END_TAG:
					if ("Rows".equals(parser.getName())) {
						// The object joins the list only when its Rows element closes.
						objs.add(obj);
						obj = null;
					}
					break;
					
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			Log.e("xml pull error", e.toString());
		}
		
		return objs;
	}
	
	
	/**
	 * The index is never reset, so Row elements anywhere in the document fill the columns in
	 * order, and the instance exists from START_DOCUMENT onward.
	 */
	public static Object parseObject(String xmlData,Class<?> clazz) {
		
		ByteArrayInputStream is = new ByteArrayInputStream(xmlData.getBytes());
		XmlPullParser parser = Xml.newPullParser();
		Object obj = null;
		List<String> columns = new ArrayList<String>();
		int i = 0;
		try {
			parser.setInput(is, "UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					obj = clazz.newInstance();
					break;

				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if("Column".equals(tagName))
						columns.add(parser.getAttributeValue(0));
					else if (obj != null && "Row".equals(tagName)) {
	
						String attributeValue = new String(Base64.decode(parser.nextText().getBytes(), Base64.DEFAULT));
						setFieldValue(obj, columns.get(i).toString(), attributeValue);
						++i;
					}
					break;

				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			Log.e("xml pull error", e.getMessage());
		}
		
		return obj;
	}

    @SuppressWarnings("unchecked")
	private static void setFieldValue(Object obj, String fieldName, String value) {
		try {
			Field[] fields = obj.getClass().getDeclaredFields();
			
			for (int i = 0; i < fields.length; i++) {
				if (!fields[i].getName().equalsIgnoreCase(fieldName))
					continue;

				fields[i].setAccessible(true);
				Class type = fields[i].getType();

				if (type == String.class) {
					fields[i].set(obj, value);
				} else if (type == int.class) {
					fields[i].set(obj, Integer.parseInt(value));
				} else if (type == float.class) {
					fields[i].set(obj, Float.parseFloat(value));
				} else if (type == double.class) {
					fields[i].set(obj, Double.parseDouble(value));
				} else if (type == long.class) {
					fields[i].set(obj, Long.parseLong(value));
				} else if (type == short.class) {
					fields[i].set(obj, Short.parseShort(value));
				} else if (type == boolean.class) {
					fields[i].set(obj, Boolean.parseBoolean(value));
				} else {
					// Any other type gets the raw string, so the call succeeds only for fields
					// that can hold a String.
					fields[i].set(obj, value);
				}
			}

		} catch (Exception e) {
			// A failed conversion or assignment is logged, and the field keeps its previous value.
			Log.e("xml error", e.toString());
		}
	}
}
