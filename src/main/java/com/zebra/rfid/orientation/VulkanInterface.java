/*
 * Static wrappers that each forward to one native method of the volume computation, which is only
 * reachable after loadNativeLibrary has succeeded.
 */
package com.zebra.rfid.orientation;

import android.util.Log;

abstract class VulkanInterface {
	private static native void VulkanInit();
	private static native void VulkanCompute(float[] x, float[] y, float[] z, float[] params);
	private static native void FindPeak(float[] params, float[] peak);
	private static native void VulkanDestroy();

	static void loadNativeLibrary() {
		try {
			System.loadLibrary("volume-vulkan-lib");
			Log.i("VULKAN INTERFACE", "Successfully loaded lib");
		} catch(UnsatisfiedLinkError e) {
			Log.e("VULKAN INTERFACE", "Failed to load native library", e);
		}
	}

	static void initialize() {
		VulkanInit();
	}
	static void compute(float[] x, float[] y, float[] z, float[] params) {
		VulkanCompute(x, y, z, params);
	}
	static void computePeak(float[] params, float[] peak) { FindPeak(params, peak); }
	static void destroy() {
		VulkanDestroy();
	}
}
