/*
 * Holds a handle, a name and an enabled flag; each delay query calls the handle first, then
 * reports a fixed -1.
 */
package app.scheduler;

public final class ReleasableTask extends BaseTask {
	public final callbacks2.Supplier handle;
	public final String name;
	public final boolean enabled;

	public ReleasableTask(callbacks2.Supplier handle, String name, boolean enabled, String consoleUri, boolean getAdjClasses) {
		super(consoleUri, getAdjClasses);
		this.handle = handle;
		this.name = name;
		this.enabled = enabled;
	}

	@Override
	public long getDelay() {
		handle.get2();
		// The result is -1 whatever the handle call did.
		return -1;
	}
}
