/*
 * Implements a manual-reset event: set marks it signaled and wakes every waiter, and it stays
 * signaled for later waiters until reset clears it.
 */
package com.lorrevan.reader.api.utils;

public class ManualEvent {
	private final Object lock = new Object();
	private volatile boolean signaled = false;

	public ManualEvent(boolean signaled) {
		this.signaled = signaled;
	}

	public void reset() {
		signaled = false;
	}

	public void set() {
		synchronized (lock) {
			signaled = true;
			lock.notifyAll();
		}
	}

	public void await() throws InterruptedException {
		synchronized (lock) {
			while (!signaled) {
				lock.wait();
			}
		}
	}

	public boolean awaitTimeout(long timeout_ms) throws InterruptedException  {
		synchronized (lock) {
			if (signaled) {
				return true;
			}
			// Waits only once, so the result is false if the timeout passes, or if the thread
			// wakes early with no set having happened.
			lock.wait(timeout_ms);
			return signaled;
		}
	}
}
