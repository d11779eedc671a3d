package com.uzmap.pkg.uzcore;

import java.util.UUID;

public class UZCoreUtil {

	private static final String deviceId = UUID.randomUUID().toString();

	/** This device's id: made once per process, the same for every call. */
	public static String getDeviceId() {
		return deviceId;
	}
}
