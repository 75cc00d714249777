/*
 * Maps each parsed Bike row onto a MapPoint for the map's bike mode. Parsing, storing and the
 * broadcast come from MapPointParser.
 */
package com.brirerel.surfingtrip.parse;

import com.brirerel.surfingtrip.doman.Bike;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.net.ThreadMessage;

/**
 * The i_getBikeList reply as map points: title = address, content = capacity, type = available
 * bikes, id = bike id, as BaiduMapView shows them in bike mode.
 */
public class BikeParser extends MapPointParser<Bike> {

	/**
	 * content is the reply text; execute receives the same text.
	 */
	public BikeParser(String content, ThreadMessage msg) {
		super(msg, Bike.class);
	}

	@Override
	void fill(MapPoint point, Bike bike) {
		// The coordinates are parsed before any text field is set. A bad value throws here, and
		// MapPointParser drops the row.
		point.setLat(Double.parseDouble(bike.getLat()));
		point.setLng(Double.parseDouble(bike.getLng()));
		point.setId(bike.getBikeId());
		point.setTitle(bike.getAddress());
		point.setContent(bike.getCapacity());
		point.setType(bike.getAvailBike());
	}
}
