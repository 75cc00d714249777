/*
 * Static holder for lists and objects shared between parts of the app, such as addresses, a travel
 * record and its violations, station items, WFInfo and sharing data, so one part can store them
 * and another read them later. Each setter stores the reference without copying, and each getter
 * returns null until its setter has run. A later value of the same kind overwrites the earlier
 * one, so readers see only the most recent.
 */
package com.brirerel.surfingtrip.data;

import com.brirerel.surfingtrip.doman.Address;
import com.brirerel.surfingtrip.doman.AddressZD;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.doman.Share;
import com.brirerel.surfingtrip.doman.StationItem;
import com.brirerel.surfingtrip.doman.Travel;
import com.brirerel.surfingtrip.doman.TravelViolation;
import com.brirerel.surfingtrip.doman.WFInfo;

import java.util.List;

public class DataStore {

	/**
	 * The points of the last bike or gas-station list (BikeParser/StationParser); each map screen reads
	 * them in its own reply callback, right after its parser stored them.
	 */
	private static List<MapPoint> mapPoints;
	/**
	 * addresses and addressZDs are independent lists; setting one leaves the other as it was.
	 */
	private static List<Address> addresses;
	private static List<AddressZD> addressZDs;
	private static Travel travel;
	private static List<TravelViolation> travelViolations;
	/**
	 * Separate from mapPoints: storing station items does not refresh the map points, nor the
	 * reverse.
	 */
	private static List<StationItem>  stationItems;
	private static WFInfo wfInfo;
	private static Share share;

	public static List<MapPoint> getMapPoints() {
		return mapPoints;
	}

	public static void setMapPoints(List<MapPoint> mapPoints) {
		DataStore.mapPoints = mapPoints;
	}

	public static List<Address> getAddresses() {
		return addresses;
	}

	public static void setAddresses(List<Address> addresses) {
		DataStore.addresses = addresses;
	}
	
	public static Travel getTravel() {
		return travel;
	}

	public static void setTravel(Travel travel) {
		DataStore.travel = travel;
	}
	
	public static List<StationItem> getStationItems() {
		return stationItems;
	}

	public static void setStationItems(List<StationItem> stationItems) {
		DataStore.stationItems = stationItems;
	}
	
	public static List<TravelViolation> getTravelViolations() {
		return travelViolations;
	}

	public static void setTravelViolations(List<TravelViolation> travelViolations) {
		DataStore.travelViolations = travelViolations;
	}
	
	public static List<AddressZD> getAddressZDs() {
		return addressZDs;
	}

	public static void setAddressZDs(List<AddressZD> addressZDs) {
		DataStore.addressZDs = addressZDs;
	}
	
	public static WFInfo getWfInfo() {
		return wfInfo;
	}

	public static void setWfInfo(WFInfo wfInfo) {
		DataStore.wfInfo = wfInfo;
	}
	
	public static Share getShare() {
		return share;
	}

	public static void setShare(Share share) {
		DataStore.share = share;
	}
	
}
