package com.github.syvafen;

import a.g_2;

public final class Runnables
implements g_2 {

	// Creates the single instance when the class is loaded.
	static {
		new Runnables();
	}

	/**
	 * Each call returns a new CompletionTask for ev; nothing is cached.
	 */
	public static Runnable toRunnable(a.G ev) {
		return new CompletionTask(ev);
	}

	/**
	 * Private, so the static block is the only place an instance is made.
	 */
	private Runnables() {
	}
}
