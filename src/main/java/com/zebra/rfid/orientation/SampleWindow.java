package com.zebra.rfid.orientation;

/**
 * Accumulates samples and evicts expired samples. The number of samples
 * saved will not exceed the capacity; the oldest samples are removed.
 * Samples with timestamp older than the {@link #windowMillis window} value
 * are evicted.
 * <p>
 * This class is thread-safe.
 */
class SampleWindow {
	private static final String TAG = "a";
	private final float[] xValues, yValues, zValues;
	private final long[] timestamps;
	private final int capacity;
	private final long windowMillis;
	/**
	 * head indexes the oldest sample. The live samples fill size slots from head, wrapping modulo
	 * capacity.
	 */
	private int head;
	private int size;

	/**
	 * Initialize a {@code SampleWindow} with given @{code capacity} and {@code windowMillis}.
	 * @param capacity maximum number of samples; Cannot be changed after initialisation.
	 * @param windowMillis Maximum age of a sample which is included in the computation.
	 */
	SampleWindow(int capacity, long windowMillis) {
		// capacity must be positive: every index is taken modulo capacity, so add throws
		// ArithmeticException when capacity is zero.
		this.capacity = capacity;
		this.windowMillis = windowMillis;
		this.head = 0;
		this.size = 0;
		xValues = new float[capacity];
		yValues = new float[capacity];
		zValues = new float[capacity];
		timestamps = new long[capacity];
	}

	/**
	 * Removes the samples that are older than {@code windowMillis}.
	 */
	private void evictExpired() {
		// Called only under the copyInto lock. Samples are stamped in add order, so eviction stops
		// at the first sample still inside the window.
		long t = System.currentTimeMillis();
		while((size > 0) && (t - timestamps[head]) > windowMillis) {
			head = (head + 1) % capacity;
			--size;
		}
	}

	/**
	 * Append a new sample. If the buffer is full, the oldest sample is evicted.
	 * @param accelX Acceleration along x-axis in g.
	 * @param accelY Acceleration along y-axis in g.
	 * @param accelZ Acceleration along z-axis in g.
	 * @return {@code true}, if the sample has been saved successfully. {@code false}
	 * otherwise.
	 */
	synchronized boolean add(float accelX, float accelY, float accelZ) {
		// Slot after the newest sample. When the buffer is full this is head itself, so the oldest
		// sample is overwritten and head moves on.
		int index = (head + size) % capacity;
		xValues[index] = accelX;
		yValues[index] = accelY;
		zValues[index] = accelZ;
		timestamps[index] = System.currentTimeMillis();
		if(size < capacity) {
			++size;
		}
		else {
			head = ((head + 1) % capacity);
		}
		// Always true; a full buffer overwrites instead of rejecting.
		return true;
	}

	/**
	 * Build a copy of the current samples in the provided {@code dataContainer}.
	 * @param dataContainer array with size 3. Acceleration along x-, y- and z-axis
	 *                      are stored in dataContainer[0], [1], [2], respectively.
	 */
	synchronized void copyInto(float[][] dataContainer) {
		if(dataContainer.length != 3) {
			throw new IllegalArgumentException(String.format(
				"dataContainer array must have length 3, received %d", dataContainer.length));
		}
		// Expired samples are dropped only here, at read time; add never checks age.
		evictExpired();
		dataContainer[0] = new float[size];
		dataContainer[1] = new float[size];
		dataContainer[2] = new float[size];
		if(size != 0) {
			// Wrapped case, e.g. capacity 8, head 6, size 4: copy slots 6-7, then 0-1. When head +
			// size == capacity, the second copy has length 0.
			if(head + size >= capacity) {
				System.arraycopy(xValues, head, dataContainer[0], 0, capacity - head);
				System.arraycopy(xValues, 0, dataContainer[0], capacity - head, size - (capacity - head));
				System.arraycopy(yValues, head, dataContainer[1], 0, capacity - head);
				System.arraycopy(yValues, 0, dataContainer[1], capacity - head, size - (capacity - head));
				System.arraycopy(zValues, head, dataContainer[2], 0, capacity - head);
				System.arraycopy(zValues, 0, dataContainer[2], capacity - head, size - (capacity - head));
			}
			else {
				System.arraycopy(xValues, head, dataContainer[0], 0, size);
				System.arraycopy(yValues, head, dataContainer[1], 0, size);
				System.arraycopy(zValues, head, dataContainer[2], 0, size);
			}
		}
	}

	/**
	 * Remove all samples.
	 */
	synchronized void clear() {
		head = 0;
		size = 0;
	}

}
