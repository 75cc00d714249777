/*
 * Static session state for the car being handled: plate, plate type code, owner name, the Car and
 * CarInfo objects, the violation list and the violation picked from it, plus flags that steer the
 * violation and SMS flows. Each setter stores the given reference as is, so later edits to a
 * caller's list show through getCarViolations. Nothing is initialised: references are null and
 * flags false until set, so readers must handle null. Values persist across screens until
 * overwritten or the process ends.
 */
package com.brirerel.surfingtrip.data;

import com.brirerel.surfingtrip.doman.Car;
import com.brirerel.surfingtrip.doman.CarInfo;
import com.brirerel.surfingtrip.doman.CarViolation;

import java.util.List;

public class CarSession {

	/**
	 * Plate and owner name are kept apart from currentCar and carInfo; setting one never updates
	 * the others.
	 */
	private static String carPlate;
	/**
	 * The plate type code (号牌种类, sent as HJ_MB_hpzl).
	 */
	private static String carVehicleCode;

	private static String carOwnerName;
	private static Car currentCar;
	private static CarInfo carInfo;
	private static List<CarViolation> carViolations;
	/**
	 * Holds whatever was set; nothing ties it to an entry of carViolations.
	 */
	private static CarViolation currentViolation;
	private static boolean carReady;
	private static boolean carDirty;
	/**
	 * The last SMS code request was refused as too frequent, so the previous code stays valid.
	 */
	private static boolean tooFrequent;
	/**
	 * True for the 人行道 (执法局) violation flow, which uses the "_city" requests; false for 交警.
	 */
	private static boolean sidewalkViolation;
	/**
	 * "0" personal vehicle, "1" unit vehicle.
	 */
	private static String violationType;

	public static String getCarPlate() {
		return carPlate;
	}

	public static void setCarPlate(String carPlate) {
		CarSession.carPlate = carPlate;
	}

	public static String getCarOwnerName() {
		return carOwnerName;
	}

	public static void setCarOwnerName(String carOwnerName) {
		CarSession.carOwnerName = carOwnerName;
	}

	public static Car getCurrentCar() {
		return currentCar;
	}

	public static void setCurrentCar(Car currentCar) {
		CarSession.currentCar = currentCar;
	}

	public static CarInfo getCarInfo() {
		return carInfo;
	}

	public static void setCarInfo(CarInfo carInfo) {
		CarSession.carInfo = carInfo;
	}

	public static List<CarViolation> getCarViolations() {
		return carViolations;
	}

	public static void setCarViolations(List<CarViolation> carViolations) {
		CarSession.carViolations = carViolations;
	}

	public static CarViolation getCurrentViolation() {
		return currentViolation;
	}

	public static void setCurrentViolation(CarViolation currentViolation) {
		CarSession.currentViolation = currentViolation;
	}

	public static String getCarVehicleCode() {
		return carVehicleCode;
	}

	public static void setCarVehicleCode(String carVehicleCode) {
		CarSession.carVehicleCode = carVehicleCode;
	}

	public static boolean getCarReady() {
		return carReady;
	}

	public static void setCarReady(boolean carReady) {
		CarSession.carReady = carReady;
	}

	public static boolean getCarDirty() {
		return carDirty;
	}

	public static void setCarDirty(boolean carDirty) {
		CarSession.carDirty = carDirty;
	}

	public static boolean isTooFrequent() {
		return tooFrequent;
	}

	/**
	 * Stays set until setTooFrequent(false) is called; nothing in this class resets it.
	 */
	public static void setTooFrequent(boolean tooFrequent) {
		CarSession.tooFrequent = tooFrequent;
	}

	public static boolean isSidewalkViolation() {
		return sidewalkViolation;
	}

	public static void setSidewalkViolation(boolean sidewalkViolation) {
		CarSession.sidewalkViolation = sidewalkViolation;
	}

	public static String getViolationType() {
		return violationType;
	}

	/**
	 * Stored as given, with no check that the value is "0" or "1".
	 */
	public static void setViolationType(String violationType) {
		CarSession.violationType = violationType;
	}

}
