package com.zebra.rfid.orientation;

/**
 * Instances of this class maintain an {@link SampleWindow accelerometer sample window} and
 * compute volume estimates through {@link VulkanInterface}.
 *
 */
@SuppressWarnings("WeakerAccess")
public class VolumeMonitor {
	private final SampleWindow window;
	/**
	 * Two-element peak estimate, NaN when there is no estimate, guarded by its own lock.
	 */
	private final float[] peak;
	private static final long DEFAULT_WINDOW_MS = 10000L;
	private static final int DEFAULT_CAPACITY = 256;
	/**
	 * Windows with fewer than 15 samples give a NaN peak instead of a native computation.
	 */
	private static final int MIN_SAMPLES = 15;
	private final float[] defaultParams = {50.f, 1.f, .05f, 0.f, 0.f};
	/**
	 * Passed to the native compute and peak calls. Its lock serializes update, so only one
	 * estimate runs at a time.
	 */
	private final float[] computeParams = {50.f, 1.f, .05f, 0.f, 0.f};
	private volatile boolean running;

	/**
	 * Initialize the window with given {@code capacity} and default @{code windowMillis} of 10000 ms.
	 */
	public VolumeMonitor(int capacity) { this(capacity, DEFAULT_WINDOW_MS); }

	/**
	 * Initialize the window with default {@code capacity} of 256 and given @{code windowMillis}.
	 */
	public VolumeMonitor(long windowMillis) { this(DEFAULT_CAPACITY, windowMillis); }

	/**
	 * Initialize the window with given {@code capacity} and
	 * @{code windowMillis}. Capacity cannot be changed after initialisation.
	 */
	@SuppressWarnings("SameParameterValue")
	public VolumeMonitor(int capacity, long windowMillis) {
		window = new SampleWindow(capacity, windowMillis);
		peak = new float[]{Float.NaN, Float.NaN};
		// Needs loadNativeLibrary first, or this native call throws UnsatisfiedLinkError.
		VulkanInterface.initialize();
		running = true;
	}

	/**
	 * Default window constructor. Initialize with default values.
	 */
	public VolumeMonitor() { this(DEFAULT_CAPACITY, DEFAULT_WINDOW_MS); }

	/**
	 * Load the native library that contains the volume computation implementation.
	 */
	public static void loadNativeLibrary() { VulkanInterface.loadNativeLibrary(); }

	/**
	 * Append a new sample. If the buffer is full, the oldest sample is evicted.
	 * @param accelX Acceleration along x-axis in g.
	 * @param accelY Acceleration along y-axis in g.
	 * @param accelZ Acceleration along z-axis in g.
	 * @return {@code true}, if the sample has been saved successfully. {@code false}
	 * otherwise.
	 */
	public boolean addSample(float accelX, float accelY, float accelZ) {
		return window.add(accelX, accelY, accelZ);
	}

	/**
	 * Return peak volume estimate for the current samples in the window.
	 */
	public float[] getPeak() {
		synchronized(peak) {
			// Returns a copy so callers never see a peak half-written by update.
			return new float[]{peak[0], peak[1]};
		}
	}

	/**
	 * Update the volume estimate for the contents of the acceleration sample buffer.
	 * Blocks the calling thread if a volume estimate is already being computed.
	 */
	public void update() {
		if(!running) return;
		float[][] data = new float[3][];
		// copyInto drops expired samples, so the count can shrink over time even without reset.
		window.copyInto(data);
		if(data[0].length < MIN_SAMPLES) {
			// Too few samples for an estimate
			synchronized(peak) {
				peak[0] = Float.NaN;
				peak[1] = Float.NaN;
			}
		}
		else {
			// Lock order is computeParams, then peak. getPeak takes only peak, so it returns the
			// previous estimate while compute runs.
			synchronized(computeParams) {
				if(!running) return;
				VulkanInterface.compute(data[0], data[1], data[2], computeParams);
				// stop takes computeParams too, so native resources stay valid until the peak step
				// is done.
				if(!running) return;
				synchronized(peak) {
					VulkanInterface.computePeak(computeParams, peak);
				}
			}
		}
	}

	/**
	 * Remove all the stored samples.
	 */
	public void reset() {
		window.clear();
	}

	/**
	 * Stop the volume monitor and de-allocate resources used by Vulkan.
	 */
	public void stop() {
		synchronized(computeParams) {
			// Cleared before destroy so that a later update returns early.
			running = false;
			VulkanInterface.destroy();
		}
	}

	@Override
	protected void finalize() throws Throwable {
		VulkanInterface.destroy();
		super.finalize();
	}
}
