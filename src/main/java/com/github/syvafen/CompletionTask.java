/*
 * Runnable that calls c() on the stored a.G each time it runs.
 */
package com.github.syvafen;

public final class CompletionTask implements Runnable {

	private final a.G task;

	public CompletionTask(a.G task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.c();

	}

}
