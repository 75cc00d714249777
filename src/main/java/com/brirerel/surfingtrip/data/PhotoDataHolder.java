/*
 * Holds one static photo list and derives a next index from a list's size.
 */
package com.brirerel.surfingtrip.data;

import com.brirerel.surfingtrip.doman.Photos;

import java.util.List;

public class PhotoDataHolder {

	private static List<Photos> photos;
	
	public static List<Photos> getPhotos() {
		return photos;
	}
	
	public static void setPhotos(List<Photos> photos) {
		PhotoDataHolder.photos = photos;
	}

	/**
	 * Reads the argument, not the stored list: three photos give 4.
	 */
	public static int nextIndex(List<Photos> photos) {
		
		return photos.size()+1;
	}

	
}
