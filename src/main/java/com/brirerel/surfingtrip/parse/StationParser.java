/*
 * Maps each parsed Station row onto a MapPoint. Parsing, storing and the broadcast come from
 * MapPointParser.
 */
package com.brirerel.surfingtrip.parse;

import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.doman.Station;
import com.brirerel.surfingtrip.net.ThreadMessage;

/**
 * The i_getStationList reply as map points: title = name, content = address, type = status, id =
 * station id.
 */
public class StationParser extends MapPointParser<Station> {

	/**
	 * content is the reply text; execute receives the same text.
	 */
	public StationParser(String content, ThreadMessage msg) {
		super(msg, Station.class);
	}

	@Override
	void fill(MapPoint point, Station station) {
		// getOilList_Lan is the latitude column. As with bikes, a non-numeric coordinate throws
		// and the row is dropped.
		point.setLat(Double.parseDouble(station.getOilList_Lan()));
		point.setLng(Double.parseDouble(station.getOilList_Lng()));
		point.setId(station.getOilList_OilId());
		point.setTitle(station.getOilList_Name());
		point.setContent(station.getOilList_Address());
		point.setType(station.getOilList_Status());
	}
}
